/*
 * The Void parameter can only be null; the Single carries the outcome of the send.
 */
package app.usecase;

import io.reactivex.Single;

/**
 * Sends the current draft to the server.
 */
public interface SaveDraftUseCase {
    Single<Boolean> execute(Void params);
}
