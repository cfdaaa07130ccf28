/*
 * Plain holder handed to UseCase: execute subscribes on the background provider's scheduler,
 * observes on the main one, and routes errors to the error handler, all read through these
 * getters.
 */
package app.usecase;

import app.contracts.ErrorHandler;
import threading.BackgroundSchedulerProvider;
import threading.MainSchedulerProvider;

/**
 * The thread bundle every use case gets: work runs on the background provider, results arrive on
 * the main thread, and failures are reported to the error handler.
 */
public class Scheduler {
    private final BackgroundSchedulerProvider background;
    private final MainSchedulerProvider mainThread;
    /**
     * Receives every error that a use case's execute emits, through UseCase.report.
     */
    private final ErrorHandler errorHandler;

    public Scheduler(BackgroundSchedulerProvider background, MainSchedulerProvider mainThread, ErrorHandler errorHandler) {
        this.background = background;
        this.mainThread = mainThread;
        this.errorHandler = errorHandler;
    }

    public BackgroundSchedulerProvider getSchedulerProvider() {
        return background;
    }

    public MainSchedulerProvider getMainSchedulerProvider() {
        return mainThread;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
