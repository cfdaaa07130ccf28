/*
 * Generic base for converting in both directions. The list methods map element by element through
 * the single-item methods, so a subclass that overrides one direction gets its list form for free.
 */
package core;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between a model and its remote entity, one by one or as lists. A converter overrides the
 * directions it supports; the others throw UnsupportedOperationException.
 */
public abstract class BaseConverter<M, E> {
    public M toModel(E entity) {
        throw new UnsupportedOperationException();
    }

    public E toEntity(M model) {
        throw new UnsupportedOperationException();
    }

    public List<M> toModelList(List<E> entities) {
        // Sized to the input. A null list throws NullPointerException, and an empty list gives an
        // empty list.
        List<M> models = new ArrayList<>(entities.size());
        for (E entity : entities) {
            // Null elements are passed to toModel as they are; what happens to them depends on the
            // subclass.
            models.add(toModel(entity));
        }
        return models;
    }

    public List<E> toEntityList(List<M> models) {
        List<E> entities = new ArrayList<>(models.size());
        for (M model : models) {
            // A list call in an unsupported direction throws on its first element, so an empty
            // list still succeeds.
            entities.add(toEntity(model));
        }
        return entities;
    }
}
