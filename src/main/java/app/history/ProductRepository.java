/*
 * Looks up products stored in Realm by barcode, alone or together with an inventory id, and maps
 * ProductEntity rows to Product models with a product mapper. Both public lookups run their query
 * on the base class scheduler, block until it finishes and detach the results with copyFromRealm.
 * Barcode lookup normalizes the code first and then matches on prefixes, so it returns the first
 * row whose barcode starts with the normalized value.
 */
package app.history;

import android.text.TextUtils;

import db.export.RealmManager;
import db.export.RealmRepository;
import core.Result;
import entity.ProductEntity;
import mapper.ProductMapper;
import io.reactivex.Single;
import io.realm.RealmQuery;
import contract.ProductRepositoryContract;
import product.Product;

import java.util.ArrayList;
import java.util.List;

class ProductRepository extends RealmRepository<Product, ProductEntity> implements ProductRepositoryContract {

    private final ProductMapper mapper = new ProductMapper();
    private final RealmManager database;

    ProductRepository(RealmManager database) {
        super(database, ProductEntity.class);
        this.database = database;
    }

    /**
     * Returns the first matching managed row, or null when the barcode is null or empty or nothing
     * matches.
     */
    private ProductEntity findByBarcode(String barcode) {

        if(TextUtils.isEmpty(barcode)) return null;

        // A 12-character code gets a leading zero so it goes down the 13-character path, e.g.
        // "012345678905" becomes "0012345678905".
        if (barcode.length() == 12)
            barcode = "0" + barcode;

        RealmQuery<ProductEntity> query;
        // Any length other than 13 is matched as a plain prefix of the stored barcode.
        if (barcode.length() != 13)
            query = database.getRealm()
                    .where(ProductEntity.class)
                    .beginsWith("barcode", barcode);
        else {
            // 13-digit codes are matched without their leading zeros, with and without the last digit
            String substring;
            char lastChar;

            // Counts the leading '0' characters; for "0012345678905" the loop stops at index 2.
            int index = 0;
            for (; index < barcode.length(); index++)
                if (barcode.charAt(index) != '0') break;

            lastChar = barcode.charAt(barcode.length() - 1);
            substring = barcode.substring(index, barcode.length() - 1);

            // For "0012345678905", substring is "1234567890" (leading zeros and last digit
            // removed) and otherBarcode is "12345678905".
            String otherBarcode = substring + lastChar;

            query = database.getRealm()
                    .where(ProductEntity.class)
                    .beginsWith("barcode", substring)
                    .or()
                    .beginsWith("barcode", otherBarcode);
        }

        // findFirst gives a single managed row, or null when no row matches.
        return query.findFirst();
    }

    private List<ProductEntity> queryByInventoryAndBarcode(int inventory, String barcode) {
        return database.getRealm()
                .where(ProductEntity.class)
                .equalTo("inventoryId", inventory)
                .beginsWith("barcode", barcode)
                .findAll();
    }

    private Result<Product> loadByBarcode(String barcode) {

        ProductEntity product = findByBarcode(barcode);

        // A found row is detached before mapping; with no row, toModel receives null.
        Result<ProductEntity> productResult = product == null
                ? new Result<>(null)
                : new Result<>(database.getRealm().copyFromRealm(product));

        return new Result<>(toModel(productResult.get()));
    }

    private Result<List<ProductEntity>> loadByInventory(int inventory, String barcode) {
        List<ProductEntity> products = queryByInventoryAndBarcode(inventory, barcode);

        // A null query result becomes an empty list, so the caller always gets a list back.
        return products == null
                ? new Result<>(new ArrayList<>())
                : new Result<>(database.getRealm().copyFromRealm(products));
    }

    private Result<List<Product>> mapResult(Result<List<ProductEntity>> productsResult) {
        return new Result<>(toModels(productsResult.get()));
    }

    @Override
    protected ProductEntity toDataObject(Product product) {
        return mapper.toEntity(product);
    }

    @Override
    protected Product toModel(ProductEntity productEntity) {
        return mapper.toModel(productEntity);
    }

    @Override
    public Result<Product> getByBarcode(String barcode) {
        // Runs the lookup on the repository scheduler and blocks the caller until the Result is
        // ready.
        return Single.fromCallable(() -> loadByBarcode(barcode))
                .subscribeOn(getScheduler())
                .blockingGet();
    }

    @Override
    public List<Product> getByInventory(int inventory, String barcode) {
        // Selects rows with the given inventory id whose barcode starts with the given value, maps
        // them to models on the scheduler and returns the unwrapped list.
        return Single.fromCallable(() -> loadByInventory(inventory, barcode))
                .subscribeOn(getScheduler())
                .map(this::mapResult)
                .blockingGet()
                .get();
    }

}
