/*
 * Contract for planning an upload for one transport context at a given attempt number, starting
 * from 1.
 */
package event.upload;

import com.google.android.datatransport.runtime.TransportContext;

public interface UploadScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
