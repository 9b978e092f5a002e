/*
 * Plays the full add-store-card flow against the stub server. The form first shows the consents
 * page, then the card fields, then a validation page that the test fetches and answers itself,
 * since Robolectric's WebView loads nothing. RecordingWebView, installed as the WebView shadow,
 * records which WebView was asked to load. validate takes that WebView's URL, gets the page
 * through PaymentUi's HTTP client, posts the PIN with the page's hash, and hands the redirect to
 * the SDK's WebViewClient. CardPages.storeCardDecision sets the validation page's answer; teardown
 * resets it and the recorded WebView.
 */
package com.jalmenia.ecisdk.profile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.stubserver.CardPages;
import com.jalmenia.ecisdk.stubserver.Store;
import com.jalmenia.ecisdk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** P7: adding a store card (consents, hash, validation page, create) and editing its alias. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class StoreCardTest {

    /**
     * The card number typed in every flow here, and the one the stub decision accepts.
     */
    private static final String CARD = "60000012345678";

    private Store.Customer customer;

    @Before
    public void setUp() {
        customer = PaymentUi.loggedInCustomer();
    }

    @After
    public void tearDown() {
        PaymentUi.tearDown();
    }

    @Test
    public void addStoreCardAfterConsentsThenEditItsAlias() {
        // The validation page decides true only for this card with PIN "1234"; any other attempt
        // is decided false.
        CardPages.storeCardDecision = attempt -> CARD.equals(attempt.cardNumber) && "1234".equals(attempt.secret);
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();
        PaymentUi.chooseAddOption(activity, 0);
        PaymentECICardNumberFragment form = PaymentUi.awaitScreen(activity, PaymentECICardNumberFragment.class);

        // The customer has not accepted the payment consents yet: they are asked first.
        Fragment consents = PaymentUi.awaitNonNull(() -> {
            // The consents page is a child fragment in the form's web view container, not a screen
            // of its own, so it is looked up through the child fragment manager.
            Fragment child = form.getChildFragmentManager().findFragmentById(R.id.web_view_container);
            return child instanceof PaymentRedsysConsentsFragment && child.getView() != null ? child : null;
        });
        // Accepting must record the consents in the store and reveal the card form.
        PaymentUi.clickLoadingButton(consents.getView().findViewById(R.id.accept_button));
        View cardForm = form.getView().findViewById(R.id.eci_card_container);
        Sdk.await(cardForm::isShown);
        assertTrue(customer.paymentConsents);

        validate(form, "Mi tarjeta", "1234");

        // A successful validation returns to the list, with the new card as the only method.
        EciPaymentListFragment list = PaymentUi.awaitScreen(activity, EciPaymentListFragment.class);
        assertEquals(1, customer.paymentMethods.size());
        Store.PaymentMethod card = customer.paymentMethods.get(0);
        assertEquals("ECI_CARD", card.type);
        assertEquals(CARD, card.cardNumber);
        assertEquals("Mi tarjeta", card.alias);
        View row = PaymentUi.row(list.getView().findViewById(R.id.recycler_view), 0);
        assertEquals("Mi tarjeta", ((TextView) row.findViewById(R.id.payment_name)).getText().toString());

        // Edit opens the same form with the alias prefilled and the number input hidden.
        row.findViewById(R.id.payment_edit).performClick();
        PaymentECICardNumberFragment edit = PaymentUi.awaitScreen(activity, PaymentECICardNumberFragment.class);
        EditText alias = edit.getView().findViewById(R.id.card_alias_edittext);
        assertEquals("Mi tarjeta", alias.getText().toString());
        assertEquals(View.GONE, edit.getView().findViewById(R.id.card_number_input).getVisibility());
        alias.setText("Compras");
        PaymentUi.clickLoadingButton(edit.getView().findViewById(R.id.save_button));

        EciPaymentListFragment back = PaymentUi.awaitScreen(activity, EciPaymentListFragment.class);
        assertEquals("Compras", customer.paymentMethods.get(0).alias);
        RecyclerView rows = back.getView().findViewById(R.id.recycler_view);
        // The row is looked up again on each check, so a row rebound after the list reloads is
        // still read.
        Sdk.await(() -> "Compras".equals(((TextView) PaymentUi.row(rows, 0).findViewById(R.id.payment_name)).getText().toString()));
    }

    @Test
    public void validationPageAnswersKoByDefault() {
        // Consents set beforehand so the card fields show at once; no decision is set, so the
        // validation page answers KO.
        customer.paymentConsents = true;
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();
        PaymentUi.chooseAddOption(activity, 0);
        PaymentECICardNumberFragment form = PaymentUi.awaitScreen(activity, PaymentECICardNumberFragment.class);
        Sdk.await(form.getView().findViewById(R.id.eci_card_container)::isShown);

        validate(form, "Mi tarjeta", "1234");

        // A failed validation shows the response-problems message, adds no method and leaves the
        // card form on screen.
        PaymentUi.awaitShown(activity, R.string.sdk_add_eci_card_error_response_problems);
        assertTrue(customer.paymentMethods.isEmpty());
        assertTrue(form.getView().findViewById(R.id.eci_card_container).isShown());
    }

    /**
     * Types the card and alias, saves, and plays the WebView through the validation page: loads
     * it, the customer sends the PIN, and the page's redirect goes to the SDK's WebView client.
     */
    private static void validate(PaymentECICardNumberFragment form, String alias, String pin) {
        ((EditText) form.getView().findViewById(R.id.card_number_edittext)).setText(CARD);
        ((EditText) form.getView().findViewById(R.id.card_alias_edittext)).setText(alias);
        PaymentUi.clickLoadingButton(form.getView().findViewById(R.id.save_button));

        // Waits until the SDK asks a WebView to load a page; RecordingWebView sets lastLoading in
        // both loadUrl and postUrl.
        WebView webView = PaymentUi.awaitNonNull(() -> RecordingWebView.lastLoading);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The page must come from the stub server's FECISA_URL.
        assertTrue(url, url.startsWith(StubServer.FECISA_URL));
        // The test fetches the page itself, since the shadow WebView loads nothing.
        PaymentUi.Page page = PaymentUi.get(url);
        assertEquals(200, page.status);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Reports the page as loaded, as a real WebView would; after that a WebView must sit in
        // the form's web view container.
        client.onPageFinished(webView, url);
        assertNotNull(PaymentUi.webViewIn(form.getView().findViewById(R.id.web_view_container)));

        // Posts the PIN with the hash from the page's hidden input; PaymentUi.post resolves the
        // relative path against StubServer.BASE.
        PaymentUi.Page answer = PaymentUi.post("/fecisa/confirm", "hash=" + page.input("hash") + "&pin=" + pin);
        assertEquals(302, answer.status);
        // The page answers with a 302, and the SDK's client must claim its Location
        // (shouldOverrideUrlLoading returns true) for the flow to go on.
        assertTrue(client.shouldOverrideUrlLoading(webView, answer.location));
    }
}
