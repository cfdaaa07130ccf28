package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmConfiguration: only the file name, which selects the
 * in-memory store of the Realm stand-in.
 */
public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            // Realm rejects null or empty names here; this stub doesn't.
            this.name = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
