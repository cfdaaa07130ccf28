package com.eldevex.eldevex_inventory.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;

import i4.EventSubject;

import r3.ViewEvents;

/**
 * Bar for delete mode: selected count, a select-all checkbox exposed as an observable, and delete
 * button clicks.
 */
public class DeleteItemsView extends FrameLayout {
    @BindView
    TextView deleteItemCount;

    @BindView
    CheckBox selectAllCheckbox;

    private final EventSubject<Boolean> selectAllSubject = EventSubject.create();

    /**
     * Kept as one instance so setAllSelected can detach and reattach the same listener.
     */
    private CompoundButton.OnCheckedChangeListener checkListener;

    private void init(final Context context) {
        View.inflate(context, R.layout.layout_view_delete_items, this);
        ButterKnife.bind(this);
        selectAllCheckbox.setOnCheckedChangeListener(checkListener);
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        selectAllSubject.onNext(isChecked);
    }

    public DeleteItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created before init because init attaches it; in the other order the checkbox would get
        // a null listener.
        checkListener = (buttonView, isChecked) -> onSelectAllChanged(buttonView, isChecked);
        init(context);
    }

    public io.reactivex.m_2<Boolean> getOnSelectAllObservable() {
        return selectAllSubject.hide();
    }

    public void setAllSelected(boolean allSelected) {
        // Detaching around setChecked means programmatic selection emits nothing. Only user taps
        // reach getOnSelectAllObservable.
        selectAllCheckbox.setOnCheckedChangeListener(null);
        selectAllCheckbox.setChecked(allSelected);
        selectAllCheckbox.setOnCheckedChangeListener(checkListener);
    }

    public void setSelectionCount(int totalProductsSelected) {
        // The count fills the products_selected format string.
        deleteItemCount.setText(getContext().getString(R.string.products_selected, totalProductsSelected));
    }

    public io.reactivex.m_2<Object> deleteClicks() {
        // The delete button is looked up on every call; it is not bound by the ViewBinding.
        return ViewEvents.clicks(this.findViewById(R.id.deleteButton));
    }
}
