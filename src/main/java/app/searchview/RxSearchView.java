package app.searchview;

import androidx.appcompat.widget.SearchView;

import app.checks.Checks;
import app.rx.DeferredObservable;

public final class RxSearchView {

    public static DeferredObservable<CharSequence> queryTextChanges(SearchView view) {
        // A null view fails here rather than at subscription.
        Checks.checkNotNull(view, "view == null");
        return new QueryTextObservable(view);
    }

}
