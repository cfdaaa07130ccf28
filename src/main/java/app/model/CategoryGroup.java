/*
 * Groups raw items by category code into named groups of Item and adds a "No category" group for
 * items without a category. Groups are sorted by name, and each group's items by name and then
 * total. Two groups are equal when their item lists are equal.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import categories.CategoryRecord;
import model.RawItem;

public class CategoryGroup extends CodedEntry {
  /**
   * Sorted in place by groupByCategory, so the list it receives must be mutable.
   */
  private final List<Item> items;


  public CategoryGroup(String code, String name, List<Item> items) {
    super(code, name);
    this.items = items;
  }

  /**
   * One pass collects the distinct categories and the uncategorized items, then one full pass per
   * category matches items by code; e.g. 3 categories over 100 items take 300 checks.
   */
  public static List<CategoryGroup> groupByCategory(List<RawItem> rawItems){
    //distinct set of categories
    Set<CategoryRecord> distinctCategories = new HashSet<>();

    // items without a category
    List<Item> uncategorizedItems = new ArrayList<>();
    for(RawItem item: rawItems){
      CategoryRecord category = item.getCategory();
      if(category != null){
        distinctCategories.add(category);
      }else{
        uncategorizedItems.add(new Item(item));
      }
    }

    // One extra slot for the possible "No category" group.
    List<CategoryGroup> resultList = new ArrayList<>(distinctCategories.size() + 1);


    for(CategoryRecord c: distinctCategories){
      List<Item> categoryList = new ArrayList<>();
      for(RawItem item: rawItems){
        CategoryRecord category = item.getCategory();
        if(category != null && c.getCode().equals(category.getCode())){
          categoryList.add(new Item(item));
        }
      }

      CategoryGroup group = new CategoryGroup(c.getCode(), c.getName(), categoryList);
      resultList.add(group);
    }

    // Added only when at least one item lacked a category; its empty code plays no part in
    // sorting, which goes by name.
    if(uncategorizedItems.size() > 0){
      CategoryGroup group = new CategoryGroup("", "No category", uncategorizedItems);
      resultList.add(group);
    }

    Collections.sort(resultList, (CategoryGroup i, CategoryGroup j) -> compareGroups(i, j));
    for(CategoryGroup group: resultList){
      Collections.sort(group.getItems(), (Item i, Item j) -> compareItems(i, j));
    }

    return resultList;
  }

  private static int compareGroups(CategoryGroup a, CategoryGroup b) {
    return a.getName().compareTo(b.getName());
  }

  /**
   * Items with equal names are ordered by total.
   */
  private static int compareItems(Item i, Item j) {
    int c = i.getName().compareTo(j.getName());
    return c == 0 ? i.getTotal().compareTo(j.getTotal()): c;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    CategoryGroup group = (CategoryGroup) obj;

    return items != null ? items.equals(group.items) : group.items == null;

  }

  @Override
  public int hashCode() {
    // Only items, as in equals.
    return items != null ? items.hashCode() : 0;
  }

  public List<Item> getItems() {
    return items;
  }
}
