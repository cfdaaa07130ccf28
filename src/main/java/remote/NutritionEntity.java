/*
 * Five nutrition values with getters only; boxed Double lets an absent value stay null instead of
 * reading as 0.0, and nothing here assigns them.
 */
package remote;

/**
 * Nutrition values as the server sends them.
 */
public class NutritionEntity {
    private Double fat;
    private Double carbs;
    private Double salt;
    private Double sugar;
    private Double calories;

    public Double getFat() {
        return fat;
    }

    public Double getCarbs() {
        return carbs;
    }

    public Double getSalt() {
        return salt;
    }

    public Double getSugar() {
        return sugar;
    }

    public Double getCalories() {
        return calories;
    }
}
