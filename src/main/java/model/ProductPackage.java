/*
 * Declares what a listed package exposes: a barcode and nullable volume and weight.
 */
package model;

/**
 * A package of a product as the detail screen lists it. Implemented by app.model.Note.
 */
public interface ProductPackage {
    String getBarcode();

    Double getVolume();

    Double getWeight();
}
