/*
 * Maps a remote category to a CategoryRecord in one direction only; toEntity keeps BaseConverter's
 * throwing default.
 */
package converter;

import categories.CategoryRecord;
import core.BaseConverter;
import remote.CategoryEntity;

/**
 * Converts a remote category into a CategoryRecord with the same code and name.
 */
public class CategoryConverter extends BaseConverter<CategoryRecord, CategoryEntity> {
    @Override
    public CategoryRecord toModel(CategoryEntity category) {
        // A null category throws NullPointerException here; MeasureConverter checks for null
        // before it calls this.
        return new CategoryRecord(category.getCode(), category.getName());
    }
}
