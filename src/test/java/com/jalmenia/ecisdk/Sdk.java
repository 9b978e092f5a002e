package com.jalmenia.ecisdk;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.access.EciAccessParams;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.SourceECI;
import com.jalmenia.ecisdk.orders.interactor.EciOrdersInteractor;
import com.jalmenia.ecisdk.orders.presenter.EciOrders;
import com.jalmenia.ecisdk.profile.interactor.EciProfileInteractor;
import com.jalmenia.ecisdk.profile.presenter.EciProfile;
import com.jalmenia.ecisdk.stubserver.Store;
import com.jalmenia.ecisdk.stubserver.StubServer;
import com.jalmenia.ecisdk.user.presenter.EciUser;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the replacement server, the SDK set up as a host app does, and waiting for callbacks. */
public final class Sdk {
    public static final String CLIENT_ID = "test-client";

    static {
        retrofitOnAndroidPlatform();
    }

    private Sdk() {
    }

    public static Store store() {
        return StubServer.store();
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the server with an empty store and sets the modules on ECISDK, as a host app does. */
    public static EciAccess setUp() {
        retrofitOnAndroidPlatform();
        StubServer.start();
        store().clear();
        freshAppState();
        ECISDK.setLocale(LocaleECI.es);
        ECISDK.setSourceValue(SourceECI.values()[0]);
        Application app = app();
        EciAccess access = new EciAccess(app, new EciAccessParams(null, CLIENT_ID, "test-secret",
                new Intent("test.OPENID_OK"), new Intent("test.OPENID_KO"), null));
        ECISDK.setAccess(access);
        ECISDK.setProfile(new EciProfile(new EciProfileInteractor(access, app)));
        ECISDK.setOrders(new EciOrders(new EciOrdersInteractor(access, app)));
        ECISDK.setUser(new EciUser());
        return access;
    }

    /**
     * On Android, Retrofit calls back on the main thread: it picks its platform once, by the VM name
     * "Dalvik". On the JVM it would call back on OkHttp's threads, where the SDK's screens cannot touch
     * their views. Only Retrofit's choice is made as on a device; the name is restored at once.
     */
    private static void retrofitOnAndroidPlatform() {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Sdk.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /**
     * The SDK keeps its session, its screens their broadcast receivers and Material its snackbar
     * queue in process-wide singletons; each test starts as a freshly started app, with none yet.
     */
    private static void freshAppState() {
        try {
            clearStatic(AuthStateManagerNative.class, "instance");
            // A fresh process has no receivers: screens left by earlier tests stop hearing broadcasts
            clearStatic(LocalBroadcastManager.class, "mInstance");
            // Nor a snackbar queue: behind a snackbar left current by an earlier test, the next one
            // is held only weakly, and a garbage collection before it shows loses it
            clearStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void clearStatic(Class<?> owner, String field) throws ReflectiveOperationException {
        Field singleton = owner.getDeclaredField(field);
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** A registered, activated customer logged in through the SDK's own login call. */
    public static void loggedIn(EciAccess access, String email, String password) {
        store().addCustomer(email, password, "Ana", "Pardo");
        Object result = login(access, email, password);
        if (!(result instanceof LoginResponse)) {
            fail("login failed: " + result);
        }
    }

    /** EciAccess.login; returns what the callback received: the LoginResponse or the LoginErrors. */
    public static Object login(EciAccess access, String email, String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        access.login(new LoginRequest(email, password), new ILoginCallback() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                result.set(loginResponse);
            }

            @Override
            public void onFailure(LoginErrors errors) {
                result.set(errors);
            }
        }, null);
        return awaitValue(result);
    }

    /**
     * The text of the snackbar the activity shows, or null when none shows (yet). Lets 300 ms pass
     * first: a snackbar shows only once the one before it has slid away.
     */
    public static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Lets fragment transactions and their animations finish. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The error text the TextInputLayout shows, "" when it shows none. */
    public static String inputError(Activity activity, int inputLayout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(inputLayout)).getError();
        return error == null ? "" : error.toString();
    }

    /**
     * Plays a browser's request for a page Robolectric does not load: GET, or POST of the
     * url-encoded form when form is not null, without following redirects (read the status and
     * "Location" from the answer).
     */
    public static HttpURLConnection browse(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        if (form != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    /** Runs the main looper until the condition holds: network answers arrive on OkHttp's threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the first value a callback stores. */
    public static <T> T awaitValue(AtomicReference<T> ref) {
        await(() -> ref.get() != null);
        return ref.get();
    }
}
