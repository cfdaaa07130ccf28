package app.usecase;

/**
 * The scale-mode source under the name the counting screen uses.
 */
public interface RepositoryUseCase extends PresenterDependencies {
}
