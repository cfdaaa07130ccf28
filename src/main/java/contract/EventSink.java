/*
 * Write and read contract for activity log entries; send and sendAll are aliases that delegate to
 * save and saveAll.
 */
package contract;

import java.util.Collection;
import java.util.List;

import entity.Events;

/**
 * The activity log: entries are written as they happen and listed newest first.
 */
public interface EventSink {
    void save(Events event);

    void saveAll(Collection<Events> events);

    List<Events> findAll();

    default void send(Events event) {
        save(event);
    }

    /**
     * A List is a Collection, so it passes to saveAll unchanged.
     */
    default void sendAll(List<Events> events) {
        saveAll(events);
    }
}
