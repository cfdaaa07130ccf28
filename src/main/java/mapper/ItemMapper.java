/*
 * Stores a DatedRecord as an ItemEntity keyed by the record's id, with the whole record as JSON
 * from the shared Json.GSON, and parses that JSON back into a DatedRecord.
 */
package mapper;

import app.model.DatedRecord;
import entity.ItemEntity;

/**
 * Converts drafts to stored entities and back; null gives null.
 */
public class ItemMapper {

    public ItemEntity toEntity(DatedRecord record) {
        return record == null ? null : new ItemEntity(record.getId(), Json.GSON.toJson(record));
    }

    public DatedRecord toModel(ItemEntity entity) {
        return entity == null ? null : Json.GSON.fromJson(entity.getContent(), DatedRecord.class);
    }
}
