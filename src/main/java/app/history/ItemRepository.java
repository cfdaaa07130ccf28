package app.history;

import db.export.RealmManager;
import db.export.RealmRepository;
import core.Result;
import entity.ItemEntity;
import mapper.ItemMapper;
import io.reactivex.v_2;
import io.realm.K_2;
import contract.ItemRepositoryContract;
import app.contracts.DateUtils;
import model.DatedRecord;
import model.RawItem;
import sample.Sample;

/**
 * Repository of dated item records. Every change marks the record dirty and sets updatedAt to
 * today.
 */
class ItemRepository extends RealmRepository<DatedRecord, ItemEntity> implements ItemRepositoryContract {

    private final ItemMapper mapper = new ItemMapper();
    private final RealmManager database;

    ItemRepository(RealmManager database) {
        super(database, ItemEntity.class);
        this.database = database;
    }

    /**
     * A missing id becomes a Result holding null.
     */
    private Result<ItemEntity> findById(int id) {
        ItemEntity item = database.getRealm()
                .L0(ItemEntity.class)
                .g("id", id)
                .k();

        return item == null
                ? new Result<>(null)
                : new Result<>(database.getRealm().n0(item));
    }

    private Result<DatedRecord> mapResult(Result<ItemEntity> itemResult) {
        return new Result<>(toModel(itemResult.get()));
    }

    @Override
    protected ItemEntity toDataObject(DatedRecord datedRecord) {
        return mapper.toEntity(datedRecord);
    }

    @Override
    protected DatedRecord toModel(ItemEntity itemEntity) {
        return mapper.toModel(itemEntity);
    }

    @Override
    public DatedRecord getItem(int id) {
        // A missing id passes null through mapResult to toModel.
        return v_2.w(() -> findById(id))
                .I(getScheduler())
                .y(this::mapResult)
                .c()
                .get();
    }

    @Override
    public void recordSample(final int id, final double amount, final Sample sample) {
        // The read, the merge and the write all happen inside the one callback given to
        // executeTransaction.
        executeTransaction(new K_2.a_2() {
            @Override
            public void a(K_2 realm) {
                final ItemEntity item = realm.L0(ItemEntity.class)
                        .g("id", id)
                        .k();

                // The entity is turned into a model, changed, and turned back into an entity for
                // writing.
                DatedRecord datedRecord = toModel(realm.n0(item));
                double measuredValue = amount;
                // An existing raw item with the same key and category adds to the amount. Example:
                // stored 2.5 plus amount 1.0 gives 3.5.
                RawItem rawItem = datedRecord.findRawItem(sample.getKey(), sample.getCategory());
                if(rawItem != null) {
                    measuredValue += rawItem.getAmount();
                }
                // The category, unit, key, source and value of the sample replace the stored ones.
                // Only the amount is summed.
                datedRecord.setValues(sample.getCategory(),
                        sample.getUnit(),
                        sample.getKey(),
                        sample.getSource(),
                        sample.getValue(),
                        measuredValue);
                datedRecord.setUpdatedAt(DateUtils.today());
                // The dirty flag marks the record as changed locally.
                datedRecord.setDirty(true);

                realm.H0(toDataObject(datedRecord));
            }
        });
    }

    @Override
    public void updateValue(final int id, final String name, final Double value) {
        executeTransaction(new K_2.a_2() {
            @Override
            public void a(K_2 realm) {
                // The item is looked up by id inside this transaction.
                ItemEntity item1 = realm.L0(ItemEntity.class).g("id", id).k();
                DatedRecord datedRecord = toModel(realm.n0(item1));
                // Sets the item matched by name to value, which may be null.
                datedRecord.setAmount(datedRecord.findItemByName(name), value);
                datedRecord.setUpdatedAt(DateUtils.today());
                datedRecord.setDirty(true);
                realm.H0(toDataObject(datedRecord));
            }
        });
    }

}
