/*
 * Wraps the event sink's findAll in a lazily run Single, and the UseCase base class schedules it
 * with the given Scheduler. The Void params can only be null and are ignored.
 */
package app.activity;

import activitylog.ActivityInteractor;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import contract.EventSink;
import entity.Events;
import io.reactivex.Single;
import java.util.List;

/**
 * The activity log: the history events, newest first.
 */
public class GetActivityUseCase extends UseCase<Void, List<Events>> implements ActivityInteractor {
    private final EventSink eventSink;

    public GetActivityUseCase(Scheduler scheduler, EventSink eventSink) {
        super(scheduler);
        this.eventSink = eventSink;
    }

    @Override
    protected Single<List<Events>> buildUseCaseSingle(Void params) {
        // fromCallable defers the read until subscription, and an exception from findAll becomes
        // the Single's error.
        return Single.fromCallable(eventSink::findAll);
    }
}
