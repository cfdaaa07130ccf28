/*
 * Converts between Events and HistoryEntity, keeping the title and storing the date as epoch
 * milliseconds from getTime; toModel rebuilds the Date from that long, and a null input in either
 * direction gives null.
 */
package mapper;

import java.util.Date;

import entity.Events;
import entity.HistoryEntity;

/**
 * Converts log entries to stored entities and back; null gives null.
 */
public class HistoryMapper {

    public HistoryEntity toEntity(Events events) {
        return events == null ? null : new HistoryEntity(events.getTitle(), events.getDate().getTime());
    }

    public Events toModel(HistoryEntity entity) {
        return entity == null ? null : new Events(entity.getTitle(), new Date(entity.getDate()));
    }
}
