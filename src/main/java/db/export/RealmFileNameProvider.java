package db.export;

import android.content.Context;

import app.contracts.StringMapper;

import t2.f_2;

public class RealmFileNameProvider implements StringMapper {
    private final Context context;

    public RealmFileNameProvider(Context context) {
        this.context = context;
    }

    @Override
    public String format(f_2 config) {
        // For example, if c() gives "main", the result is "main.realm".
        return config.c() + ".realm";
    }
}
