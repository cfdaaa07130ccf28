/*
 * Holds an item's code, name, quantity, total, price and optional category, built from a raw item,
 * a sample, or another Item with a replacement price.
 */
package app.model;

import java.io.Serializable;

import model.RawItem;
import sample.Sample;

/**
 * equals and hashCode compare code, quantity, total and price; the name takes no part.
 */
public class Item extends CodedEntry implements Serializable{
  private final String categoryName;
  // optional
  private final String categoryCode;
  private final int quantity;
  private final Double total;
  /**
   * Not final because setPrice replaces it. Since equals and hashCode use the price, changing it
   * on an Item already stored in a hash set or used as a map key leaves the Item under its old
   * hash.
   */
  private Double price;


  public Item(RawItem raw){
    super(raw.getCode(), raw.getName());
    quantity = raw.getQuantity();
    total = raw.getTotal();
    price = raw.getPrice();

    // Both category fields stay null when the raw item has no category; the local c lets the final
    // categoryCode be assigned once.
    String c = null;
    if (raw.getCategory() != null) {
      categoryName = raw.getCategory().getName();
      c = raw.getCategory().getCode();
    } else {
      categoryName = null;
    }

    categoryCode = c;
  }

  public Item(Sample raw){
    super(raw.getCode(), raw.getName());
    quantity = raw.getQuantity();
    total = raw.getTotal();
    categoryName = raw.getCategoryName();
    categoryCode = raw.getCategoryCode();

    price = raw.getPrice();
  }

  public Item(Item item, Double price){
    super(item.getCode(), item.getName());
    quantity = item.quantity;
    total = item.total;
    // A null price becomes 0.0.
    this.price = price != null? price: 0;

    categoryName = item.categoryName;
    categoryCode = item.categoryCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    Item item = (Item) obj;

    if (getCode() != null ? !getCode().equals(item.getCode()) : item.getCode() != null) return false;
    if (quantity != item.quantity) return false;
    if (total != null ? !total.equals(item.total) : item.total != null) return false;
    return price != null ? price.equals(item.price) : item.price == null;

  }

  @Override
  public int hashCode() {
    int result = getCode() != null ? getCode().hashCode() : 0;
    result = 31 * result + quantity;
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (total != null ? total.hashCode() : 0);
    return result;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public Double getPrice() {
    return price;
  }

  public int getQuantity() {
    return quantity;
  }

  public Double getTotal() {
    return total;
  }

  public void setPrice(double p) {
    this.price = p;
  }
}
