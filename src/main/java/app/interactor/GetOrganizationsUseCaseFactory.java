package app.interactor;

import app.contracts.SessionManager;
import app.usecase.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new GetOrganizationsUseCase on every get, with its dependencies taken from their providers at call time.
 */
public final class GetOrganizationsUseCaseFactory implements Factory<GetOrganizationsUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public GetOrganizationsUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetOrganizationsUseCase get() {
    return new GetOrganizationsUseCase(schedulerProvider.get(), sessionManagerProvider.get());
  }

  public static GetOrganizationsUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new GetOrganizationsUseCaseFactory(schedulerProvider, sessionManagerProvider);
  }
}
