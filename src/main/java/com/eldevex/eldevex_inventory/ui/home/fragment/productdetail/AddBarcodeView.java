/*
 * Lets the user type a barcode and submit it from the toolbar's done item or with the Enter or
 * D-pad center key. Each submit passes the text to the AddBarcodeListener and empties the field.
 * Closing through the toolbar's navigation button or the back key also goes through the listener,
 * which decides what happens to the view.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;

import mvp.BasePresenter;

import app.error.UnknownValueException;

class AddBarcodeView extends BaseMvpView<AddBarcodeView, ProductDetailPresenterBase> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edittext_barcode)
    EditText barcodeEditText;

    private final AddBarcodeListener listener;
    private final BaseActivity context;

    public AddBarcodeView(BaseActivity context, AddBarcodeListener barcodeViewListener) {
        super(context);
        this.listener = barcodeViewListener;
        this.context = context;

        // The layout must be inflated before ButterKnife.bind, which looks up toolbar and
        // barcodeEditText in it. The listener setup below needs those fields to be set.
        inflate(context, R.layout.view_add_barcode, this);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(view -> onNavigationClicked(barcodeViewListener, view));

        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClicked);
        barcodeEditText.setOnKeyListener(this::onBarcodeKey);
    }

    @Override
    protected void onActiveChanged(boolean active) {

    }

    @Override
    protected BasePresenter<AddBarcodeView, ProductDetailPresenterBase> getPresenter() {
        return null;
    }

    @Override
    protected void inject() {

    }

    @Override
    protected AddBarcodeView getView() {
        return this;
    }

    @Override
    public void render(ProductDetailPresenterBase state) {

    }

    @Override
    protected boolean onBackPressed() {
        // Back is consumed only while this view is visible and still has a parent; otherwise false
        // lets the back press be handled elsewhere.
        if (getVisibility() == VISIBLE && getParent() != null) {
            listener.onClose();
            return true;
        }

        return false;
    }

    private static void onNavigationClicked(AddBarcodeListener listener, android.view.View v) {
        listener.onClose();
    }

    private boolean onMenuItemClicked(MenuItem menuItem) {
        // Any menu item other than done throws, so menu_done must hold only that item.
        switch (menuItem.getItemId()) {
            case R.id.action_done:
                submitBarcode();
                return true;
            default:
                throw new UnknownValueException(menuItem);
        }
    }

    private boolean onBarcodeKey(View v, int keyCode, KeyEvent keyEvent) {
        // Acts on key down only, so one press submits once rather than on both down and up. Other
        // keys return false and reach the EditText as normal input.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    submitBarcode();
                    return true;
            }
        }

        return false;
    }

    private void submitBarcode() {
        // An empty field still submits an empty string. The following setText(null) clears the
        // field for the next entry.
        this.listener.onBarcodeSubmitted(barcodeEditText.getText().toString());
        barcodeEditText.setText(null);
    }

    public interface AddBarcodeListener {
        void onClose();
        void onBarcodeSubmitted(String barcode);
    }
}
