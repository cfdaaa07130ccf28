/*
 * Standard product screen without a scale. It inflates its layout, binds the child views and wires
 * the toolbar's navigation to the back callback. bindModel shows the bound product and resets the
 * amount field to 1. Save clicks carry the field's text to the presenter, and the add and subtract
 * buttons step the amount by one locally.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import util.AmountFormatter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;

import mvp.BasePresenter;

import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;
import dagger.Lazy;

@SuppressLint("ViewConstructor")
public class StandardProductStateView extends BaseProductStateView<StandardProductStateView, StandardProductStateModel> {

    private final BaseActivity activity;

    @BindView(2131296680)
    TextView warehouseAmountTextView;

    @BindView(2131296676)
    TextView nameTextView;

    @BindView(2131296679)
    Toolbar toolbar;

    @BindView(2131296671)
    EditText newAmountEditText;

    @BindView(2131296673)
    TextView barcodeTextView;

    Lazy<StandardProductStatePresenter> presenterProvider;

    public StandardProductStateView(BaseActivity activity, ProductStateCallbacks listener) {
        super(activity, listener);
        this.activity = activity;
        // Must run before ButterKnife.bind, which looks up the children this layout adds.
        inflate(activity, 2131492993, this);

        ButterKnife.bind(this);

        toolbar.setTitle(getString(2131820603));
        toolbar.setNavigationOnClickListener(ev -> onNavigationClick(listener, ev));
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        // Sets 1 whether the view is being enabled or disabled.
        newAmountEditText.setText(AmountFormatter.format(1.0));
    }

    @Override
    public void bindModel(StandardProductStateModel s) {
        super.bindModel(s);

        // While a product is bound, every bindModel rewrites the amount to 1, including the redraw
        // after an unparsable save, so typed text is replaced each time.
        if (s.productDetails != null && s.barcodeProduct != null) {
            nameTextView.setText(s.productDetails.getName());

            String latestAmount = AmountFormatter.format(s.productDetails.getPrice());
            warehouseAmountTextView.setText(formatString(2131820715, latestAmount));

            barcodeTextView.setText(s.barcodeProduct.getBarcode());
            newAmountEditText.setText(AmountFormatter.format(1.0));
        }
    }

    @Override
    protected BasePresenter<StandardProductStateView, StandardProductStateModel> getPresenter() {
        // Lazy creates the presenter on the first get() and reuses it afterwards.
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.get(activity).getComponent().injectStandardView(this);
    }

    @Override
    protected StandardProductStateView getView() {
        return this;
    }

    @Override
    public Observable<String> getSaveButtonObservable() {
        // The amount text is read when save is clicked, not when the stream is built.
        return RxView.clicks(findViewById(R.id.bt_save_amount))
                .map(this::getNewAmount);
    }

    private String getNewAmount(Object trigger) {
        return newAmountEditText.getText().toString();
    }

    /**
     * Ignores the clicked view and only calls onNavigateBack.
     */
    private static void onNavigationClick(ProductStateCallbacks listener, View view) {
        listener.onNavigateBack();
    }

    /**
     * Empty or unparsable text counts as 0; 4 becomes 5.
     */
    @OnClick(2131296670)
    void onAddClick() {
        double currentAmount;
        try {
            currentAmount = AmountFormatter.parse(newAmountEditText.getText().toString());
        } catch (Exception ex) {
            currentAmount = 0.0;
        }
        currentAmount = currentAmount + 1.0;
        newAmountEditText.setText(AmountFormatter.format(currentAmount));
    }

    /**
     * A result below 0 leaves the field unchanged, so 0 stays 0 instead of becoming -1.
     */
    @OnClick(2131296678)
    void onSubClick() {
        double currentAmount;
        try {
            currentAmount = AmountFormatter.parse(newAmountEditText.getText().toString());
        } catch (Exception ex) {
            currentAmount = 0.0;
        }
        currentAmount = currentAmount - 1.0;
        if (currentAmount >= 0) {
            newAmountEditText.setText(AmountFormatter.format(currentAmount));
        }
    }
}
