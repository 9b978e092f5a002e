package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.activities.MyAuthCancelActivity;
import com.jalmenia.ecisdk.access.activities.MyAuthCompleteActivity;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerImpl;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;
import com.jalmenia.ecisdk.stubserver.StubServer;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.net.HttpURLConnection;

/**
 * A12 OpenID login through AppAuth. The test plays the browser: it fetches the sign-in page the
 * browser is sent to, without following its redirect, and hands the redirect to the app as a
 * browser does (a VIEW intent the manifest routes to AppAuth's RedirectUriReceiverActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OpenIdLoginTest {

    private static final String BROWSER = "org.example.browser";
    private static final String EMAIL = "ana@example.com";

    private Application app;

    @Before
    public void setUp() {
        app = Sdk.app();
        // AppAuth picks the browser when the access module is created.
        installBrowser();
        Sdk.setUp();
        Sdk.store().addCustomer(EMAIL, "secret123", "Ana", "Pardo");
    }

    @Test
    public void signInEndsWithTheTokensStored() throws Exception {
        Sdk.store().setBrowserSession(EMAIL);
        ActivityController<AuthorizationManagementActivity> manager = startSignIn();
        Intent browser = next();
        assertEquals(BROWSER, browser.getPackage());
        assertTrue(browser.getDataString().startsWith(StubServer.AUTH_URL_ES + "?"));
        assertEquals("openid users profile customers orders", browser.getData().getQueryParameter("scope"));

        Intent completed = returnToApp(manager, signInPage(browser.getDataString(), null));
        assertEquals(MyAuthCompleteActivity.class.getName(), completed.getComponent().getClassName());
        Robolectric.buildActivity(MyAuthCompleteActivity.class, completed).create();
        Sdk.await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent host = next();
        assertEquals("test.OPENID_OK", host.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                host.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AuthState state = AuthStateManagerImpl.getInstance().getCurrent();
        assertTrue(state.isAuthorized());
        assertNotNull(state.getRefreshToken());
        assertEquals(Sdk.store().customer(EMAIL).sub, state.getParsedIdToken().subject);
    }

    @Test
    public void leavingTheBrowserCancelsTheSignIn() {
        ActivityController<AuthorizationManagementActivity> manager = startSignIn();
        next();
        // The user comes back from the browser without signing in.
        manager.pause().stop().restart().resume();

        Intent canceled = next();
        assertEquals(MyAuthCancelActivity.class.getName(), canceled.getComponent().getClassName());
        Robolectric.buildActivity(MyAuthCancelActivity.class, canceled).create();
        assertEquals("test.OPENID_KO", next().getAction());
        assertFalse(AuthStateManagerImpl.getInstance().getCurrent().isAuthorized());
    }

    @Test
    public void refusedSignInOrCodeEndsAtTheHostErrorScreen() throws Exception {
        // Wrong password typed on the sign-in page: it redirects back with error=access_denied.
        ActivityController<AuthorizationManagementActivity> manager = startSignIn();
        String page = next().getDataString();
        Intent completed = returnToApp(manager, signInPage(page, "username=ana%40example.com&password=wrong123"));
        Robolectric.buildActivity(MyAuthCompleteActivity.class, completed).create();
        assertEquals("test.OPENID_KO", next().getAction());

        // Signed in, but the server no longer knows the code when the app exchanges it.
        manager = startSignIn();
        page = next().getDataString();
        completed = returnToApp(manager, signInPage(page, "username=ana%40example.com&password=secret123"));
        Sdk.store().clear();
        Robolectric.buildActivity(MyAuthCompleteActivity.class, completed).create();
        Sdk.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("test.OPENID_KO", next().getAction());
        assertFalse(AuthStateManagerImpl.getInstance().getCurrent().isAuthorized());
    }

    /** The host's call; AppAuth's management activity then sends the browser to the sign-in page. */
    private ActivityController<AuthorizationManagementActivity> startSignIn() {
        OpenIdManagerImpl.getInstance().performAuthorizationRequest(new Intent(app, MyAuthCompleteActivity.class),
                new Intent(app, MyAuthCancelActivity.class), app);
        Intent management = next();
        assertEquals(AuthorizationManagementActivity.class.getName(), management.getComponent().getClassName());
        return Robolectric.buildActivity(AuthorizationManagementActivity.class, management).setup();
    }

    /** The browser loads the sign-in page (posting its form when form is not null); returns where it redirects. */
    private static Uri signInPage(String url, String form) throws Exception {
        HttpURLConnection answer = Sdk.browse(url, form);
        assertEquals(302, answer.getResponseCode());
        return Uri.parse(answer.getHeaderField("Location"));
    }

    /**
     * The browser opens the redirect; the app's manifest routes it to AppAuth, whose management
     * activity comes back to the front and reports through the pending intent the SDK gave it.
     */
    private Intent returnToApp(ActivityController<AuthorizationManagementActivity> manager, Uri redirect) {
        assertEquals("com.jalmenia.ecisdk", redirect.getScheme());
        Intent view = new Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(RedirectUriReceiverActivity.class.getName(), target.activityInfo.name);
        Robolectric.buildActivity(RedirectUriReceiverActivity.class, view).create();

        manager.pause().stop().newIntent(next()).restart().resume();
        return next();
    }

    private Intent next() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", started);
        return started;
    }

    /** A browser app as Android lists one: an http/https VIEW activity in a signed package. */
    private void installBrowser() {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        PackageInfo browser = new PackageInfo();
        browser.packageName = BROWSER;
        browser.versionName = "1.0";
        browser.signatures = new Signature[] {new Signature("0123456789abcdef")};
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = BROWSER;
        packageManager.installPackage(browser);
        ComponentName activity = new ComponentName(BROWSER, BROWSER + ".BrowserActivity");
        packageManager.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(activity, filter);
    }
}
