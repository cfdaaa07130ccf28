/*
 * Fixed integer identifiers for the name and value label views.
 */
package resources;

public final class ViewIds {
    public static final int nameLabelId = 2131361794;
    public static final int valueLabelId = 2131361807;
}
