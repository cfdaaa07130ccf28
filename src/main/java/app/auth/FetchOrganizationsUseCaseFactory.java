/*
 * Keeps three providers and passes their values to the FetchOrganizationsUseCase constructor in
 * the order scheduler, query DAO, settings. create is a static shorthand for the constructor.
 */
package app.auth;

import app.contracts.QueryDao;
import app.usecase.Scheduler;
import contract.SettingsContract;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new FetchOrganizationsUseCase on every get, with its dependencies taken from their providers at call time.
 */
public final class FetchOrganizationsUseCaseFactory implements Factory<FetchOrganizationsUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<QueryDao> queryDaoProvider;
  private final Provider<SettingsContract> settingsProvider;

  public FetchOrganizationsUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<QueryDao> queryDaoProvider, Provider<SettingsContract> settingsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.queryDaoProvider = queryDaoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FetchOrganizationsUseCase get() {
    // All three providers are called on every get; if any of them throws, no use case is built and
    // the exception goes to the caller.
    return new FetchOrganizationsUseCase(schedulerProvider.get(), queryDaoProvider.get(), settingsProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached between calls.
   */
  public static FetchOrganizationsUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<QueryDao> queryDaoProvider, Provider<SettingsContract> settingsProvider) {
    return new FetchOrganizationsUseCaseFactory(schedulerProvider, queryDaoProvider, settingsProvider);
  }
}
