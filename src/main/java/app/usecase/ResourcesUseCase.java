package app.usecase;

/**
 * The code search under the name the counting screen uses.
 */
public interface ResourcesUseCase extends SearchUseCase {
}
