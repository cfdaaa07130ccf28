/*
 * Scale product screen. It inflates its layout, binds the child views and sets up a toolbar whose
 * edit menu item emits into editSubject. The presenter reads save clicks, mapped to the amount
 * text, and edit events from this view. Each updateView calls bindModel, which renders product,
 * connection, weight and amount and consumes the model's one-shot flags. The add and subtract
 * buttons change the amount text by one locally, without the presenter.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import util.AmountFormatter;
import util.KeyboardUtils;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.view.ConnectionIndicatorImageView;

import mvp.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import app.error.LimitException;
import com.jakewharton.rxbinding2.view.RxView;
import dagger.Lazy;

public class ScaleProductStateView extends BaseProductStateView<ScaleProductStateView, ScaleProductStateModel> {

    private final BaseActivity activity;
    /**
     * Emits a plain Object per edit menu click; only the event matters, not its value.
     */
    private final PublishSubject<Object> editSubject = PublishSubject.create();

    @BindView(2131296680)
    TextView warehouseAmountTextView;

    @BindView(2131296676)
    TextView nameTextView;

    @BindView(2131296675)
    ConnectionIndicatorImageView connectionIndicatorImageView;

    @BindView(2131296679)
    Toolbar toolbar;

    @BindView(2131296672)
    TextInputLayout newAmountLayout;

    @BindView(2131296671)
    EditText newAmountEditText;

    @BindView(2131296673)
    TextView barcodeTextView;

    @BindView(2131296674)
    TextView grossWeightTextView;

    /**
     * Filled by the injector during injectDependencies and resolved lazily in getPresenter.
     */
    Lazy<ScaleProductStatePresenter> presenterProvider;

    @BindView(2131296670)
    Button addButton;

    @BindView(2131296678)
    Button subtractButton;

    public ScaleProductStateView(BaseActivity activity, ProductStateCallbacks listener) {
        super(activity, listener);
        this.activity = activity;
        inflate(activity, 2131492985, this);

        // Must follow inflate, because binding looks up the children the layout has just added.
        ButterKnife.bind(this);

        toolbar.setTitle(getString(2131820603));
        toolbar.setNavigationOnClickListener(ev -> onNavigationClick(listener, ev));
        toolbar.inflateMenu(R.menu.scale_product_state_menu);

        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        // Only enabling resets the two fields; disabling leaves their text as it was.
        if (enabled) {
            newAmountEditText.setText(AmountFormatter.format(0.0));
            grossWeightTextView.setText(formatString(2131820649, AmountFormatter.format(0.0)));
        }
    }

    @Override
    public void bindModel(ScaleProductStateModel s) {
        // Lock editing once the amount has been saved
        if (s.showSavedMessage) {
            // This must run before super.bindModel, which clears showSavedMessage.
            s.editable = false;
        }

        Throwable error = s.error;
        // A limit error is shown on the input field and cleared here, so super.bindModel never
        // passes it to activity.showError; other errors still go there.
        if (error != null && error instanceof LimitException) {
            newAmountLayout.setError(getString(2131820667));
            s.error = null;
        }

        super.bindModel(s);

        // Both must be set, as after a successful bind; until then the name, price and barcode
        // fields keep their previous text.
        if (s.productDetails != null && s.barcodeProduct != null) {
            nameTextView.setText(s.productDetails.getName());
            String latestAmount = AmountFormatter.format(s.productDetails.getPrice());
            warehouseAmountTextView.setText(formatString(2131820715, latestAmount));

            barcodeTextView.setText(s.barcodeProduct.getBarcode());
        }

        connectionIndicatorImageView.setConnected(s.connected);

        // Hides the keyboard once per new reading, then clears the flag.
        if (s.productChanged) {
            KeyboardUtils.hide(activity);
            s.productChanged = false;
        }

        if (s.amountChanged) {
            // A reading without an amount keeps the limit error set above.
            if (s.amount != null) {
                newAmountLayout.setError(null);
            }
            // Both fields are rewritten only when a reading or a product change set amountChanged,
            // so text typed between readings survives other redraws.
            newAmountEditText.setText(AmountFormatter.format(s.amount));
            grossWeightTextView.setText(formatString(2131820649, AmountFormatter.format(s.weight)));
            s.amountChanged = false;
        }

        if (s.editable) {
            // setFocusableInTouchMode(true) also makes the field focusable; the else branch turns
            // focus off entirely.
            newAmountEditText.setFocusableInTouchMode(true);
            addButton.setClickable(true);
            subtractButton.setClickable(true);
        } else {
            newAmountEditText.setFocusable(false);
            addButton.setClickable(false);
            subtractButton.setClickable(false);
        }
    }

    @Override
    protected BasePresenter<ScaleProductStateView, ScaleProductStateModel> getPresenter() {
        // Dagger's Lazy creates the presenter on the first get() and returns that same instance
        // afterwards.
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        EldeVexInventoryApplication.get(activity).getComponent().injectScaleView(this);
    }

    @Override
    protected ScaleProductStateView getView() {
        return this;
    }

    Observable<Object> getOnEditObservable() {
        return editSubject.hide();
    }

    @Override
    public Observable<String> getSaveButtonObservable() {
        // The text is read at click time, so the presenter receives whatever the field holds when
        // save is pressed.
        return RxView.clicks(findViewById(R.id.bt_save_amount))
                .map(this::getNewAmount);
    }

    private String getNewAmount(Object trigger) {
        return newAmountEditText.getText().toString();
    }

    private static void onNavigationClick(ProductStateCallbacks listener, View view) {
        listener.onNavigateBack();
    }

    /**
     * Returns true for every item, marking the click handled; only the edit item emits.
     */
    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                editSubject.onNext(new Object());
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Empty or unparsable text counts as 0, so the first press yields 1; 2.5 becomes 3.5.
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
     * The field changes only if the result stays non-negative. From 0.5 the result is -0.5, and
     * from empty text it is -1, so both leave the field unchanged.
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
