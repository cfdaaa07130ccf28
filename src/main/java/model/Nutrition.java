/*
 * Holds five nutrition values, each a Double so that a missing value can be null rather than zero;
 * all are set once in the constructor.
 */
package model;

/**
 * Nutrition values of a product.
 */
public class Nutrition {
    private final Double fat;
    private final Double carbs;
    private final Double salt;
    private final Double sugar;
    private final Double calories;

    public Nutrition(Double fat, Double carbs, Double salt, Double sugar, Double calories) {
        this.fat = fat;
        this.carbs = carbs;
        this.salt = salt;
        this.sugar = sugar;
        this.calories = calories;
    }
}
