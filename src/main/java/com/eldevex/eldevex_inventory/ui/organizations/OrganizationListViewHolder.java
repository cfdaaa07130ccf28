/*
 * Holds one organization row. bind records the organization and shows its name in the label, and
 * getItem returns the last bound organization, which the adapter's click listener reads. Before
 * the first bind, getItem returns null.
 */
package com.eldevex.eldevex_inventory.ui.organizations;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import model.Organization;

public class OrganizationListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.label)
    TextView label;

    private Organization item;

    public OrganizationListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Organization venue) {
        item = venue;
        label.setText(item.getName());
    }

    public Organization getItem() {
        return item;
    }

}
