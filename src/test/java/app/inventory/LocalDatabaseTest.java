/*
 * Runs the per-organization storage end to end in the JVM: barcode lookup rules of the product
 * repository, readings adding up in the selected draft with history events, an amount set by name,
 * and moving a draft's entries into another draft. Each test opens its own Realm file, so no test
 * sees another's data. The server is a dynamic proxy answering three DataStore methods from
 * memory, and the main-thread scheduler is replaced by trampoline so results arrive on the calling
 * thread.
 */
package app.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import app.contracts.DataStore;
import app.contracts.ErrorHandler;
import app.domain.Database;
import app.error.NetworkException;
import app.history.HistoryRepositoryFactory;
import app.history.ItemRepositoryFactory;
import app.history.ProductRepositoryFactory;
import app.history.SimpleRepositoryFactory;
import app.model.DatedRecord;
import app.model.DetailRecord;
import app.model.ItemStatus;
import app.product.CollectionMover;
import app.usecase.SaveNamedValueUseCase;
import app.usecase.SaveReadingUseCase;
import app.usecase.Scheduler;
import contract.EventSink;
import contract.ItemRepositoryContract;
import contract.ProductRepositoryContract;
import db.export.RealmManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmConfiguration;
import model.Item;
import product.Product;
import sample.Sample;
import threading.BackgroundSchedulerProvider;
import threading.MainSchedulerProvider;

/**
 * The per-organization database as the app joins it: Realm stand-in, repositories, settings,
 * InventoryState over a server that answers from memory, and the use cases on it.
 */
public class LocalDatabaseTest {
    /**
     * Drops every error passed to the Scheduler; tests check outcomes through the returned Singles
     * instead.
     */
    private static final ErrorHandler IGNORE = new ErrorHandler() {
        @Override
        public void onError(Throwable err) {
        }

        @Override
        public void onFatalError(Throwable err) {
        }
    };

    @BeforeClass
    public static void deliverOnTheCallingThread() {
        // Runs once before any test; the hook applies when the main-thread scheduler is first
        // created, which must happen after this line, since no Android Looper exists in a JVM
        // test.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    private static RealmManager database(String organization) {
        // For example "readings" opens readings.realm.
        return new RealmManager(new RealmConfiguration.Builder().name(organization + ".realm").build());
    }

    /** Inventory 1 with drafts 10 and 11, each call giving new objects as a server would. */
    private static DataStore server() {
        // Any method other than the three below throws UnsupportedOperationException naming it, so
        // an unexpected server call fails the test.
        return (DataStore) Proxy.newProxyInstance(DataStore.class.getClassLoader(), new Class<?>[]{DataStore.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "loadAllGroups":
                            // One inventory, id 1, with status STARTED.
                            return Arrays.asList(new Item(1, "I1", null, new Date(), ItemStatus.STARTED, null, null));
                        case "loadChildren":
                            // Wrapped in a fresh ArrayList so each call returns a new, modifiable
                            // list.
                            return new java.util.ArrayList<>(Arrays.asList(draft(10), draft(11)));
                        case "findChild":
                            // Only args[1], the draft id, is used: 11 gives draft 11 with code D11
                            // and name Draft 11.
                            return draft((Integer) args[1]);
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static DatedRecord draft(int id) {
        return new DatedRecord(id, "D" + id, "Draft " + id, new Date(), DetailRecord.MOBILE);
    }

    private static Database inventory(RealmManager manager, ItemRepositoryContract drafts) throws Exception {
        // Settings are kept in the same Realm file as the drafts passed in.
        Database database = InventoryStateProvider.newInstance(
                RealmSettingsStoreFactory.newInstance(SimpleRepositoryFactory.newInstance(manager)), drafts, server());
        // Every test begins with the inventories loaded, inventory 1 selected and draft 10
        // selected.
        database.loadInventories();
        database.selectInventory(1);
        database.selectDraft(10);
        return database;
    }

    private static Scheduler scheduler() {
        // A new cached pool for each use case; main-thread work runs on trampoline through the
        // hook above.
        return new Scheduler(new BackgroundSchedulerProvider(), new MainSchedulerProvider(), IGNORE);
    }

    private static Product product(String barcode) {
        // product("4006381") gives code C4006381, name P4006381, that barcode and unit szt.
        return new Product("C" + barcode, "P" + barcode, barcode, null, "szt", 0, 0);
    }

    @Test
    public void barcodesMatchByTheirRules() {
        ProductRepositoryContract products = ProductRepositoryFactory.newInstance(database("barcodes"));
        List<Product> catalog = Arrays.asList(product("5901234123457"), product("12345678905"), product("4006381"));
        // All three are placed in inventory 3, so the inventory queries below find them.
        catalog.forEach(p -> p.setInventoryId(3));
        products.saveAll(catalog);

        // A full 13-digit barcode matches itself exactly.
        assertEquals("5901234123457", products.getByBarcode("5901234123457").get().getBarcode());
        // 12 digits get a leading zero; 13 digits match without their leading zeros, with or
        // without the check digit.
        assertEquals("12345678905", products.getByBarcode("012345678905").get().getBarcode());
        assertEquals("12345678905", products.getByBarcode("0012345678905").get().getBarcode());
        // A 7-digit barcode also matches exactly.
        assertEquals("4006381", products.getByBarcode("4006381").get().getBarcode());
        // An unknown code and empty text both give an empty Optional.
        assertFalse(products.getByBarcode("777").isPresent());
        assertFalse(products.getByBarcode("").isPresent());

        // An empty prefix matches all three products of inventory 3.
        assertEquals(3, products.getByInventory(3, "").size());
        // Prefix 400 matches only 4006381.
        assertEquals("4006381", products.getByInventory(3, "400").get(0).getBarcode());
        // A matching prefix in another inventory finds nothing.
        assertTrue(products.getByInventory(4, "400").isEmpty());

        products.deleteAll();
        // deleteAll leaves no product in the repository.
        assertTrue(products.findAll().isEmpty());
    }

    @Test
    public void readingsAddUpAndAnAmountIsSetByName() throws Exception {
        RealmManager manager = database("readings");
        ItemRepositoryContract drafts = ItemRepositoryFactory.newInstance(manager);
        EventSink history = HistoryRepositoryFactory.newInstance(manager);
        Database database = inventory(manager, drafts);
        SaveReadingUseCase saveReading = new SaveReadingUseCase(scheduler(), database, drafts, history);
        // Quantity 3, total 4.0, no price, category named Fruit with code F.
        Sample apple = new Sample("A", "Apple", 3, 4.0, null, "Fruit", "F");

        // blockingGet waits for the background work, so the second reading starts after the first
        // is stored.
        saveReading.execute(new SaveReadingUseCase.SaveReadingRequest(apple, 1.0)).blockingGet();
        saveReading.execute(new SaveReadingUseCase.SaveReadingRequest(apple, 1.5)).blockingGet();
        DatedRecord draft = database.getSelectedDraft();
        // The two amounts add up: 1.0 + 1.5 = 2.5.
        assertEquals(2.5, draft.getEntry("A").getAmount(), 0);
        assertEquals("Apple", draft.getEntry("A").getName());
        // The entry takes its category code from the sample's categoryCode.
        assertEquals("F", draft.getEntry("A").getCategory().getCode());
        // Local changes mark the draft dirty.
        assertTrue(draft.isDirty());

        // Setting a named amount replaces 2.5 with 7.0 rather than adding to it.
        new SaveNamedValueUseCase(scheduler(), database, drafts, history)
                .execute(new SaveNamedValueUseCase.SaveNamedValueRequest("A", 7.0)).blockingGet();
        assertEquals(7.0, database.getSelectedDraft().getEntry("A").getAmount(), 0);
        // Three history events: two readings and one named amount.
        assertEquals(3, history.findAll().size());

        // A dirty local draft is kept when it is selected again.
        database.selectDraft(10);
        assertEquals(7.0, database.getSelectedDraft().getEntry("A").getAmount(), 0);
    }

    @Test
    public void theDraftMovesIntoAnotherDraft() throws Exception {
        RealmManager manager = database("move");
        ItemRepositoryContract drafts = ItemRepositoryFactory.newInstance(manager);
        Database database = inventory(manager, drafts);
        // Written straight through the repository, so no history event is recorded.
        drafts.recordSample(10, 2.0, new Sample("A", "Apple", 0, null, null, null, null));
        CollectionMover mover = new CollectionMover(scheduler(), database, drafts);

        // A successful move emits true and makes draft 11 the selected one.
        assertTrue(mover.execute(new CollectionMover.MoveRequest(11)).blockingGet());
        assertEquals(11, database.getSelectedDraftId());
        assertEquals(2.0, drafts.getItem(11).getEntry("A").getAmount(), 0);
        // Only entries that exist are carried; B was never recorded.
        assertNull(drafts.getItem(11).getEntry("B"));

        // A second move into 11, now the selected draft, fails with NetworkException; await blocks
        // until the error is delivered.
        mover.execute(new CollectionMover.MoveRequest(11)).test().await().assertError(NetworkException.class);
    }
}
