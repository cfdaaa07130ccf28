package app.usecase;

/**
 * The barcode binding under the name the counting screen uses.
 */
public interface SessionUseCase extends UpdateUseCase {
}
