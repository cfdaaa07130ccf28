package event.upload;

public interface UploadScheduler {
    /**
     * Callers pass 1 for a fresh schedule and previous attempt + 1 for a retry.
     */
    void schedule(Z.m_2 transportContext, int attemptNumber);
}
