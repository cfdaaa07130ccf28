/*
 * Wraps a dated record with a selection flag. fromList marks each record whose id equals
 * selectedId, so no record is marked when no id matches.
 */
package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public class DatedSelection extends CodedEntry {
  private final Date date;
  private final boolean selected;
  private final int id;
  private final DetailRecord details;


  public DatedSelection(DatedRecord has, boolean selected) {
    super(has.getCode(), has.getName());
    this.id = has.getId();
    this.date = has.getDate();
    this.selected = selected;
    this.details = has.getDetails();
  }

  public static List<DatedSelection> fromList(List<DatedRecord> list, int selectedId){
    List<DatedSelection> result = new ArrayList<>(list.size());
    for(DatedRecord e: list){
      result.add(new DatedSelection(e, e.getId() == selectedId));
    }

    return result;
  }

  public Date getDate() {
    return date;
  }

  public int getId() {
    return id;
  }

  @Override
  public int hashCode() {
    // Combines code, name, date, flag and details; the id takes no part.
    int result = super.hashCode();
    result = 37 * result + (date != null ? date.hashCode() : 0);
    result = 37 * result + (selected ? 1 : 0);
    result = 37 * result + (details != null ? details.hashCode() : 0);
    return result;
  }

  public DetailRecord getDetails() {
    return details;
  }

  public boolean isSelected() {
    return selected;
  }
}
