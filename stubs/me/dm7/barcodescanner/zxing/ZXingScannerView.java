package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.Result;

/**
 * Stand-in for ZXingScannerView of me.dm7.barcodescanner:zxing (the camera barcode scanner view),
 * which is not served. It has only the members the app calls, and decode, which plays the camera:
 * there is no camera here. As the camera does, it hands one decoded result to the armed handler
 * and lets go of it, so the next result waits for setResultHandler or resumeCameraPreview; a
 * camera that is not started, or stopped, decodes nothing.
 */
public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean flash;
    private boolean cameraOn;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** No camera to focus. */
    public void setAutoFocus(boolean state) {
    }

    /** No camera to open: the view only notes that it runs. */
    public void startCamera() {
        cameraOn = true;
    }

    /** No camera to release: the view only notes that it stopped. */
    public void stopCamera() {
        cameraOn = false;
    }

    /** Arms the handler for the next result. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** The running camera decoded a code: the armed handler takes it and is disarmed. */
    public void decode(Result result) {
        if (!cameraOn) {
            return;
        }
        ResultHandler handler = resultHandler;
        resultHandler = null;
        if (handler != null) {
            handler.handleResult(result);
        }
    }

    public boolean getFlash() {
        // Returns the last value set even with no camera, where the library answers false.
        return flash;
    }

    public void setFlash(boolean flag) {
        this.flash = flag;
    }
}
