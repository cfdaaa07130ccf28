/*
 * Two kinds, MOBILE and SCALES; a draft's kind is set only through its constructors.
 */
package app.model;

/**
 * Kind of an inventory draft. Only these drafts are counted in the app.
 */
public enum DetailRecord {
    MOBILE,
    SCALES
}
