package usecase;

import app.usecase.PresenterDependencies;

/**
 * The scale-mode source under the name the scanner screen uses.
 */
public interface ScaleModeSource extends PresenterDependencies {
}
