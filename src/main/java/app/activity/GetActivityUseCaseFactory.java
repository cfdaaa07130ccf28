/*
 * Dagger factory for GetActivityUseCase. Each get builds a new instance and asks both providers
 * for their values at that moment, so whether the dependencies are shared depends on how those
 * providers were bound.
 */
package app.activity;

import app.usecase.Scheduler;
import contract.EventSink;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetActivityUseCaseFactory implements Factory<GetActivityUseCase> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<EventSink> eventSinkProvider;

  public GetActivityUseCaseFactory(Provider<Scheduler> schedulerProvider, Provider<EventSink> eventSinkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  public static GetActivityUseCaseFactory create(Provider<Scheduler> schedulerProvider, Provider<EventSink> eventSinkProvider) {
    return new GetActivityUseCaseFactory(schedulerProvider, eventSinkProvider);
  }

  @Override
  public GetActivityUseCase get() {
    // The providers are asked in argument order, scheduler first, and a provider that throws stops
    // the build.
    return new GetActivityUseCase(schedulerProvider.get(), eventSinkProvider.get());
  }
}
