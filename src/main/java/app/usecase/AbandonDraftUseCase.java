/*
 * Contract only; callers pass null, the only Void value, to execute.
 */
package app.usecase;

import io.reactivex.Single;

/**
 * Drops the product states counted into the current draft and leaves it.
 */
public interface AbandonDraftUseCase {
    Single<Boolean> execute(Void params);
}
