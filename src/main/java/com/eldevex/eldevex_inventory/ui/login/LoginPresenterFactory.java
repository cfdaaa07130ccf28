/*
 * Builds a new LoginPresenter on every get() call from the state, session use case and login use
 * case providers. create only wraps the three providers in a factory. newInstance takes the state
 * as Object and casts it to LoginState, so passing anything else throws ClassCastException. The
 * arguments follow the presenter's constructor order: state, session, login.
 */
package com.eldevex.eldevex_inventory.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import authentication.LoginUseCase;
import interactor.SessionUseCase;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginState> stateProvider;

  private final Provider<SessionUseCase> sessionProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginPresenterFactory(Provider<LoginState> stateProvider,
                               Provider<SessionUseCase> sessionProvider,
                               Provider<LoginUseCase> loginUseCaseProvider) {
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static LoginPresenterFactory create(Provider<LoginState> stateProvider,
                                             Provider<SessionUseCase> sessionProvider,
                                             Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginPresenterFactory(stateProvider, sessionProvider, loginUseCaseProvider);
  }

  public static LoginPresenter newInstance(Object state,
                                           SessionUseCase sessionUseCase,
                                           LoginUseCase loginUseCase) {
    return new LoginPresenter((LoginState) state, sessionUseCase, loginUseCase);
  }

  @Override
  public LoginPresenter get() {
    // Each call pulls a fresh value from every provider, so what the presenters share depends on
    // how those providers are scoped.
    return newInstance(stateProvider.get(), sessionProvider.get(), loginUseCaseProvider.get());
  }
}
