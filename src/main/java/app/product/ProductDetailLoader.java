package app.product;

import threading.BackgroundSchedulerProvider;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.usecase.Scheduler;
import app.usecase.UseCase;
import app.query.ProductSection;
import app.contracts.DataStore;
import app.model.Note;
import model.Product;

/**
 * A use-case which loads product details for a given id.
 */
public class ProductDetailLoader extends UseCase<ProductDetailLoader.ProductIdRequest, Product> {

    private final BackgroundSchedulerProvider scheduler;
    private final DataStore repository;

    /**
     * The scheduler provider is read once here and reused by both parallel loads.
     */
    public ProductDetailLoader(final Scheduler scheduler, final DataStore repository) {
        super(scheduler);
        this.repository = repository;
        this.scheduler = scheduler.getSchedulerProvider();
    }

    /**
     * Request to obtain details of a product.
     */
    @SuppressWarnings("checkstyle:RedundantModifier")
    public static class ProductIdRequest {
        final int productId;

        public ProductIdRequest(int productId) {
            this.productId = productId;
        }
    }

    /**
     * These are the sections the repository fills for the detail view. A section that is not
     * listed here is not loaded.
     */
    private List<ProductSection> requiredFields() {
        return Arrays.asList(
                ProductSection.BASIC,
                ProductSection.PRODUCT_TAX,
                ProductSection.PRODUCT_IMAGE,
                ProductSection.PRODUCT_CUSTOM_IDS,
                ProductSection.PRODUCT_CATEGORY
        );
    }

    /**
     * Emits the product the repository builds for these sections, or the thrown exception as an
     * error. An error after zip has let go (the other load failed first) is dropped.
     */
    private void emitProduct(
            final ProductIdRequest filter,
            final SingleEmitter<Product> emitter
    ) {
        try {
            emitter.onSuccess(repository.createEntry(filter.productId, requiredFields()));
        } catch (final Exception error) {
            emitter.tryOnError(error);
        }
    }

    private void emitMeta(
            final ProductIdRequest filter,
            final SingleEmitter<List<Note>> emitter
    ) {
        try {
            List<Note> metaItems = repository.loadNotes(filter.productId);
            emitter.onSuccess(metaItems);
        } catch (final Exception error) {
            emitter.tryOnError(error);
        }
    }

    private static int compareNames(String name1, String name2) {
        return name1.compareTo(name2);
    }

    /**
     * When the tag list is not null, it is sorted in place in natural String order, so ["b", "A",
     * "a"] becomes ["A", "a", "b"]. Every field is then copied into a new Product with the notes
     * attached. getTags returns the sorted list.
     */
    private Product mergeSortedTags(final Product product, final List<Note> notes) {
        List<String> currentTags = product.getTags();
        if (currentTags != null) {
            Collections.sort(currentTags, (String first, String second)
                    -> ProductDetailLoader.compareNames(first, second));
        }
        return new Product(
                product.getId(),
                product.getName(),
                product.getCode(),
                product.getDescription(),
                product.getPrice(),
                product.getTax(),
                product.getImage(),
                product.getCustomIds(),
                product.getCategory(),
                product.getUnit(),
                product.getTags(),
                notes
        ).withWeight(product.getWeight());
    }

    @Override
    protected Single<Product> buildUseCaseSingle(final ProductIdRequest filter) {
        // Both loads subscribe on background threads and run concurrently. The merge runs only
        // once both succeed, and the first error from either one fails the whole Single.
        return Single.zip(
                Single.<Product>create(productEmitter -> emitProduct(filter, productEmitter))
                        .subscribeOn(scheduler.background()),
                Single.<List<Note>>create(metaEmitter -> emitMeta(filter, metaEmitter))
                        .subscribeOn(scheduler.background()),
                (product, notes) -> mergeSortedTags(product, notes)
        );
    }
}
