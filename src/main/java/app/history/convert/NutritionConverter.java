/*
 * Converts a remote nutrition entity into a Nutrition model, copying fat, carbs, salt, sugar and
 * calories in that order.
 */
package app.history.convert;

import core.BaseConverter;
import remote.NutritionEntity;
import model.Nutrition;

public class NutritionConverter extends BaseConverter<Nutrition, NutritionEntity> {
    @Override
    public Nutrition toModel(NutritionEntity nutritionEntity) {
        // A null entity gives a null model, so callers can pass an absent nutrition block through.
        if(nutritionEntity == null) return null;

        return new Nutrition(
                nutritionEntity.getFat(),
                 nutritionEntity.getCarbs(),
                 nutritionEntity.getSalt(),
                 nutritionEntity.getSugar(),
                 nutritionEntity.getCalories());
    }
}
