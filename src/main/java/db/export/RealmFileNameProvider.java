/*
 * Maps an organization to a Realm file name, made of its id plus the .realm extension, as the
 * StringMapper implementation.
 */
package db.export;

import android.content.Context;

import app.contracts.StringMapper;

import model.Organization;

public class RealmFileNameProvider implements StringMapper {
    private final Context context;

    public RealmFileNameProvider(Context context) {
        this.context = context;
    }

    @Override
    public String format(Organization config) {
        // For example, the organization with id 7 gets "7.realm".
        return config.getId() + ".realm";
    }
}
