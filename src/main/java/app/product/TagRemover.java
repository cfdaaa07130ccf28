/*
 * Removes a tag from a product in memory and returns the updated product through a deferred
 * Single, without touching any repository.
 */
package app.product;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.usecase.Scheduler;
import app.usecase.UseCase;
import model.Product;

public class TagRemover extends UseCase<TagRemover.RemoveTagRequest, Product> {

    public TagRemover(Scheduler scheduler) {
        super(scheduler);
    }

    /**
     * Represents a request to remove a tag from a tag holder.
     */
    @SuppressWarnings("checkstyle:RedundantModifier")
    public static class RemoveTagRequest {
        final Product product;
        final String tag;

        public RemoveTagRequest(Product product, String tag) {
            this.product = product;
            this.tag = tag;
        }
    }

    private static Product removeTag(RemoveTagRequest request) {
        // The code works on a copy, so the request's product keeps its tag list. Removal goes
        // through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        List<String> currentTags = new ArrayList<>(request.product.getTags());
        Iterator<String> iterator = currentTags.iterator();
        while (iterator.hasNext()) {
            String currentCollection = iterator.next();
            // Every equal entry is removed, not only the first: tags [a, b, a] with tag a leave
            // [b]. An absent tag leaves an unchanged copy.
            if (currentCollection.equals(request.tag))
                iterator.remove();
        }
        return request.product.withTags(currentTags);
    }

    @Override
    protected Single<Product> buildUseCaseSingle(final RemoveTagRequest removeTagRequest) {
        return Single.fromCallable(() -> removeTag(removeTagRequest));
    }
}
