/*
 * Reads the stored token from settings and passes it to queryDao.findOrganizations inside a lazily
 * run Single, which the UseCase base class schedules.
 */
package app.auth;

import java.util.List;

import app.contracts.QueryDao;
import app.usecase.Scheduler;
import app.usecase.UseCase;
import contract.SettingsContract;
import io.reactivex.Single;
import model.Organization;

/**
 * The organizations of the logged-in user, from the server with the stored token.
 */
public class FetchOrganizationsUseCase extends UseCase<Void, List<Organization>> {
    private final QueryDao queryDao;
    private final SettingsContract settings;

    public FetchOrganizationsUseCase(Scheduler scheduler, QueryDao queryDao, SettingsContract settings) {
        super(scheduler);
        this.queryDao = queryDao;
        this.settings = settings;
    }

    @Override
    protected Single<List<Organization>> buildUseCaseSingle(Void params) {
        // The token is read when the Single is subscribed, not when the use case is built, so a
        // token stored after construction is the one used.
        return Single.fromCallable(() -> queryDao.findOrganizations(settings.getToken()));
    }
}
