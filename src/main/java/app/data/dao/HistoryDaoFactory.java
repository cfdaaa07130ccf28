/*
 * Its only member, a static create, hands the database provider to HistoryRepositoryFactory.create
 * and returns that factory unchanged.
 */
package app.data.dao;

import app.history.HistoryRepositoryFactory;

import db.export.RealmManager;

import javax.inject.Provider;

/**
 * The organization's activity log (the component's name for HistoryRepositoryFactory).
 */
public final class HistoryDaoFactory {

  public static HistoryRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return HistoryRepositoryFactory.create(dbProvider);
  }
}
