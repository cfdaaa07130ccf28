/*
 * Offers three transformer kinds built from two flags: withErrorHandling (no loading, not bound),
 * withLoading (loading, not bound) and bindToLifecycle (loading and bound). Every other factory
 * name returns one of these three; ioToMain, for instance, applies no schedulers and is exactly
 * withLoading. One Transformer class serves both Single and Observable, so the same instance works
 * with either compose.
 */
package mvp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;

/**
 * Transformers a presenter applies to its calls with compose. Each one publishes the state when
 * the call ends and puts an error into the state instead of passing it on, since callers subscribe
 * without an error handler. The presenter disposes a bound call below doFinally, so its loading
 * ends with it.
 */
public final class PresenterTransformers {

    private PresenterTransformers() {
    }

    /** Raises loading (and progress) while the call runs. */
    public static <T> Transformer<T> withLoading(BasePresenter<?, ?> presenter) {
        // Loading on, lifecycle off: the call keeps running after the view detaches, and its end
        // is published only if a view is attached by then.
        return new Transformer<>(presenter, true, false);
    }

    public static <T> Transformer<T> withProgress(BasePresenter<?, ?> presenter) {
        return withLoading(presenter);
    }

    public static <T> Transformer<T> loadingTransformer(BasePresenter<?, ?> presenter) {
        return withLoading(presenter);
    }

    public static <T> Transformer<T> trackLoading(BasePresenter<?, ?> presenter) {
        return withLoading(presenter);
    }

    public static <T> Transformer<T> showLoading(BasePresenter<?, ?> presenter) {
        return withLoading(presenter);
    }

    public static <T> Transformer<T> applyLoading(BasePresenter<?, ?> presenter) {
        return withLoading(presenter);
    }

    public static <T> Transformer<T> applyLoadingTransformer(BasePresenter<?, ?> presenter) {
        return withLoading(presenter);
    }

    public static <T> Transformer<T> ioToMain(BasePresenter<?, ?> presenter) {
        return withLoading(presenter);
    }

    /** Publishes the state when the call ends; an error goes into the state. */
    public static <T> Transformer<T> withErrorHandling(BasePresenter<?, ?> presenter) {
        // Neither flag is set, so only the end-of-call publish and the error capture apply.
        return new Transformer<>(presenter, false, false);
    }

    public static <T> Transformer<T> errorTransformer(BasePresenter<?, ?> presenter) {
        return withErrorHandling(presenter);
    }

    public static <T> Transformer<T> handleErrors(BasePresenter<?, ?> presenter) {
        return withErrorHandling(presenter);
    }

    public static <T> Transformer<T> applyErrorHandling(BasePresenter<?, ?> presenter) {
        return withErrorHandling(presenter);
    }

    public static <T> Transformer<T> applyUiTransformer(BasePresenter<?, ?> presenter) {
        return withErrorHandling(presenter);
    }

    public static <T> Transformer<T> updateView(BasePresenter<?, ?> presenter) {
        return withErrorHandling(presenter);
    }

    public static <T> Transformer<T> forPresenter(BasePresenter<?, ?> presenter) {
        return withErrorHandling(presenter);
    }

    /** Raises loading and disposes the call when the view detaches. */
    public static <T> Transformer<T> bindToLifecycle(BasePresenter<?, ?> presenter) {
        // Both flags are set, so the call is registered with the presenter and disposed by the
        // clear in setView when the view detaches.
        return new Transformer<>(presenter, true, true);
    }

    public static <T> Transformer<T> bindLifecycle(BasePresenter<?, ?> presenter) {
        return bindToLifecycle(presenter);
    }

    /**
     * Implements both transformer interfaces, so the same instance can be passed to compose on a
     * Single or on an Observable.
     */
    public static final class Transformer<T> implements SingleTransformer<T, T>, ObservableTransformer<T, T> {
        private final BasePresenter<?, ?> presenter;
        private final boolean loading;
        private final boolean lifecycle;

        Transformer(BasePresenter<?, ?> presenter, boolean loading, boolean lifecycle) {
            this.presenter = presenter;
            this.loading = loading;
            this.lifecycle = lifecycle;
        }

        /**
         * Runs at subscription with the disposable from below doFinally. A bound call is
         * registered first, so a detach disposes it and triggers onEnd; then loading is raised and
         * rendered at once.
         */
        private void onStart(Disposable disposable) {
            if (lifecycle) {
                presenter.addDisposable(disposable);
            }
            if (loading) {
                setLoading(true);
                presenter.publishState();
            }
        }

        /**
         * Runs through doFinally on success, error or dispose; loading drops only if this
         * transformer raised it, and the state is published in every case.
         */
        private void onEnd() {
            if (loading) {
                setLoading(false);
            }
            presenter.publishState();
        }

        private void setLoading(boolean value) {
            // Both flags always change together, so a view may read either one.
            presenter.getState().loading = value;
            presenter.getState().progress = value;
        }

        private void onError(Throwable error) {
            // On failure the order is: doFinally forwards the error, this method stores and
            // publishes it while loading is still true, and then onEnd clears loading and
            // publishes again.
            presenter.getState().error = error;
            presenter.publishState();
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream
                    .doFinally(this::onEnd)
                    .doOnSubscribe(this::onStart)
                    .onErrorResumeNext(error -> {
                        onError(error);
                        // Resuming with never means the subscriber receives neither success nor
                        // error after a failure; the outcome is visible only through the state.
                        return Single.never();
                    });
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream
                    .doFinally(this::onEnd)
                    .doOnSubscribe(this::onStart)
                    .onErrorResumeNext(error -> {
                        onError(error);
                        // The Observable case completes instead, so a subscriber's completion
                        // callback still runs after a failure.
                        return Observable.empty();
                    });
        }
    }
}
