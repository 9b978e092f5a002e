/*
 * Assembles the registration payload that Gson serializes under the annotated keys. Callers fill a
 * RegisterRequestBuilder, whose setters only store values; build() then passes them through this
 * class's private setters, each of which checks its value with RegisterValidator and throws
 * InvalidParameterException if the check fails. Validation therefore happens inside build() and
 * stops at the first rejected field, in the order given name, first last name, second last name,
 * email, password, legal name. The builder also decides which optional fields are copied and
 * stamps a location from LocaleTools. On the built object, the consent, location, document and
 * treatment setters stay public and unchecked.
 */
package com.jalmenia.ecisdk.access.requests;

import com.jalmenia.ecisdk.access.models.ConsentsLocation;
import com.jalmenia.ecisdk.access.models.Document;
import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.LocaleTools;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
    @SerializedName("given_name")
    private String givenName;
    @SerializedName("first_last_name")
    private String firstLastName;
    /**
     * Starts as an empty string, so when build() skips the second last name the field holds ""
     * rather than null.
     */
    @SerializedName("second_last_name")
    private String secondLastName = "";
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("accept_advertising")
    private boolean acceptAdvertising;
    @SerializedName("accept_gdpr")
    private boolean acceptGDPR;
    @SerializedName("location")
    private ConsentsLocation location;
    /**
     * Kept as the raw string given to the builder; getTreatment() converts it on every call.
     */
    @SerializedName("treatment")
    private String treatment;
    @SerializedName("legalName")
    private String legalName;
    @SerializedName("document")
    private Document document;

    public String getPassword() {
        return password;
    }


    /**
     * Private like the other validating name, email and password setters, so these values can only
     * be set through the builder's build(), and a rejected value leaves the field unset because
     * the exception stops build().
     */
    private void setPassword(String password) throws InvalidParameterException {
        if (RegisterValidator.isValidPassword(password)) {
            this.password = password;
        } else {
            throw new InvalidParameterException("Invalid Password");
        }
    }

    public String getGivenName() {
        return givenName;
    }

    private void setGivenName(String givenName) throws InvalidParameterException {
        if (RegisterValidator.isValidName(givenName)) {
            this.givenName = givenName;
        } else {
            throw new InvalidParameterException("Invalid Name");
        }
    }

    public String getFirstLastName() {
        return firstLastName;
    }

    private void setFirstLastName(String firstLastName) throws InvalidParameterException {
        if (RegisterValidator.isValidFirstLastName(firstLastName)) {
            this.firstLastName = firstLastName;
        } else {
            throw new InvalidParameterException("Invalid Family Name");
        }
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    private void setSecondLastName(String secondLastName) throws InvalidParameterException {
        if (RegisterValidator.isValidSecondLastName(secondLastName)) {
            this.secondLastName = secondLastName;
        } else {
            throw new InvalidParameterException("Invalid Family Name");
        }
    }

    public String getEmail() {
        return email;
    }

    private void setEmail(String email) throws InvalidParameterException {
        if (RegisterValidator.isValidEmail(email)) {
            this.email = email;
        } else {
            throw new InvalidParameterException("Invalid Email");
        }
    }
    /**
     * Joins both last names with a semicolon, for example "Smith" and "Jones" give "Smith;Jones",
     * while a skipped second last name gives "Smith;" because of the empty-string default.
     */
    public String getFamilyName() { return getFirstLastName() + ";" + getSecondLastName(); }

    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }

    public boolean isAcceptGDPR() {
        return acceptGDPR;
    }

    public void setAcceptGDPR(boolean acceptGdpr) {
        acceptGDPR = acceptGdpr;
    }

    public ConsentsLocation getLocation() {
        return location;
    }

    public void setLocation(ConsentsLocation location) {
        this.location = location;
    }

    public String getLegalName() {
        return legalName;
    }

    /**
     * Public, unlike the other validating setters, so callers can change the legal name after
     * build(), but the value still has to pass isValidCompanyName.
     */
    public void setLegalName(String legalName) throws InvalidParameterException {
        if (RegisterValidator.isValidCompanyName(legalName)) {
            this.legalName = legalName;
        } else {
            throw new InvalidParameterException("Invalid Company Name");
        }
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    /**
     * Maps the stored string through Treatment.getTreatment each time, so the result for a null or
     * unrecognised string is whatever that lookup returns.
     */
    public Treatment getTreatment() {
        return Treatment.getTreatment(treatment);
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    /**
     * Collects raw values with no checks; nothing is validated until build() copies them into a
     * new RegisterRequest.
     */
    public static class RegisterRequestBuilder {
        private String givenName;
        private String firstLastName;
        private String secondLastName;
        private String email;
        private String password;
        private boolean acceptAdvertising;
        private boolean acceptGDPR;
        private boolean shareDataToFinancial;
        private String treatment;
        private String legalName;
        private Document document;

        public RegisterRequestBuilder() {
        }

        public RegisterRequestBuilder setGivenName(String givenName) {
            this.givenName = givenName;
            return this;
        }

        public RegisterRequestBuilder setFirstLastName(String firstLastName) {
            this.firstLastName = firstLastName;
            return this;
        }

        public RegisterRequestBuilder setSecondLastName(String secondLastName) {
            this.secondLastName = secondLastName;
            return this;
        }

        public RegisterRequestBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public RegisterRequestBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public RegisterRequestBuilder setAcceptAdvertising(boolean acceptAdvertising) {
            this.acceptAdvertising = acceptAdvertising;
            return this;
        }

        public RegisterRequestBuilder setShareDataToFinancial(boolean shareDataToFinancial) {
            this.shareDataToFinancial = shareDataToFinancial;
            return this;
        }

        public RegisterRequestBuilder setAcceptGDPR(boolean acceptGDPR) {
            this.acceptGDPR = acceptGDPR;
            return this;
        }

        public RegisterRequestBuilder setDocument(Document document) {
            this.document = document;
            return this;
        }

        public RegisterRequestBuilder setTreatment(String treatment) {
            this.treatment = treatment;
            return this;
        }

        public RegisterRequestBuilder setLegalName(String legalName) {
            this.legalName = legalName;
            return this;
        }

        /**
         * Throws InvalidParameterException from the first field whose validator rejects it; the
         * partially filled request is discarded.
         */
        public RegisterRequest build() throws InvalidParameterException {
            RegisterRequest registerRequest = new RegisterRequest();
            registerRequest.setGivenName(givenName);
            registerRequest.setFirstLastName(firstLastName);
            // A null or empty second last name skips validation entirely and keeps the
            // empty-string default.
            if (secondLastName != null && !secondLastName.isEmpty()) {
                registerRequest.setSecondLastName(secondLastName);
            }
            registerRequest.setEmail(email);
            registerRequest.setPassword(password);
            registerRequest.setAcceptAdvertising(acceptAdvertising);
            registerRequest.setAcceptGDPR(acceptGDPR);
            registerRequest.setTreatment(treatment);
            // Legal name and document are copied only when a treatment is set and at least one of
            // the two is non-null; both are then copied together, so legalName goes through
            // isValidCompanyName even when only the document was supplied.
            if (treatment != null && (legalName != null || document != null)) {
                registerRequest.setLegalName(legalName);
                registerRequest.setDocument(document);
            }
            // The location is not a builder input; it is read from LocaleTools at the moment
            // build() runs.
            registerRequest.setLocation(LocaleTools.getConsentsLocationFromLocaleEci());
            return registerRequest;
        }
    }
}
