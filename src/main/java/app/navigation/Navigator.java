package app.navigation;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import input.KeyEventHandler;

import app.api.ApiClient;
import app.api.ApiService;
import app.contracts.StringSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Gathers the characters a hardware scanner types into one code, which Enter ends, and hands the
 * code to the screens listening on textStream. Keys meant for a focused text field are left alone.
 */
public class Navigator implements KeyEventHandler, StringSource {
    /**
     * Codes are emitted on the thread that calls handle. PublishSubject passes each code only to
     * observers subscribed at that moment and does not replay it to later ones.
     */
    private final PublishSubject<String> codes = PublishSubject.create();
    /**
     * Holds the characters typed since the last Enter, or since attach.
     */
    private final StringBuilder code = new StringBuilder();
    private final ApiClient mainThread;
    /**
     * The activity whose focused view decides whether keys are captured. It is null when no
     * activity is attached.
     */
    private Activity activity;

    public Navigator(ApiService background, ApiClient mainThread) {
        this.mainThread = mainThread;
    }

    @Override
    public boolean handle(KeyEvent event) {
        // With no activity, or with a focused EditText, the key is not consumed, so normal typing
        // into a field is left alone.
        if (activity == null || activity.getWindow().getDecorView().findFocus() instanceof EditText) {
            return false;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            // Enter on an empty buffer is passed on, so a plain Enter still reaches the screen.
            if (code.length() == 0) {
                return false;
            }
            // Only the key-down of Enter emits and clears. For example, typing 4, 2 and then Enter
            // emits "42" on key-down; the Enter key-up then finds the buffer empty and is passed
            // on.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                String scanned = code.toString();
                code.setLength(0);
                codes.onNext(scanned);
            }
            return true;
        }
        // getUnicodeChar returns 0 for keys with no printable character, such as modifiers. Those
        // keys, and control characters, are not consumed and never enter the code.
        int character = event.getUnicodeChar();
        if (character == 0 || Character.isISOControl(character)) {
            return false;
        }
        // Printable keys are appended on key-down only, but both down and up return true, so the
        // activity sees neither.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            code.append((char) character);
        }
        return true;
    }

    @Override
    public void attach(Activity activity) {
        this.activity = activity;
        // Clearing the buffer on attach stops half a code typed in an earlier activity from being
        // joined to the next scan.
        code.setLength(0);
    }

    @Override
    public void detach(Activity activity) {
        // A detach is ignored unless it comes from the current activity, so a late detach of an
        // old screen after a new attach keeps the new one.
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    @Override
    public Observable<String> textStream() {
        // Every call returns a new Observable over the same subject, delivering codes on the
        // scheduler of the ApiClient given to the constructor.
        return codes.observeOn(mainThread.getScheduler());
    }
}
