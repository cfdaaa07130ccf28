package event.upload;

/**
 * Guarded task that asks the uploader's scheduler to run the same context again, with the attempt
 * count raised by one.
 */
final class RetryTask implements g0.b_2.a_2 {
    private final Uploader uploader;
    private final Z.m_2 transportContext;
    private final int attempt;

    private RetryTask(
            Uploader uploader, Z.m_2 transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    public static g0.b_2.a_2 create(
            Uploader uploader, Z.m_2 transportContext, int attempt) {
        return new RetryTask(uploader, transportContext, attempt);
    }

    @Override
    public Object execute() {
        uploader.scheduler.schedule(transportContext, attempt + 1);
        return null;
    }
}
