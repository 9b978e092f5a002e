/*
 * Shows the registration form, checks it locally and hands a built RegisterRequest to the host
 * activity. Every input gets the light font and a watcher that clears its error as soon as the
 * user types, so old errors vanish without checking again. Pressing continue runs validateInputs,
 * which marks every bad field at once; only if all pass are the values copied into a
 * RegisterRequest builder and passed to onFormFilled. Which surname field is mandatory depends on
 * ECISDK.locale, and the company fields only count while the company box is checked.
 */
package com.jalmenia.ecisdk.access.layout.register;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.models.Document;
import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterBinding;
import com.google.android.material.textfield.TextInputLayout;

public class EciRegisterFragment extends Fragment
{
    private FragmentSdkRegisterBinding binding;

    /**
     * Set in onAttach only when the host implements the interface; if it stays null, a valid form
     * is built but goes nowhere.
     */
    private IEciRegisterListener eciRegisterListener;
    private IdType documentType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.binding = FragmentSdkRegisterBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof IEciRegisterListener)
            eciRegisterListener = (IEciRegisterListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // One font instance is shared by every input layout and the company checkbox below.
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.eci_font_light);

        // User name
        binding.registerLayoutName.setTypeface(font);
        // Sets the limit shown by the layout's character counter; by itself this does not stop
        // longer input.
        binding.registerLayoutName.setCounterMaxLength(20);

        // Typing in the field wipes the error that validateInputs put on its layout.
        binding.registerInputName.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutName));

        // User surname 1
        binding.registerLayoutSurname1.setTypeface(font);
        binding.registerLayoutSurname1.setCounterMaxLength(20);

        // In Portuguese the first surname field is the optional one, matching the swap in
        // validateInputs.
        if (ECISDK.locale == LocaleECI.pt)
        {
            binding.registerLayoutSurname1.setHint(getString(R.string.sdk_register_surname_1) +
                    " " +
                    getString(R.string.sdk_register_optional));
        }
        binding.registerInputSurname1.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutSurname1));

        // User surname 2
        binding.registerLayoutSurname2.setTypeface(font);
        binding.registerLayoutSurname2.setCounterMaxLength(20);

        // In Spanish the second surname field is the optional one.
        if (ECISDK.locale == LocaleECI.es)
        {
            binding.registerLayoutSurname2.setHint(getString(R.string.sdk_register_surname_2) +
                    " " +
                    getString(R.string.sdk_register_optional));
        }
        binding.registerInputSurname2.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutSurname2));

        // User email
        binding.registerLayoutEmail.setTypeface(font);

        binding.registerInputEmail.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutEmail));

        // User password
        binding.registerLayoutPassword.setTypeface(font);
        binding.registerLayoutPassword.setCounterMaxLength(20);

        binding.registerInputPassword.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutPassword));

        // User repeat password
        binding.registerLayoutRepeatPassword.setTypeface(font);
        binding.registerLayoutRepeatPassword.setCounterMaxLength(20);

        binding.registerInputRepeatPassword.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutRepeatPassword));

        // Company parent layout
        binding.companyCheck.setTypeface(font);
        // GONE removes the company fields from the layout entirely while unchecked; their text is
        // kept and is only read when the box is checked.
        binding.companyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    binding.registerLayoutCompanyName.setVisibility(View.VISIBLE);
                    binding.registerLayoutCompanyId.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.registerLayoutCompanyName.setVisibility(View.GONE);
                    binding.registerLayoutCompanyId.setVisibility(View.GONE);
                }
            }
        });

        // Company legal name
        binding.registerLayoutCompanyName.setTypeface(font);
        binding.registerLayoutCompanyName.setCounterMaxLength(20);

        binding.registerInputCompanyName.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutCompanyName));


        // Company cif, with a PT-specific hint
        if (ECISDK.locale.equals(LocaleECI.pt))
            binding.registerLayoutCompanyId.setHint(getString(R.string.sdk_register_company_cif_pt));
        binding.registerLayoutCompanyId.setTypeface(font);

        binding.registerInputCompanyId.addTextChangedListener(createErrorTextWatcher(binding.registerLayoutCompanyId));


        // Continue button
        binding.continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Nothing is built unless every field passes, and all errors are already shown on
                // their layouts.
                if (validateInputs())
                {
                    try
                    {
                        RegisterRequest.RegisterRequestBuilder builder = new RegisterRequest.RegisterRequestBuilder();
                        Document document = new Document();
                        // Company data, with the LEGAL treatment, goes into the request only while
                        // the box is checked; otherwise the document and legal name stay unset.
                        if (binding.companyCheck.isChecked())
                        {
                            document.setDocument(binding.registerInputCompanyId.getText().toString());
                            builder.setDocument(document)
                                    .setTreatment(Treatment.LEGAL.getTreatment())
                                    .setLegalName(binding.registerInputCompanyName.getText().toString());
                        }

                        // Second surname not mandatory
                        String secondSurname = binding.registerInputSurname2.getText().toString();
                        // An empty second surname is left off the request instead of being sent as
                        // an empty string.
                        if (secondSurname != null && (!secondSurname.isEmpty()))
                            builder.setSecondLastName(secondSurname);

                        builder.setGivenName(binding.registerInputName.getText().toString())
                                .setFirstLastName(binding.registerInputSurname1.getText().toString())
                                .setEmail(binding.registerInputEmail.getText().toString())
                                .setPassword(binding.registerInputPassword.getText().toString())
                                .build();

                        // If building throws InvalidParameterException, the trace is printed and
                        // the listener is not called, so the user stays on the form with no error
                        // shown.
                        RegisterRequest registerRequest = builder.build();
                        if (eciRegisterListener != null)
                            eciRegisterListener.onFormFilled(registerRequest);
                    }
                    catch (InvalidParameterException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds one watcher per layout; only onTextChanged acts, clearing the error on any edit,
     * including deletions.
     */
    private TextWatcher createErrorTextWatcher(TextInputLayout inputLayout)
    {
        return new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                inputLayout.setError("");
            }

            @Override
            public void afterTextChanged(Editable s){}
        };
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show together, and
     * clears the error of each field that passes. Returns true only if no check failed.
     */
    private boolean validateInputs()
    {
        boolean fieldsAreValid = true;

        // User name
        if (!RegisterValidator.isValidName(binding.registerInputName.getText().toString()))
        {
            binding.registerLayoutName.setError(getString(R.string.sdk_register_invalid_name));
            fieldsAreValid = false;
        }
        else
            binding.registerLayoutName.setError("");

        // Surnames
        String surname1, surname2;
        int invalidSurnameError1, invalidSurnameError2;
        TextInputLayout surname1Layout, surname2Layout;
        // Maps the two surname fields onto mandatory and optional per locale. For Spanish, field 1
        // is mandatory; for any other locale the roles swap. Example in Portuguese: field 2 holds
        // a valid "Silva" and field 1 is empty, so surname1 is "Silva" and passes
        // isValidFirstLastName, and the empty surname2 just has its error cleared.
        if (ECISDK.locale.equals(LocaleECI.es))
        {
            surname1 = binding.registerInputSurname1.getText().toString();
            surname2 = binding.registerInputSurname2.getText().toString();
            invalidSurnameError1 = R.string.sdk_error_invalid_surname_1;
            invalidSurnameError2 = R.string.sdk_error_invalid_surname_2;
            surname1Layout = binding.registerLayoutSurname1;
            surname2Layout = binding.registerLayoutSurname2;
        }
        else // PT
        {
            surname1 = binding.registerInputSurname2.getText().toString();
            surname2 = binding.registerInputSurname1.getText().toString();
            invalidSurnameError1 = R.string.sdk_error_invalid_surname_2;
            invalidSurnameError2 = R.string.sdk_error_invalid_surname_1;
            surname1Layout = binding.registerLayoutSurname2;
            surname2Layout = binding.registerLayoutSurname1;
        }

        if (!RegisterValidator.isValidFirstLastName(surname1))
        {
            surname1Layout.setError(getString(invalidSurnameError1));
            fieldsAreValid = false;
        }
        else
            surname1Layout.setError("");

        // Second last name not mandatory
        if (surname2 != null && (!surname2.isEmpty()))
        {
            if (!RegisterValidator.isValidSecondLastName(surname2))
            {
                surname2Layout.setError(getString(invalidSurnameError2));
                fieldsAreValid = false;
            }
            else
                surname2Layout.setError("");
        }
        else
            surname2Layout.setError("");

        // User email
        if (!RegisterValidator.isValidEmail(binding.registerInputEmail.getText().toString()))
        {
            binding.registerLayoutEmail.setError(getString(R.string.sdk_register_invalid_email));
            fieldsAreValid = false;
        }
        else
            binding.registerLayoutEmail.setError("");

        // User password
        String password = binding.registerInputPassword.getText().toString();
        if (!RegisterValidator.isValidPassword(password))
        {
            // The error text is formatted with "6" as its argument.
            binding.registerLayoutPassword.setError(getString(R.string.sdk_register_invalid_password,
                    Integer.toString(6)));
            fieldsAreValid = false;
        }
        else
            binding.registerLayoutPassword.setError("");

        // User repeat password
        String repeatPassword = binding.registerInputRepeatPassword.getText().toString();
        // The repeat must match exactly, case included, and is compared even when the password
        // itself failed.
        if (!repeatPassword.equals(password))
        {
            binding.registerLayoutRepeatPassword.setError(getString(R.string.sdk_register_invalid_repeat_password));
            fieldsAreValid = false;
        }
        else
            binding.registerLayoutRepeatPassword.setError("");

        // Company parent layout
        if (binding.companyCheck.isChecked())
        {
            // Company legal name
            String companyName = binding.registerInputCompanyName.getText().toString();
            if (!RegisterValidator.isValidCompanyName(companyName))
            {
                binding.registerLayoutCompanyName.setError(getString(R.string.sdk_register_invalid_company_name));
                fieldsAreValid = false;
            }
            else
                binding.registerLayoutCompanyName.setError("");

            // Company ID
            String companyId = binding.registerInputCompanyId.getText().toString();
            // getIdType is called only for its exception; the returned type is discarded and any
            // ID it accepts counts as valid.
            try
            {
                RegisterValidator.getIdType(companyId);
                binding.registerLayoutCompanyId.setError("");
            }
            catch (InvalidParameterException e)
            {
                binding.registerLayoutCompanyId.setError(getString(R.string.sdk_register_invalid_company_cif));
                fieldsAreValid = false;
            }
        }
        else
        {
            // Clears company errors while the box is unchecked, so fields shown again later don't
            // carry old errors.
            binding.registerLayoutCompanyName.setError("");
            binding.registerLayoutCompanyId.setError("");
        }

        return fieldsAreValid;
    }
}
