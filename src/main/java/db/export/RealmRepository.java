package db.export;

import io.reactivex.v_2;
import io.realm.K_2;
import io.realm.X_2;
import io.realm.d0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base repository that maps Model to stored DataType and back. Every database call runs on the
 * manager's scheduler.
 */
public abstract class RealmRepository<Model, DataType extends X_2> {
    private final RealmManager manager;
    private final Class<DataType> modelClass;
    private final io.reactivex.u_2 scheduler;

    public RealmRepository(RealmManager manager, Class<DataType> modelClass) {
        this.manager = manager;
        this.modelClass = modelClass;
        // Read once here and reused by every operation. A later change in the manager's scheduler
        // is not picked up.
        this.scheduler = manager.getScheduler();
    }

    protected abstract Model toModel(DataType product);

    /**
     * Keeps the input order and size. Empty input gives an empty list.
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

    public void save(Model model) {
        io.reactivex.b_2.h(() -> this.insertAsync(model))
            .n(this.scheduler)
            .e();
    }

    public void saveAll(Collection<Model> models) {
        io.reactivex.b_2.h(() -> this.insertAll(models))
            .n(this.scheduler)
            .e();
    }

    /**
     * The query runs on the scheduler, then its result is mapped to models. The list travels
     * wrapped in d2.d_2 and is unwrapped with a().
     */
    public List<Model> findAll() {
        return (List<Model>) ((d2.d_2) v_2.w(
            this::queryAll
        )
            .I(this.scheduler)
            .y(this::toModelList)
            .c()).a();
    }

    public void deleteByUniqueId(String uniqueId) {
        io.reactivex.b_2.h(() -> this.deleteByUniqueIdInTransaction(uniqueId))
            .n(this.scheduler)
            .e();
    }

    public void deleteAllAsync() {
        io.reactivex.b_2.h(this::deleteAll)
            .n(this.scheduler)
            .e();
    }

    /**
     * When nothing matches, toModel receives null, so subclasses must accept null there.
     */
    public Model findByUniqueId(String uniqueId) {
        return (Model) ((d2.d_2) v_2.w(
            () -> this.queryFirstByUniqueId(uniqueId)
        )
            .I(this.scheduler)
            .y(this::toModelResult)
            .c()).a();
    }

    public void executeTransaction(K_2.a_2 transaction) {
        io.reactivex.b_2.h(() -> this.executeInTransaction(transaction))
            .n(this.scheduler)
            .e();
    }

    public io.reactivex.u_2 getScheduler() {
        return this.scheduler;
    }

    private d2.d_2 toModelResult(d2.d_2 result) {
        return new d2.d_2(this.toModel((DataType) result.a()));
    }

    private d2.d_2 queryFirstByUniqueId(String uniqueId) {
        // The "uniqueId" field name must match the stored class. Only the first match is returned.
        DataType object = this.manager.getRealm().L0(this.modelClass).h("uniqueId",
            uniqueId).k();
        return object == null ? new d2.d_2(null) : new d2.d_2(this.manager.getRealm().n0(object));
    }

    private d2.d_2 queryAll() {
        d0_2 results = this.manager.getRealm().L0(this.modelClass).j();
        return new d2.d_2(this.manager.getRealm().p0(results));
    }

    private d2.d_2 toModelList(d2.d_2 result) {
        return new d2.d_2(this.toModels((Collection<DataType>) result.a()));
    }

    private void executeInTransaction(K_2.a_2 transaction) {
        this.manager.getRealm().z0(transaction);
    }

    private void deleteByUniqueIdInTransaction(String uniqueId) {
        this.manager.getRealm().z0((realm) -> this.deleteWhereUniqueId(uniqueId, realm));
    }

    private void deleteWhereUniqueId(String uniqueId, K_2 realm) {
        // Deletes every object with this uniqueId, not only the first.
        realm.L0(modelClass).h("uniqueId", uniqueId).j().g();
    }

    private void deleteAll() {
        this.manager.getRealm().z0((realm) -> this.deleteAllInTransaction(realm));
    }

    private void deleteAllInTransaction(K_2 realm) {
        // Runs inside z(), which is the same transaction path that inserts and deletes use.
        realm.y0(modelClass);
    }

    private void insertAsync(Model model) {
        this.manager.getRealm().z0((realm) -> this.insertInTransaction(model, realm));
    }

    private void insertInTransaction(Model model, K_2 realm) {
        // Conversion happens inside the transaction, so toDataObject runs on the scheduler thread.
        realm.H0(this.toDataObject(model));
    }

    private void insertAll(Collection<Model> models) {
        this.manager.getRealm().z0((realm) -> this.insertAllInTransaction(models, realm));
    }

    private void insertAllInTransaction(Collection<Model> models, K_2 realm) {
        // The whole collection goes through one z() call instead of one call per item.
        realm.I0(toDataObjects(models));
    }
}
