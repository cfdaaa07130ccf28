/*
 * Drives the login screen. On start it checks the stored session once, guarded by the finished
 * flag, and subscribes to submit clicks. Each click builds a LoginRequest from the view's current
 * credentials, prepares it and validates it, recording a failure and publishing state. Only
 * requests that pass isValid reach LoginUseCase. A successful login or an active session sets
 * clearForm, which the view treats as logged in.
 */
package com.eldevex.eldevex_inventory.ui.login;

import android.annotation.SuppressLint;

import app.error.ApiException;
import error.EmptyCredentialsException;
import error.MissingLoginException;
import login.LoginRequest;
import mvp.BasePresenter;
import mvp.PresenterTransformers;
import authentication.LoginUseCase;
import interactor.SessionUseCase;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginView, LoginState> {

    private final LoginUseCase loginUseCase;
    private final SessionUseCase sessionUseCase;

    public LoginPresenter(LoginState state, SessionUseCase sessionUseCase, LoginUseCase loginUseCase) {
        super(state);
        this.sessionUseCase = sessionUseCase;
        this.loginUseCase = loginUseCase;
    }

    @SuppressLint("CheckResult")
    private void login(LoginRequest loginRequest) {
        loginUseCase
                .execute(new LoginUseCase.Params(loginRequest))
                .compose(PresenterTransformers.bindLifecycle(this))
                .doOnNext(this::onLoginResult)
                .subscribe();
    }

    private void onLoginResult(LoginUseCase.Result result){
        // Success needs both no error and a non-null value. If both are null, failure is set to
        // null and clearForm stays unchanged.
        if(result.getError() == null && result.getValue() != null){
            getState().clearForm = true;
        } else {
            getState().failure = result.getError();
        }
    }

    private void onSessionLoaded(SessionUseCase.Result result) {
        final Throwable error = result.getError();
        if(error == null) {
            // An inactive session leaves clearForm false, so the form stays and the user must
            // submit. finished is set either way.
            getState().clearForm = result.isActive();
        } else {
            getState().failure = error;
        }
        getState().finished = true;
        publishState();
    }

    @Override
    protected void onStart() {
        loadSession();
        addDisposable(observeSubmitClicks());
    }

    private LoginRequest buildLoginRequest(Object o) {
        return new LoginRequest(getView().getLoginCredentials());
    }

    private void validateCredentials(LoginRequest loginRequest) {
        final boolean hasLogin = loginRequest.hasLogin();
        final boolean hasPassword = loginRequest.hasPassword();
        // Example: both fields empty gives EmptyCredentialsException and errors on both fields. A
        // missing login gives MissingLoginException. A missing password gives ApiException, which
        // LoginView shows as a password-field error.
        if(!hasLogin && !hasPassword) {
            getState().failure = new EmptyCredentialsException();
        } else if(!hasLogin) {
            getState().failure = new MissingLoginException();
        } else if(!hasPassword) {
            getState().failure = new ApiException();
        }
        // State is published even when no failure was set, so every submit causes a render.
        publishState();
    }


    private void loadSession() {
        // Once a session check has finished, restarting the presenter does not query the session
        // again.
        if(getState().finished) {
            return;
        }
        sessionUseCase.execute(null)
                .subscribe(this::onSessionLoaded);
    }

    private Disposable observeSubmitClicks() {
        return getView().getSubmitButtonObservable()
                .map(this::buildLoginRequest)
                .doOnNext(LoginRequest::prepare)
                .doOnNext(this::validateCredentials)
                .filter(LoginRequest::isValid)
                .subscribe(this::login);
    }
}
