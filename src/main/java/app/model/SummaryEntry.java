/*
 * Flattens a product into an entry keyed by its barcode, with its category name (null when the
 * product has no category), unit, weight and count; fromList maps a list of products in order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import product.Product;

public class SummaryEntry extends CodedEntry {
  private final String typeName;
  private final String unit;
  private final double weight;
  private final int count;

  public SummaryEntry(Product product){
    super(product.getBarcode(), product.getName());
    typeName = product.getCategory() != null ?  product.getCategory().getName() : null;
    unit = product.getUnit();
    weight = product.getWeight();
    count = product.getCount();
  }

  public static List<SummaryEntry> fromList(List<Product> list){
    List<SummaryEntry> result = new ArrayList<SummaryEntry>(list.size());
    for(Product e: list){
      result.add(new SummaryEntry(e));
    }

    return result;
  }

  public String getUnit() {
    return unit;
  }

  public String getTypeName() {
    return typeName;
  }

  public double getWeight() {
    return weight;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 37 * result + (typeName != null ? typeName.hashCode() : 0);
    result = 37 * result + unit.hashCode();

    // The int cast keeps only the low 32 bits of the weight's bit pattern.
    long temp = Double.doubleToLongBits(weight);
    result = 37 * result + (int) temp;
    result = 37 * result + count;
    return result;
  }
}
