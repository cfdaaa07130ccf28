/*
 * Generic base for repositories that keep app models in Realm. Subclasses supply the conversion
 * between a model and its Realm object, and the public methods handle queries, inserts and
 * deletes. Each public operation is wrapped in an RxJava Completable or Single, run on the
 * manager's scheduler and awaited, so callers block and the repository only touches the Realm on
 * that thread. Writes go through executeTransaction. Reads copy objects out of Realm before
 * mapping, and intermediate values travel wrapped in Result.
 */
package db.export;

import core.Result;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RealmRepository<Model, DataType extends RealmModel> {
    private final RealmManager manager;
    /**
     * The Realm class that queries and deletes target. The uniqueId methods filter on a field
     * named uniqueId, so that class must have one.
     */
    private final Class<DataType> modelClass;
    /**
     * Read once from the manager at construction. Every public method subscribes on it.
     */
    private final Scheduler scheduler;

    public RealmRepository(RealmManager manager, Class<DataType> modelClass) {
        this.manager = manager;
        this.modelClass = modelClass;
        this.scheduler = manager.getScheduler();
    }

    protected abstract Model toModel(DataType product);

    /**
     * Sizes the list to the input and keeps its iteration order; an empty collection gives an
     * empty list.
     */
    protected List<Model> toModels(Collection<DataType> products) {
        List<Model> models = new ArrayList<>(products.size());
        for (DataType product : products) {
            models.add(this.toModel(product));
        }

        return models;
    }

    protected abstract DataType toDataObject(Model product);

    protected List<DataType> toDataObjects(Collection<Model> products) {
        List<DataType> dataObjects = new ArrayList<>(products.size());
        for (Model product : products) {
            dataObjects.add(this.toDataObject(product));
        }

        return dataObjects;
    }

    /**
     * insertOrUpdate replaces a stored object with the same primary key instead of adding a second
     * one.
     */
    public void save(Model model) {
        Completable.fromAction(() -> this.insertAsync(model))
            .subscribeOn(this.scheduler)
            .blockingAwait();
    }

    public void saveAll(Collection<Model> models) {
        Completable.fromAction(() -> this.insertAll(models))
            .subscribeOn(this.scheduler)
            .blockingAwait();
    }

    /**
     * The query runs on the scheduler, then its result is mapped to models. The list travels
     * wrapped in a Result and is unwrapped with get().
     */
    public List<Model> findAll() {
        return (List<Model>) Single.fromCallable(
            this::queryAll
        )
            .subscribeOn(this.scheduler)
            .map(this::toModelList)
            .blockingGet().get();
    }

    public void deleteByUniqueId(String uniqueId) {
        Completable.fromAction(() -> this.deleteByUniqueIdInTransaction(uniqueId))
            .subscribeOn(this.scheduler)
            .blockingAwait();
    }

    /**
     * Blocks until the transaction commits, like every other public method here.
     */
    public void deleteAllAsync() {
        Completable.fromAction(this::deleteAll)
            .subscribeOn(this.scheduler)
            .blockingAwait();
    }

    /**
     * With no match, the query yields Result(null) and toModel is called with null, so the return
     * value then depends on the subclass.
     */
    public Model findByUniqueId(String uniqueId) {
        return (Model) Single.fromCallable(
            () -> this.queryFirstByUniqueId(uniqueId)
        )
            .subscribeOn(this.scheduler)
            .map(this::toModelResult)
            .blockingGet().get();
    }

    /**
     * Runs the caller's block inside a Realm write transaction on the scheduler thread and waits
     * for the commit. An exception thrown in the block is rethrown here.
     */
    public void executeTransaction(Realm.Transaction transaction) {
        Completable.fromAction(() -> this.executeInTransaction(transaction))
            .subscribeOn(this.scheduler)
            .blockingAwait();
    }

    public Scheduler getScheduler() {
        return this.scheduler;
    }

    /**
     * Unwraps the detached Realm object, converts it to a model and rewraps it for
     * blockingGet().get().
     */
    private Result toModelResult(Result result) {
        return new Result(this.toModel((DataType) result.get()));
    }

    private Result queryFirstByUniqueId(String uniqueId) {
        DataType object = this.manager.getRealm().where(this.modelClass).equalTo("uniqueId",
            uniqueId).findFirst();
        // copyFromRealm returns an unmanaged copy, so the object stays readable after the query
        // step and during mapping.
        return object == null ? new Result(null) : new Result(this.manager.getRealm().copyFromRealm(object));
    }

    private Result queryAll() {
        RealmResults<DataType> results = this.manager.getRealm().where(this.modelClass).findAll();
        return new Result(this.manager.getRealm().copyFromRealm(results));
    }

    private Result toModelList(Result result) {
        return new Result(this.toModels((Collection<DataType>) result.get()));
    }

    private void executeInTransaction(Realm.Transaction transaction) {
        this.manager.getRealm().executeTransaction(transaction);
    }

    private void deleteByUniqueIdInTransaction(String uniqueId) {
        // Uses one transaction per call. Every object with this uniqueId is removed, and when none
        // matches the call does nothing.
        this.manager.getRealm().executeTransaction((realm) -> this.deleteWhereUniqueId(uniqueId, realm));
    }

    private void deleteWhereUniqueId(String uniqueId, Realm realm) {
        realm.where(modelClass).equalTo("uniqueId", uniqueId).findAll().deleteAllFromRealm();
    }

    private void deleteAll() {
        this.manager.getRealm().executeTransaction((realm) -> this.deleteAllInTransaction(realm));
    }

    private void deleteAllInTransaction(Realm realm) {
        // Runs inside executeTransaction, which is the same transaction path that inserts and deletes use.
        realm.delete(modelClass);
    }

    private void insertAsync(Model model) {
        this.manager.getRealm().executeTransaction((realm) -> this.insertInTransaction(model, realm));
    }

    private void insertInTransaction(Model model, Realm realm) {
        realm.insertOrUpdate(this.toDataObject(model));
    }

    private void insertAll(Collection<Model> models) {
        this.manager.getRealm().executeTransaction((realm) -> this.insertAllInTransaction(models, realm));
    }

    private void insertAllInTransaction(Collection<Model> models, Realm realm) {
        // The whole collection goes through one insertOrUpdate call instead of one call per item.
        realm.insertOrUpdate(toDataObjects(models));
    }
}
