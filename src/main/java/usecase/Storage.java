package usecase;

import app.usecase.UpdateUseCase;

/**
 * The barcode binding under the name the scanner screen uses.
 */
public interface Storage extends UpdateUseCase {
}
