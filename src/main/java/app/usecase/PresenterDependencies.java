package app.usecase;

import domain.ProductStateLoader;

/**
 * The scale-mode source under the name StateManagerPresenter uses.
 */
public interface PresenterDependencies extends ProductStateLoader {
}
