/*
 * Holds three providers and passes their values to the OrganizationListUseCase constructor in the
 * order scheduler, session manager, settings. create is a static shorthand for the constructor.
 */
package app.auth;

import app.contracts.SessionManager;
import app.usecase.Scheduler;
import contract.SettingsContract;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new OrganizationListUseCase on every get, with its dependencies taken from their providers at call time.
 */
public final class OrganizationListUseCaseFactory implements Factory<OrganizationListUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<SettingsContract> settingsProvider;

  public OrganizationListUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SettingsContract> settingsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OrganizationListUseCase get() {
    // Every get calls all three providers and returns a new use case; whether the dependencies are
    // shared depends on how the providers were bound.
    return new OrganizationListUseCase(schedulerProvider.get(), sessionManagerProvider.get(), settingsProvider.get());
  }

  /**
   * Returns a new factory on each call, with the providers kept as given.
   */
  public static OrganizationListUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SettingsContract> settingsProvider) {
    return new OrganizationListUseCaseFactory(schedulerProvider, sessionManagerProvider, settingsProvider);
  }
}
