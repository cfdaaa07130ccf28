/*
 * Adapts NavigationView item selection to an Observable. Each subscription creates a Listener that
 * is both the view's item-selected callback and the Disposable handed to the observer; disposing
 * it removes the callback from the view. Because the view holds one such callback, the latest
 * subscription is the one that receives selections.
 */
package reactiveviews;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Observable created per view by NavigationViewEvents.itemSelections; it never completes or
 * errors, only emits selected items.
 */
final class ItemSelectionsObservable extends Observable<MenuItem> {
    private final NavigationView view;

    ItemSelectionsObservable(NavigationView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItem> observer) {
        // If the main-thread check fails, no listener is attached to the view.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, observer);
        // The observer gets the listener before it is installed; if the observer disposes right
        // away, the installed listener is already disposed and forwards nothing.
        observer.onSubscribe(listener);
        // Replaces any item selection listener already set on the view.
        view.setNavigationItemSelectedListener(listener);
    }

    /**
     * Extends MainThreadDisposable, so onDispose runs once and on the main thread, even when
     * dispose is called from another thread.
     */
    static final class Listener extends MainThreadDisposable
            implements NavigationView.OnNavigationItemSelectedListener {
        private final NavigationView view;
        private final Observer<? super MenuItem> observer;

        Listener(NavigationView view, Observer<? super MenuItem> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // After disposal, selections are no longer forwarded and not marked as handled.
            if (!isDisposed()) {
                observer.onNext(item);
                // Returning true lets the navigation view treat the item as selected.
                return true;
            }
            return false;
        }

        @Override
        protected void onDispose() {
            view.setNavigationItemSelectedListener(null);
        }
    }
}
