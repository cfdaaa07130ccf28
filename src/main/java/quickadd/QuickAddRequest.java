/*
 * Extends AppendRequest with the product and scanned barcode, adding the user's DialogResult.
 * Instances are not changed: withResult builds a new request carrying the same product and
 * barcode, with the new answer.
 */
package quickadd;

import app.request.AppendRequest;

import dialog.DialogResult;

import model.Product;

/**
 * The append request of a quick add: the scanned barcode to attach to the chosen product, with the
 * user's answer to the confirmation once given.
 */
public class QuickAddRequest extends AppendRequest {
    private final DialogResult result;

    public QuickAddRequest(Product product, String barcode, DialogResult result) {
        super(product, barcode);
        this.result = result;
    }

    public String getBarcode() {
        // Reads the barcode back through the parent's getCollection, which is where the
        // constructor's super call passed it.
        return getCollection();
    }

    public DialogResult getResult() {
        return result;
    }

    public QuickAddRequest withResult(DialogResult result) {
        // Returns a new request and leaves this one as it was.
        return new QuickAddRequest(getProduct(), getBarcode(), result);
    }
}
