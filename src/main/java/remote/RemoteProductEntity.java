/*
 * Holds a received product's identity, barcode, raw info text, nested nutrition and summary, and a
 * second set of nutrient values kept as text. Nothing in the class assigns the fields, so all stay
 * at their defaults unless filled from outside.
 */
package remote;

/**
 * A product as the server sends it: the info is a JSON string, fat, carbs, protein and salt are text.
 */
public class RemoteProductEntity {
    private int id;
    private String name;
    private String info;
    /**
     * These nested values are numeric Doubles, while fat, carbs and salt below are strings; no
     * conversion between the two happens here.
     */
    private NutritionEntity nutrition;
    private SummaryEntity summary;
    private String barcode;
    private String fat;
    private String carbs;
    private String protein;
    private String salt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public NutritionEntity getNutrition() {
        return nutrition;
    }

    public SummaryEntity getSummary() {
        return summary;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getFat() {
        return fat;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getProtein() {
        return protein;
    }

    public String getSalt() {
        return salt;
    }
}
