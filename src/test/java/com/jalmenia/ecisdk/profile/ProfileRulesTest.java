/*
 * Checks rules the profile screens and calls apply before or after asking the server. Each test
 * starts with the customer logged in and given a document in the store. The validation test fills
 * the my-profile and change-password forms with bad values and proves nothing was sent by
 * comparing the store's request log before and after. The blocked test sees both refusals joined
 * in one snackbar, and the status test checks how two server answers reach the callbacks.
 */
package com.jalmenia.ecisdk.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.callbacks.IGetConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.layout.accessDataFlow.SdkAccessDataFlowUpdatePasswordActivity;
import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The rules the profile jobs rest on: the forms' validation and the status codes' meanings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    private static final String EMAIL = "ana@example.com";
    private static final String PASSWORD = "secret123";

    private Store.Customer customer;

    @Before
    public void setUp() {
        Sdk.loggedIn(Sdk.setUp(), EMAIL, PASSWORD);
        customer = Sdk.store().customer(EMAIL);
        customer.documentType = "DNI";
        customer.documentNumber = "12345678Z";
    }

    private Activity openMyProfile() {
        // Unlike MyProfileScreenTest, this starts SdkFormFocusActivity directly with the
        // MyProfileFragment extra instead of going through the host call.
        Intent intent = new Intent(Sdk.app(), SdkFormFocusActivity.class)
                .putExtra(SdkFormFocusActivity.FORM_FOCUS_FRAGMENT, SdkFormFocusActivity.FormFocusFragments.MyProfileFragment);
        Activity screen = Robolectric.buildActivity(SdkFormFocusActivity.class, intent).setup().get();
        Sdk.await(() -> "Ana".equals(((EditText) screen.findViewById(R.id.profile_input_name)).getText().toString()));
        return screen;
    }

    private static void click(Activity screen, int loadingButtonId) {
        // Clicks the button inside a loading-button include and drains the main looper, so
        // validation errors are set before the caller reads them.
        screen.findViewById(loadingButtonId).findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formsRefuseEmptyAndBadFieldsWithoutSending() {
        Activity profile = openMyProfile();
        // The request count after loading is the baseline; any request from the saves below would
        // raise it.
        int served = Sdk.store().requestLog().size();
        ((EditText) profile.findViewById(R.id.profile_input_name)).setText("");
        ((EditText) profile.findViewById(R.id.profile_input_doc_number)).setText("12345678A");
        ((EditText) profile.findViewById(R.id.profile_input_mobile_number)).setText("61234x");
        ((EditText) profile.findViewById(R.id.profile_input_surname_2)).setText("V1dal");
        // Four fields are bad in different ways: an empty name, a document number whose letter
        // differs from the seeded 12345678Z, a mobile with a letter in it, and a second surname
        // with a digit. The first surname and the landline keep valid values, so their errors must
        // stay empty.
        click(profile, R.id.save_button);

        assertEquals(profile.getString(R.string.sdk_profile_error_name), Sdk.inputError(profile, R.id.profile_input_name_layout));
        assertEquals(profile.getString(R.string.sdk_profile_error_invalid_document), Sdk.inputError(profile, R.id.profile_input_doc_number_layout));
        assertEquals(profile.getString(R.string.sdk_profile_error_invalid_phone_number), Sdk.inputError(profile, R.id.profile_input_mobile_number_layout));
        assertEquals(profile.getString(R.string.sdk_error_invalid_surname_2), Sdk.inputError(profile, R.id.profile_input_surname_2_layout));
        assertEquals("", Sdk.inputError(profile, R.id.profile_input_surname_1_layout));
        assertEquals("", Sdk.inputError(profile, R.id.profile_input_landline_number_layout));

        Activity password = Robolectric.buildActivity(SdkAccessDataFlowUpdatePasswordActivity.class).setup().get();
        ((EditText) password.findViewById(R.id.profile_input_password_old)).setText("abc12");
        click(password, R.id.access_data_update_password_button);
        // A five-character current password is refused with the message formatted with 6, and the
        // form is not sent.
        assertEquals(password.getString(R.string.sdk_profile_error_invalid_password, "6"),
                Sdk.inputError(password, R.id.access_data_update_password_current));

        // The count is unchanged, so neither form reached the server, and neither screen closed.
        assertEquals(served, Sdk.store().requestLog().size());
        assertFalse(profile.isFinishing());
        assertFalse(password.isFinishing());
        assertEquals("Ana", customer.givenName);
    }

    @Test
    public void blockedCustomerSeesEachPartRefused() {
        // The store's customer is blocked before the screen opens and loads it.
        customer.blocked = true;
        Activity screen = openMyProfile();
        ((EditText) screen.findViewById(R.id.profile_input_name)).setText("Lucia");
        ((EditText) screen.findViewById(R.id.profile_input_mobile_number)).setText("612345678");
        click(screen, R.id.save_button);
        Sdk.await(() -> Sdk.snackbarText(screen) != null);

        // The name change and the mobile change are refused separately, and both messages appear
        // in one snackbar joined by a newline, personal data first.
        assertEquals(screen.getString(R.string.sdk_profile_personal_info_account_block) + "\n"
                + screen.getString(R.string.sdk_profile_cell_phone_account_block), Sdk.snackbarText(screen));
        assertFalse(screen.isFinishing());
        assertEquals("Ana", customer.givenName);
        // Neither change reached the store.
        assertEquals(0, customer.phones.size());
    }

    @Test
    public void statusesWithTheirOwnMeaning() {
        // 502 from change-password: the current password is wrong.
        AtomicReference<Object> password = new AtomicReference<>();
        ECISDK.profile.updatePassword("not-my-password", new IUpdatePasswordCallback() {
            @Override
            public void onSuccess(GenericResponse response) {
                password.set(response);
            }

            @Override
            public void onFailure(UpdatePasswordErrors error) {
                password.set(error);
            }
        });
        assertEquals(UpdatePasswordErrors.INVALID_CURRENT_PASSWORD, Sdk.awaitValue(password));
        // A refused password change sends no mail.
        assertNull(Sdk.store().lastMail(EMAIL, "CHANGE_PASSWORD"));

        // 451 from consents: an answer, telling that the consents were not accepted.
        customer.consents.put("0085", false);
        // One consent is set to not accepted, so the store answers with the status described
        // above.
        AtomicReference<Object> consents = new AtomicReference<>();
        ECISDK.profile.getConsents(new IGetConsentsCallback() {
            @Override
            public void onSuccess(ConsentsResponse response, GetConsentsErrors detail) {
                // Each outcome becomes a different string, so one assertEquals tells success with
                // detail, success without detail and failure apart.
                consents.set(detail == null ? "success without detail" : "success " + detail);
            }

            @Override
            public void onFailure(GetConsentsErrors error) {
                consents.set("failure " + error);
            }
        });
        // The status arrives through onSuccess, with CONSENTS_NOT_ACCEPTED as its detail, not
        // through onFailure.
        assertEquals("success " + GetConsentsErrors.CONSENTS_NOT_ACCEPTED, Sdk.awaitValue(consents));
    }
}
