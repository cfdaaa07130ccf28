/*
 * Converts a remote product entity into an Item model. The product info arrives as a JSON string
 * and is parsed first; nutrition, summary and the four value fields are each converted by their
 * own converter.
 */
package app.history.convert;

import core.BaseConverter;
import core.JsonUtils;
import core.ValueConverter;
import remote.RemoteProductEntity;
import model.Item;
import model.ProductInfo;

public class ProductConverter extends BaseConverter<Item, RemoteProductEntity> {
    @Override
    public Item toModel(RemoteProductEntity productEntity) {

        // If the info JSON yields null, the whole item is dropped and null is returned.
        final ProductInfo info = JsonUtils.fromJson(productEntity.getInfo(), ProductInfo.class);

        if(info == null) return null;

        return new Item(
                productEntity.getId(),
                productEntity.getName(),
                new NutritionConverter().toModel(productEntity.getNutrition()),
                info,
                new SummaryConverter().toModel(productEntity.getSummary()),
                productEntity.getBarcode(),
                new ValueConverter().toModel(productEntity.getFat()),
                new ValueConverter().toModel(productEntity.getCarbs()),
                new ValueConverter().toModel(productEntity.getProtein()),
                new ValueConverter().toModel(productEntity.getSalt()));
    }
}
