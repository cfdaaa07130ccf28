/*
 * Declares the storage operations for products, their barcodes, notes and tags, and for groups and
 * dated child records. Most methods declare ErrorMessageException and ServerMessageException.
 * findChild, loadTags and loadChildren declare no checked exceptions, so any failure in them can
 * only surface as an unchecked exception.
 */
package app.contracts;

import java.util.List;

import app.model.DatedRecord;
import app.model.Note;
import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.query.ProductQuery;
import app.query.ProductSection;
import model.Item;
import model.Product;

public interface DataStore {

    DatedRecord findChild(int groupId, int itemId);

    void saveChild(DatedRecord child) throws ErrorMessageException, ServerMessageException;

    /**
     * attachBarcode adds the barcode to the product, and detachBarcode takes it off.
     */
    void attachBarcode(Product product, String barcode) throws ErrorMessageException, ServerMessageException;

    void detachBarcode(Product product, String barcode) throws ErrorMessageException, ServerMessageException;

    List<Product> searchEntries(String query) throws ErrorMessageException, ServerMessageException;

    /**
     * Takes a type id and a list of section values, and returns the resulting product.
     */
    Product createEntry(int typeId, List<ProductSection> values) throws ErrorMessageException, ServerMessageException;

    void saveEntry(Product value) throws ErrorMessageException, ServerMessageException;

    List<Product> loadEntries(ProductQuery id) throws ErrorMessageException, ServerMessageException;

    List<Note> loadNotes(int itemId) throws ErrorMessageException, ServerMessageException;

    /**
     * Returns product.Product, which is a different type from the model.Product used by the other
     * entry methods.
     */
    List<product.Product> loadTags(int itemId);

    List<DatedRecord> loadChildren(int parentId);

    Item loadGroup(int groupId) throws ErrorMessageException, ServerMessageException;

    List<Item> loadAllGroups() throws ErrorMessageException, ServerMessageException;
}
