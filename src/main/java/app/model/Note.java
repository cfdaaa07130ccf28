/*
 * Immutable value holder: its three values are fixed at construction, any of them may be null, and
 * the getters return them unchanged.
 */
package app.model;

/**
 * A package of a product: its own barcode, volume and weight.
 */
public class Note implements model.ProductPackage {
    private final String barcode;
    private final Double volume;
    private final Double weight;

    public Note(String barcode, Double volume, Double weight) {
        this.barcode = barcode;
        this.volume = volume;
        this.weight = weight;
    }

    public String getBarcode() {
        return barcode;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getWeight() {
        return weight;
    }
}
