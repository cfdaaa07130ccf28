/*
 * Runs the app's remote layer against a local InventoryServer: session login, RemoteDataStore,
 * product detail loading and tag syncing. The server is started once per class on a free port and
 * serves a temporary copy of its JSON data. Before each test, a fresh SettingsStore is pointed at
 * the server, and the session manager and query DAO are built from it, so every DataStore made by
 * organization() reads that address. One test edits a product's barcodes through the use cases and
 * reads them back. The other points the client at a socket that accepts connections and drops
 * them, and checks that two failed loads yield one error and leave nothing for RxJava's global
 * handler.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.auth.AuthUseCase;
import app.contracts.DataStore;
import app.contracts.ErrorHandler;
import app.history.SettingsStore;
import app.product.ProductDetailLoader;
import app.product.TagSynchronizer;
import app.request.SyncRequest;
import app.usecase.Scheduler;
import common.ServerUrls;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import login.LoginCredentials;
import login.LoginRequest;
import model.Product;
import okhttp3.OkHttpClient;
import server.InventoryServer;
import threading.BackgroundSchedulerProvider;
import threading.MainSchedulerProvider;

/**
 * The app's client and use cases against the server stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerClientTest {
    private static InventoryServer server;
    private SettingsStore settings;
    private StoredSessionManager sessions;
    private RemoteQueryDao queryDao;
    /**
     * Errors passed to this handler are dropped. The tests read results through blockingGet,
     * blockingFirst or a TestObserver instead.
     */
    private final Scheduler scheduler = new Scheduler(new BackgroundSchedulerProvider(), new MainSchedulerProvider(), new ErrorHandler() {
        @Override
        public void onError(Throwable err) {
        }

        @Override
        public void onFatalError(Throwable err) {
        }
    });

    @BeforeClass
    public static void startServer() throws Exception {
        // Main-thread work runs on the calling thread through trampoline, so blocking calls in the
        // tests get their results without a looper.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A temp copy keeps the server's writes out of the file under stubs/, and the copy is
        // deleted when the JVM exits.
        Path data = Files.createTempFile("server", ".json");
        data.toFile().deleteOnExit();
        Files.copy(Paths.get("stubs/server/data.json"), data, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Port 0 lets the system pick a free port, which getUrl then reports.
        server = InventoryServer.start(0, data);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointTheAppAtTheServer() {
        // The two ServerUrls point at .invalid hosts. The custom remote address set next is the
        // one the clients are expected to reach.
        settings = new SettingsStore(RuntimeEnvironment.getApplication(), new Gson(), new ServerUrls("http://app.invalid/", "http://demo.invalid/"));
        settings.setRemoteServerUrl(server.getUrl());
        sessions = new StoredSessionManager(settings);
        queryDao = new RemoteQueryDao(new OkHttpClient.Builder(), settings, null);
    }

    /**
     * Logs in through AuthUseCase and stores the session in sessions. blockingFirst waits for the
     * first result, so the session exists before a data store is built.
     */
    private AuthUseCase.Result logIn(String login, String password) {
        return new AuthUseCase(scheduler, sessions, null, queryDao)
                .execute(new AuthUseCase.Params(new LoginRequest(new LoginCredentials(login, password)))).blockingFirst();
    }

    /**
     * A DataStore for the organization with the given id, built on the same settings and query DAO
     * as the login.
     */
    private DataStore organization(int id) {
        return new RemoteDataStore(new Gson(), id, new OkHttpClient.Builder(), new ServerFileStore(settings, queryDao), settings, null);
    }

    @Test
    public void barcodesAreAttachedAndDetached() {
        logIn("anna", "anna123");
        DataStore store = organization(1);
        ProductDetailLoader details = new ProductDetailLoader(scheduler, store);
        Product butter = details.execute(new ProductDetailLoader.ProductIdRequest(2)).blockingGet();
        // Pins the product's barcodes and package count from the data file before editing it.
        assertEquals(Arrays.asList("042100005264", "5900000000015"), butter.getTags());
        assertEquals(1, butter.getPackages().size());

        Product edited = butter.withTags(Arrays.asList("5900000000015", "5900000000077"));
        // The request carries both the old and the edited product, plus price, a second amount and
        // description strings. The reload below shows that tags, description and price were all
        // saved.
        new TagSynchronizer(scheduler, store).execute(SyncRequest.create(butter, edited, "8.49", "0.25", "Salted")).blockingGet();

        Product saved = details.execute(new ProductDetailLoader.ProductIdRequest(2)).blockingGet();
        assertEquals(Arrays.asList("5900000000015", "5900000000077"), saved.getTags());
        assertEquals("Salted", saved.getDescription());
        assertEquals(8.49, saved.getPrice().getAmount(), 0);
    }

    /**
     * True while any thread has a ProductDetailLoader frame on its stack. Used to wait until
     * background loading has ended.
     */
    private static boolean loading() {
        return Thread.getAllStackTraces().values().stream().anyMatch(frames -> Arrays.stream(frames)
                .anyMatch(frame -> frame.getClassName().startsWith(ProductDetailLoader.class.getName())));
    }

    @Test
    public void detailsWhoseTwoLoadsFailReportOneError() throws Exception {
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Collects errors that RxJava could not deliver to any subscriber; the test expects none.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        // A loopback socket with backlog 2 that accepts connections but never answers, so each
        // request fails only when its connection is closed.
        try (ServerSocket down = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            // Overrides the server address for this test only, since settings is rebuilt before
            // every test.
            settings.setRemoteServerUrl("http://127.0.0.1:" + down.getLocalPort() + "/");
            TestObserver<Product> details = new ProductDetailLoader(scheduler, organization(1))
                    .execute(new ProductDetailLoader.ProductIdRequest(2)).test();
            // The product and its packages are asked for; the server goes down under one, then the other.
            try (Socket first = down.accept(); Socket second = down.accept()) {
                // Closing the first connection fails one load and ends the observer with an error.
                // The second connection closes when this try block ends, after the error count was
                // checked.
                first.close();
                details.awaitTerminalEvent(10, TimeUnit.SECONDS);
                assertEquals(1, details.errorCount());
            }
            // Waits up to ten seconds for loader frames to leave every thread, so a late failure
            // of the second load reaches the handler before it is reset.
            long end = System.currentTimeMillis() + 10000;
            while (loading() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        } finally {
            // Restores RxJava's default error handling even when an assertion fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), undelivered);
    }
}
