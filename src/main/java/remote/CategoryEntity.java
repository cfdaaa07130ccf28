/*
 * Read-only holder of a category's code and name; the class itself never assigns either field.
 */
package remote;

/**
 * A category as the server sends it.
 */
public class CategoryEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
