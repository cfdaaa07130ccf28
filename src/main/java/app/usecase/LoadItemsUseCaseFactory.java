/*
 * Static alias that passes the scheduler and database providers straight to
 * LoadItemsUseCaseProvider.create; the private constructor prevents instances.
 */
package app.usecase;

import app.domain.Database;
import javax.inject.Provider;

/**
 * LoadItemsUseCaseProvider under the name AppComponent calls.
 */
public final class LoadItemsUseCaseFactory {

  private LoadItemsUseCaseFactory() {
  }

  public static LoadItemsUseCaseProvider create(Provider<Scheduler> schedulerProvider, Provider<Database> databaseProvider) {
    return LoadItemsUseCaseProvider.create(schedulerProvider, databaseProvider);
  }
}
