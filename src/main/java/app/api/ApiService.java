package app.api;

import threading.BackgroundSchedulerProvider;
import threading.HomeInteractor;

/**
 * The app's background executor, under the name the application graph provides it by.
 */
public class ApiService extends BackgroundSchedulerProvider implements HomeInteractor {
}
