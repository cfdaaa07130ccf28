/*
 * Stores history events through the shared Realm repository base and converts them with a history
 * mapper in both directions. Saves of single events and of batches discard any exception, so
 * callers are never told about a failed write. Reads come back sorted by event date, newest first.
 */
package app.history;

import db.export.RealmManager;
import db.export.RealmRepository;
import entity.HistoryEntity;
import mapper.HistoryMapper;
import contract.EventSink;
import entity.Events;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

class HistoryRepository extends RealmRepository<Events, HistoryEntity> implements EventSink {

    /**
     * Compares the second event's time to the first's to sort newest first, e.g. dates at 1000 ms
     * and 2000 ms give Long.compare(2000, 1000) = 1, so the 2000 ms event is placed first.
     */
    private static int compareByTimeDesc(Events event1, Events event2) {
        return Long.compare(event2.getDate().getTime(), event1.getDate().getTime());
    }

    private final HistoryMapper mapper = new HistoryMapper();
    HistoryRepository(RealmManager database) {
        super(database, HistoryEntity.class);
    }

    @Override
    public void save(Events model) {
        // Any failure inside the base save is swallowed here, so this method never throws.
        try {
            super.save(model);
        }catch (Exception ignored){}
    }

    @Override
    protected HistoryEntity toDataObject(Events model) {
        return mapper.toEntity(model);
    }

    @Override
    protected Events toModel(HistoryEntity entity) {
        return mapper.toModel(entity);
    }

    @Override
    public void saveAll(Collection<Events> data) {
        // Same handling as save: a failing batch write is dropped without reaching the caller.
        try {
            super.saveAll(data);
        }catch (Exception ignored){}
    }

    @Override
    public List<Events> findAll() {
        List<Events> data = super.findAll();
        // Sorts the list returned by the base class in place, newest date first, before handing it
        // on.
        Collections.sort(data, HistoryRepository::compareByTimeDesc);
        return data;
    }
}
