/*
 * Converts between a remote scale entity and the RawItem model. Reading flattens the nested
 * measure into value, unit and an optional category record; writing builds a new measure from the
 * value and unit alone.
 */
package app.history.convert;

import core.BaseConverter;
import converter.CategoryConverter;
import remote.MeasureEntity;
import remote.ScaleEntity;
import categories.CategoryRecord;
import model.RawItem;

public class ScaleConverter extends BaseConverter<RawItem, ScaleEntity> {
    @Override
    public RawItem toModel(ScaleEntity scale) {

        // The category is converted only when the measure has one; otherwise the item gets null.
        CategoryRecord category = scale.getMeasure().getCategory() != null
                ? (new CategoryConverter().toModel(scale.getMeasure().getCategory()))
                : null;

        return new RawItem(
                scale.getId(),
                scale.getName(),
                scale.getCategory(),
                scale.getAmount(),
                scale.getMeasure().getValue(),
                scale.getMeasure().getUnit(),
                category);
    }

    @Override
    public ScaleEntity toEntity(RawItem item) {
        // Only value and unit go into the new measure entity; the item's own category field is
        // passed to the scale entity separately.
        final MeasureEntity measureEntity = new MeasureEntity(item.getValue(), item.getUnit());

        return new ScaleEntity(item.getId(), item.getName(), measureEntity, item.getCategory(), item.getAmount());
    }
}
