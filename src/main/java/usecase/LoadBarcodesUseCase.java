/*
 * Runs the reload with no parameters and emits a Boolean result.
 */
package usecase;

import io.reactivex.Single;

/**
 * Reloads the catalog of the selected inventory from the server.
 */
public interface LoadBarcodesUseCase {
    Single<Boolean> execute(Void params);
}
