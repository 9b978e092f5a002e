/*
 * Checks that the store-card form rejects bad input itself. For each number and alias pair it
 * types, saves and compares the error each input shows. It then confirms that no logged request
 * mentioning "ecicard" reached the stub server. Consents are set on the customer before the area
 * opens, so the form goes straight to its card fields.
 */
package com.jalmenia.ecisdk.profile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules the payment jobs rest on: the store-card form's number and alias checks. A duplicated card is
 * core/ErrorBodyCodeTest (its code in the error body).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    /**
     * The stub store's record of the logged-in customer; here only its consents flag is set.
     */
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
    public void storeCardFormRefusesEmptyAndBadNumberAndAlias() {
        // Without consents the form would first show the consents page, and the card container
        // would not be shown.
        customer.paymentConsents = true;
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();
        PaymentUi.chooseAddOption(activity, 0);
        PaymentECICardNumberFragment form = PaymentUi.awaitScreen(activity, PaymentECICardNumberFragment.class);
        // The checks start only once the card fields are on screen.
        Sdk.await(form.getView().findViewById(R.id.eci_card_container)::isShown);
        String badNumber = activity.getString(R.string.sdk_add_eci_card_error_invalid_eci_card);
        String badAlias = activity.getString(R.string.sdk_add_eci_card_invalid_alias);

        // Empty inputs: both fields must be flagged.
        assertErrors(form, "", "", badNumber, badAlias);
        // Dashes in the number and angle brackets in the alias are both refused.
        assertErrors(form, "6000-0012-3456", "Mi <tarjeta>", badNumber, badAlias);
        assertErrors(form, "1234567", "Tarjeta de compras", badNumber, badAlias);
        // A twenty-digit number is refused while the one-word alias "Compras" passes with no
        // error, so a null alias error is expected.
        assertErrors(form, "12345678901234567890", "Compras", badNumber, null);

        // Every case fails the form's checks, so none of the saves may send a store-card request.
        assertFalse(Sdk.store().requestLog().stream().anyMatch(line -> line.contains("ecicard")));
    }

    /** Types the values, saves, and compares the errors the form shows (null: none). */
    private static void assertErrors(PaymentECICardNumberFragment form, String number, String alias,
                                     String numberError, String aliasError) {
        TextInputLayout numberInput = form.getView().findViewById(R.id.card_number_input);
        TextInputLayout aliasInput = form.getView().findViewById(R.id.card_alias_input);
        // Errors are cleared first, so a message left from the previous case cannot satisfy this
        // case's expectation.
        numberInput.setError(null);
        aliasInput.setError(null);
        ((EditText) form.getView().findViewById(R.id.card_number_edittext)).setText(number);
        ((EditText) form.getView().findViewById(R.id.card_alias_edittext)).setText(alias);
        PaymentUi.clickLoadingButton(form.getView().findViewById(R.id.save_button));
        // Lets the save's work run on the main looper before the errors are read.
        PaymentUi.settle();
        // The typed values label each assertion, so a failure names the case that broke.
        String shown = number + " / " + alias;
        assertEquals(shown, numberError, numberInput.getError() == null ? null : numberInput.getError().toString());
        assertEquals(shown, aliasError, aliasInput.getError() == null ? null : aliasInput.getError().toString());
    }
}
