/*
 * Lets a user create a new address or edit a stored one inside the SDK profile screens. Which of
 * two factories built the fragment decides the mode: edit mode fills the form from an
 * AddressResponse, and create mode starts blank. onViewCreated loads the way types directly and
 * the countries with their provinces through a callback; picking a country rebuilds the province
 * spinner and the postal code limit. Saving either resends the activation email for an address
 * that is not yet activated, or validates every field and sends a create or update request. On
 * success the result goes out as a local broadcast with the new or update action and the address
 * extra, and the fragment backs out; hasPendingChanges compares the form with the stored address
 * until a save succeeds.
 */
package com.jalmenia.ecisdk.profile.layout.address.addaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.PortugalPostalCode;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.SpinnerUtils;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddNewAddressBinding;
import com.jalmenia.ecisdk.databinding.IncludeSdkAddressBinding;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCountriesAndCitiesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.GetCountriesAndCitiesErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.models.CellPhone;
import com.jalmenia.ecisdk.profile.models.LandLinePhone;
import com.jalmenia.ecisdk.profile.models.Location;
import com.jalmenia.ecisdk.profile.models.ShippingContact;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressPhone;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.tools.AddressValidator;
import com.jalmenia.ecisdk.user.models.PortugalPostalCodes;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/***
 This feature allows a user to create a new address
 */

public class EciAddNewAddressFragment extends Fragment implements ISdkFormFocusActivityListener {

    /**
     * Broadcast contract for listeners: the action tells a created address from an updated one,
     * and ADDRESS_DATA is the extra that carries the returned AddressResponse.
     */
    public static final String ADDRESS_DATA = "address_data";
    public static final String NEW_ADDRESS_ACTION = "new_address";
    public static final String UPDATE_ADDRESS_ACTION = "update_address";

    /**
     * Length caps put on the postal code field as InputFilters in onCountrySelected: 5 characters
     * for Spain, 10 for Portugal and for any other country.
     */
    private final int POSTAL_CODE_MAX_LENGTH_ES = 5;
    private final int POSTAL_CODE_MAX_LENGTH_OTHERS = 10;
    /**
     * Marker that getRegionString returns when a Portuguese postal code has no district in the
     * lookup; validateInputs rejects it and onSaveClick turns it into its own snackbar.
     */
    private final String INVALID_PT_CODE = "-1";

    /**
     * Non-null only in edit mode. It decides between create and update, triggers the activation
     * resend path, and is the baseline that hasPendingChanges compares against.
     */
    private AddressResponse oldAddressData;
    /**
     * Stays null until the countries callback arrives. Its order matches the country spinner
     * entries, so the spinner's selected position indexes straight into it.
     */
    private ArrayList<Location> countriesAndProvinces;
    private FragmentSdkAddNewAddressBinding binding;
    private IncludeSdkAddressBinding includeAddressBinding;
    private ArrayAdapter<String> countryAdapter;
    private ArrayAdapter<String> provincesAdapter;
    private ArrayAdapter<String> wayTypeAdapter;
    /**
     * Makes the stored region get preselected only on the first country selection in edit mode, so
     * later country changes by the user are not overridden.
     */
    private boolean oldProvinceSetup = false;
    /**
     * Set when a create or update succeeds, so hasPendingChanges reports nothing pending
     * afterwards, including during the onBackPressed that follows the save.
     */
    private boolean didSaveAddress = false;
    private boolean isFirstAddress = false;
    /**
     * Read from the arguments in edit mode; it only controls whether the modification warning is
     * visible.
     */
    private boolean isChangeNeeded = false;

    /***
     * Used when the response is EDITING the address
     * Populating all the fields with the information of the old address
     * @return an instance of the fragment
     */
    public static EciAddNewAddressFragment newInstance(AddressResponse addressResponse, boolean isAddressChangeNeeded) {
        // Both flags are stored only for a non-null address. With null the bundle stays empty, so
        // onViewCreated takes neither branch, oldAddressData stays null, saving creates a new
        // address and the toolbar shows the new-address title.
        EciAddNewAddressFragment fragment = new EciAddNewAddressFragment();
        Bundle args = new Bundle();
        if (addressResponse != null) {
            args.putSerializable("address", addressResponse);
            args.putSerializable("is_change_needed", isAddressChangeNeeded);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /***
     * Used when the response is CREATING a new address
     * A condition is needed. If the user is creating the first address (no address registered) the
     * main address checkbox must be ready
     * @param isFirstAddress if the user doesn't have no addresses registered
     * @return an instance of the fragment
     */
    public static EciAddNewAddressFragment newInstance(boolean isFirstAddress) {
        EciAddNewAddressFragment fragment = new EciAddNewAddressFragment();
        Bundle args = new Bundle();
        // The presence of this key is what tells onViewCreated that the fragment is in create
        // mode.
        args.putBoolean("is_first_address", isFirstAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // includeAddressBinding is the nested address block's own binding, kept in a field so the
        // address inputs and spinners can be reached without going through addressLayout each
        // time.
        binding = FragmentSdkAddNewAddressBinding.inflate(inflater, container, false);
        includeAddressBinding = binding.addressLayout.binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so the phone prefix spinner already matches the height of the phone input
        // frame before any data arrives.
        fixPhonePrefixLayout();
        // Each optional field's hint is its label, a space and the shared optional word, so the
        // label and the optional marker come from separate resources.
        String buildingHint = getString(R.string.sdk_address_building) + " "
                + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.buildingTextinput.setHint(buildingHint);
        String stairHint = getString(R.string.sdk_address_stair) + " "
                + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.stairTextinput.setHint(stairHint);
        String floorHint = getString(R.string.sdk_address_floor) + " "
                + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.floorTextinput.setHint(floorHint);
        String doorHint = getString(R.string.sdk_address_door) + " "
                + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.doorTextinput.setHint(doorHint);
        String extraInfoHint = getString(R.string.sdk_address_extra_info) + " "
                + getString(R.string.sdk_address_optional);
        binding.extraInfoTextinput.setHint(extraInfoHint);
        String surname2Hint = getString(R.string.sdk_address_surname_2) + " "
                + getString(R.string.sdk_address_optional);
        binding.surname2Textinput.setHint(surname2Hint);
        String notesHint = getString(R.string.sdk_address_notes) + " "
                + getString(R.string.sdk_address_optional);
        binding.observationsTextinput.setHint(notesHint);
        // Both factories always set a bundle, so args is non-null for a fragment built through
        // them. The edit key is checked before the create key.
        final Bundle args = getArguments();
        if (args.containsKey("address")) {
            oldAddressData = (AddressResponse) args.getSerializable("address");
            isChangeNeeded = args.getBoolean("is_change_needed");
            if(isChangeNeeded){
                binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.VISIBLE);
            }else{
                binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.GONE);
            }
            // Only the text fields and checkboxes can be filled here. The spinners have no
            // adapters yet, so way type, country, province and phone prefix are restored later in
            // the load callbacks.
            if (oldAddressData != null)
                fillWithOldAddressData();
        } else if (args.containsKey("is_first_address")) {
            binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.GONE);
            isFirstAddress = args.getBoolean("is_first_address");
            binding.saveButton.setButtonText(getString(R.string.sdk_address_create));
            // On a first address the main address checkbox is checked and locked, so that address
            // can only be created as the main one.
            if (isFirstAddress) {
                fillMainAddress(true);
            }
        }
        // Fires once the country adapter is set and on every later user pick; onCountrySelected
        // relies on countriesAndProvinces, which the countries callback assigns before setting the
        // adapter.
        includeAddressBinding.countrySpinnerLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                onCountrySelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Chooses which way type list to load: the Portuguese one for the Portuguese locale, and
        // the Spanish one for Spanish or any other locale.
        Prefix prefix;
        if (ECISDK.locale == LocaleECI.es) {
            prefix = Prefix.ES;
        } else if (ECISDK.locale == LocaleECI.pt) {
            prefix = Prefix.PT;
        } else {
            prefix = Prefix.ES;
        }
        if (ECISDK.profile != null) {
            // Way types come back as a return value and are bound at once, while countries and
            // provinces arrive later through the callback.
            onGetWayTypesSuccess(ECISDK.profile.getWayTypesBy(getContext(), prefix));
            ECISDK.profile.getCountriesAndCities(new IGetCountriesAndCitiesCallback() {

                @Override
                public void onSuccess(ArrayList<Location> countriesAndProvinces) {
                    onGetCountriesAndCitiesSuccess(countriesAndProvinces);
                }

                @Override
                public void onFailure(GetCountriesAndCitiesErrors error) {
                    // Only an invalid token is handled, by broadcasting the invalid-token event;
                    // any other failure leaves the country and prefix spinners without adapters.
                    switch (error) {
                        case INVALID_TOKEN:
                            BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                    BroadcastManagerHelper.createInvalidTokenBroadcast());
                            break;
                    }
                }
            });
        } else {
            // The exception is thrown and caught on the spot, so it only prints a stack trace; the
            // screen stays up with no way type or country data bound.
            try {
                throw new InvalidParameterException("ECISDK.profile must be non null");
            } catch (InvalidParameterException e) {
                e.printStackTrace();
            }
        }
        binding.saveButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An edited address that is not yet activated has its inputs disabled by
                // fillWithOldAddressData, and the save button turns into a resend of the
                // activation email. Every other case goes through onSaveClick.
                if (oldAddressData != null && !oldAddressData.isActivated() && getContext() != null) {
                    LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
                    // The request pairs the signed-in username from AuthStateManagerNative with
                    // the stored address id; the loading overlay covers the button until either
                    // callback hides it.
                    ECISDK.profile.resendAddressActivationEmail(new ResendAddressActivationEmailRequest(
                                    AuthStateManagerNative.getInstance(getContext()).getUsername(), oldAddressData.getId()),
                            new IResendAddressActivationEmailCallback() {
                                @Override
                                public void onSuccess() {
                                    LoadingOverlayManager.hideLoadingOverlay();
                                    // A screen left while the request ran shows nothing.
                                    if (!isAdded()) return;
                                    SnackbarUtils.makeInfoSnackbar(binding.getRoot(),
                                            getString(R.string.sdk_common_email_sent)
                                    ).show();
                                }

                                @Override
                                public void onFailure(UpdateCustomerAddressErrors error) {
                                    LoadingOverlayManager.hideLoadingOverlay();
                                    if (!isAdded()) return;
                                    switch (error) {
                                        case INVALID_TOKEN:
                                            BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                                    BroadcastManagerHelper.createInvalidTokenBroadcast());
                                            break;
                                        case INVALID_ADDRESS:
                                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                                                    getString(R.string.sdk_address_error_invalid_address)
                                            ).show();
                                            break;
                                        default:
                                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                                                    getString(R.string.sdk_error_response_problems)
                                            ).show();
                                            break;
                                    }
                                }
                            }
                    );
                } else {
                    onSaveClick();
                }
            }
        });
    }

    /**
     * Copies the stored address and its shipping contact into the text inputs and checkboxes.
     * getCountry and getShippingContact are dereferenced without null checks, so edit mode expects
     * both to be present.
     */
    private void fillWithOldAddressData() {
        binding.addressInputName.setText(oldAddressData.getAlias());
        includeAddressBinding.wayNameEdittext.setText(oldAddressData.getWayName());
        includeAddressBinding.wayNumberEdittext.setText(oldAddressData.getWayNumber());
        // The free-text province is filled only outside Spain; a Spanish region is restored by
        // selecting it in the province spinner inside onCountrySelected.
        if (!oldAddressData.getCountry().equals(Country.ES.name())) {
            includeAddressBinding.provinceEditText.setText(oldAddressData.getRegion());
        }
        includeAddressBinding.cityEdittext.setText(oldAddressData.getLocality());
        includeAddressBinding.postalCodeEdittext.setText(oldAddressData.getPostalCode());
        includeAddressBinding.buildingEdittext.setText(oldAddressData.getBuilding());
        includeAddressBinding.stairEdittext.setText(oldAddressData.getStairs());
        includeAddressBinding.floorEdittext.setText(oldAddressData.getLevel());
        includeAddressBinding.doorEdittext.setText(oldAddressData.getDoor());
        binding.addressInputExtraInfo.setText(oldAddressData.getAdditionalInfo());

        ShippingContact shippingContact = oldAddressData.getShippingContact();
        binding.addressContactInputName.setText(shippingContact.getGivenName());
        binding.addressContactInputSurname1.setText(shippingContact.getSurName1());
        binding.addressContactInputSurname2.setText(shippingContact.getSurName2());
        // A cell phone number takes precedence over a landline. Only a cell phone's prefix is
        // later restored in the prefix spinner, in onGetCountriesAndCitiesSuccess.
        if (shippingContact.getCellPhone() != null){
            binding.addressContactInputPhoneNumber.setText(shippingContact.getCellPhone().getNumber());
        }else if (shippingContact.getLandlinePhone() != null){
            binding.addressContactInputPhoneNumber.setText(shippingContact.getLandlinePhone().getNumber());
        }
        binding.addressInputObservations.setText(shippingContact.getNotes());

        // A stored main address leaves the checkbox checked and locked, so editing cannot unmark
        // the main address.
        fillMainAddress(oldAddressData.isMainAddress());
        binding.billingAddress.setChecked(oldAddressData.isBillingAddress());

        // For an address still waiting for activation, the warning text is replaced with the
        // activation message, every input is locked and the button reads resend, matching the
        // resend branch of the save click listener.
        if (!oldAddressData.isActivated()) {
            binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.VISIBLE);
            binding.warningText.setText(R.string.sdk_address_activation_needed);
            disableInputs();
            binding.saveButton.setButtonText(getString(R.string.sdk_confirm_email_resend_email));
        }
    }

    /**
     * Locks every input and spinner so the pending address can only be viewed while the activation
     * email is resent. The free-text province is skipped for Spain, as in fillWithOldAddressData.
     */
    private void disableInputs() {
        binding.addressInputName.setEnabled(false);
        includeAddressBinding.wayNameEdittext.setEnabled(false);
        includeAddressBinding.wayNumberEdittext.setEnabled(false);
        if (!oldAddressData.getCountry().equals(Country.ES.name())) {
            includeAddressBinding.provinceEditText.setEnabled(false);
        }
        includeAddressBinding.cityEdittext.setEnabled(false);
        includeAddressBinding.postalCodeEdittext.setEnabled(false);
        includeAddressBinding.buildingEdittext.setEnabled(false);
        includeAddressBinding.stairEdittext.setEnabled(false);
        includeAddressBinding.floorEdittext.setEnabled(false);
        includeAddressBinding.doorEdittext.setEnabled(false);
        binding.addressInputExtraInfo.setEnabled(false);
        binding.addressContactInputName.setEnabled(false);
        binding.addressContactInputSurname1.setEnabled(false);
        binding.addressContactInputSurname2.setEnabled(false);
        binding.addressContactInputPhoneNumber.setEnabled(false);
        binding.addressInputObservations.setEnabled(false);
        binding.mainAddress.setEnabled(false);
        binding.billingAddress.setChecked(oldAddressData.isBillingAddress());

        binding.addressContactInputPhoneCountryLayout.spinner.setEnabled(false);
        includeAddressBinding.wayTypeSpinnerLayout.spinner.setEnabled(false);
        includeAddressBinding.countrySpinnerLayout.spinner.setEnabled(false);
        includeAddressBinding.provinceSpinnerLayout.spinner.setEnabled(false);
        includeAddressBinding.provinceTextInput.setEnabled(false);
        includeAddressBinding.postalCodeEdittext.setEnabled(false);
        binding.billingAddress.setEnabled(false);
    }

    /**
     * Passing false only unchecks the box and leaves it clickable. Passing true also makes it
     * non-clickable, and nothing in this fragment makes it clickable again.
     */
    private void fillMainAddress(boolean isMainAddress) {
        binding.mainAddress.setChecked(isMainAddress);
        if (isMainAddress) {
            binding.mainAddress.setClickable(false);
        }
    }

    /**
     * Reads the TextInputLayout's private input frame by reflection and copies its layout height
     * onto the prefix spinner, so both sit at the same height. For example, a frame at
     * WRAP_CONTENT gives the spinner WRAP_CONTENT too.
     */
    private void fixPhonePrefixLayout() {
        try {
            Field mInputFrame = binding.phoneNumberTextinput.getClass().getDeclaredField("mInputFrame");
            mInputFrame.setAccessible(true);
            FrameLayout inputFrame = (FrameLayout) mInputFrame.get(binding.phoneNumberTextinput);
            LinearLayout.LayoutParams inputLayoutParams = (LinearLayout.LayoutParams) inputFrame.getLayoutParams();
            ConstraintLayout.LayoutParams spinnerLayoutParams = (ConstraintLayout.LayoutParams) binding.addressContactInputPhoneCountryLayout.spinner.getLayoutParams();
            spinnerLayoutParams.height = inputLayoutParams.height;
            binding.addressContactInputPhoneCountryLayout.spinner.setLayoutParams(spinnerLayoutParams);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the way type list to its spinner. In edit mode it then selects the stored way type,
     * mapping the stored name through WayType.fromName and finding its index in the same list the
     * adapter was built from.
     */
    private void onGetWayTypesSuccess(List<WayType> wayTypes) {
        wayTypeAdapter = SpinnerUtils.initSpinner(getContext(), wayTypes);
        includeAddressBinding.wayTypeSpinnerLayout.spinner.setAdapter(wayTypeAdapter);
        if (oldAddressData != null) {
            WayType wayType = WayType.fromName(oldAddressData.getWayType());
            includeAddressBinding.wayTypeSpinnerLayout.spinner.setSelection(wayTypes.indexOf(wayType));
        }
        // Hides the way type title and installs the listener that shows it only when an entry
        // after the placeholder position is chosen.
        setSpinnerWithPlaceholder(includeAddressBinding.wayTypeSpinnerLayout.spinner, includeAddressBinding.titleWayTypeText);
    }

    /**
     * Builds two parallel lists in the order of the received locations: the countries for the
     * country spinner and, for each one, "+" followed by the first prefix of that country's
     * Prefix, for the phone prefix spinner.
     */
    private void onGetCountriesAndCitiesSuccess(ArrayList<Location> countriesAndProvinces) {
        this.countriesAndProvinces = countriesAndProvinces;
        ArrayList<Country> countries = new ArrayList<>();
        ArrayList<String> prefixes = new ArrayList<>();
        for (Location countryLocations : this.countriesAndProvinces) {
            countries.add(countryLocations.getCountry());
            prefixes.add("+" + Prefix.fromCountry(countryLocations.getCountry()).getPrefixes()[0]);
        }
        // Setting this adapter makes the spinner report a selection to the listener from
        // onViewCreated, which calls onCountrySelected and indexes countriesAndProvinces; that is
        // why the field is assigned at the top of this method.
        countryAdapter = SpinnerUtils.initSpinner(getContext(), countries);
        includeAddressBinding.countrySpinnerLayout.spinner.setAdapter(countryAdapter);
        binding.addressContactInputPhoneCountryLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(),prefixes));
        // In edit mode with a non-empty stored country, the stored country and the cell phone
        // prefix are restored; a blank or missing country leaves both spinners on their first
        // entry.
        if (oldAddressData != null && oldAddressData.getCountry() != null && !oldAddressData.getCountry().isEmpty()) {
            Prefix prefix = Prefix.fromName(oldAddressData.getCountry());
            // Country is matched by turning the stored name into a Prefix and then into a Country
            // with the same constant name. valueOf throws if Country has no constant of that name.
            // A name that no Prefix has leaves the selection as it is.
            if (prefix != null)
                includeAddressBinding.countrySpinnerLayout.spinner.setSelection(countries.indexOf(Country.valueOf(prefix.name())));
            // The prefix is found by comparing the cell phone prefix's text with the "+..."
            // entries built above; a landline's prefix is never restored here.
            if (oldAddressData.getShippingContact().getCellPhone() != null && getContext() != null){
                int prefixPosition = prefixes.indexOf(oldAddressData.getShippingContact().getCellPhone().getCountryPrefix().toString(getContext()));
                binding.addressContactInputPhoneCountryLayout.spinner.setSelection(prefixPosition);
            }
        }
    }

    /**
     * Shows the edit title exactly when the address key was stored, which the edit factory does
     * only for a non-null address; otherwise it shows the new-address title.
     */
    @Override public String getToolbarTitle(Context context) {
        if (getArguments().containsKey("address")){
            return context.getString(R.string.sdk_address_edit);
        }
        return context.getString(R.string.sdk_address_new);
    }

    /**
     * Runs on every country pick. It replaces the province adapter with the chosen country's list,
     * restores the stored region once in edit mode, and then switches the province input style and
     * postal code limit to fit the country.
     */
    private void onCountrySelected(int position) {
        provincesAdapter = SpinnerUtils.initSpinner(getContext(), countriesAndProvinces.get(position).getCities());
        includeAddressBinding.provinceSpinnerLayout.spinner.setAdapter(provincesAdapter);
        // The stored region is looked up only on the first call in edit mode. The flag is set even
        // when the country has no provinces, so later picks never try again.
        if (!oldProvinceSetup && oldAddressData != null) {
            if (!countriesAndProvinces.get(position).getCities().isEmpty()) {
                int oldIndex = -1;
                for (String region : countriesAndProvinces.get(position).getCities()) {
                    if (region.equalsIgnoreCase(oldAddressData.getRegion())) {
                        // The match ignores case, and the last matching entry wins. For example,
                        // cities ["A", "b"] with stored region "B" give index 1; with no match the
                        // index stays -1.
                        oldIndex = countriesAndProvinces.get(position).getCities().indexOf(region);
                    }
                }
                includeAddressBinding.provinceSpinnerLayout.spinner.setSelection(oldIndex);
            }
            oldProvinceSetup = true;
        }
        // The new adapter needs a fresh title state, so the placeholder listener and the hidden
        // title are applied again to the province spinner.
        setSpinnerWithPlaceholder(includeAddressBinding.provinceSpinnerLayout.spinner, includeAddressBinding.titleProvinceText);
        // Portugal hides the province row, and its region later comes from the postal code in
        // getRegionString. Spain uses the province spinner with the 5-character code limit. Other
        // countries show the free-text province with a 10-character limit. Each call replaces the
        // postal code field's filters.
        switch (countriesAndProvinces.get(position).getCountry()) {
            case PT:
                includeAddressBinding.provinceRelativeLayout.setVisibility(View.GONE);
                includeAddressBinding.postalCodeEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(POSTAL_CODE_MAX_LENGTH_OTHERS)});
                break;
            case ES:
                includeAddressBinding.provinceRelativeLayout.setVisibility(View.VISIBLE);
                includeAddressBinding.provinceTextInput.setVisibility(View.GONE);
                includeAddressBinding.titleProvinceText.setVisibility(View.VISIBLE);
                includeAddressBinding.provinceSpinnerLayout.includeSdkSpinnerLine.setVisibility(View.VISIBLE);
                includeAddressBinding.postalCodeEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(POSTAL_CODE_MAX_LENGTH_ES)});
                break;
            default:
                includeAddressBinding.provinceRelativeLayout.setVisibility(View.VISIBLE);
                includeAddressBinding.titleProvinceText.setVisibility(View.GONE);
                includeAddressBinding.provinceSpinnerLayout.includeSdkSpinnerLine.setVisibility(View.GONE);
                String hint = getString(R.string.sdk_address_province);
                includeAddressBinding.provinceTextInput.setHint(hint);
                includeAddressBinding.provinceTextInput.setVisibility(View.VISIBLE);
                includeAddressBinding.postalCodeEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(POSTAL_CODE_MAX_LENGTH_OTHERS)});
                break;
        }
    }

    /**
     * Every check runs regardless of earlier failures, because validateField and validateSpinner
     * are always called, so all invalid fields show their errors at once. The &= keeps the result
     * false once any check fails; for example, an invalid alias makes later valid fields only
     * clear their own errors.
     */
    private boolean validateInputs() {
        int position = includeAddressBinding.countrySpinnerLayout.spinner.getSelectedItemPosition();
        Location selectedLocation = countriesAndProvinces.get(position);
        // The surname rule follows the SDK locale, not the country picked in the form.
        boolean isPhoneFieldSpanish = ECISDK.locale.equals(LocaleECI.es);
        boolean isValidForm = true;

        isValidForm &= validateField(isValidForm, AddressValidator.isValidAlias(binding.addressInputName.getText().toString()),
                binding.addressNameTextinput, R.string.sdk_address_error_alias);

        isValidForm &= validateField(isValidForm, AddressValidator.isValidWayName(includeAddressBinding.wayNameEdittext.getText().toString()),
                includeAddressBinding.wayNameTextinput, R.string.sdk_address_error_way_name);

        // The way number is lowercased before checking, the same form that the create and update
        // requests send.
        isValidForm &= validateField(isValidForm, AddressValidator.isValidWayNumber(includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase()),
                includeAddressBinding.wayNumberTextinput, R.string.sdk_address_error_number);

        isValidForm &= validateField(isValidForm, AddressValidator.isValidLocality(includeAddressBinding.cityEdittext.getText().toString()),
                includeAddressBinding.cityTextinput, R.string.sdk_address_error_locality);

        // The postal code rule depends on the selected country, read from countriesAndProvinces at
        // the spinner's position.
        isValidForm &= validateField(isValidForm, AddressValidator.isValidPostalCode(selectedLocation.getCountry(), includeAddressBinding.postalCodeEdittext.getText().toString()),
                includeAddressBinding.postalCodeTextinput, R.string.sdk_address_error_cp);

        isValidForm &= validateField(isValidForm, AddressValidator.isValidBuilding(includeAddressBinding.buildingEdittext.getText().toString()),
                includeAddressBinding.buildingTextinput, R.string.sdk_address_error_building);

        isValidForm &= validateField(isValidForm, AddressValidator.isValidStair(includeAddressBinding.stairEdittext.getText().toString()),
                includeAddressBinding.stairTextinput, R.string.sdk_address_error_stair);

        isValidForm &= validateField(isValidForm, AddressValidator.isValidLevel(includeAddressBinding.floorEdittext.getText().toString()),
                includeAddressBinding.floorTextinput, R.string.sdk_address_error_floor);

        isValidForm &= validateField(isValidForm, AddressValidator.isValidDoor(includeAddressBinding.doorEdittext.getText().toString()),
                includeAddressBinding.doorTextinput, R.string.sdk_address_error_door);

        isValidForm &= validateField(isValidForm, AddressValidator.isValidAdditionalInfo(binding.addressInputExtraInfo.getText().toString()),
                binding.extraInfoTextinput, R.string.sdk_address_error_additional_info);

        isValidForm &= validateField(isValidForm, RegisterValidator.isValidName(binding.nameTextinput.getEditText().getText().toString()),
                binding.nameTextinput, R.string.sdk_error_invalid_name);
        isValidForm &= validateSurnamesByCountry(isValidForm, isPhoneFieldSpanish);

        isValidForm &= validateField(isValidForm, RegisterValidator.isValidPhone(binding.addressContactInputPhoneNumber.getText().toString()),
                binding.phoneNumberTextinput, R.string.sdk_address_error_phone_number);

        // The way type is invalid when nothing is selected or the selection's text equals the
        // WayType placeholder.
        isValidForm &= validateSpinner(includeAddressBinding.wayTypeSpinnerLayout.spinner, includeAddressBinding.wayTypeSpinnerLayout.spinnerLine,
                includeAddressBinding.wayTypeSpinnerLayout.spinnerError, R.string.sdk_address_error_way_type, WayType.PLACEHOLDER.toString(), isValidForm);

        // The region rule depends on the country. Portugal needs its postal code to resolve to a
        // district, and shows no field error here because onSaveClick reports it with a snackbar.
        // Spain needs a province other than the placeholder. Any other country needs free text
        // that passes the locality check.
        switch (selectedLocation.getCountry()) {
            case PT:
                isValidForm &= !getRegionString(selectedLocation).equals(INVALID_PT_CODE);
                break;
            case ES:
                isValidForm &= validateSpinner(includeAddressBinding.provinceSpinnerLayout.spinner, includeAddressBinding.provinceSpinnerLayout.spinnerLine,
                        includeAddressBinding.provinceSpinnerLayout.spinnerError, R.string.sdk_address_error_province,
                        getString(R.string.spain_provinces_placeholder), isValidForm);
                break;
            default:
                isValidForm &= validateField(isValidForm, AddressValidator.isValidLocality(includeAddressBinding.provinceEditText.getText().toString()),
                        includeAddressBinding.provinceTextInput, R.string.sdk_address_error_province);
                break;
        }
        return isValidForm;
    }

    /**
     * Under the Spanish locale the first surname field is required and the second optional; under
     * any other locale the roles swap, so the second surname field is required and the first
     * optional. Each role keeps its own field and error message.
     */
    private boolean validateSurnamesByCountry(boolean isValidForm, boolean isSpanish) {
        boolean isValidSurnames = isValidForm;
        String mainSurname = "";
        String secondSurname = "";
        // The -1 and null starting values are always replaced, since one of the two branches below
        // always runs.
        int mainErrorMsg = -1;
        int secondErrorMsg = -1;
        TextInputLayout mainSurnameField = null;
        TextInputLayout secondSurnameField = null;
        if (isSpanish) {
            mainSurname = binding.addressContactInputSurname1.getText().toString();
            secondSurname = binding.addressContactInputSurname2.getText().toString();
            mainErrorMsg = R.string.sdk_error_invalid_surname_1;
            secondErrorMsg = R.string.sdk_error_invalid_surname_2;
            mainSurnameField = binding.surname1Textinput;
            secondSurnameField = binding.surname2Textinput;
        } else {
            mainSurname = binding.addressContactInputSurname2.getText().toString();
            secondSurname = binding.addressContactInputSurname1.getText().toString();
            mainErrorMsg = R.string.sdk_error_invalid_surname_2;
            secondErrorMsg = R.string.sdk_error_invalid_surname_1;
            mainSurnameField = binding.surname2Textinput;
            secondSurnameField = binding.surname1Textinput;
        }

        isValidSurnames &= validateField(isValidSurnames, RegisterValidator.isValidFirstLastName(mainSurname), mainSurnameField, mainErrorMsg);

        // The optional surname is checked only if text is left after trailing spaces are removed;
        // otherwise its error is cleared, so an optional field with only trailing spaces never
        // blocks the form.
        secondSurname = StringUtils.removeTrailingSpaces(secondSurname);

        if (secondSurname != null && !secondSurname.isEmpty()) {
            isValidSurnames &= validateField(isValidSurnames, RegisterValidator.isValidSecondLastName(secondSurname), secondSurnameField, secondErrorMsg);
        } else {
            secondSurnameField.setErrorEnabled(false);
        }
        return isValidSurnames;
    }

    /**
     * An invalid field gets its error text and makes the result false. A valid field has its error
     * turned off and passes isValidForm through unchanged, so an earlier failure is kept.
     */
    private boolean validateField(boolean isValidForm, boolean isValidField, TextInputLayout field, int errorStringResource) {
        if (!isValidField) {
            isValidForm = false;
            field.setError(getString(errorStringResource));
        } else {
            field.setErrorEnabled(false);
        }
        return isValidForm;
    }

    /**
     * The selected location is read before validation because the failure branch also needs it to
     * pick the snackbar message.
     */
    private void onSaveClick() {
        int position = includeAddressBinding.countrySpinnerLayout.spinner.getSelectedItemPosition();
        Location selectedLocation = countriesAndProvinces.get(position);

        if (validateInputs()) {
            String phoneNumber = binding.addressContactInputPhoneNumber.getText().toString();
            // The prefix sent is the "+..." text of the phone prefix spinner, as built in
            // onGetCountriesAndCitiesSuccess.
            String selectedPrefix = binding.addressContactInputPhoneCountryLayout.spinner.getSelectedItem().toString();
            ProfileAddressPhone profileAddressPhoneBody = new ProfileAddressPhone(phoneNumber, selectedPrefix);
            ProfileAddressContact profileAddressContactBody =
                    new ProfileAddressContact(
                            binding.addressContactInputName.getText().toString(),
                            binding.addressContactInputSurname1.getText().toString(),
                            binding.addressContactInputSurname2.getText().toString(),
                            binding.addressInputObservations.getText().toString(),
                            profileAddressPhoneBody
                    );
            // No stored address means create. The region comes from getRegionString, the way type
            // from the spinner's text, and the way number is lowercased as in validation.
            if (oldAddressData == null) {

                CreateAddressRequest createAddressRequest = new CreateAddressRequest(
                        binding.addressInputName.getText().toString(),
                        selectedLocation.getCountry().name(),
                        getRegionString(selectedLocation),
                        includeAddressBinding.cityEdittext.getText().toString(),
                        includeAddressBinding.postalCodeEdittext.getText().toString(),
                        includeAddressBinding.wayTypeSpinnerLayout.spinner.getSelectedItem().toString(),
                        includeAddressBinding.wayNameEdittext.getText().toString(),
                        includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase(),
                        binding.addressInputExtraInfo.getText().toString(),
                        includeAddressBinding.buildingEdittext.getText().toString(),
                        includeAddressBinding.floorEdittext.getText().toString(),
                        includeAddressBinding.stairEdittext.getText().toString(),
                        includeAddressBinding.doorEdittext.getText().toString(),
                        binding.mainAddress.isChecked(),
                        binding.billingAddress.isChecked(),
                        profileAddressContactBody,
                        null
                );

                // The overlay stays over the save button until either callback hides it.
                LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
                ECISDK.profile.createAddress(createAddressRequest, new IAddCustomerAddressCallback() {
                    @Override
                    public void onSuccess(AddressResponse addressResponse) {
                        didSaveAddress = true;
                        LoadingOverlayManager.hideLoadingOverlay();
                        addressResponse.setId(addressResponse.getId());
                        Intent intent = new Intent();
                        intent.setAction(NEW_ADDRESS_ACTION);
                        intent.putExtra(ADDRESS_DATA, addressResponse);
                        // The broadcast is sent before the isAdded check, so listeners learn of
                        // the new address whatever state the fragment is in.
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        // The list hears of the address even when this screen was left or
                        // recreated while the request ran; such a screen has nothing more to show.
                        if (!isAdded()) return;
                        // A new address that still needs activation gets an info snackbar before
                        // the screen backs out.
                        if (!addressResponse.isActivated()) {
                            SnackbarUtils.makeInfoSnackbar(
                                    binding.getRoot(),
                                    getString(R.string.sdk_address_create_successful_pending_validation)).show();
                        }
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onFailure(AddCustomerAddressErrors error) {
                        LoadingOverlayManager.hideLoadingOverlay();
                        if (!isAdded()) return;
                        // An invalid token is sent on as the SDK's invalid-token broadcast, an
                        // invalid address gets its own message, and every other error a generic
                        // one.
                        switch (error) {
                            case INVALID_TOKEN:
                                BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                        BroadcastManagerHelper.createInvalidTokenBroadcast());
                                break;
                            case INVALID_ADDRESS:
                                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                                        getString(R.string.sdk_address_error_invalid_address)
                                ).show();
                                break;
                            default:
                                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                                        getString(R.string.sdk_error_response_problems)
                                ).show();
                                break;
                        }
                    }
                });
            } else {
                // Whatever isChangeNeeded holds, an update is sent only when hasPendingChanges
                // finds a difference from the stored address; otherwise an info snackbar says
                // nothing changed and no request is made.
                if(isChangeNeeded && hasPendingChanges()){ //From modification warning in address details
                    updateOldAddress(position,selectedLocation, profileAddressPhoneBody, profileAddressContactBody);
                }else {
                    if (hasPendingChanges()) {
                        updateOldAddress(position,selectedLocation, profileAddressPhoneBody, profileAddressContactBody);
                    } else {
                        SnackbarUtils.makeInfoSnackbar(
                                binding.getRoot(),
                                getString(R.string.sdk_address_not_modified)
                        ).show();
                    }
                }

            }
        } else {
            // Picks one snackbar to go with the field errors: a bad postal code comes first, then
            // a Portuguese code with no matching district, then a generic invalid-address message.
            if (!AddressValidator.isValidPostalCode(selectedLocation.getCountry(), includeAddressBinding.postalCodeEdittext.getText().toString())) {
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                        getString(R.string.sdk_address_error_cp)
                ).show();
            } else {
                if (getRegionString(selectedLocation).equals(INVALID_PT_CODE)) {
                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                            getString(R.string.sdk_address_error_cp_locality_match)
                    ).show();
                } else {
                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                            getString(R.string.sdk_address_error_invalid_address)
                    ).show();
                }
            }

        }
    }

    /**
     * Order of sources: the province spinner's selected item when there is one; with no context,
     * the free text; for Portugal, the district from the postal code lookup, or INVALID_PT_CODE
     * when the lookup returns null; otherwise the free text. Portugal reaches the lookup only when
     * its province spinner has no selection, for example when its city list is empty.
     */
    private String getRegionString(Location selectedLocation) {
        String region;
        if (includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem() != null) {
            region = includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem().toString();
        } else {
            if (getContext() == null) {
                region = includeAddressBinding.provinceEditText.getText().toString();
            } else {
                if (selectedLocation.getCountry().equals(Country.PT)) {
                    PortugalPostalCode portugalPostalCode =
                            PortugalPostalCodes.getInstance(getContext()).getPostalCodeFromZipCode(includeAddressBinding.postalCodeEdittext.getText().toString());
                    if (portugalPostalCode != null) {
                        region = portugalPostalCode.districtToString(getContext());
                    } else {
                        region = INVALID_PT_CODE;
                    }
                } else {
                    region = includeAddressBinding.provinceEditText.getText().toString();
                }
            }
        }
        return region;
    }

    /**
     * Builds the update from the current form like the create path, but keeps the stored id and
     * the stored oneClick flag unchanged.
     */
    private void updateOldAddress(int position, Location selectedLocation, ProfileAddressPhone profileAddressPhoneBody, ProfileAddressContact profileAddressContactBody) {
        UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest(
                oldAddressData.getId(),
                binding.addressInputName.getText().toString(),
                selectedLocation.getCountry().name(),
                getRegionString(selectedLocation),
                includeAddressBinding.cityEdittext.getText().toString(),
                includeAddressBinding.postalCodeEdittext.getText().toString(),
                includeAddressBinding.wayTypeSpinnerLayout.spinner.getSelectedItem().toString(),
                includeAddressBinding.wayNameEdittext.getText().toString(),
                includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase(),
                binding.addressInputExtraInfo.getText().toString(),
                includeAddressBinding.buildingEdittext.getText().toString(),
                includeAddressBinding.floorEdittext.getText().toString(),
                includeAddressBinding.stairEdittext.getText().toString(),
                includeAddressBinding.doorEdittext.getText().toString(),
                binding.mainAddress.isChecked(),
                binding.billingAddress.isChecked(),
                oldAddressData.isOneClick(),
                profileAddressContactBody,
                null
        );
        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
        ECISDK.profile.updateAddress(updateAddressRequest, new IUpdateCustomerAddressResponseCallback() {
            @Override
            public void onSuccess(AddressResponse addressResponse) {
                // Success marks the form saved, so hasPendingChanges reports nothing and backing
                // out raises no unsaved-changes state.
                didSaveAddress = true;
                LoadingOverlayManager.hideLoadingOverlay();
                Intent intent = new Intent();
                intent.setAction(UPDATE_ADDRESS_ACTION);
                intent.putExtra(ADDRESS_DATA, addressResponse);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                // The list hears of the address even when this screen was left or recreated
                // while the request ran; such a screen has nothing more to show.
                if (!isAdded()) return;
                getActivity().onBackPressed();
            }

            @Override
            public void onFailure(UpdateCustomerAddressErrors error) {
                LoadingOverlayManager.hideLoadingOverlay();
                if (!isAdded()) return;
                // Besides an invalid token and the generic error, a not-modified reply from the
                // service shows the same info message as the local no-changes check in
                // onSaveClick.
                switch (error) {
                    case INVALID_TOKEN:
                        BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                BroadcastManagerHelper.createInvalidTokenBroadcast());
                        break;
                    case NOT_MODIFIED:
                        SnackbarUtils.makeInfoSnackbar(
                                binding.getRoot(),
                                getString(R.string.sdk_address_not_modified)
                        ).show();
                        break;
                    default:
                        SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                                getString(R.string.sdk_error_response_problems)
                        ).show();
                        break;
                }
            }
        });
    }


    //---------------------- Form focus listener -----------------------------//

    @Override public boolean hasChildFragments() {
        return false;
    }

    /**
     * Returns true at the first difference it finds. In create mode any non-empty text counts as a
     * change; in edit mode each input is compared with its stored value. After a successful save
     * it always returns false.
     */
    @Override public boolean hasPendingChanges() {
        if(!didSaveAddress){
            String aliasEditText = binding.addressInputName.getText().toString();
            // When the stored value is null for alias, way name, way number, locality or postal
            // code, that field never counts as changed in edit mode.
            if ((oldAddressData != null && oldAddressData.getAlias() != null && !oldAddressData.getAlias().equals(aliasEditText))
                    || (oldAddressData == null && !aliasEditText.isEmpty())){
                return true;
            }
            // In edit mode the way type spinner's text must equal the stored way type string; in
            // create mode any non-empty selection text counts as a change.
            String wayTypeSpinner = includeAddressBinding.wayTypeSpinnerLayout.spinner.getSelectedItem().toString();
            if (oldAddressData != null){
                if(!wayTypeSpinner.equals(oldAddressData.getWayType())){
                    return true;
                }
            } else if (!wayTypeSpinner.isEmpty()){
                return true;
            }
            String roadType = includeAddressBinding.wayNameEdittext.getText().toString();
            if ((oldAddressData != null && oldAddressData.getWayName() != null && !oldAddressData.getWayName().equals(roadType))
                    || (oldAddressData == null && !roadType.isEmpty())){
                return true;
            }
            String streetNumber = includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase();
            // Both sides are lowercased, so stored "3A" and typed "3a" count as unchanged.
            if ((oldAddressData != null && oldAddressData.getWayNumber() != null && !oldAddressData.getWayNumber().toLowerCase().equals(streetNumber))
                    || (oldAddressData == null && !streetNumber.isEmpty())){
                return true;
            }
            // The country is compared only in edit mode, as the stored name against the spinner's
            // item text; create mode has no country check.
            String countrySpinner = includeAddressBinding.countrySpinnerLayout.spinner.getSelectedItem().toString();
            if (oldAddressData != null && oldAddressData.getCountry() != null ){
                if(!oldAddressData.getCountry().equals(countrySpinner)) {
                    return true;
                }
            }
            // Province is compared case-insensitively, matching how onCountrySelected preselects
            // the stored region. When the spinner has no selection, as outside Spain, the
            // free-text province is compared instead.
            if (includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem() != null){
                String provinceSpinnerSelectedItem = includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem().toString();
                if (oldAddressData != null && oldAddressData.getRegion() != null ){
                    if(!oldAddressData.getRegion().equalsIgnoreCase(provinceSpinnerSelectedItem)) {
                        return true;
                    }
                }
            } else if (oldAddressData != null && oldAddressData.getRegion() != null
                    && !oldAddressData.getRegion().equals(includeAddressBinding.provinceEditText.getText().toString())) {
                return true;
            }
            String cityEditText = includeAddressBinding.cityEdittext.getText().toString();
            if ((oldAddressData != null && oldAddressData.getLocality() != null && !oldAddressData.getLocality().equals(cityEditText))
                    || (oldAddressData == null && !cityEditText.isEmpty())){
                return true;
            }
            String postalCodeEditText = includeAddressBinding.postalCodeEdittext.getText().toString();
            if ((oldAddressData != null && oldAddressData.getPostalCode() != null && !oldAddressData.getPostalCode().equals(postalCodeEditText))
                    || (oldAddressData == null && !postalCodeEditText.isEmpty())){
                return true;
            }
            String buildingEditText = includeAddressBinding.buildingEdittext.getText().toString();
            // Unlike the required fields, a null stored building, stair, floor, door or extra info
            // counts as changed once the input has any text. For example, a null stored building
            // and typed "B" returns true.
            if ((oldAddressData != null && oldAddressData.getBuilding() != null && !oldAddressData.getBuilding().equals(buildingEditText))
                    || ((oldAddressData == null || oldAddressData.getBuilding() == null) && !buildingEditText.isEmpty())){
                return true;
            }
            String stairEditText = includeAddressBinding.stairEdittext.getText().toString();
            if ((oldAddressData != null && oldAddressData.getStairs() != null && !oldAddressData.getStairs().equals(stairEditText))
                    || ((oldAddressData == null || oldAddressData.getStairs() == null) && !stairEditText.isEmpty())){
                return true;
            }
            String floorEditText = includeAddressBinding.floorEdittext.getText().toString();
            if ((oldAddressData != null && oldAddressData.getLevel() != null && !oldAddressData.getLevel().equals(floorEditText))
                    || ((oldAddressData == null || oldAddressData.getLevel() == null) && !floorEditText.isEmpty())){
                return true;
            }
            String doorEditText = includeAddressBinding.doorEdittext.getText().toString();
            if ((oldAddressData != null && oldAddressData.getDoor() != null && !oldAddressData.getDoor().equals(doorEditText))
                    || ((oldAddressData == null || oldAddressData.getDoor() == null) && !doorEditText.isEmpty())){
                return true;
            }
            String additionalNumberExtraInfoEditText = binding.addressInputExtraInfo.getText().toString();
            if ((oldAddressData != null && oldAddressData.getAdditionalInfo() != null && !oldAddressData.getAdditionalInfo().equals(additionalNumberExtraInfoEditText))
                    || ((oldAddressData == null || oldAddressData.getAdditionalInfo() == null) && !additionalNumberExtraInfoEditText.isEmpty())){
                return true;
            }
            // The contact stays null in create mode, so each contact check below then depends only
            // on whether its input is non-empty, and the phone block is skipped entirely.
            ShippingContact shippingContact = null;
            if (oldAddressData != null){
                shippingContact = oldAddressData.getShippingContact();
            }
            String shippingContactNameEditText = binding.addressContactInputName.getText().toString();
            if ((shippingContact != null && shippingContact.getGivenName() != null && !shippingContact.getGivenName().equals(shippingContactNameEditText))
                    || (shippingContact == null && !shippingContactNameEditText.isEmpty())){
                return true;
            }
            String shippingContactFirstSurnameEditText = binding.addressContactInputSurname1.getText().toString();
            if ((shippingContact != null && shippingContact.getSurName1() != null && !shippingContact.getSurName1().equals(shippingContactFirstSurnameEditText))
                    || (shippingContact == null && !shippingContactFirstSurnameEditText.isEmpty())){
                return true;
            }
            String shippingContactSecondSurnameEditText = binding.addressContactInputSurname2.getText().toString();
            if ((shippingContact != null && shippingContact.getSurName2() != null && !shippingContact.getSurName2().equals(shippingContactSecondSurnameEditText))
                    || ((shippingContact == null || shippingContact.getSurName2() == null) && !shippingContactSecondSurnameEditText.isEmpty())){
                return true;
            }
            String shippingContactNotesEditText = binding.addressInputObservations.getText().toString();
            if ((shippingContact != null && shippingContact.getNotes() != null && !shippingContact.getNotes().equals(shippingContactNotesEditText))
                    || ((shippingContact == null || shippingContact.getNotes() == null) && !shippingContactNotesEditText.isEmpty())){
                return true;
            }
            if (shippingContact != null){
                CellPhone cellPhone = shippingContact.getCellPhone();
                if (cellPhone == null){
                    LandLinePhone landlinePhone = shippingContact.getLandlinePhone();
                    if (landlinePhone == null){//Both are null, so there has been changes
                        return true;
                    }else{
                        Spinner cellphonePrefixSpinner = binding.addressContactInputPhoneCountryLayout.spinner;
                        String prefixSpinnerSelectedItem = cellphonePrefixSpinner.getSelectedItem().toString();
                        // A landline prefix is compared as a Prefix value parsed from the spinner
                        // text, while a cell phone prefix below is compared as text through
                        // toString with the context.
                        if ((landlinePhone.getCountryPrefix() != null && !landlinePhone.getCountryPrefix().equals(Prefix.fromPrefix(prefixSpinnerSelectedItem)))
                                || (landlinePhone.getCountryPrefix() == null && !prefixSpinnerSelectedItem.isEmpty())){
                            return true;
                        }else{
                            String landlinePhoneNumberEditText = binding.addressContactInputPhoneNumber.getText().toString();
                            if ((landlinePhone.getNumber() != null && !landlinePhone.getNumber().equals(landlinePhoneNumberEditText))
                                    || (landlinePhone.getNumber() == null && !landlinePhoneNumberEditText.isEmpty())){
                                return true;
                            }
                        }
                    }
                }else{ //Previous cellphone
                    Spinner prefixSpinner = binding.addressContactInputPhoneCountryLayout.spinner;
                    String prefixSpinnerSelectedItem = prefixSpinner.getSelectedItem().toString();
                    // A null cell phone prefix skips the prefix check and goes straight to the
                    // number comparison.
                    if (cellPhone.getCountryPrefix() != null && !cellPhone.getCountryPrefix().toString(getContext()).equals(prefixSpinnerSelectedItem)) {
                        return true;
                    }else{
                        String cellphoneNumberEditText = binding.addressContactInputPhoneNumber.getText().toString();
                        if ((cellPhone.getNumber() != null && !cellPhone.getNumber().equals(cellphoneNumberEditText))
                                || (cellPhone.getNumber() == null && !cellphoneNumberEditText.isEmpty())){
                            return true;
                        }
                    }
                }
            }
            // The checkboxes are compared only in edit mode; in create mode, with nothing else
            // different, the final expression is false.
            boolean mainAddress = binding.mainAddress.isChecked();
            if ((oldAddressData != null && oldAddressData.isMainAddress() != mainAddress)) {
                return true;
            }
            boolean isBillingAddressCheckBox = binding.billingAddress.isChecked();
            return oldAddressData != null && oldAddressData.isBillingAddress() != isBillingAddressCheckBox;
        }
        return false;
    }

    @Override public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    /**
     * Installing this listener replaces any earlier item-selected listener on the spinner.
     * Position 0 is treated as the placeholder, so it keeps the title hidden, and any later
     * position, such as 2, shows it.
     */
    private void setSpinnerWithPlaceholder(Spinner spinner, final TextView textView) {
        textView.setVisibility(View.INVISIBLE);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position <= 0) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * A spinner fails when it has no selection or when its selected text equals the placeholder
     * text. Without a context the line colour and error label are left alone, but the result is
     * still computed and combined with isValidForm.
     */
    private boolean validateSpinner(Spinner spinner, View spinnerViewLine, TextView spinnerTextError, int stringErrorResource, String itemPlaceHolder, boolean isValidForm) {
        boolean isValid = true;
        if (spinner.getSelectedItem() == null ||
                itemPlaceHolder.equals(spinner.getSelectedItem().toString())) {
            isValid = false;
        }
        if (getContext() != null && isValid) {
            spinnerViewLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_light_line));
            spinnerTextError.setVisibility(View.GONE);
        } else if (getContext() != null) {
            spinnerViewLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.eci_red));
            spinnerTextError.setVisibility(View.VISIBLE);
            spinnerTextError.setText(stringErrorResource);
        }
        isValidForm &= isValid;
        return isValidForm;
    }
}
