/*
 * Asynchronous use case that emits one Boolean; its Void parameter can only be null.
 */
package domain;

import io.reactivex.Single;

/**
 * Tells whether the product-state panel works in scale mode (true) or standard mode (false).
 */
public interface ProductStateLoader {
    Single<Boolean> execute(Void params);
}
