/*
 * Answers one flag from the Database, isScalesSelected, as a Single.
 */
package app.usecase;

import app.domain.Database;
import io.reactivex.Single;
import usecase.ProductStateSource;

/**
 * Whether the selected draft is weighed on the scale: the product-state panel then works in scale
 * mode.
 */
public class GetInventoryUseCase extends UseCase<Void, Boolean> implements RepositoryUseCase, usecase.ScaleModeSource, ProductStateSource {

    private final Database database;

    public GetInventoryUseCase(Scheduler scheduler, Database database) {
        super(scheduler);
        this.database = database;
    }

    @Override
    protected Single<Boolean> createSingle(Void params) {
        // Read again on each subscription, so a draft selected later changes the next answer.
        return Single.fromCallable(database::isScalesSelected);
    }
}
