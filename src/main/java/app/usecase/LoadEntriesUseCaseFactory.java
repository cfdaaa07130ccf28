/*
 * Forwards both providers unchanged to LoadEntriesUseCaseProvider.create and returns its result;
 * the private constructor keeps this static alias from being instantiated.
 */
package app.usecase;

import app.domain.Database;
import javax.inject.Provider;

/**
 * LoadEntriesUseCaseProvider under the name AppComponent calls.
 */
public final class LoadEntriesUseCaseFactory {

  private LoadEntriesUseCaseFactory() {
  }

  public static LoadEntriesUseCaseProvider create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return LoadEntriesUseCaseProvider.create(schedulerProvider, databaseProvider);
  }
}
