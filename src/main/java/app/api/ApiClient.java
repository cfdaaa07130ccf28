package app.api;

import data.CacheRepository;

import threading.AppScheduler;
import threading.MainSchedulerProvider;

/**
 * The main-thread scheduler, under the name the application graph provides it by.
 */
public class ApiClient extends MainSchedulerProvider implements AppScheduler, CacheRepository {
}
