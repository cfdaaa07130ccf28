/*
 * Holds four providers and hands their values to the AuthUseCase constructor in the order
 * scheduler, session manager, server URLs, query DAO. The static create builds the same factory as
 * the constructor.
 */
package app.auth;

import app.contracts.QueryDao;
import app.contracts.SessionManager;
import app.usecase.Scheduler;
import common.ServerUrls;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new AuthUseCase on every get, with its dependencies taken from their providers at call time.
 */
public final class AuthUseCaseFactory implements Factory<AuthUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ServerUrls> serverUrlsProvider;
  private final Provider<QueryDao> queryDaoProvider;

  public AuthUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ServerUrls> serverUrlsProvider, Provider<QueryDao> queryDaoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.serverUrlsProvider = serverUrlsProvider;
    this.queryDaoProvider = queryDaoProvider;
  }

  @Override
  public AuthUseCase get() {
    // Each get calls all four providers, so a provider that builds new objects yields new
    // dependencies for every use case, and a provider that throws stops the build.
    return new AuthUseCase(schedulerProvider.get(), sessionManagerProvider.get(), serverUrlsProvider.get(), queryDaoProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new factory on each
   * call.
   */
  public static AuthUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ServerUrls> serverUrlsProvider, Provider<QueryDao> queryDaoProvider) {
    return new AuthUseCaseFactory(schedulerProvider, sessionManagerProvider, serverUrlsProvider, queryDaoProvider);
  }
}
