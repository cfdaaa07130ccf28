/*
 * Entry point that rejects a null SearchView and returns an observable of its query text changes.
 */
package app.searchview;

import androidx.appcompat.widget.SearchView;

import app.rx.DeferredObservable;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class RxSearchView {

    public static DeferredObservable<CharSequence> queryTextChanges(SearchView view) {
        Preconditions.checkNotNull(view, "view == null");
        return new QueryTextObservable(view);
    }

}
