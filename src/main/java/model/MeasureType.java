/*
 * Lists the four units a product's amount can be measured in.
 */
package model;

/**
 * How a product is measured.
 */
public enum MeasureType {
    ITEM,
    PACKAGE,
    KILOGRAM,
    LITER
}
