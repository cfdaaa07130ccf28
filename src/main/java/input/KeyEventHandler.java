/*
 * Contract for a handler attached to an activity that sees its key events before any view does.
 */
package input;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Takes the activity's key events first: a hardware barcode scanner types its code as keys.
 */
public interface KeyEventHandler {

    /**
     * Returns true for an event it consumed, which then reaches no view.
     */
    boolean handle(KeyEvent event);

    /**
     * attach and detach bound the period during which this handler receives an activity's key
     * events.
     */
    void attach(Activity activity);

    void detach(Activity activity);
}
