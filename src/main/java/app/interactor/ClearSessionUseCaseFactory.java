/*
 * Keeps two providers and passes their values to the ClearSessionUseCase constructor, scheduler
 * first; create is a static shorthand for the constructor.
 */
package app.interactor;

import app.contracts.SessionManager;
import app.usecase.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new ClearSessionUseCase on every get, with its dependencies taken from their providers at call time.
 */
public final class ClearSessionUseCaseFactory implements Factory<ClearSessionUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public ClearSessionUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ClearSessionUseCase get() {
    // Both providers are asked on every get, so each use case receives whatever they return at
    // that moment; the factory keeps no use case itself.
    return new ClearSessionUseCase(schedulerProvider.get(), sessionManagerProvider.get());
  }

  public static ClearSessionUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ClearSessionUseCaseFactory(schedulerProvider, sessionManagerProvider);
  }
}
