/*
 * BASIC is the sole constant; no other level can be chosen.
 */
package app.model;

/**
 * Detail level of a product query.
 */
public enum Level {
    BASIC
}
