/*
 * Runs the logout with no parameters and emits a Boolean result.
 */
package usecase;

import io.reactivex.Single;

/**
 * The logout as the home presenter sees it.
 */
public interface HomeRouter {

    Single<Boolean> execute(Void params);
}
