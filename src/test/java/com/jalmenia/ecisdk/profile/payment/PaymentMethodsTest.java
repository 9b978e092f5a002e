/*
 * Exercises the payment-methods screens as a user drives them, and the list and delete calls
 * directly, all against the stub server's customer record. Screen tests open the area through
 * PaymentUi.openPaymentMethods or a hand-built intent. They wait for each fragment with
 * awaitScreen and each row with row, then click and check both the views and the stub store.
 * Methods are seeded before a screen opens, store cards with PaymentUi.storeCard and bank cards
 * with the private bankCard helper. The SDK-call test also checks that ProfileCache follows the
 * server on list and delete.
 */
package com.jalmenia.ecisdk.profile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IDeletePaymentMethodCallBack;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentMethodsCallback;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** P6: the payment methods screens (welcome, list, add chooser, select, delete) and the list calls. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    /**
     * The stub store's record of the logged-in customer, used both to seed methods and to check
     * what the server holds afterwards.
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
    public void welcomeWithoutMethodsOffersTheAddChooser() {
        // With no methods seeded, the area opens on the welcome screen.
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();
        EciPaymentsWelcomeFragment welcome = PaymentUi.awaitScreen(activity, EciPaymentsWelcomeFragment.class);
        View options = welcome.getView().findViewById(R.id.payment_configuration_layout);
        // The create button is clicked only once the options layout is visible.
        Sdk.await(() -> options.getVisibility() == View.VISIBLE);

        welcome.getView().findViewById(R.id.create_button).performClick();

        EciPaymentAddListFragment chooser = PaymentUi.awaitScreen(activity, EciPaymentAddListFragment.class);
        RecyclerView optionList = chooser.getView().findViewById(R.id.options_recycler);
        // Chooser positions: 0 is the store card option and 1 the bank card option;
        // PaymentUi.chooseAddOption callers pick by these positions.
        assertEquals("Tarjeta de la tienda", nameOf(PaymentUi.row(optionList, 0)));
        assertEquals("Tarjeta bancaria", nameOf(PaymentUi.row(optionList, 1)));
    }

    @Test
    public void listShowsTheMethodsAndDeletesOne() {
        // Tagged "default": the test expects this card in row 0 with its main marker visible.
        PaymentUi.storeCard(customer, "60000012345678", "Tienda", "default");
        Store.PaymentMethod visa = bankCard("000", "Visa", "4321");
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();

        EciPaymentListFragment list = PaymentUi.awaitScreen(activity, EciPaymentListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        View first = PaymentUi.row(rows, 0);
        assertEquals("Tienda", nameOf(first));
        // The number line joins the type label and the mask: "60000012345678" gives mask "5678",
        // shown as "Tarjeta de la tienda 5678".
        assertEquals("Tarjeta de la tienda 5678", ((TextView) first.findViewById(R.id.payment_number)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.payment_main).getVisibility());
        View second = PaymentUi.row(rows, 1);
        // The bank card's line is "Visa 4321", ending in its mask; it has no "default" tag, so its
        // main marker is gone.
        assertEquals("Visa 4321", ((TextView) second.findViewById(R.id.payment_number)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.payment_main).getVisibility());

        // Delete asks for confirmation in a MaterialDialog; settle lets the dialog appear before
        // its positive button is pressed.
        second.findViewById(R.id.payment_delete).performClick();
        PaymentUi.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The row count is awaited because it drops only once the delete completes; the store must
        // then hold only the store card and nothing under the Visa id.
        Sdk.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, customer.paymentMethods.size());
        assertNull(customer.paymentMethod(visa.id));
    }

    @Test
    public void selectModeReturnsTheChosenMethod() {
        PaymentUi.storeCard(customer, "60000012345678", "Tienda", "default");
        Store.PaymentMethod visa = bankCard("000", "Visa", "4321");
        // The mode travels in the fragment bundle, under the "mode" key.
        Bundle bundle = new Bundle();
        bundle.putInt("mode", EciPaymentListFragment.SELECTABLE_MODE);
        Intent intent = new Intent(Sdk.app(), SdkFormFocusActivity.class)
                .putExtra(SdkFormFocusActivity.FORM_FOCUS_FRAGMENT, SdkFormFocusActivity.FormFocusFragments.PaymentListFragment)
                .putExtra(SdkFormFocusActivity.FRAGMENT_BUNDLE, bundle);
        // Built straight from this intent so the list fragment receives the mode bundle.
        SdkFormFocusActivity activity = Robolectric.buildActivity(SdkFormFocusActivity.class, intent).setup().get();

        EciPaymentListFragment list = PaymentUi.awaitScreen(activity, EciPaymentListFragment.class);
        // Row 1 is the Visa card, as the default-tagged store card takes row 0.
        View row = PaymentUi.row(list.getView().findViewById(R.id.recycler_view), 1);
        // In select mode the delete control is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.payment_delete).getVisibility());
        // Tapping a row in select mode must finish the activity with RESULT_OK and the chosen
        // method serialized under PAYMENT_METHOD_PARAM.
        row.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PaymentMethodResponse chosen = (PaymentMethodResponse) shadowOf(activity).getResultIntent()
                .getSerializableExtra(EciPaymentListFragment.PAYMENT_METHOD_PARAM);
        assertEquals(visa.id, chosen.getIdentifier());
        assertEquals("Visa", chosen.getAlias());
    }

    @Test
    public void getPaymentMethodsAndDeletePaymentMethod() {
        Store.PaymentMethod card = bankCard("001", "Master", "9876");
        // A comma-separated tag list; both tags must come back, as isMain and isOneClick.
        card.tags = "default,oneClick";

        AtomicReference<Object> listed = new AtomicReference<>();
        ECISDK.profile.getPaymentMethods(new IGetPaymentMethodsCallback() {
            @Override
            public void onSuccess(List<PaymentMethodResponse> paymentMethods) {
                listed.set(paymentMethods);
            }

            @Override
            public void onFailure(GetPaymentMethodsErrors error) {
                listed.set(error);
            }
        });
        // The cast is unchecked because the reference holds Object; if the call failed, the stored
        // error enum makes the cast throw and the test fails.
        @SuppressWarnings("unchecked")
        List<PaymentMethodResponse> methods = (List<PaymentMethodResponse>) Sdk.awaitValue(listed);
        assertEquals(1, methods.size());
        PaymentMethodResponse method = methods.get(0);
        assertEquals(card.id, method.getIdentifier());
        assertEquals("Master", method.getAlias());
        assertEquals("9876", method.getMask());
        assertSame(PaymentMethodType.bankCard, method.getType());
        assertSame(BankCardType.mastercard, method.getBankCardType());
        assertTrue(method.isMain());
        assertTrue(method.isOneClick());
        // Listing must also fill ProfileCache with the one method.
        assertEquals(1, ProfileCache.getInstance().getPaymentMethodCache().size());

        AtomicReference<Object> deleted = new AtomicReference<>();
        // The request names the method by id and type.
        ECISDK.profile.deletePaymentMethod(new DeletePaymentMethodRequest(card.id, PaymentMethodType.bankCard),
                new IDeletePaymentMethodCallBack() {
                    @Override
                    public void onSuccess() {
                        deleted.set("deleted");
                    }

                    @Override
                    public void onFailure(DeletePaymentMethodErrors errors) {
                        deleted.set(errors);
                    }
                });
        // After the delete, both the stub store and the cache must be empty.
        assertEquals("deleted", Sdk.awaitValue(deleted));
        assertTrue(customer.paymentMethods.isEmpty());
        assertTrue(ProfileCache.getInstance().getPaymentMethodCache().isEmpty());
    }

    /**
     * Builds a BANK_CARD record with a fixed bin "400000" and expiry "12/30", the brand code in
     * method and the last four digits in mask. It adds the record to the customer and returns
     * addPaymentMethod's result, whose id the tests compare against.
     */
    private Store.PaymentMethod bankCard(String brand, String alias, String last4) {
        Store.PaymentMethod pm = new Store.PaymentMethod();
        pm.type = "BANK_CARD";
        pm.alias = alias;
        pm.method = brand;
        pm.bin = "400000";
        pm.mask = last4;
        pm.expiryDate = "12/30";
        return customer.addPaymentMethod(pm);
    }

    /**
     * The text of a list row's name label.
     */
    private static String nameOf(View row) {
        return ((TextView) row.findViewById(R.id.payment_name)).getText().toString();
    }
}
