package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's io.realm.RealmQuery over the in-memory store. Conditions are joined with
 * AND; or() joins what follows with OR to what came before.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    // Alternatives joined with OR, each a list of conditions joined with AND.
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, stored -> stored instanceof Number && value != null
                && ((Number) stored).longValue() == value.longValue());
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, stored -> stored instanceof String && ((String) stored).startsWith(value));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : realm.stored(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        // A snapshot: unlike Realm's live results, it does not follow later changes.
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        for (E object : realm.stored(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        alternatives.get(alternatives.size() - 1).add(object -> test.test(read(object, fieldName)));
        return this;
    }

    private boolean matches(Object object) {
        for (List<Predicate<Object>> conditions : alternatives) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                return true;
            }
        }
        return false;
    }

    static Object read(Object object, String fieldName) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Thrown only when an object is read, so a query over no stored objects never fails; Realm
        // rejects an unknown field when the condition is added.
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}
