/*
 * Immutable value type; equals and hashCode both use code and name, so records work as hash keys.
 */
package categories;

import java.util.Objects;

/**
 * Category of a product or an inventory. Two records are equal when code and name are.
 */
public class CategoryRecord {
    private final String code;
    private final String name;

    public CategoryRecord(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CategoryRecord)) return false;
        CategoryRecord other = (CategoryRecord) obj;
        // Objects.equals treats nulls as equal: a record (null, "Dairy") equals another (null,
        // "Dairy") but not ("D1", "Dairy").
        return Objects.equals(code, other.code) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name);
    }
}
