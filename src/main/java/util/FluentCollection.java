/*
 * Wraps a collection for chained filtering and searching. filter builds a new wrapped list at once
 * instead of lazily, firstMatch stops at the first hit, and toList copies whatever is currently
 * wrapped.
 */
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * Filters and searches a collection in a chain: from(items).filter(p).toList(), from(items).firstMatch(p).
 */
public final class FluentCollection<T> {
    private final Collection<? extends T> items;

    private FluentCollection(Collection<? extends T> items) {
        // The collection is kept by reference, so changes to the source show up until filter or
        // toList copies it.
        this.items = items;
    }

    public static <T> FluentCollection<T> from(Collection<? extends T> items) {
        return new FluentCollection<>(items);
    }

    public FluentCollection<T> filter(Predicate<? super T> predicate) {
        // Each filter call makes a new list; the wrapped collection is left untouched.
        List<T> kept = new ArrayList<>();
        for (T item : items) {
            if (predicate.test(item)) {
                kept.add(item);
            }
        }
        return new FluentCollection<>(kept);
    }

    /** The first item the predicate accepts, or null. */
    public T firstMatch(Predicate<? super T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        // A null item that matches also gives null, so that case cannot be told apart from no
        // match.
        return null;
    }

    public List<T> toList() {
        // A fresh ArrayList, so changes to the result never reach the wrapped collection.
        return new ArrayList<>(items);
    }

    public static <T> boolean anyMatch(Collection<? extends T> items, Predicate<? super T> predicate) {
        // Built on firstMatch, so a collection whose only matching items are null gives false.
        return from(items).firstMatch(predicate) != null;
    }
}
