/*
 * Holds one activity log row and fills its title and formatted date from an Events entry.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import format.DateFormatter;

import entity.Events;

class ActivityViewHolder extends RecyclerView.ViewHolder {
    private Events item;

    @BindView(R.id.home_activity_title_text_view)
    TextView titleTextView;
    @BindView(R.id.home_activity_date_text_view)
    TextView dateTextView;

    /**
     * Rebinding the same object reference is skipped. A different but equal entry is still written
     * again.
     */
    void bind(Events item) {
        if (this.item == item) return;

        this.item = item;

        titleTextView.setText(item.getTitle());
        dateTextView.setText(DateFormatter.format(item.getDate().getTime()));
    }

    ActivityViewHolder(View itemView) {
        super(itemView);
        // Views are bound here, so bind can be called only after construction.
        ButterKnife.bind(this, itemView);
    }
}
