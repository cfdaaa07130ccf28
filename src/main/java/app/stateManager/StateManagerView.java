/*
 * Renders the base product state, then shows the presenter's flags for a single render. A set
 * saved flag shows the success message and result feedback, and a set scanFailed flag shows the
 * barcode error. Each flag is reset after display, so a later render does not repeat the message.
 */
package app.stateManager;

import app.feedback.ResultFeedback;

import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.productstatemanager.ProductStateManagerView;

public abstract class StateManagerView<View extends StateManagerView<View, ViewModel>, ViewModel extends StateManagerViewModel> extends ProductStateManagerView<View, ViewModel> {
    private final BaseActivity baseView;

    public StateManagerView(BaseActivity baseActivity) {
        super(baseActivity);
        this.baseView = baseActivity;
    }

    @Override
    public void render(ViewModel viewModel) {
        super.render(viewModel);

        if (viewModel.saved) {
            baseView.showMessage(getStringResource(R.string.product_operation_finished_success));
            ResultFeedback.show(baseView, true);
            // Resetting here keeps the success message from being shown again when state is
            // published for other reasons.
            viewModel.saved = false;
        }
        if (viewModel.scanFailed) {
            baseView.showMessage(getStringResource(R.string.error_processing_barcode));
            viewModel.scanFailed = false;
        }
    }
}
