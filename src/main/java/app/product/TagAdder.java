/*
 * Adds one tag to a product in memory and returns the result of withTags as a deferred Single.
 * Nothing is written to a repository.
 */
package app.product;

import io.reactivex.Single;

import java.util.List;

import app.usecase.Scheduler;
import app.usecase.UseCase;
import model.Product;

public class TagAdder extends UseCase<TagAdder.AddTagRequest, Product> {

    public TagAdder(Scheduler scheduler) {
        super(scheduler);
    }

    /**
     * Represents a request to add a new tag to a tag holder.
     */
    @SuppressWarnings("checkstyle:RedundantModifier")
    public static final class AddTagRequest {
        final Product product;
        final String tag;

        public AddTagRequest(Product product, String tag) {
            this.product = product;
            this.tag = tag;
        }
    }

    private static Product addTag(AddTagRequest request) {
        List<String> newTags = request.product.getTags();
        // The tag is appended, without a duplicate check, to the very list getTags returned. That
        // same list object is then passed to withTags.
        newTags.add(request.tag);
        return request.product.withTags(newTags);
    }

    @Override
    protected Single<Product> buildUseCaseSingle(AddTagRequest collectionPatchRequest) {
        // Any exception from addTag, such as a null tag list, becomes the Single's error instead
        // of being thrown here.
        return Single.fromCallable(() -> addTag(collectionPatchRequest));
    }
}
