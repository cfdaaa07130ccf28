/*
 * Reads and updates item records stored in Realm, converting between ItemEntity rows and
 * DatedRecord models with an item mapper. Lookups run on the base class scheduler and block the
 * caller until they finish. Each update runs inside a Realm transaction: it loads the row by id,
 * detaches a copy, edits the model, stamps today's date, sets the dirty flag and writes it back
 * with insertOrUpdate.
 */
package app.history;

import db.export.RealmManager;
import db.export.RealmRepository;
import core.Result;
import entity.ItemEntity;
import mapper.ItemMapper;
import io.reactivex.Single;
import io.realm.Realm;
import contract.ItemRepositoryContract;
import app.contracts.DateUtils;
import app.model.DatedRecord;
import model.RawItem;
import sample.Sample;

class ItemRepository extends RealmRepository<DatedRecord, ItemEntity> implements ItemRepositoryContract {

    private final ItemMapper mapper = new ItemMapper();
    private final RealmManager database;

    ItemRepository(RealmManager database) {
        super(database, ItemEntity.class);
        this.database = database;
    }

    /**
     * Queries by the "id" field; a found row is detached with copyFromRealm, and a missing row
     * yields a Result holding null.
     */
    private Result<ItemEntity> findById(int id) {
        ItemEntity item = database.getRealm()
                .where(ItemEntity.class)
                .equalTo("id", id)
                .findFirst();

        return item == null
                ? new Result<>(null)
                : new Result<>(database.getRealm().copyFromRealm(item));
    }

    /**
     * Unwraps the entity and passes it through toModel, so a null entity from findById reaches the
     * mapper as null.
     */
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
        // Runs the query on the repository scheduler, maps to a model there, then blocks the
        // calling thread on blockingGet and unwraps the Result.
        return Single.fromCallable(() -> findById(id))
                .subscribeOn(getScheduler())
                .map(this::mapResult)
                .blockingGet()
                .get();
    }

    @Override
    public void recordSample(final int id, final double amount, final Sample sample) {
        // All reads and writes happen on the Realm instance passed to the transaction, so the load
        // and the write-back are applied together.
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final ItemEntity item = realm.where(ItemEntity.class)
                        .equalTo("id", id)
                        .findFirst();

                // The model is built from a detached copy, so its edits only reach storage through
                // the insertOrUpdate at the end.
                DatedRecord datedRecord = toModel(realm.copyFromRealm(item));
                // The new amount is added to the existing raw item with the same key and category,
                // e.g. an existing 1.0 plus an amount of 2.5 stores 3.5; with no match the amount
                // is stored as given.
                double measuredValue = amount;
                RawItem rawItem = datedRecord.findRawItem(sample.getKey(), sample.getCategory());
                if(rawItem != null) {
                    measuredValue += rawItem.getAmount();
                }
                datedRecord.setValues(sample.getCategory(),
                        sample.getUnit(),
                        sample.getKey(),
                        sample.getSource(),
                        sample.getValue(),
                        measuredValue);
                // Every change stamps today's date and marks the record dirty before it is written
                // back.
                datedRecord.setUpdatedAt(DateUtils.today());
                datedRecord.setDirty(true);

                // insertOrUpdate writes over the stored row that has the same primary key.
                realm.insertOrUpdate(toDataObject(datedRecord));
            }
        });
    }

    @Override
    public void updateValue(final int id, final String name, final Double value) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Loads and detaches the row the same way as recordSample, then changes only the
                // value of the entry found by name.
                ItemEntity item = realm.where(ItemEntity.class).equalTo("id", id).findFirst();
                DatedRecord datedRecord = toModel(realm.copyFromRealm(item));
                datedRecord.setAmount(datedRecord.findItemByName(name), value);
                datedRecord.setUpdatedAt(DateUtils.today());
                datedRecord.setDirty(true);
                realm.insertOrUpdate(toDataObject(datedRecord));
            }
        });
    }

}
