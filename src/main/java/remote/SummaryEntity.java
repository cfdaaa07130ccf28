/*
 * Summary values with getters only; the total stays null when absent, and the category is plain
 * text rather than a nested object.
 */
package remote;

import java.util.Date;

/**
 * A product summary as the server sends it.
 */
public class SummaryEntity {
    private Date date;
    private Double total;
    private String unit;
    private String category;
    private String name;

    public Date getDate() {
        return date;
    }

    public Double getTotal() {
        return total;
    }

    public String getUnit() {
        return unit;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}
