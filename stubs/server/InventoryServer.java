/*
 * Stands in for the app's remote server (none is reachable here): a small HTTP server on loopback
 * that serves the operations the app's QueryDao, DataStore and FileStore implementations call, from
 * a JSON data file (stubs/server/data.json) read at start and written back on each change.
 *
 * Start: java server.InventoryServer <port, 0 = any free one> [data file]; prints its address.
 * Tests: InventoryServer.start(0, copyOfDataFile) ... server.stop().
 *
 * HTTP API. Bodies are JSON. Every call except POST /login and GET /images/* needs the header
 * "Authorization: Bearer <token>", else 401. Errors: status code + {"messages": "<text>"}.
 * {o} must be an organization of the token's user, else 403.
 *   POST   /login  {"login","password"}  -> account {"user" {"email","name"},"credentials" {"login",
 *          "token"}}; 400 "Bad User"
 *   GET    /account                                 -> the account of the token
 *   GET    /organizations                           -> [{"id","name"}] of the user
 *   GET    /organizations/{o}/inventories           -> [inventory], every status
 *   GET    /organizations/{o}/inventories/{i}       -> inventory: "id","code","description","date",
 *          "status" (STARTED or other),"category" {"code","name"},"info" {"title"}
 *   GET    /organizations/{o}/inventories/{i}/drafts      -> [draft]
 *   GET    /organizations/{o}/inventories/{i}/drafts/{d}  -> draft: "id","code","name","date","type"
 *          (MOBILE, SCALES), "title","subtitle","note","count","createdAt","updatedAt","entries"
 *          (product states: "code","name","quantity","total","price" (counted amount),
 *          "category","unit","lastTimeUpdated")
 *   GET    /organizations/{o}/inventories/{i}/products    -> catalog: one row per barcode of each
 *          product counted in the inventory: "code","name","category","unit","barcode", and the
 *          inventory's "count","weight" of it
 *   PUT    /organizations/{o}/drafts/{d}  draft      -> the stored draft; "id", "inventoryId" and
 *          "type" stay the server's, the device's "dirty","synced","syncDate" are not kept
 *   GET    /organizations/{o}/products?barcode=B     -> [product] holding barcode B
 *   GET    /organizations/{o}/products?search=T      -> [product] whose name, code or description
 *          contains T (any case), or with a barcode starting with T
 *   GET    /organizations/{o}/products/{p}           -> product
 *          ?sections=S,.. on both product reads: only "id" and the fields of the listed sections:
 *          BASIC ("code","name","description","price" {"amount"},"unit" (ITEM, PACKAGE, KILOGRAM,
 *          LITER),"weight","tags" (its barcodes)), PRODUCT_TAX ("tax" {"name"}), PRODUCT_IMAGE
 *          ("image", an address on this server), PRODUCT_CUSTOM_IDS ("customIds"),
 *          PRODUCT_CATEGORY ("category" {"code","name"}); all of them without the parameter
 *   PUT    /organizations/{o}/products/{p}  {"name","description","price","weight"} -> product
 *   GET    /organizations/{o}/products/{p}/packages  -> [{"barcode","volume","weight"}]
 *   POST   /organizations/{o}/products/{p}/barcodes  {"barcode"} -> product; 409 when another
 *          product of the organization holds it
 *   DELETE /organizations/{o}/products/{p}/barcodes/{b} -> product; 404 when not attached
 *   GET    /images/{name}                           -> image/png
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class InventoryServer {
    /**
     * Pretty-printing Gson shared by every answer and by save(), so the data file stays readable
     * after each change.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Section of each product field that may leave the server; a field missing here, such as
     * organizationId, notes or unitName, is dropped by sections() whatever is asked.
     */
    private static final Map<String, String> SECTION_OF_FIELD = new HashMap<>();
    /** Draft fields a save leaves alone: the server's own and the device's sync marks. */
    private static final List<String> SERVER_OWNED = Arrays.asList("id", "inventoryId", "type", "dirty", "synced", "syncDate");

    static {
        // "id" sits under BASIC, yet sections() keeps it even when BASIC is not listed.
        for (String f : new String[]{"id", "code", "name", "description", "price", "unit", "weight", "tags"})
            SECTION_OF_FIELD.put(f, "BASIC");
        SECTION_OF_FIELD.put("tax", "PRODUCT_TAX");
        SECTION_OF_FIELD.put("image", "PRODUCT_IMAGE");
        SECTION_OF_FIELD.put("customIds", "PRODUCT_CUSTOM_IDS");
        SECTION_OF_FIELD.put("category", "PRODUCT_CATEGORY");
    }

    /**
     * Bound to loopback by start(); its one context sends every request to handle().
     */
    private final HttpServer http;
    private final Path file;
    /**
     * The whole data file as one mutable tree; requests change it in place under its own lock and
     * save() writes it back after each change.
     */
    private final JsonObject data;
    /** The server's address as the current request reached it. */
    private String address;

    /**
     * Only start() builds a server, after the data file has been parsed.
     */
    private InventoryServer(HttpServer http, Path file, JsonObject data) {
        this.http = http;
        this.file = file;
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        // args[0] is the port, 0 picking a free one; the data file defaults to a path relative to
        // the working directory.
        InventoryServer server = start(Integer.parseInt(args[0]),
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
        System.out.println("Serving " + server.getUrl());
    }

    /** Serves dataFile on 127.0.0.1:port (0 = any free port) until stop(). */
    public static InventoryServer start(int port, Path dataFile) throws IOException {
        // The file is read and parsed before a socket is opened, so a missing or malformed file
        // fails start() with nothing bound.
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        // Backlog 0 lets the system choose its default queue length.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        InventoryServer server = new InventoryServer(http, dataFile, data);
        // One context at the root takes every path; route() does all the dispatching.
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public void stop() {
        // Delay 0: stops without waiting for exchanges in progress.
        http.stop(0);
    }

    public int getPort() {
        // With port 0 given to start(), this is the port the system actually bound.
        return http.getAddress().getPort();
    }

    /** The address to store as the app's custom server address. */
    public String getUrl() {
        // Always the loopback literal, unlike image addresses in answers, which take each
        // request's Host header.
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** An error answer: its status code and {"messages": text}. */
    private static final class Failure extends Exception {
        /**
         * HTTP status sent along with the message.
         */
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Runs route() under the lock on data, so one request at a time reads or changes the tree; a
     * Failure becomes its own status and message, any other RuntimeException a 500 carrying the
     * exception's text.
     */
    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object answer;
        try {
            synchronized (data) {
                answer = route(exchange);
            }
        } catch (Failure f) {
            code = f.code;
            answer = message(f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = message("Internal Server Error: " + e);
        }
        byte[] body;
        // Only image() answers with bytes; every other route returns a JsonElement.
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            body = GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // The body is fully built first, so its exact length goes in the headers.
        exchange.sendResponseHeaders(code, body.length);
        // Closing the response stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("messages", text);
        return o;
    }

    private Object route(HttpExchange ex) throws Failure, IOException {
        String method = ex.getRequestMethod();
        // Outer slashes go and runs of slashes split once, so "/organizations//3/" gives
        // ["organizations", "3"]; decoding follows the split, so an encoded slash stays inside its
        // segment.
        String[] p = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/+");
        for (int i = 0; i < p.length; i++)
            p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        // Kept for sections(), which prefixes image names with it.
        address = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        // Only the method and first segment, e.g. "POST login"; the other segments are checked by
        // length below, except for login, which deeper paths also reach.
        String route = method + " " + String.join("/", Arrays.copyOf(p, Math.min(p.length, 1)));
        if (route.equals("POST login"))
            return login(body(ex));
        if (route.equals("GET images") && p.length == 2)
            return image(p[1]);
        String token = token(ex);
        // An unknown token has no entry in tokens, so get gives null, no user id equals it, and
        // the request gets 401.
        JsonObject user = find("users", u -> u.get("id").equals(data.getAsJsonObject("tokens").get(token)));
        if (user == null)
            throw new Failure(401, "Unauthorized");
        if (route.equals("GET account") && p.length == 1)
            return account(token, user);
        if (!p[0].equals("organizations"))
            throw new Failure(404, "Not Found");
        // The user's organizations as stored, kept when their id is in the user's list.
        if (p.length == 1 && method.equals("GET")) {
            JsonArray result = new JsonArray();
            for (JsonElement o : data.getAsJsonArray("organizations"))
                if (user.getAsJsonArray("organizations").contains(o.getAsJsonObject().get("id")))
                    result.add(o);
            return result;
        }
        // Ids are parsed to numbers because JsonPrimitive equality compares integral numbers by
        // value, so 3 from the path equals 3 read from the file; a non-numeric id answers 404.
        JsonPrimitive org = new JsonPrimitive(number(p[1]));
        if (!user.getAsJsonArray("organizations").contains(org))
            throw new Failure(403, "Forbidden");
        StringBuilder rest = new StringBuilder(method + " ");
        for (int i = 2; i < p.length; i++)
            rest.append(i > 2 ? "/" : "").append(i % 2 == 0 ? p[i] : "*");
        switch (rest.toString()) {
            case "GET inventories":
                // all() hands back copies without organizationId and stock.
                return all("inventories", i -> i.get("organizationId").equals(org));
            case "GET inventories/*":
                return inventory(org, p[3]);
            case "GET inventories/*/drafts": {
                // inventory() first confirms the inventory is the organization's, else 404.
                JsonElement inventoryId = inventory(org, p[3]).get("id");
                return all("drafts", d -> d.get("inventoryId").equals(inventoryId));
            }
            case "GET inventories/*/drafts/*":
                // A draft of another inventory answers 404 even when its id exists.
                return draft(inventory(org, p[3]), p[5]);
            case "GET inventories/*/products":
                return catalog(inventory(org, p[3]), org);
            case "PUT drafts/*":
                // The organization check happens inside saveDraft, through the draft's own
                // inventory.
                return saveDraft(org, p[3], body(ex));
            case "GET products":
                return searchProducts(org, query);
            case "GET products/*":
                // Without a sections parameter the query map gives null and every section is sent.
                return sections(product(org, p[3]), query.get("sections"));
            case "PUT products/*": {
                JsonObject product = product(org, p[3]);
                JsonObject changes = body(ex);
                // Only these four fields change the stored product; any other field in the body is
                // ignored.
                for (String field : new String[]{"name", "description", "price", "weight"})
                    if (changes.has(field))
                        product.add(field, changes.get(field));
                save();
                return sections(product, null);
            }
            case "GET products/*/packages":
                // Packages are the product's stored "notes"; a product without them answers [].
                return orEmpty(product(org, p[3]).get("notes"));
            case "POST products/*/barcodes":
                return attach(org, product(org, p[3]), body(ex));
            case "DELETE products/*/barcodes/*": {
                JsonObject product = product(org, p[3]);
                // The path barcode is compared as a JSON string, so it only matches a tag stored
                // as a string.
                if (!product.getAsJsonArray("tags").remove(new JsonPrimitive(p[5])))
                    throw new Failure(404, "Barcode " + p[5] + " is not attached to the product");
                save();
                return sections(product, null);
            }
            default:
                throw new Failure(404, "Not Found");
        }
    }

    /**
     * Both fields must be present and are matched with JSON equality, so a number and a string
     * with the same digits differ; each success adds a fresh token, leaves earlier ones valid and
     * saves the table, so tokens outlast a restart.
     */
    private JsonObject login(JsonObject request) throws Failure, IOException {
        if (!request.has("login") || !request.has("password"))
            throw new Failure(400, "Bad Request");
        JsonObject user = find("users", u -> u.get("login").equals(request.get("login"))
                && u.get("password").equals(request.get("password")));
        if (user == null)
            throw new Failure(400, "Bad User");
        String token = UUID.randomUUID().toString();
        data.getAsJsonObject("tokens").add(token, user.get("id"));
        save();
        return account(token, user);
    }

    /**
     * Builds new objects from chosen fields, so the stored password and user id are not sent.
     */
    private static JsonObject account(String token, JsonObject user) {
        JsonObject shown = new JsonObject();
        shown.add("email", user.get("email"));
        shown.add("name", user.get("name"));
        JsonObject credentials = new JsonObject();
        credentials.add("login", user.get("login"));
        credentials.addProperty("token", token);
        JsonObject account = new JsonObject();
        account.add("user", shown);
        account.add("credentials", credentials);
        return account;
    }

    /**
     * Lookups are scoped: an inventory, draft or product outside its parent is reported as not
     * found, not forbidden.
     */
    private JsonObject inventory(JsonPrimitive org, String id) throws Failure {
        JsonPrimitive key = new JsonPrimitive(number(id));
        return found(find("inventories", i -> i.get("organizationId").equals(org) && i.get("id").equals(key)), "Inventory");
    }

    private JsonObject draft(JsonObject inventory, String id) throws Failure {
        JsonPrimitive key = new JsonPrimitive(number(id));
        return found(find("drafts", d -> d.get("inventoryId").equals(inventory.get("id")) && d.get("id").equals(key)), "Draft");
    }

    private JsonObject product(JsonPrimitive org, String id) throws Failure {
        JsonPrimitive key = new JsonPrimitive(number(id));
        return found(find("products", p -> p.get("organizationId").equals(org) && p.get("id").equals(key)), "Product");
    }

    /** Replaces the stored draft's content by the sent one; id, inventory and type stay. */
    private JsonObject saveDraft(JsonPrimitive org, String id, JsonObject sent) throws Failure, IOException {
        // The draft is found by id alone, then its inventory must belong to org, so a draft of
        // another organization answers 404, not 403.
        JsonPrimitive draftId = new JsonPrimitive(number(id));
        JsonObject stored = found(find("drafts", d -> d.get("id").equals(draftId)), "Draft");
        inventory(org, stored.get("inventoryId").getAsString());
        // Each sent field outside SERVER_OWNED replaces the stored value whole, so sending
        // "entries" replaces the full list; fields left out of the body keep their stored values.
        for (String field : sent.keySet())
            if (!SERVER_OWNED.contains(field))
                stored.add(field, sent.get(field));
        // Set after the copy, so any updatedAt the device sent is overwritten with the current
        // instant in ISO-8601 form, cut to whole seconds.
        stored.addProperty("updatedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        save();
        // Returns the stored object itself, not a copy.
        return stored;
    }

    /**
     * One row per stock entry and barcode: a product with two barcodes yields two rows with the
     * same count and weight, one with none yields no row; a stock entry naming a product outside
     * org makes the whole call 404.
     */
    private JsonArray catalog(JsonObject inventory, JsonPrimitive org) throws Failure {
        JsonArray rows = new JsonArray();
        for (JsonElement s : orEmpty(inventory.get("stock"))) {
            JsonObject stock = s.getAsJsonObject();
            JsonObject product = product(org, stock.get("productId").getAsString());
            for (JsonElement barcode : product.getAsJsonArray("tags")) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"code", "name", "category"})
                    row.add(field, product.get(field));
                // The row's unit comes from the product's unitName field, which sections() never
                // sends.
                row.add("unit", product.get("unitName"));
                row.add("barcode", barcode);
                row.add("count", stock.get("count"));
                row.add("weight", stock.get("weight"));
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonArray searchProducts(JsonPrimitive org, Map<String, String> query) throws Failure {
        String barcode = query.get("barcode");
        // The search text is lowercased once; name, code and description are lowercased per
        // product, while barcodes are compared as stored.
        String text = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        // At least a barcode or a non-empty search is needed.
        if (barcode == null && text.isEmpty())
            throw new Failure(400, "Bad Request");
        JsonArray result = new JsonArray();
        for (JsonElement e : all("products", p -> p.get("organizationId").equals(org))) {
            JsonObject p = e.getAsJsonObject();
            // A barcode query needs an exact tag and ignores search; otherwise a tag matches when
            // it starts with the text, so search=460 matches tag 4601234.
            boolean match = false;
            for (JsonElement b : p.getAsJsonArray("tags"))
                match |= barcode != null ? b.getAsString().equals(barcode) : b.getAsString().startsWith(text);
            // With a barcode query this array is empty, so only tags decide.
            for (String field : barcode != null ? new String[0] : new String[]{"name", "code", "description"})
                match |= p.has(field) && p.get(field).getAsString().toLowerCase(Locale.ROOT).contains(text);
            // Each hit is trimmed to the requested sections, as a single product read is.
            if (match)
                result.add(sections(p, query.get("sections")));
        }
        return result;
    }

    private JsonObject attach(JsonPrimitive org, JsonObject product, JsonObject request) throws Failure, IOException {
        JsonElement barcode = request.get("barcode");
        if (barcode == null || barcode.getAsString().isEmpty())
            throw new Failure(400, "Bad Request");
        // The first product of the organization holding the barcode, which may be the target
        // itself.
        JsonObject holder = find("products", p -> p.get("organizationId").equals(org)
                && p.getAsJsonArray("tags").contains(barcode));
        if (holder != null && holder != product)
            throw new Failure(409, "Barcode " + barcode.getAsString() + " belongs to " + holder.get("name").getAsString());
        // Attaching a barcode the product already holds changes nothing and skips the save,
        // answering 200 with the product.
        if (holder == null) {
            product.getAsJsonArray("tags").add(barcode);
            save();
        }
        return sections(product, null);
    }

    /** A copy of the product with the fields of the listed sections only (all when null). */
    private JsonObject sections(JsonObject product, String sections) {
        // Split on commas without trimming, so "BASIC, PRODUCT_TAX" asks for " PRODUCT_TAX", which
        // no field has.
        List<String> wanted = sections == null ? null : Arrays.asList(sections.split(","));
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> field : product.entrySet()) {
            String section = SECTION_OF_FIELD.get(field.getKey());
            // Deep copies keep the image prefixing below and any later use of the result from
            // touching the stored product.
            if (section != null && (wanted == null || wanted.contains(section) || field.getKey().equals("id")))
                result.add(field.getKey(), field.getValue().deepCopy());
        }
        if (result.has("image"))
            result.addProperty("image", address + result.get("image").getAsString());
        return result;
    }

    /**
     * Any name answers with a 64×64 single-colour PNG; the hue comes from the low 8 bits of the
     * name's hashCode, so a name always gets the same colour.
     */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 64; y++)
                image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Returns the first match itself, not a copy, so callers that change it change the data; null
     * when nothing matches.
     */
    private JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonElement e : data.getAsJsonArray(table))
            if (test.test(e.getAsJsonObject()))
                return e.getAsJsonObject();
        return null;
    }

    /**
     * Unlike find, returns deep copies with organizationId and stock removed, so changing the
     * answer leaves stored rows alone.
     */
    private JsonArray all(String table, Predicate<JsonObject> test) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table))
            if (test.test(e.getAsJsonObject())) {
                JsonObject copy = e.getAsJsonObject().deepCopy();
                copy.remove("organizationId");
                copy.remove("stock");
                result.add(copy);
            }
        return result;
    }

    /**
     * A null lookup becomes a 404 naming the kind, e.g. "Product not found".
     */
    private static JsonObject found(JsonObject o, String what) throws Failure {
        if (o == null)
            throw new Failure(404, what + " not found");
        return o;
    }

    private static JsonArray orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /**
     * A malformed id answers 404 like an unknown one, not 400.
     */
    private static long number(String s) throws Failure {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Failure(404, "Not Found");
        }
    }

    private static String token(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // Strips the 7-character "Bearer " prefix.
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    private static JsonObject body(HttpExchange ex) throws Failure, IOException {
        try {
            // Invalid JSON, an empty body (parsed as JSON null) or a non-object body all become
            // 400.
            return JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, "Bad Request");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        // A pair without "=" maps to "", a repeated key keeps its last value, and decoding turns
        // "+" into a space.
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return result;
    }

    private void save() throws IOException {
        // The tree goes to a sibling .tmp file first and only then replaces the data file, so a
        // failed write leaves the data file as it was.
        Path temp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.writeString(temp, GSON.toJson(data));
        Files.move(temp, file, StandardCopyOption.REPLACE_EXISTING);
    }
}
