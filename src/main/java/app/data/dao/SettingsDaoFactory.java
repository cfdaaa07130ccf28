/*
 * One static create that passes the database provider through to SimpleRepositoryFactory.create
 * and returns the result unchanged.
 */
package app.data.dao;

import app.history.SimpleRepositoryFactory;

import db.export.RealmManager;

import javax.inject.Provider;

/**
 * The organization's stored settings (the component's name for SimpleRepositoryFactory).
 */
public final class SettingsDaoFactory {

  public static SimpleRepositoryFactory create(Provider<RealmManager> dbProvider) {
    return SimpleRepositoryFactory.create(dbProvider);
  }
}
