package mvp;

/**
 * State of one screen. Presenters write it, views read it in render. The fields below are the ones
 * every screen shares: the transformers of PresenterTransformers set loading, progress and error.
 */
public class BaseViewState {
    /**
     * Loading and progress are always set together, to the same value, by PresenterTransformers.
     */
    public boolean loading;
    public boolean progress;
    /**
     * Set by the transformers on a failed call and never reset by them, so it keeps the last error
     * across later successful calls.
     */
    public Throwable error;
    public Throwable failure;
    public String title;
}
