package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Realm: one default in-memory store of objects, kept by class. */
public final class Realm implements java.io.Closeable {
    private static final Realm DEFAULT = new Realm();
    private final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized void insert(Object object) {
        objects.computeIfAbsent(object.getClass(), type -> new ArrayList<>()).add(object);
    }

    @SuppressWarnings("unchecked")
    public synchronized <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(new ArrayList<>((List<E>) objects.getOrDefault(type, new ArrayList<>())));
    }

    public synchronized void delete(Class<?> type) {
        objects.remove(type);
    }

    public synchronized void deleteAll() {
        objects.clear();
    }

    /** Nothing to release: every instance shares the one in-memory store. */
    @Override
    public void close() {
    }
}
