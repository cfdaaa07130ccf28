/*
 * Two-way converter for a measure. Reading copies the product fields from the measure's value,
 * converts its optional category through CategoryConverter and attaches the unit. Writing keeps
 * only what the remote entity has room for.
 */
package converter;

import core.BaseConverter;
import model.RawItem;
import remote.MeasureEntity;

/**
 * Converts a measure: its value (the product data), unit and category. A missing measure stays null.
 * As in ScaleConverter, only value and unit are written back.
 */
public class MeasureConverter extends BaseConverter<RawItem, MeasureEntity> {
    @Override
    public RawItem toModel(MeasureEntity measure) {
        if (measure == null) return null;
        // A measure whose value is null throws NullPointerException when its fields are read
        // below.
        RawItem value = measure.getValue();
        // Code, name, quantity, total and price come from the value; the category is converted
        // only when present, so a missing one stays null.
        return new RawItem(value.getCode(), value.getName(), value.getQuantity(), value.getTotal(), value.getPrice(),
                measure.getCategory() != null ? new CategoryConverter().toModel(measure.getCategory()) : null,
                measure.getUnit());
    }

    @Override
    public MeasureEntity toEntity(RawItem item) {
        // A null item gives a null entity, and writing ignores the category and the other fields.
        return item == null ? null : new MeasureEntity(item.getValue(), item.getUnit());
    }
}
