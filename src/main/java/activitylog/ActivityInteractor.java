/*
 * Declares one call that takes no input and yields the history events as a single RxJava result.
 */
package activitylog;

import io.reactivex.Single;

import java.util.List;

import entity.Events;

/**
 * The activity log, newest first (app.activity.GetActivityUseCase).
 */
public interface ActivityInteractor {
    Single<List<Events>> execute(Void params);
}
