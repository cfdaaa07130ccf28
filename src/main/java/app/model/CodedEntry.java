/*
 * Base entry holding a code and a name, either possibly null, which the model classes extend;
 * hashCode combines the two, treating null as 0.
 */
package app.model;

import java.io.Serializable;

public class CodedEntry implements Serializable {
  private final String code;
  private final String name;

  public CodedEntry(String code, String name){
    this.code = code;
    this.name = name;
  }

  public String getName(){
    return name;
  }

  public String getCode() {
    return code;
  }

  @Override
  public int hashCode() {
    int result = code != null ? code.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }
}
