/*
 * Entry point for navigation view events: itemSelections checks the view is not null and returns a
 * new ItemSelectionsObservable, which attaches its listener only when subscribed on the main
 * thread.
 */
package reactiveviews;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

public final class NavigationViewEvents {

    /**
     * Emits each item the user selects in the navigation view.
     */
    public static Observable<MenuItem> itemSelections(NavigationView view) {
        // A null view fails here rather than at subscription.
        Preconditions.checkNotNull(view, "view == null");
        return new ItemSelectionsObservable(view);
    }
}
