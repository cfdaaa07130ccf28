/*
 * Turns SearchView query text changes into an observable stream. Subscribing installs a listener
 * that forwards each change to the observer, and disposing removes that listener again.
 * computeValue returns the current query text of the view.
 */
package app.searchview;

import androidx.appcompat.widget.SearchView;

import app.rx.DeferredObservable;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class QueryTextObservable extends DeferredObservable<CharSequence>  {
    private final SearchView searchView;

    QueryTextObservable(SearchView view) {
        searchView = view;
    }

    @Override protected void emitValues(Observer<? super CharSequence> observer) {
        // Subscribing off the main thread stops here, so the listener is only ever attached on the
        // main thread.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        QueryTextListener listener = new QueryTextListener(searchView, observer);
        // onSubscribe runs before the listener is installed, so the observer holds the disposable
        // before any text event can arrive.
        observer.onSubscribe(listener);
        searchView.setOnQueryTextListener(listener);
    }

    @Override protected CharSequence computeValue() {
        return searchView.getQuery();
    }

    final class QueryTextListener extends MainThreadDisposable
            implements SearchView.OnQueryTextListener {
        private final SearchView searchView;
        private final Observer<? super CharSequence> observer;

        QueryTextListener(SearchView view, Observer<? super CharSequence> observer) {
            this.searchView = view;
            this.observer = observer;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // After disposal, changes are not forwarded and false is returned, which leaves the
            // event to the default handling of the SearchView.
            if (!isDisposed()) {
                observer.onNext(query);
                return true;
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // A submit never emits and always returns false.
            return false;
        }

        /**
         * Clearing the listener detaches this observer from the view; MainThreadDisposable runs
         * this on the main thread.
         */
        @Override protected void onDispose() {
            searchView.setOnQueryTextListener(null);
        }
    }
}
