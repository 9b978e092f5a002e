package com.jalmenia.ecisdk.profile.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.stubserver.CardPages;
import com.jalmenia.ecisdk.stubserver.Store;
import com.jalmenia.ecisdk.stubserver.StubServer;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.time.Duration;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared steps of the payment tests: set-up, the screens as a user drives them, the card pages as a browser. */
final class PaymentUi {
    static final String EMAIL = "ana@example.com";

    private PaymentUi() {
    }

    /** Server and SDK set up, a logged-in customer, no payment data left from other tests. */
    static Store.Customer loggedInCustomer() {
        Sdk.loggedIn(Sdk.setUp(), EMAIL, "secret123");
        ProfileCache.getInstance().clean();
        return Sdk.store().customer(EMAIL);
    }

    /** Undoes what a test may leave in static state: card-page decisions, an open loading overlay. */
    static void tearDown() {
        CardPages.resetDecisions();
        LoadingOverlayManager.hideLoadingOverlay();
        RecordingWebView.forget();
    }

    /** A store card as the store holds it once added: validated by the page, then created. */
    static Store.PaymentMethod storeCard(Store.Customer customer, String number, String alias, String tags) {
        Store.PaymentMethod pm = new Store.PaymentMethod();
        pm.type = "ECI_CARD";
        pm.alias = alias;
        pm.bin = number.substring(0, 6);
        pm.mask = number.substring(number.length() - 4);
        pm.cardNumber = number;
        pm.tags = tags;
        customer.validatedStoreCards.add(number);
        return customer.addPaymentMethod(pm);
    }

    /** The payment methods area as a host opens it: EciProfile.startEciPaymentMethodsActivity. */
    static SdkFormFocusActivity openPaymentMethods() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ECISDK.profile.startEciPaymentMethodsActivity(host, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SdkFormFocusActivity.class, started).setup().get();
    }

    /** Welcome without methods, its "add" button, then the add chooser's option at that position. */
    static void chooseAddOption(SdkFormFocusActivity activity, int option) {
        EciPaymentsWelcomeFragment welcome = awaitScreen(activity, EciPaymentsWelcomeFragment.class);
        View create = welcome.getView().findViewById(R.id.create_button);
        Sdk.await(create::isShown);
        create.performClick();
        EciPaymentAddListFragment chooser = awaitScreen(activity, EciPaymentAddListFragment.class);
        row(chooser.getView().findViewById(R.id.options_recycler), option).performClick();
    }

    /** Lets queued work, frames and fragment animations run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Waits (running the main looper) until the supplier gives a non-null value. */
    static <T> T awaitNonNull(Supplier<T> supplier) {
        Object[] box = new Object[1];
        Sdk.await(() -> {
            settle();
            box[0] = supplier.get();
            return box[0] != null;
        });
        @SuppressWarnings("unchecked")
        T value = (T) box[0];
        return value;
    }

    static Fragment current(SdkFormFocusActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits until the form shows a fragment of the given class. */
    static <T extends Fragment> T awaitScreen(SdkFormFocusActivity activity, Class<T> type) {
        return awaitNonNull(() -> {
            Fragment fragment = current(activity);
            return type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : null;
        });
    }

    /** The row view at the position once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        return awaitNonNull(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** A LoadingButton's inner button, which carries its click listener. */
    static void clickLoadingButton(View loadingButton) {
        loadingButton.findViewById(R.id.button).performClick();
    }

    /** True when a shown TextView under the root (e.g. a snackbar) has the text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void awaitShown(Activity activity, int stringId) {
        String text = activity.getString(stringId);
        Sdk.await(() -> {
            settle();
            return shows(activity.getWindow().getDecorView(), text);
        });
    }

    static WebView webViewIn(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                return (WebView) container.getChildAt(i);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // The browser part: plain HTTP without following redirects.
    // ---------------------------------------------------------------------------------------

    static final class Page {
        final int status;
        final String location;
        final String body;

        Page(int status, String location, String body) {
            this.status = status;
            this.location = location;
            this.body = body;
        }

        /** The value of the page's (hidden) input with that name. */
        String input(String name) {
            Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\" value=\"([^\"]*)\"").matcher(body);
            if (!m.find()) {
                throw new AssertionError("no input " + name + " in " + body);
            }
            return m.group(1);
        }
    }

    static Page get(String url) {
        return request("GET", url, null);
    }

    static Page post(String url, String formBody) {
        return request("POST", url.startsWith("/") ? StubServer.BASE + url : url, formBody);
    }

    private static Page request(String method, String url, String formBody) {
        try {
            HttpURLConnection connection = Sdk.browse(url, formBody);
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return new Page(status, connection.getHeaderField("Location"), body.toString("UTF-8"));
        } catch (Exception e) {
            throw new AssertionError(method + " " + url, e);
        }
    }
}
