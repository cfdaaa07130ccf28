/*
 * Runnable that carries one upload request (the uploader, the context, the attempt number and the
 * completion callback) to an executor and runs it there through Uploader.uploadAndRun.
 */
package event.upload;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Posted by Uploader.upload. It runs one upload attempt and then the caller's callback.
 */
final class UploadTask implements Runnable {
    private final Uploader uploader;
    private final TransportContext transportContext;
    private final int attempt;
    /**
     * Completion callback, handed to uploadAndRun together with the rest.
     */
    private final Runnable callback;

    private UploadTask(Uploader uploader, TransportContext transportContext, int attempt,
            Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.callback = callback;
    }

    /**
     * Returned as a plain Runnable so that an executor can accept it.
     */
    public static Runnable create(Uploader uploader, TransportContext transportContext, int attempt,
            Runnable callback) {
        return new UploadTask(uploader, transportContext, attempt, callback);
    }

    @Override
    public void run() {
        // All arguments are fixed at creation, so running the task twice repeats the attempt with
        // the same number.
        Uploader.uploadAndRun(uploader, transportContext, attempt, callback);
    }
}
