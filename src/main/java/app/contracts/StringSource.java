package app.contracts;

import io.reactivex.Observable;

public interface StringSource {
    /**
     * Supplies text as an Observable stream of String values.
     */
    Observable<String> textStream();
}
