/*
 * Builds a LoginUseCase for the injector: the constructor or create stores three providers, and
 * each get pulls a scheduler, settings and a session manager from them and passes them to a
 * brand-new LoginUseCase. No instance is reused between calls.
 */
package app.interactor;

import app.contracts.SessionManager;
import app.usecase.Scheduler;
import contract.SettingsContract;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new LoginUseCase on every get, with its dependencies taken from their providers at call time.
 */
public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  /**
   * Read on every get and never cached here, so whether the same scheduler comes back each time is
   * up to the provider.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<SettingsContract> settingsProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public LoginUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<SettingsContract> settingsProvider, Provider<SessionManager> sessionManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginUseCase get() {
    return new LoginUseCase(schedulerProvider.get(), settingsProvider.get(), sessionManagerProvider.get());
  }

  public static LoginUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<SettingsContract> settingsProvider, Provider<SessionManager> sessionManagerProvider) {
    return new LoginUseCaseFactory(schedulerProvider, settingsProvider, sessionManagerProvider);
  }
}
