package io.realm;

import android.content.Context;

import com.google.gson.Gson;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm's io.realm.Realm (realm-android-library needs its native library, which does
 * not load on the JVM). Objects are kept in memory, one store per database file: the configuration's
 * file name in the files directory that init was given, as Realm keeps its files in the app's files
 * directory. Callers get copies through copyFromRealm, as with Realm.
 */
public class Realm {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new LinkedHashMap<>();
    private static final Gson GSON = new Gson();
    private static RealmConfiguration defaultConfiguration;
    private static File directory = new File("");

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            this.store = STORES.computeIfAbsent(new File(directory, configuration.getRealmFileName()).getPath(), name -> new LinkedHashMap<>());
        }
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            // Unlike Realm, which cancels the write when the transaction throws, this stub keeps
            // what the transaction changed before the exception.
            transaction.execute(this);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (store) {
            // Realm throws IllegalStateException outside a write transaction; this stub writes at
            // once with no check.
            List<Object> objects = objects(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object value = get(key, object);
                objects.removeIf(stored -> Objects.equals(get(key, stored), value));
            }
            objects.add(copy(object));
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (store) {
            objects(clazz).clear();
        }
    }

    public <E> E copyFromRealm(E object) {
        // Null gives null here; Realm throws IllegalArgumentException for null and for objects it
        // does not manage.
        return copy(object);
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /** Writes every stored object of this Realm to the file, as JSON by class name. */
    public void writeCopyTo(File destination) {
        Map<String, List<Object>> content = new LinkedHashMap<>();
        synchronized (store) {
            for (Map.Entry<Class<?>, List<Object>> entry : store.entrySet()) {
                content.put(entry.getKey().getName(), new ArrayList<>(entry.getValue()));
            }
        }
        try (Writer writer = new FileWriter(destination)) {
            // JSON, not a Realm file, so the copy cannot be opened as a Realm.
            GSON.toJson(content, writer);
        } catch (IOException e) {
            throw new io.realm.exceptions.RealmException(e.getMessage());
        }
    }

    /**
     * Does nothing, unlike Realm, where a closed instance throws on later use.
     */
    public void close() {
    }

    <E> List<E> stored(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((List<E>) objects(clazz));
        }
    }

    boolean remove(Class<?> clazz, Collection<?> found) {
        synchronized (store) {
            return objects(clazz).removeIf(stored -> found.stream().anyMatch(object -> object == stored));
        }
    }

    private List<Object> objects(Class<?> clazz) {
        return store.computeIfAbsent(clazz, type -> new ArrayList<>());
    }

    private static <E> E copy(E object) {
        return object == null ? null : (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
