package io.realm;

import java.util.List;

/** Stand-in for Realm: the stored objects of one class. */
public final class RealmQuery<E> {
    private final List<E> results;

    RealmQuery(List<E> results) {
        this.results = results;
    }

    public List<E> findAll() {
        return results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
