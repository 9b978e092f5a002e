/*
 * Shows and edits the signed-in customer's profile. It loads the profile through
 * EciMyProfilePresenter, fills the form according to locale (es or pt) and treatment (natural or
 * legal), checks the fields on save, and builds requests only for data that differs from the
 * loaded profile. Control runs onCreateView, then onViewCreated, then loadCustomer, then
 * onCustomerLoaded. A save runs validateInputs, then prepareCustomerUpdate, then saveUserData,
 * then onUserSaved. The fragment and the presenter share state: customerProfile here, and the
 * presenter's requestedPersonalUserData, requestedLandlineNumber and requestedCellphoneNumber,
 * which onUserSaved reads back. Validation and update code dereference customerProfile, so they
 * rely on a profile having been loaded first.
 */
package com.jalmenia.ecisdk.profile.layout.myprofile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.responses.ResponsePair;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.SpinnerUtils;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkMyProfileBinding;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.layout.accessDataFlow.SdkAccessDataFlowUpdateConfirmActivity;
import com.jalmenia.ecisdk.profile.layout.accessDataFlow.SdkAccessDataFlowUpdatePasswordActivity;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.tools.UserDataValidator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for EciMyProfilePresenter. It receives load, save and access-account callbacks
 * through IEciMyProfilePresenterListener and loading callbacks through IBaseView. It also receives
 * the birth date chosen in the picker through OnDateSetListener.
 */
public class EciMyProfileFragment extends Fragment
        implements DatePickerDialog.OnDateSetListener,
        ISdkFormFocusActivityListener,
        IBaseView,
        IEciMyProfilePresenterListener {

    public static final int RESULT_EMAIL_MODIFIED = 88;
    /**
     * Extra key under which onUserSaved puts the success message into the activity result when
     * every requested update succeeded.
     */
    public static final String EXTRA_MESSAGE_RESULT = "extraMessageResult";
    /**
     * Extra key for a boolean in the same result intent; it is true when an email or password
     * change succeeded.
     */
    public static final String LOGOUT_REQUEST = "logoutRequest";

    private FragmentSdkMyProfileBinding mBinding;

    private EciMyProfilePresenter mPresenter;

    /**
     * Maximum lengths applied to the document number field through a LengthFilter when a document
     * type is selected. CIF reuses the DNI length of 9, and OTHER reuses the passport length of
     * 10.
     */
    private final int DNI_MAX_LENGTH = 9, BI_MAX_LENGTH = 9, ES_NIE_MAX_LENGTH = 9, PT_CARTAO_CIUDADAO_MAX_LENGTH = 10, PASSPORT_MAX_LENTGH = 10, POSTAL_CODE_MAX_LENGTH_OTHERS = 10;

    /**
     * SharedPreferences file name and keys under which the given name and family name are stored
     * after a successful personal-data save.
     */
    private final String ECI_KEY_SP = "eci_sp";
    private final String GIVEN_USERNAME_KEY = "given_username";
    private final String FAMILY_NAME_KEY = "family_name";

    /**
     * Null until the presenter delivers a profile. showLoading and hideLoading use that null to
     * choose between the full-screen spinner and the button overlay. After successful saves it is
     * updated in place, so the next change check compares against the saved values.
     */
    private CustomerProfile customerProfile;
    /**
     * Document types in spinner order, set by locale in initControls. Spinner positions index into
     * it, and onCustomerLoaded picks positions that match these orders: es is DNI 0, NIE 1,
     * PASSPORT 2; pt is BI 0, PASSPORT 1, NIE 2.
     */
    private List<IdType> idTypeList = null;
    /**
     * Initial date of the birth date picker. onDateSet only writes the field text and never moves
     * this calendar, so the picker reopens at the same date each time.
     */
    private final Calendar calendar = Calendar.getInstance();

    public EciMyProfileFragment() {}

    public static EciMyProfileFragment newInstance() {
        return new EciMyProfileFragment();
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public String getToolbarTitle(Context context) {
        return context.getString(R.string.sdk_profile_title);
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSdkMyProfileBinding.inflate(inflater, container, false);
        // The presenter receives this fragment for both constructor arguments and reports back
        // through the callback methods below.
        mPresenter = new EciMyProfilePresenter(this, this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Typeface lightTypeface = ResourcesCompat.getFont(getContext(), R.font.eci_font_light);

        mBinding.profileInputDocNumberLayout.setTypeface(lightTypeface);
        mBinding.profileInputLandlineNumberLayout.setTypeface(lightTypeface);
        mBinding.profileInputMobileNumberLayout.setTypeface(lightTypeface);
        mBinding.profileInputBirthdayLayout.setTypeface(lightTypeface);
        mBinding.profileInputNameLayout.setTypeface(lightTypeface);
        mBinding.profileInputSurname1Layout.setTypeface(lightTypeface);
        mBinding.profileInputSurname2Layout.setTypeface(lightTypeface);

        // The birth date picker opens 18 years back from today
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.YEAR, -18);

        // Adapters are attached before loadCustomer runs, so the spinner selections made in
        // onCustomerLoaded have items to select.
        initControls();
        setOptionalsFields();
        mPresenter.loadCustomer();
    }

    /**
     * Appends the "optional" label to the hints of fields that may be left blank. Which surname is
     * optional depends on locale: surname 2 in es, surname 1 in pt. This matches the surname swap
     * in validateInputs. It also sets the company CIF hint for each locale.
     */
    private void setOptionalsFields() {

        switch (ECISDK.locale) {
            case es:
                mBinding.profileInputSurname2Layout.setHint(getString(R.string.sdk_profile_surname_2) + " " + getString(R.string.sdk_common_optional));
                mBinding.profileInputCompanyCifLayout.setHint(getString(R.string.sdk_register_company_cif_es));
                break;
            case pt:
                mBinding.profileInputSurname1Layout.setHint(getString(R.string.sdk_profile_surname_1) + " " + getString(R.string.sdk_common_optional));
                mBinding.profileInputSurname2Layout.setHint(getString(R.string.sdk_profile_surname_2));
                mBinding.profileInputCompanyCifLayout.setHint(getString(R.string.sdk_register_company_cif_pt));
                break;
        }

        mBinding.profileGenderLabel.setText(getString(R.string.sdk_profile_gender) + " " + getString(R.string.sdk_common_optional));

        mBinding.profileInputBirthdayLayout.setHint(getString(R.string.sdk_profile_birthday) + " " + getString(R.string.sdk_common_optional));
        mBinding.mobileTitleContainer.setText(getString(R.string.sdk_profile_cell_phone) + " " + getString(R.string.sdk_common_optional));
        mBinding.landlineTitleContainer.setText(getString(R.string.sdk_profile_landline_phone) + " " + getString(R.string.sdk_common_optional));

    }

    private void initControls() {

        // Long click is disabled and both a click and gaining focus open the picker, so the
        // birthday text is set through onDateSet.
        mBinding.profileInputBirthday.setLongClickable(false);
        mBinding.profileInputBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthDatePicker();
                // Clearing focus after a click lets the focus listener fire again the next time
                // the field is entered.
                mBinding.profileInputBirthday.clearFocus();
            }
        });
        mBinding.profileInputBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) showBirthDatePicker();
            }
        });


        // List order fixes spinner positions. The onItemSelected switch and the setSelection calls
        // in onCustomerLoaded both depend on it.
        switch (ECISDK.locale) {
            case es:
                idTypeList = Arrays.asList(IdType.DNI, IdType.NIE, IdType.PASSPORT);
                break;
            case pt:
                idTypeList = Arrays.asList(IdType.BI, IdType.PASSPORT, IdType.NIE);
                break;
        }

        mBinding.profileDocTypeLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), idTypeList));

        // Genders follow Gender.values() order, which onCustomerLoaded also walks to find the
        // index to select.
        final List<Gender> genders = Arrays.asList(Gender.values());
        mBinding.profileGenderLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), genders));

        // The same prefix list backs both phone spinners.
        final List<Prefix> phonePrefixList = ECISDK.profile.getPrefixes();
        mBinding.profileInputLandlineCountryLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), phonePrefixList));
        mBinding.profileInputMobileCountryLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), phonePrefixList));

        mBinding.saveButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // validateInputs marks every invalid field at once; the update is prepared only
                // when it returns true.
                if (validateInputs()) {
                    prepareCustomerUpdate();
                }
            }
        });

        mBinding.reloadLayout.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the reload view before retrying; the next load outcome then decides
                // between content and reload view.
                mBinding.reloadLayout.layout_2.setVisibility(View.GONE);
                mPresenter.loadCustomer();
            }
        });

        setSpinnerLsteners();

        // The overlay shown here is removed by hideLoading in onAccessAccountEditError. On
        // success, onConfirmAccessAccountEdit opens the confirm screen instead.
        mBinding.profileInputUpdateAccessAccountButton.setButtonOnClickListener(view -> {
            mPresenter.requestUpdateAccessAccount();
            LoadingOverlayManager.showLoadingOverlay(getContext(), mBinding.profileInputUpdateAccessAccountButton);
        });

        mBinding.profileInputUpdatePasswordButton.setButtonOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SdkAccessDataFlowUpdatePasswordActivity.class));
        });
    }

    private void setSpinnerLsteners() {

        // Maps the selected type to a maximum length and replaces the document number field's
        // filters. For example, es position 1 is NIE, which gives 9, and pt position 2 is also NIE
        // but gives PT_CARTAO_CIUDADAO_MAX_LENGTH, 10. A type not listed falls to default and gets
        // a LengthFilter of 0, which accepts no characters.
        mBinding.profileDocTypeLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                final int maxLength;
                switch (idTypeList.get(position)) {
                    case NIE:
                        if (ECISDK.locale.equals(LocaleECI.es)) {
                            maxLength = ES_NIE_MAX_LENGTH;
                            break;
                        } else {
                            maxLength = PT_CARTAO_CIUDADAO_MAX_LENGTH;
                            break;
                        }
                    case BI:
                        maxLength = BI_MAX_LENGTH;
                        break;
                    case DNI:
                        maxLength = DNI_MAX_LENGTH;
                        break;
                    case CIF:
                        maxLength = DNI_MAX_LENGTH;
                        break;
                    case PASSPORT:
                        maxLength = PASSPORT_MAX_LENTGH;
                        break;
                    case OTHER:
                        maxLength = PASSPORT_MAX_LENTGH;
                        break;
                    default:
                        maxLength = 0;
                }

                mBinding.profileInputDocNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Checks each field without stopping early, setting or clearing each layout's error so every
     * problem shows together. It returns true only if no check failed. The given name is always
     * required.
     */
    private boolean validateInputs() {

        boolean isValid = true;

        if (!UserDataValidator.validateName(mBinding.profileInputName.getText().toString())) {
            mBinding.profileInputNameLayout.setError(getString(R.string.sdk_profile_error_name));
            isValid = false;
        } else {
            mBinding.profileInputNameLayout.setError("");
        }

        if (customerProfile.getTreatment() == Treatment.NATURAL) {

            // The document number is checked only when checkIfDNINeeded reports a personal-data
            // change. An unchanged profile therefore passes even if its stored number would fail
            // validateDocNumber, which takes the spinner position and the number text.
            if (checkIfDNINeeded() && !UserDataValidator.validateDocNumber(mBinding.profileDocTypeLayout.spinner.getSelectedItemPosition(), mBinding.profileInputDocNumber.getText().toString())) {
                mBinding.profileInputDocNumberLayout.setError(getString(R.string.sdk_profile_error_invalid_document));
                isValid = false;
            } else {
                mBinding.profileInputDocNumberLayout.setError("");
            }

        } else {

            if (!RegisterValidator.isValidCompanyName(mBinding.profileInputCompanyNameValue.getText().toString())) {
                mBinding.profileInputCompanyNameLayout.setError(getString(R.string.sdk_profile_error_invalid_legal_name));
                isValid = false;
            } else {
                mBinding.profileInputCompanyNameLayout.setError("");
            }

            // getIdType is used only as a check: a value it rejects throws
            // InvalidParameterException, which shows the CIF error.
            final String cifValue = mBinding.profileInputCompanyCifValue.getText().toString();
            try {
                RegisterValidator.getIdType(cifValue);
                mBinding.profileInputCompanyCifLayout.setError("");
            } catch (final InvalidParameterException ex) {
                mBinding.profileInputCompanyCifLayout.setError(getString(R.string.sdk_register_invalid_company_cif));
                isValid = false;
            }
        }

        String surname1, surname2;
        int errorMessageSurname1, errorMessageSurname2;
        TextInputLayout layout1, layout2;

        // surname1 here means the required surname and surname2 the optional one. In es these are
        // fields 1 and 2; in pt they are swapped. For example, in pt an empty surname 1 field
        // passes, while an empty surname 2 field fails with sdk_error_invalid_surname_2.
        if (ECISDK.locale.equals(LocaleECI.es)) {
            surname1 = mBinding.profileInputSurname1.getText().toString();
            surname2 = mBinding.profileInputSurname2.getText().toString();
            errorMessageSurname1 = R.string.sdk_error_invalid_surname_1;
            errorMessageSurname2 = R.string.sdk_error_invalid_surname_2;
            layout1 = mBinding.profileInputSurname1Layout;
            layout2 = mBinding.profileInputSurname2Layout;

        } else {
            surname1 = mBinding.profileInputSurname2.getText().toString();
            surname2 = mBinding.profileInputSurname1.getText().toString();
            errorMessageSurname1 = R.string.sdk_error_invalid_surname_2;
            errorMessageSurname2 = R.string.sdk_error_invalid_surname_1;
            layout1 = mBinding.profileInputSurname2Layout;
            layout2 = mBinding.profileInputSurname1Layout;
        }

        if (!UserDataValidator.validateName(surname1)) {
            layout1.setError(getString(errorMessageSurname1));
            isValid = false;
        } else {
            layout1.setError("");
        }

        // The optional surname is validated only when something was typed.
        if (!TextUtils.isEmpty(surname2) && !UserDataValidator.validateName(surname2)) {
            layout2.setError(getString(errorMessageSurname2));
            isValid = false;
        } else {
            layout2.setError("");
        }

        // Birthday and both phone numbers are optional, so an empty field clears its error and
        // only non-empty text is validated.
        if (!TextUtils.isEmpty(mBinding.profileInputBirthday.getText().toString())) {
            if (!UserDataValidator.validateBirthDate(mBinding.profileInputBirthday.getText().toString())) {
                mBinding.profileInputBirthdayLayout.setError(getString(R.string.sdk_profile_error_invalid_birth_date));
                isValid = false;
            } else {
                mBinding.profileInputBirthdayLayout.setError("");
            }
        } else {
            mBinding.profileInputBirthdayLayout.setError("");
        }


        if (!TextUtils.isEmpty(mBinding.profileInputLandlineNumber.getText().toString())) {
            if (!UserDataValidator.validatePhoneNumber(mBinding.profileInputLandlineNumber.getText().toString())) {
                mBinding.profileInputLandlineNumberLayout.setError(getString(R.string.sdk_profile_error_invalid_phone_number));
                isValid = false;
            } else {
                mBinding.profileInputLandlineNumberLayout.setError("");
            }

        } else {
            mBinding.profileInputLandlineNumberLayout.setError("");
        }

        if (!TextUtils.isEmpty(mBinding.profileInputMobileNumber.getText().toString())) {
            if (!UserDataValidator.validatePhoneNumber(mBinding.profileInputMobileNumber.getText().toString())) {
                mBinding.profileInputMobileNumberLayout.setError(getString(R.string.sdk_profile_error_invalid_phone_number));
                isValid = false;
            } else {
                mBinding.profileInputMobileNumberLayout.setError("");
            }
        } else {
            mBinding.profileInputMobileNumberLayout.setError("");
        }

        return isValid;
    }

    /**
     * Hides the keyboard first; the chosen date comes back through onDateSet because this fragment
     * is passed as the listener.
     */
    private void showBirthDatePicker() {
        KeyboardManager.hideKeyboardFrom(getContext(), mBinding.profileInputBirthday);
        final DatePickerDialog date_ship_picker =
                new DatePickerDialog(getContext(), this,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

        date_ship_picker.show();
    }

    /**
     * Builds up to three requests, each left null when its data is unchanged, and passes all three
     * to saveUserData. Each non-null request is also stored in the matching presenter field so
     * onUserSaved can copy the saved values. Those fields are only assigned when a request is
     * built; otherwise they keep whatever they held before.
     */
    private void prepareCustomerUpdate() {

        try {

            final String givenName = mBinding.profileInputName.getText().toString();
            final String surname1 = mBinding.profileInputSurname1.getText().toString();
            final String surname2 = mBinding.profileInputSurname2.getText().toString();
            final Gender gender = (Gender) mBinding.profileGenderLayout.spinner.getSelectedItem();
            final String birthDateStr = mBinding.profileInputBirthday.getText().toString();
            // An empty birthday becomes a null date rather than a parse attempt.
            final Date birthDate = birthDateStr.isEmpty() ? null : StringUtils.stringToDate(birthDateStr);
            IdType docType = (IdType) mBinding.profileDocTypeLayout.spinner.getSelectedItem();
            String docNumber = mBinding.profileInputDocNumber.getText().toString();

            // For a legal customer the document spinner is ignored. The type becomes CIF in es or
            // BI in pt, and the number comes from the company CIF field, the same override that
            // checkIfDNINeeded applies.
            if (customerProfile.getTreatment() == Treatment.LEGAL) {
                if (ECISDK.locale.equals(LocaleECI.es)) {
                    docType = IdType.CIF;
                    docNumber = mBinding.profileInputCompanyCifValue.getText().toString();
                } else {
                    docType = IdType.BI;
                    docNumber = mBinding.profileInputCompanyCifValue.getText().toString();
                }
            }

            final String legalName = mBinding.profileInputCompanyNameValue.getText().toString();

            UpdatePersonalDataRequest updatePersonalDataRequest = null;
            // The personal-data request is built only when checkIfDNINeeded sees a difference from
            // the loaded profile.
            if (checkIfDNINeeded()) {

                final String docTypeStr = docType.toString(mBinding.profileDocTypeLayout.spinner.getContext());
                // The document type is sent as its enum constant name.
                final DocumentData documentData = new DocumentData(docType.name(), docNumber);

                updatePersonalDataRequest = new UpdatePersonalDataRequest(
                        givenName,
                        surname1,
                        surname2,
                        gender,
                        documentData,
                        birthDate
                );

                if (customerProfile.getTreatment() == Treatment.LEGAL) {
                    updatePersonalDataRequest.setLegalName(legalName);
                }

                mPresenter.requestedPersonalUserData = updatePersonalDataRequest;
            }

            SetPhoneRequest setLandlinePhoneRequest = null;
            final Prefix landlineCountryCode = (Prefix) mBinding.profileInputLandlineCountryLayout.spinner.getSelectedItem();
            final String landlineNumber = mBinding.profileInputLandlineNumber.getText().toString();

            // A landline request needs three things: a selected prefix, number text that differs
            // from the stored number (null stored counts as ""), and a difference in code or
            // number. For example, stored "912345678" with the same text gives false from
            // checkOptionalFieldModified, so changing only the prefix sends nothing. Clearing the
            // field to "" with a stored number sends a request with an empty number.
            if (landlineCountryCode != null &&
                    (checkOptionalFieldModified(customerProfile.getLandLinePhone(), mBinding.profileInputLandlineNumber.getText().toString())) &&
                    (customerProfile.getLandLinePhoneCountryCode() == null && customerProfile.getLandLinePhone() == null ||
                            !Objects.equals(customerProfile.getLandLinePhoneCountryCode(), landlineCountryCode) ||
                            !Objects.equals(customerProfile.getLandLinePhone(), landlineNumber))) {

                final String prefixStr = landlineCountryCode.toString(getContext());

                setLandlinePhoneRequest = new SetPhoneRequest(
                        PhoneType.LANDLINE_PHONE,
                        prefixStr,
                        landlineNumber
                );

                mPresenter.requestedLandlineNumber = setLandlinePhoneRequest;

            }

            SetPhoneRequest setCellPhoneRequest = null;

            final Prefix cellCountryCode = (Prefix) mBinding.profileInputMobileCountryLayout.spinner.getSelectedItem();
            final String cellNumber = mBinding.profileInputMobileNumber.getText().toString();

            // Same rule as the landline block, applied to the mobile prefix and number.
            if (cellCountryCode != null &&
                    (checkOptionalFieldModified(customerProfile.getCellPhone(), mBinding.profileInputMobileNumber.getText().toString())) &&
                    (customerProfile.getCellPhoneCountryCode() == null && customerProfile.getCellPhone() == null ||
                            !Objects.equals(customerProfile.getCellPhoneCountryCode(), cellCountryCode) ||
                            !Objects.equals(customerProfile.getCellPhone(), cellNumber))) {

                final String prefixStr = cellCountryCode.toString(getContext());

                setCellPhoneRequest = new SetPhoneRequest(
                        PhoneType.CELL_PHONE,
                        prefixStr,
                        cellNumber
                );

                mPresenter.requestedCellphoneNumber = setCellPhoneRequest;

            }

            // Any of the three arguments may be null.
            mPresenter.saveUserData(updatePersonalDataRequest, setLandlinePhoneRequest, setCellPhoneRequest);


        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
        // month arrives 0-based, as DatePickerDialog supplies it; StringUtils turns the three
        // values into the field's text.
        mBinding.profileInputBirthday.setText(StringUtils.getStringDateFromPickerValues(year, month, dayOfMonth));
    }

    @Override
    public void showLoading() {
        // Before the first profile arrives the content and reload views are hidden behind a
        // full-screen spinner. Afterwards an overlay covers the save button. hideLoading makes the
        // same choice.
        if (customerProfile == null) {
            mBinding.layout_2.setVisibility(View.GONE);
            mBinding.reloadLayout.layout_2.setVisibility(View.GONE);
            mBinding.progressCircular.setVisibility(View.VISIBLE);
        } else {
            LoadingOverlayManager.showLoadingOverlay(getContext(), mBinding.saveButton);
        }
    }

    @Override
    public void hideLoading() {
        if (customerProfile == null) {
            mBinding.progressCircular.setVisibility(View.GONE);
        } else {
            LoadingOverlayManager.hideLoadingOverlay();
        }
    }

    @Override
    public void onCustomerLoaded(CustomerProfile customerProfile) {
        // Stored even when null, so loading state reverts to the full-screen spinner for a retry.
        this.customerProfile = customerProfile;
        if (customerProfile != null) {
            mBinding.layout_2.setVisibility(View.VISIBLE);
            mBinding.reloadLayout.layout_2.setVisibility(View.GONE);

            mBinding.profileInputName.setText(customerProfile.getGivenName());
            mBinding.profileInputSurname1.setText(customerProfile.getSurName1());

            if (customerProfile.getSurName2() != null) {
                mBinding.profileInputSurname2.setText(customerProfile.getSurName2());
            }

            if (customerProfile.getBirthDate() != null) {
                try {
                    mBinding.profileInputBirthday.setText(StringUtils.dateToSimpleIsoString(customerProfile.getBirthDate()));
                } catch (final NullPointerException ex) {
                }
            }

            // Selects by index in Gender.values(), which matches the adapter order; if no value
            // matches, the current selection stays.
            final Gender[] genders = Gender.values();
            for (int i = 0; i < genders.length; i++) {
                if (genders[i].equals(customerProfile.getGender())) {
                    mBinding.profileGenderLayout.spinner.setSelection(i);
                    break;
                }
            }

            if (customerProfile.getCellPhone() != null) {
                mBinding.profileInputMobileNumber.setText(customerProfile.getCellPhone());
            }

            if (customerProfile.getLandLinePhone() != null) {
                mBinding.profileInputLandlineNumber.setText(customerProfile.getLandLinePhone());
            }

            // Legal customers see company name and CIF and lose the natural and gender sections;
            // natural customers lose the legal section.
            if (customerProfile.getTreatment() == Treatment.LEGAL) {

                mBinding.profileNaturalSection.setVisibility(View.GONE);
                mBinding.profileGenderSection.setVisibility(View.GONE);

                mBinding.profileInputCompanyNameValue.setText(customerProfile.getLegalName());
                mBinding.profileInputCompanyCifValue.setText(customerProfile.getDocumentNumber());

            } else {

                mBinding.profileLegalSection.setVisibility(View.GONE);

                if (customerProfile.getDocumentType() != null) {
                    // Positions follow idTypeList for the active locale. Example: PASSPORT is
                    // position 2 in es but 1 in pt. A type not listed here, such as CIF or OTHER,
                    // leaves the current selection. A missing type selects position 0.
                    switch (customerProfile.getDocumentType()) {
                        case DNI:
                            mBinding.profileDocTypeLayout.spinner.setSelection(0);
                            break;
                        case NIE:

                            if (ECISDK.locale.equals(LocaleECI.es)) {
                                mBinding.profileDocTypeLayout.spinner.setSelection(1);
                                break;
                            } else {
                                mBinding.profileDocTypeLayout.spinner.setSelection(2);
                                break;
                            }
                        case BI:
                            mBinding.profileDocTypeLayout.spinner.setSelection(0);
                            break;
                        case PASSPORT:

                            if (ECISDK.locale.equals(LocaleECI.es)) {
                                mBinding.profileDocTypeLayout.spinner.setSelection(2);
                                break;
                            } else {
                                mBinding.profileDocTypeLayout.spinner.setSelection(1);
                                break;
                            }

                    }
                } else {
                    mBinding.profileDocTypeLayout.spinner.setSelection(0);
                }

                mBinding.profileInputDocNumber.setText(customerProfile.getDocumentNumber());

            }


            mBinding.layout_2.setVisibility(View.VISIBLE);

            mBinding.profileInputUpdateAccessAccountEmail.setText(customerProfile.getEmail());

        } else {
            mBinding.reloadLayout.layout_2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCustomerLoadError(GetCustomerErrors error) {
        // Any load error, whatever its kind, hides the content and shows the reload view.
        mBinding.layout_2.setVisibility(View.GONE);
        mBinding.reloadLayout.layout_2.setVisibility(View.VISIBLE);
    }

    /**
     * Tallies up to five results: personal data, landline, mobile, email and password. A non-null
     * pair counts as one update, and a null success means failure with a message per error kind.
     * Connection errors and default errors are counted separately; blocks, email in use and
     * invalid current password count in neither. A successful part writes its message and
     * refreshes local data.
     */
    @Override
    public void onUserSaved(final UpdateCustomerResponse updateCustomerResponse) {

        boolean isPersonalDataSave = true;
        boolean isLandlineNumberSave = true;
        boolean isCellphoneNumberSave = true;
        boolean isEmailSave = true;
        boolean isPasswordSave = true;

        int updatesCount = 0;
        int connectionErrorCount = 0;
        int responseErrorCount = 0;
        boolean logoutRequest = false;

        String personalDataResultMsg = null;
        String landlineResult = null;
        String cellphoneResultMesg = null;
        String emailResultMsg = null;
        String passwordResultMsg = null;

        final ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> personalDataResponse = updateCustomerResponse.getPersonalDataResponse();
        if (personalDataResponse != null) {
            updatesCount++;

            if (personalDataResponse.getSuccessResponse() == null) {
                isPersonalDataSave = false;

                switch (personalDataResponse.getErrorResponse()) {
                    case NO_INTERNET_CONNECTION:
                        personalDataResultMsg = getString(R.string.sdk_profile_personal_info_no_connection);
                        connectionErrorCount++;
                        break;
                    case CLIENT_BLOCKED:
                        personalDataResultMsg = getString(R.string.sdk_profile_personal_info_account_block);
                        break;
                    case LEGAL_BLOCK:
                        personalDataResultMsg = getString(R.string.sdk_profile_personal_info_account_legal_block);
                        break;
                    default:
                        personalDataResultMsg = getString(R.string.sdk_profile_personal_info_response_problems);
                        responseErrorCount++;
                }
            } else {
                personalDataResultMsg = getString(R.string.sdk_profile_personal_info_successful);
                final Context context = getContext();
                if (context != null) {
                    // Saves the given name and the family name with ';' replaced by a space, so
                    // "García;López" is stored as "García López".
                    final SharedPreferences ecisdkSP = context.getSharedPreferences(ECI_KEY_SP, Context.MODE_PRIVATE);
                    ecisdkSP.edit().putString(GIVEN_USERNAME_KEY, mPresenter.requestedPersonalUserData.getGivenName()).apply();
                    ecisdkSP.edit().putString(FAMILY_NAME_KEY, mPresenter.requestedPersonalUserData.getFamilyName().replace(";", " ")).apply();
                }
                updateProfileData();
            }
        }

        final ResponsePair<PhoneData, SetPhoneErrors> landlinePhoneResponse = updateCustomerResponse.getLandlinePhoneResponse();
        if (landlinePhoneResponse != null) {
            updatesCount++;

            if (landlinePhoneResponse.getSuccessResponse() == null) {
                isLandlineNumberSave = false;

                switch (landlinePhoneResponse.getErrorResponse()) {
                    case NO_INTERNET_CONNECTION:
                        landlineResult = getString(R.string.sdk_profile_landline_phone_no_connection);
                        connectionErrorCount++;
                        break;
                    case CLIENT_BLOCKED:
                        landlineResult = getString(R.string.sdk_profile_landline_phone_account_block);
                        break;
                    case LEGAL_BLOCK:
                        landlineResult = getString(R.string.sdk_profile_landline_phone_account_legal_block);
                        break;
                    default:
                        landlineResult = getString(R.string.sdk_profile_landline_phone_response_problems);
                        responseErrorCount++;
                }

            } else {
                landlineResult = getString(R.string.sdk_profile_landline_phone_successful);
                // Copies the saved landline from the presenter's request so later change checks
                // compare against it; the mobile block does the same.
                customerProfile.setLandLinePhone(mPresenter.requestedLandlineNumber.getNumber());
                customerProfile.setLandLinePhoneCountryCode(mPresenter.requestedLandlineNumber.getCountryPrefix());
            }
        }

        final ResponsePair<PhoneData, SetPhoneErrors> cellPhoneResponse = updateCustomerResponse.getCellPhoneResponse();
        if (cellPhoneResponse != null) {
            updatesCount++;

            if (cellPhoneResponse.getSuccessResponse() == null) {
                isCellphoneNumberSave = false;

                switch (cellPhoneResponse.getErrorResponse()) {
                    case NO_INTERNET_CONNECTION:
                        cellphoneResultMesg = getString(R.string.sdk_profile_cell_phone_no_connection);
                        connectionErrorCount++;
                        break;
                    case CLIENT_BLOCKED:
                        cellphoneResultMesg = getString(R.string.sdk_profile_cell_phone_account_block);
                        break;
                    case LEGAL_BLOCK:
                        cellphoneResultMesg = getString(R.string.sdk_profile_cell_phone_account_legal_block);
                        break;
                    default:
                        cellphoneResultMesg = getString(R.string.sdk_profile_cell_phone_response_problems);
                        responseErrorCount++;
                }
            } else {
                cellphoneResultMesg = getString(R.string.sdk_profile_cell_phone_successful);
                customerProfile.setCellPhone(mPresenter.requestedCellphoneNumber.getNumber());
                customerProfile.setCellPhoneCountryCode(mPresenter.requestedCellphoneNumber.getCountryPrefix());
            }
        }

        final ResponsePair<GenericResponse, UpdateEmailErrors> emailResponse = updateCustomerResponse.getEmailResponse();
        if (emailResponse != null) {
            updatesCount++;

            if (emailResponse.getSuccessResponse() == null) {
                isEmailSave = false;
                switch (emailResponse.getErrorResponse()) {
                    case NO_INTERNET_CONNECTION:
                        emailResultMsg = getString(R.string.sdk_profile_email_no_connection);
                        connectionErrorCount++;
                        break;
                    case EMAIL_IN_USE:
                        emailResultMsg = getString(R.string.sdk_profile_email_in_use);
                        break;
                    default:
                        emailResultMsg = getString(R.string.sdk_profile_email_response_problems);
                        responseErrorCount++;
                }
            } else {
                // A successful email or password change asks for logout.
                logoutRequest = true;
                emailResultMsg = getString(R.string.sdk_profile_email_successful);
            }
        }

        final ResponsePair<GenericResponse, UpdatePasswordErrors> passwordResponse = updateCustomerResponse.getPasswordResponse();
        if (passwordResponse != null) {
            updatesCount++;

            if (passwordResponse.getSuccessResponse() == null) {
                isPasswordSave = false;
                switch (passwordResponse.getErrorResponse()) {
                    case NO_INTERNET_CONNECTION:
                        passwordResultMsg = getString(R.string.sdk_profile_password_no_connection);
                        connectionErrorCount++;
                        break;
                    case INVALID_CURRENT_PASSWORD:
                        passwordResultMsg = getString(R.string.sdk_profile_password_original_invalid);
                        break;
                    default:
                        passwordResultMsg = getString(R.string.sdk_profile_password_response_problems);
                        responseErrorCount++;
                }

            } else {
                passwordResultMsg = getString(R.string.sdk_profile_password_successful);
                logoutRequest = true;
            }
        }

        String errorMsg = null;
        // A single summary replaces the per-part messages only when every update failed by
        // connection, or every one failed with a default error. Example: with 2 updates, 1
        // connection error and 1 CLIENT_BLOCKED, neither count matches, so the per-part messages
        // are joined instead. When updatesCount is 0 this branch still sets errorMsg, but that
        // path shows the not-modified snackbar.
        if (updatesCount == connectionErrorCount) {
            errorMsg = getString(R.string.sdk_profile_error_no_connection);
        } else if (updatesCount == responseErrorCount) {
            errorMsg = getString(R.string.sdk_profile_error_response_problems);
        }

        if (updatesCount == 0) {
            final String notModifiedMsg = getString(R.string.sdk_profile_not_modified);
            SnackbarUtils.makeInfoSnackbar(mBinding.getRoot(), notModifiedMsg).show();
        } else {
            StringBuilder extrasMsg;
            // Joins the non-null part messages in the order personal data, landline, mobile,
            // password, email.
            if (errorMsg == null) {
                extrasMsg = new StringBuilder();
                appendExtraResult(extrasMsg, personalDataResultMsg);
                appendExtraResult(extrasMsg, landlineResult);
                appendExtraResult(extrasMsg, cellphoneResultMesg);
                appendExtraResult(extrasMsg, passwordResultMsg);
                appendExtraResult(extrasMsg, emailResultMsg);

                errorMsg = extrasMsg.toString();
            }

            // Flags start true and turn false only for a failed part that was present. The error
            // snackbar therefore needs all five parts present and failed; for example, one failing
            // personal-data update with the others absent shows the warning snackbar.
            if (!isPersonalDataSave && !isLandlineNumberSave && !isCellphoneNumberSave && !isEmailSave && !isPasswordSave) {
                SnackbarUtils.makeErrorSnackbarSimple(mBinding.getRoot(), errorMsg, true).show();
            } else if (isPersonalDataSave && isLandlineNumberSave && isCellphoneNumberSave && isEmailSave && isPasswordSave) {
                // When every present part succeeded, the result and logout flag are set on the
                // activity. The activity then either logs out and broadcasts an invalid-token
                // event or finishes, and the toast shows in both cases.
                if (getActivity() != null) {
                    final Intent resultIntent = new Intent();
                    resultIntent.putExtra(EXTRA_MESSAGE_RESULT, getString(R.string.sdk_profile_personal_info_successful));
                    resultIntent.putExtra(LOGOUT_REQUEST, logoutRequest);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);

                    if (logoutRequest && getContext() != null) {
                        ECISDK.logout();
                        final Intent intent = BroadcastManagerHelper.createInvalidTokenBroadcast();
                        BroadcastManagerHelper.launchLocalBroadcast(getContext(), intent);
                    } else {
                        getActivity().finish();
                    }

                    Toast.makeText(getActivity(), getString(R.string.sdk_profile_personal_info_successful), Toast.LENGTH_LONG).show();
                }
            } else {
                SnackbarUtils.makeWarningSnackbar(mBinding.getRoot(), errorMsg, true).show();
            }
        }
    }

    /**
     * Opens the confirm screen in ConfirmEmail mode after the presenter accepts the access-account
     * request.
     */
    @Override
    public void onConfirmAccessAccountEdit() {
        final Intent intent = new Intent(getActivity(), SdkAccessDataFlowUpdateConfirmActivity.class);
        intent.putExtra(SdkAccessDataFlowUpdateConfirmActivity.CONFIRM_TYPE, SdkAccessDataFlowUpdateConfirmActivity.AccessDataFlowUpdateConfirmType.ConfirmEmail);
        startActivity(intent);
    }

    /**
     * Only NO_INTERNET_CONNECTION gets its own message. hideLoading then removes the overlay,
     * because customerProfile is set by now.
     */
    @Override
    public void onAccessAccountEditError(UpdateEmailErrors updateEmailErrors) {
        String errorMsg;
        switch (updateEmailErrors) {
            case NO_INTERNET_CONNECTION:
                errorMsg = getString(R.string.sdk_access_error_no_connection);
                break;
            default:
                errorMsg = getString(R.string.sdk_access_error_response_problems);
                break;
        }
        SnackbarUtils.makeErrorSnackbarSimple(mBinding.getRoot(), errorMsg, true).show();
        hideLoading();
    }

    /**
     * Shows an accept or cancel dialog with the given text. Accept sends the three given requests
     * to saveUserData, and cancel only dismisses. Nothing happens when the fragment has no
     * activity.
     */
    private void showAutoLogoutDialog(
            final int descriptionResId,
            final UpdatePersonalDataRequest updatePersonalDataRequest,
            final SetPhoneRequest setLandLinePhone,
            final SetPhoneRequest setCellPhone
    ) {
        if (getActivity() != null) {
            DialogUtils.makeAlertOptionsDialog(
                    getActivity(),
                    descriptionResId,
                    R.string.sdk_common_accept,
                    R.string.sdk_common_cancel,
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(final MaterialDialog dialog, DialogAction which) {
                            mPresenter.saveUserData(updatePersonalDataRequest, setLandLinePhone, setCellPhone);
                        }
                    },
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }
            ).show();
        }
    }

    /**
     * Copies the saved personal data from the presenter's request into customerProfile, so
     * checkIfDNINeeded compares later edits against what was just saved. It runs only after the
     * personal-data part succeeded.
     */
    private void updateProfileData() {
        customerProfile.setGivenName(mPresenter.requestedPersonalUserData.getGivenName());

        // Splits the same ';'-joined family name back into the two surnames. "García;López" gives
        // "García" and "López". With no second part, surname 1 is set and surname 2 is
        // cleared.
        final String[] names = mPresenter.requestedPersonalUserData.getFamilyName().split(";");
        customerProfile.setSurName1(names[0]);
        if (names.length > 1) {
            customerProfile.setSurName2(names[1]);
        } else {
            customerProfile.setSurName2(null);
        }
        customerProfile.setDocumentNumber(mPresenter.requestedPersonalUserData.getDocumentData().getNumber());
        // Legal name is copied only for legal customers and gender only for natural ones, matching
        // which sections are visible.
        if (customerProfile.getTreatment() == Treatment.LEGAL) {
            customerProfile.setLegalName(mPresenter.requestedPersonalUserData.getLegalName());
        } else {
            customerProfile.setGender(mPresenter.requestedPersonalUserData.getGender());
        }
    }

    /**
     * Adds a message on a new line, skipping null. Example: "A", null, "B" gives "A\nB".
     */
    private void appendExtraResult(StringBuilder builder, String message) {
        if (message != null) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(message);
        }
    }

    /**
     * Reports whether any personal-data field differs from the loaded profile. It reads the same
     * fields and applies the same legal document override as prepareCustomerUpdate. The validator
     * and the builder use it to decide whether the document number is checked and whether a
     * personal-data request is sent.
     */
    private boolean checkIfDNINeeded() {

        final String givenName = mBinding.profileInputName.getText().toString();
        final String surname1 = mBinding.profileInputSurname1.getText().toString();
        final String surname2 = mBinding.profileInputSurname2.getText().toString();
        final Gender gender = (Gender) mBinding.profileGenderLayout.spinner.getSelectedItem();
        final String birthDateStr = mBinding.profileInputBirthday.getText().toString();
        final Date birthDate = !birthDateStr.isEmpty() ? StringUtils.stringToDate(birthDateStr) : null;
        IdType docType = (IdType) mBinding.profileDocTypeLayout.spinner.getSelectedItem();
        String docNumber = mBinding.profileInputDocNumber.getText().toString();

        if (customerProfile.getTreatment() == Treatment.LEGAL) {
            if (ECISDK.locale.equals(LocaleECI.es)) {
                docType = IdType.CIF;
                docNumber = mBinding.profileInputCompanyCifValue.getText().toString();
            } else {
                docType = IdType.BI;
                docNumber = mBinding.profileInputCompanyCifValue.getText().toString();
            }
        }

        final String legalName = mBinding.profileInputCompanyNameValue.getText().toString();

        // Birth date counts only when one is entered, so clearing it is no change, and it is
        // compared as ISO date strings. The document number counts unless both stored and entered
        // are empty or null. Document type counts only when a stored type exists. Legal name is
        // checked only for legal customers and gender only for natural ones.
        return (
                !givenName.equals(customerProfile.getGivenName()) ||
                        !surname1.equals(customerProfile.getSurName1()) ||
                        checkOptionalFieldModified(customerProfile.getSurName2(), surname2) ||
                        birthDate != null && (customerProfile.getBirthDate() == null || !StringUtils.dateToSimpleIsoString(customerProfile.getBirthDate()).equals(StringUtils.dateToSimpleIsoString(birthDate))) ||
                        (!docNumber.equals(customerProfile.getDocumentNumber()) && (customerProfile.getDocumentNumber() != null || !docNumber.isEmpty())) ||
                        (customerProfile.getDocumentType() != null && !docType.equals(customerProfile.getDocumentType())) ||
                        (customerProfile.getTreatment() == Treatment.LEGAL && !legalName.equals(customerProfile.getLegalName())) ||
                        (customerProfile.getTreatment() == Treatment.NATURAL && checkOptionalFieldModified(customerProfile.getGender(), gender))
        );

    }

    /**
     * A null stored value counts as "". Example: stored null with an empty field gives false,
     * meaning not modified.
     */
    private boolean checkOptionalFieldModified(String customerData, String fieldData) {
        return !fieldData.equals(customerData == null ? "" : customerData);
    }

    /**
     * A null stored gender counts as UNDEFINED, so stored null with UNDEFINED selected is not a
     * change. A null selection always counts as modified.
     */
    private boolean checkOptionalFieldModified(Gender customerData, Gender fieldData) {
        return fieldData == null || !fieldData.equals(customerData == null ? Gender.UNDEFINED : customerData);
    }

}
