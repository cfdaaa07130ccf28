/*
 * Turns an edit request into one chained Completable that saves the product, then applies the tag
 * differences between the current and the new product. The tag differences are computed from both
 * products' tag lists while the Single is being built. The repository calls run only on
 * subscription, one stage after another. Any failure ends the chain with an error, and success
 * always yields true.
 */
package app.product;

import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import app.usecase.Scheduler;
import app.usecase.UseCase;
import app.contracts.DataStore;
import app.request.SyncRequest;
import model.Product;

/**
 * Saves the changed product and then attaches the tags found only in the new product and
 * detaches the tags found only in the current product.
 */
public class TagSynchronizer extends UseCase<SyncRequest, Boolean> {

    private final DataStore repository;

    public TagSynchronizer(Scheduler scheduler, DataStore repository) {
        super(scheduler);
        this.repository = repository;
    }

    /**
     * This supplies the Single's value once the whole chain completes. A failure arrives as an
     * error, never as false.
     */
    private static Boolean alwaysTrue() {
        return true;
    }

    /**
     * Returns the entries of collection2 that collection1 lacks, keeping collection2's order and
     * duplicates. Each contains call is a linear scan. Example: first [a, b] and second [b, c]
     * give [c].
     */
    static List<String> onlyInSecond(List<String> collection1, List<String> collection2) {
        List<String> result = new ArrayList<>();
        for (String collection : collection2) {
            if (!collection1.contains(collection))
                result.add(collection);
        }
        return result;
    }

    /**
     * This mirrors onlyInSecond: first [a, b] and second [b, c] give [a], the tags to detach.
     */
    static List<String> onlyInFirst(List<String> collection1, List<String> collection2) {
        List<String> result = new ArrayList<>();
        for (String collection : collection1) {
            if (!collection2.contains(collection))
                result.add(collection);
        }
        return result;
    }

    /**
     * Only weight, description and price come from the request. Every other field keeps the current
     * product's value.
     */
    private void saveChanges(Product currentProduct, SyncRequest syncRequest)
            throws ErrorMessageException, ServerMessageException {
        Product updatedProduct = Product.withChanges(
                currentProduct,
                syncRequest.getWeight(),
                syncRequest.getDescription(),
                syncRequest.getPrice()
        );
        repository.saveEntry(updatedProduct);
    }

    private void attachTag(Product currentProduct, String tag)
            throws ErrorMessageException, ServerMessageException {
        repository.attachBarcode(currentProduct, tag);
    }

    private CompletableSource attachTagAsync(Product currentProduct, String tag) {
        // fromAction defers the repository call until subscription and turns its exceptions into a
        // Completable error; detachTagAsync does the same for detachBarcode.
        return Completable.fromAction(() -> attachTag(currentProduct, tag));
    }

    private void detachTag(Product currentProduct, String tag)
            throws ErrorMessageException, ServerMessageException {
        repository.detachBarcode(currentProduct, tag);
    }

    private CompletableSource detachTagAsync(Product currentProduct, String tag) {
        return Completable.fromAction(() -> detachTag(currentProduct, tag));
    }

    @Override
    protected Single<Boolean> buildUseCaseSingle(SyncRequest syncRequest) {
        // Both tag lists are read and diffed below, during this method. A null tag list on either
        // product therefore throws from here rather than failing the returned Single.
        Product currentProduct = syncRequest.getCurrentProduct();
        Product newProduct = syncRequest.getNewProduct();
        Completable applyNewChanges = Completable.fromAction(
                () -> saveChanges(currentProduct, syncRequest)
        );
        // Attaching and detaching both target currentProduct, not the updated product that
        // saveChanges writes.
        Completable attachTags = Observable.fromIterable(
            onlyInSecond(currentProduct.getTags(), newProduct.getTags())
        ).flatMapCompletable(tag -> attachTagAsync(currentProduct, tag));
        Completable detachTags = Observable.fromIterable(
            onlyInFirst(currentProduct.getTags(), newProduct.getTags())
        ).flatMapCompletable(tag -> detachTagAsync(currentProduct, tag));
        // andThen subscribes each stage only after the previous one completes, so a failed save
        // skips all tag changes and a failed attach skips the detaches. With current [a, b] and
        // new [b, c], the chain saves, attaches c, detaches a, then emits true.
        return applyNewChanges.andThen(attachTags).andThen(detachTags)
                .toSingle(TagSynchronizer::alwaysTrue);
    }
}
