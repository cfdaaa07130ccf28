/*
 * Runs the base bind and save flows unchanged for the standard model and view, adding no
 * subscriptions or product handling.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productstate;

import usecase.BindProductUseCase;
import app.usecase.SaveReadingUseCase;

class StandardProductStatePresenter extends BaseProductStatePresenter<StandardProductStateView, StandardProductStateModel> {

    public StandardProductStatePresenter(StandardProductStateModel model, BindProductUseCase bindUseCase, SaveReadingUseCase saveUseCase) {
        super(model, bindUseCase, saveUseCase);
    }
}
