/*
 * Configures one organization's Realm database. The RealmFileNameProvider serves as the
 * StringMapper that turns the organization into the database file name. That configuration is the
 * input to a RealmManager, and the DatabaseExporter is offered as the FileListSource.
 */
package app.module;

import app.contracts.FileListSource;
import app.contracts.StringMapper;

import db.export.DatabaseExporter;
import db.export.RealmFileNameProvider;
import db.export.RealmManager;

import io.realm.RealmConfiguration;

import model.Organization;

/**
 * The organization's local database: one file per organization.
 */
public class StateModule {

    StringMapper provideStringMapper(RealmFileNameProvider fileNameProvider) {
        // The provider object itself is returned, so the mapper and the file-name provider are one
        // instance.
        return fileNameProvider;
    }

    RealmConfiguration provideRealm(Organization organization, StringMapper mapper) {
        // The organization decides the database file only through mapper.format, so two
        // organizations that format to the same name would open the same file.
        return new RealmConfiguration.Builder().name(mapper.format(organization)).build();
    }

    RealmManager provideRealmManager(RealmConfiguration configuration) {
        return new RealmManager(configuration);
    }

    FileListSource provideFileListSource(DatabaseExporter exporter) {
        return exporter;
    }
}
