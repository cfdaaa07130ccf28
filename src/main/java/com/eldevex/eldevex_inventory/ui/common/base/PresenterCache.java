/*
 * Keeps presenters in a map keyed by a view tag string, so a view can get back the same presenter
 * later. putPresenter stores or replaces an entry. getPresenter casts the stored entry to whatever
 * presenter type the caller asks for. removePresenter drops the entry.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import mvp.BasePresenter;
import mvp.BaseViewState;

import java.util.HashMap;
import java.util.Map;

public class PresenterCache {
    private final Map<String, BasePresenter> presenters = new HashMap<String, BasePresenter>();

    public <V extends BaseView,
            VM extends BaseViewState> void removePresenter(String viewTag) {
        // A null tag returns at once and leaves the map unchanged.
        if (viewTag == null)
            return;
        this.presenters.remove(viewTag);
    }

    public <V extends BaseView<V, VM>,
            VM extends BaseViewState,
            P extends BasePresenter<? extends MvpView<VM>, VM>> P getPresenter(String viewTag) {


        // This cast is unchecked, so asking for the wrong presenter type fails at the caller's
        // assignment, not here. A tag that was never put returns null.
        return (P) this.presenters.get(viewTag);
    }

    public <V extends BaseView<V, VM>,
            VM extends BaseViewState,
            P extends BasePresenter<? extends MvpView<VM>, VM>> void putPresenter(P presenter,
                                                                                  String viewTag) {
        // Putting a second presenter under the same tag replaces the first one.
        this.presenters.put(viewTag, presenter);
    }
}
