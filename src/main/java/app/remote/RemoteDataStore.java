/*
 * Reads and writes one organization's server data: inventories and their drafts and product
 * catalog, and products with their barcodes and packages. Every relative path becomes
 * organizations/<id>/<path> and is resolved through the FileStore. Calls that change data or look
 * up products go through call with the connection's token and can throw the server exceptions. The
 * read path returns parsed data without checked exceptions.
 */
package app.remote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.contracts.DataStore;
import app.contracts.FileStore;
import app.error.ErrorMessageException;
import app.error.ServerMessageException;
import app.model.DatedRecord;
import app.model.Note;
import app.query.ProductQuery;
import app.query.ProductSection;
import common.ServerUrls;
import contract.SettingsContract;
import http.client.HttpMethod;
import model.Item;
import model.Product;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The server data of one organization: inventories, their drafts and catalog, and products with
 * their barcodes and packages. Paths are resolved by the FileStore.
 */
public class RemoteDataStore implements DataStore {
    /**
     * One ServerConnection per store, built from the OkHttpClient builder, the Gson and the
     * settings. It does the HTTP work and the JSON parsing.
     */
    private final ServerConnection connection;
    private final FileStore fileStore;
    /**
     * Fixed at construction, so a store serves only one organization. It is the first segment of
     * every path.
     */
    private final int organizationId;

    public RemoteDataStore(Gson gson, int organizationId, OkHttpClient.Builder builder, FileStore fileStore,
                           SettingsContract settings, ServerUrls serverUrls) {
        this.connection = new ServerConnection(builder, gson, settings);
        this.fileStore = fileStore;
        this.organizationId = organizationId;
    }

    private String path(String path) {
        // For example, organizationId 7 and "inventories" give "organizations/7/inventories",
        // which FileStore.resolvePath turns into the final address.
        return fileStore.resolvePath("organizations/" + organizationId + "/" + path);
    }

    private String call(HttpMethod method, String url, Object body) throws ErrorMessageException, ServerMessageException {
        // Passes the connection's current token, so a call made after the token changes uses the
        // new one.
        return connection.call(method, url, body, connection.token());
    }

    private String read(String path) {
        // Unlike call, this takes no token and declares no checked exceptions. It is the path used
        // for drafts and the inventory catalog.
        return connection.read(path(path));
    }

    private String products(String key, String value, List<ProductSection> sections) {
        // HttpUrl.get throws IllegalArgumentException unless the resolved path is an absolute http
        // or https URL, so the FileStore must return one. For example, key "search", value "milk"
        // and sections [BASIC, PRODUCT_TAX] add search=milk and sections=BASIC,PRODUCT_TAX to the
        // products address.
        HttpUrl.Builder url = HttpUrl.get(path("products")).newBuilder().addQueryParameter(key, value);
        // With null sections the parameter is left out entirely.
        if (sections != null)
            url.addQueryParameter("sections", names(sections));
        return url.build().toString();
    }

    /**
     * Keeps the list order. For example, [PRODUCT_IMAGE, BASIC] gives "PRODUCT_IMAGE,BASIC". An
     * empty list sends the parameter with no value.
     */
    private static String names(List<ProductSection> sections) {
        List<String> names = new ArrayList<>();
        for (ProductSection section : sections)
            names.add(section.name());
        return String.join(",", names);
    }

    @Override
    public DatedRecord findChild(int groupId, int itemId) {
        // The draft is addressed under its inventory, at inventories/<groupId>/drafts/<itemId>,
        // and is fetched through read.
        return connection.parse(read("inventories/" + groupId + "/drafts/" + itemId), DatedRecord.class);
    }

    @Override
    public void saveChild(DatedRecord child) throws ErrorMessageException, ServerMessageException {
        // Drafts are saved at drafts/<id> directly under the organization, not under an inventory.
        // The draft object is the request body.
        call(HttpMethod.PUT, path("drafts/" + child.getId()), child);
    }

    /** Attaches the barcode to the product. */
    @Override
    public void attachBarcode(Product product, String barcode) throws ErrorMessageException, ServerMessageException {
        JsonObject body = new JsonObject();
        // The barcode goes in a JSON body with the single field barcode.
        body.addProperty("barcode", barcode);
        call(HttpMethod.POST, path("products/" + product.getId() + "/barcodes"), body);
    }

    /** Detaches the barcode from the product. */
    @Override
    public void detachBarcode(Product product, String barcode) throws ErrorMessageException, ServerMessageException {
        // addPathSegment encodes the barcode as one segment. For example, "A/1" becomes "A%2F1",
        // so a slash in a barcode cannot change the path.
        String url = HttpUrl.get(path("products/" + product.getId() + "/barcodes")).newBuilder().addPathSegment(barcode).build().toString();
        call(HttpMethod.DELETE, url, null);
    }

    /** The products holding the barcode query. */
    @Override
    public List<Product> searchEntries(String query) throws ErrorMessageException, ServerMessageException {
        // Always a barcode lookup, and without sections, so the server decides which parts it
        // fills.
        return connection.parseList(call(HttpMethod.GET, products("barcode", query, null), null), Product.class);
    }

    /** The product typeId with the listed sections. */
    @Override
    public Product createEntry(int typeId, List<ProductSection> values) throws ErrorMessageException, ServerMessageException {
        // values must not be null here, because names iterates it without the null check that
        // products has.
        String url = HttpUrl.get(path("products/" + typeId)).newBuilder().addQueryParameter("sections", names(values)).build().toString();
        return connection.parse(call(HttpMethod.GET, url, null), Product.class);
    }

    @Override
    public void saveEntry(Product value) throws ErrorMessageException, ServerMessageException {
        // The product is sent whole as the body of a PUT to its own address.
        call(HttpMethod.PUT, path("products/" + value.getId()), value);
    }

    /** Products found by text, or by barcode when the query asks an exact match. */
    @Override
    public List<Product> loadEntries(ProductQuery id) throws ErrorMessageException, ServerMessageException {
        // For example, exact match with query "4006381333931" asks barcode=4006381333931, while a
        // non-exact "milk" asks search=milk. The query's sections go along in both cases.
        String url = products(id.isExactMatch() ? "barcode" : "search", id.getQuery(), id.getSections());
        return connection.parseList(call(HttpMethod.GET, url, null), Product.class);
    }

    /** The packages of the product. */
    @Override
    public List<Note> loadNotes(int itemId) throws ErrorMessageException, ServerMessageException {
        // Packages come from the product's packages address and are parsed as Note.
        return connection.parseList(call(HttpMethod.GET, path("products/" + itemId + "/packages"), null), Note.class);
    }

    /** The catalog of the inventory: one product per barcode. */
    @Override
    public List<product.Product> loadTags(int itemId) {
        // The catalog is parsed as product.Product, a class separate from the model.Product used
        // by the other product calls.
        return connection.parseList(read("inventories/" + itemId + "/products"), product.Product.class);
    }

    @Override
    public List<DatedRecord> loadChildren(int parentId) {
        // Reads every draft of the inventory through read, so there is no token and no checked
        // exceptions.
        return connection.parseList(read("inventories/" + parentId + "/drafts"), DatedRecord.class);
    }

    @Override
    public Item loadGroup(int groupId) throws ErrorMessageException, ServerMessageException {
        // Loads one inventory as an Item, with the token and the server exceptions of call.
        return connection.parse(call(HttpMethod.GET, path("inventories/" + groupId), null), Item.class);
    }

    @Override
    public List<Item> loadAllGroups() throws ErrorMessageException, ServerMessageException {
        // Lists all of the organization's inventories as Items.
        return connection.parseList(call(HttpMethod.GET, path("inventories"), null), Item.class);
    }
}
