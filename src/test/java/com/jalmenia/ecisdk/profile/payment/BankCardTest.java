/*
 * Tests adding a bank card through the Redsys payment form, with the test acting as the browser.
 * The RecordingWebView shadow records what the SDK's WebView was asked to post and which WebView
 * did it. The test replays that post against the stub server, submits the card, and hands the
 * redirect back to the SDK's WebViewClient. CardPages.bankCardDecision decides whether the stub
 * answers with the ok or the ko URL, and without it the answer is KO. PaymentUi supplies the
 * logged-in customer and screen helpers, and cleans up after each test.
 */
package com.jalmenia.ecisdk.profile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.profile.callbacks.IGetRedsysUrlCallback;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview.PaymentRedsysWebViewFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.models.enums.RedsysLocale;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;
import com.jalmenia.ecisdk.stubserver.CardPages;
import com.jalmenia.ecisdk.stubserver.Store;
import com.jalmenia.ecisdk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

/** P8: adding a bank card through the payment form page (getRedsysUrl, KO and OK answers). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class BankCardTest {

    /**
     * Its first six and last four digits are what the stored bin "411111" and mask "1111" are
     * checked against.
     */
    private static final String CARD = "4111111111111111";

    private Store.Customer customer;

    @Before
    public void setUp() {
        customer = PaymentUi.loggedInCustomer();
        customer.paymentConsents = true;
    }

    @After
    public void tearDown() {
        PaymentUi.tearDown();
    }

    @Test
    public void paymentFormAnswersKoByDefault() {
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();
        // Index 1 picks the add option that leads to the Redsys WebView screen, which payOnForm
        // waits for.
        PaymentUi.chooseAddOption(activity, 1);

        String redirect = payOnForm(activity);

        // On KO the SDK shows the denial message, returns to the welcome screen and stores
        // nothing.
        assertTrue(redirect, redirect.startsWith("com.jalmenia.ecisdk://ko?"));
        PaymentUi.awaitShown(activity, R.string.sdk_add_bank_card_emisor_denied_without_reasons);
        PaymentUi.awaitScreen(activity, EciPaymentsWelcomeFragment.class);
        assertTrue(customer.paymentMethods.isEmpty());
    }

    @Test
    public void acceptedCardIsStoredAndItsAliasAsked() {
        // Accepts only this card with CVV "123", which is exactly what payOnForm submits, so this
        // test gets the ok redirect.
        CardPages.bankCardDecision = attempt -> CARD.equals(attempt.cardNumber) && "123".equals(attempt.secret);
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();
        PaymentUi.chooseAddOption(activity, 1);

        String redirect = payOnForm(activity);

        assertTrue(redirect, redirect.startsWith("com.jalmenia.ecisdk://ok?"));
        PaymentECICardNumberFragment aliasScreen = PaymentUi.awaitScreen(activity, PaymentECICardNumberFragment.class);
        // The alias screen hides the card-number input because the card is already known, and it
        // marks the card as main.
        assertEquals(View.GONE, aliasScreen.getView().findViewById(R.id.card_number_input).getVisibility());
        CheckBox main = aliasScreen.getView().findViewById(R.id.main_payment_method_checkbox);
        assertTrue(main.isChecked());
        assertEquals(1, customer.paymentMethods.size());
        Store.PaymentMethod card = customer.paymentMethods.get(0);
        assertEquals("BANK_CARD", card.type);
        assertEquals(CARD, card.cardNumber);
        assertEquals("411111", card.bin);
        assertEquals("1111", card.mask);
        // The form received the expiry URL-encoded as "12%2F30", and the store keeps it decoded as
        // "12/30".
        assertEquals("12/30", card.expiryDate);
        assertTrue(card.hasTag("default"));
    }

    @Test
    public void getRedsysUrlGivesTheFormAddressAndData() {
        AtomicReference<Object> result = new AtomicReference<>();
        // Asks for the pt locale so the test can check that the language is passed into the
        // merchant parameters.
        ECISDK.profile.getRedsysUrl(new GetRedsysUrlRequest("com.jalmenia.ecisdk://ok", "com.jalmenia.ecisdk://ko", RedsysLocale.pt),
                new IGetRedsysUrlCallback() {
                    @Override
                    public void onSuccess(RedsysInfoResponse response) {
                        result.set(response);
                    }

                    @Override
                    public void onFailure(GetRedsysUrlErrors error) {
                        result.set(error);
                    }
                });

        RedsysInfoResponse info = (RedsysInfoResponse) Sdk.awaitValue(result);
        assertEquals(StubServer.BASE + "/redsys/form", info.getUrl());
        assertEquals("HMAC_SHA256_V1", info.getFormData().get("Ds_SignatureVersion"));
        // Ds_MerchantParameters is Base64-encoded JSON, so it is decoded and parsed to read the ok
        // and ko URLs and the language the request supplied.
        JsonObject merchant = JsonParser.parseString(new String(Base64.getDecoder()
                .decode(info.getFormData().get("Ds_MerchantParameters")), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("com.jalmenia.ecisdk://ok", merchant.get("Ds_Merchant_UrlOK").getAsString());
        assertEquals("com.jalmenia.ecisdk://ko", merchant.get("Ds_Merchant_UrlKO").getAsString());
        assertEquals("pt", merchant.get("Ds_Merchant_ConsumerLanguage").getAsString());
    }

    /**
     * Plays the WebView through the payment form: posts what the SDK's WebView was asked to post,
     * reports the form page loaded, the customer sends the card, and the form's redirect goes to
     * the SDK's WebView client. Returns that redirect.
     */
    private static String payOnForm(SdkFormFocusActivity activity) {
        // Waits for the WebView screen, then for the shadow to record the URL the SDK posted.
        PaymentRedsysWebViewFragment screen = PaymentUi.awaitScreen(activity, PaymentRedsysWebViewFragment.class);
        String url = PaymentUi.awaitNonNull(() -> RecordingWebView.postedUrl);
        WebView webView = RecordingWebView.lastLoading;
        // Confirms the recorded WebView is the one placed inside the fragment's container, so the
        // client taken from it is the SDK's own.
        assertSame(webView, PaymentUi.webViewIn(screen.getView().findViewById(R.id.web_view_container)));

        PaymentUi.Page form = PaymentUi.post(url, RecordingWebView.postedData);
        assertEquals(200, form.status);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The page-finished signal is what hides the loading overlay, checked on the next line.
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, screen.getView().findViewById(R.id.loading_container).getVisibility());

        // The form's hidden "order" value links this submission to the session opened by the first
        // post.
        PaymentUi.Page answer = PaymentUi.post("/redsys/pay",
                "order=" + form.input("order") + "&card_number=" + CARD + "&expiry=12%2F30&cvv=123");
        assertEquals(302, answer.status);
        // The client returning true means the SDK takes over the custom-scheme redirect instead of
        // letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, answer.location));
        return answer.location;
    }
}
