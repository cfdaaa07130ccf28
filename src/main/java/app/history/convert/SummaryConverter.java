/*
 * Copies a remote summary entity's date, total, unit, category and name into a Summary model field
 * by field.
 */
package app.history.convert;

import core.BaseConverter;
import remote.SummaryEntity;
import model.Summary;

public class SummaryConverter extends BaseConverter<Summary, SummaryEntity> {
    @Override
    public Summary toModel(SummaryEntity entity) {
        return new Summary(entity.getDate(), entity.getTotal(), entity.getUnit(), entity.getCategory(), entity.getName());
    }
}
