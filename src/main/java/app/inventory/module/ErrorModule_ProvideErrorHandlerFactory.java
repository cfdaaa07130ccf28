/*
 * Supplies the logging ErrorHandler: get calls the static provideErrorHandler, which asks the
 * module and throws a NullPointerException if it gets null. Each get returns a new handler,
 * because the module creates one per call.
 */
package app.inventory.module;

import app.contracts.ErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The error handler of the use cases.
 */
public final class ErrorModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final ErrorModule module;

  public ErrorModule_ProvideErrorHandlerFactory(ErrorModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module);
  }

  public static ErrorModule_ProvideErrorHandlerFactory create(ErrorModule module) {
    return new ErrorModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler provideErrorHandler(ErrorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
