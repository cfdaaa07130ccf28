/*
 * A bar for deleting selected products: it shows the selection count, a select-all checkbox and a
 * delete button, and exposes user actions as Rx observables. When the user checks or unchecks
 * select-all, checkListener pushes the new value into a PublishSubject. setAllSelected changes the
 * checkbox without emitting anything.
 */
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

import io.reactivex.subjects.PublishSubject;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.Observable;

public class DeleteItemsView extends FrameLayout {
    @BindView(R.id.deletedProductsCount)
    TextView deleteItemCount;

    @BindView(R.id.deleteItemsView_selectAll)
    CheckBox selectAllCheckbox;

    /**
     * A PublishSubject delivers values only to current subscribers and keeps none for later ones.
     */
    private final PublishSubject<Boolean> selectAllSubject = PublishSubject.create();

    /**
     * The same listener instance is reattached after each change made in code.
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
        // The listener must exist before init, because init installs it on the checkbox. Calling
        // init first would install null.
        checkListener = (buttonView, isChecked) -> onSelectAllChanged(buttonView, isChecked);
        init(context);
    }

    public Observable<Boolean> getOnSelectAllObservable() {
        // hide stops callers from casting the result back to the subject and pushing values into
        // it.
        return selectAllSubject.hide();
    }

    public void setAllSelected(boolean allSelected) {
        // Detaching the listener keeps a change made in code from being reported as a user
        // select-all event.
        selectAllCheckbox.setOnCheckedChangeListener(null);
        selectAllCheckbox.setChecked(allSelected);
        selectAllCheckbox.setOnCheckedChangeListener(checkListener);
    }

    public void setSelectionCount(int totalProductsSelected) {
        // For a count of 3, the value 3 is formatted into the products_selected string.
        deleteItemCount.setText(getContext().getString(R.string.products_selected, totalProductsSelected));
    }

    public Observable<Object> deleteClicks() {
        // Each call creates a new click observable on the deleteButton view.
        return RxView.clicks(this.findViewById(R.id.deleteButton));
    }
}
