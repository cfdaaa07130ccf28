/*
 * Builds display entries from model items. The code comes from the item, but the name comes from
 * the item's category. The title comes from the item's info, and the entry also keeps the
 * description, creation date and sequence. fromList marks each entry whose sequence equals
 * selectedSequence, so none is marked when no sequence matches.
 */
package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.Item;

public class TitledEntry extends CodedEntry{
  private final String title;
  private final String description;
  private final Date createdDate;
  private final boolean selected;
  private final int sequence;


  public TitledEntry(Item item, boolean selected) {
    super(item.getCode(), item.getCategory().getName());
    sequence = item.getSequence();
    createdDate = item.getCreatedDate();
    title = item.getInfo().getTitle();
    this.selected = selected;
    description = item.getDescription();
  }

  public static List<TitledEntry> fromList(List<Item> list, int selectedSequence){
    List<TitledEntry> result = new ArrayList<>(list.size());
    for(Item e: list){
      result.add(new TitledEntry(e, e.getSequence().intValue() == selectedSequence));
    }

    return result;
  }

  public String getDescription() {
    return description;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  /**
   * Compares only selected, createdDate, title and description. Code, name and sequence take no
   * part, so two entries with different sequences can be equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    TitledEntry item = (TitledEntry) obj;

    if (selected != item.selected) return false;
    if (createdDate != null ? !createdDate.equals(item.createdDate) : item.createdDate != null) return false;
    if (title != null ? !title.equals(item.title) : item.title != null) return false;
    return description != null ? description.equals(item.description) : item.description == null;

  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // The fields that equals compares; code and name take no part.
    int result = createdDate != null ? createdDate.hashCode() : 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  public int getSequence() {
    return sequence;
  }

  public boolean isSelected() {
    return selected;
  }
}
