/*
 * Replacement server (test stub): the ONE in-memory store behind every endpoint of the stub server
 * — customers (registration, activation, passwords, profile data, phones, addresses, payment
 * methods, consents, orders), issued tokens and authorization codes, the e-mails the services
 * "send", and the state of the two card pages.
 *
 * Tests reach it through StubServer.store() and may seed and inspect it with the public methods:
 *   addCustomer(email, password, givenName, familyName[, activated]), customer(email), customers(),
 *   activate(email), mails(), mails(email), lastMail(email[, purpose]),
 *   confirmToken(token)            follows an ACTIVATE_USER / ACTIVATE_CHANGE_ADDRESS link,
 *   setPassword(token, password)   follows a SET_PASSWORD / RESET_LOGIN / CHANGE_PASSWORD link,
 *   changeUsername(token, email)   follows a CHANGE_USERNAME link,
 *   addOrder(email, id, date, total, shipping), setBrowserSession(email), tokensFor(email, clientId),
 *   deletedAccounts(), requestLog(), clear();
 * and through the public fields of Customer, Phone, Address, PaymentMethod and Order.
 * Every public method locks the store, as the handlers do.
 */
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps customers in a map keyed by the trimmed, lower-cased e-mail, so lookups ignore case and
 * surrounding spaces, while mails and sessions are matched by e-mail with equalsIgnoreCase. Each
 * mail gets a token that confirmToken, setPassword or changeUsername can consume once, by setting
 * used. issue records the access token with an expiry of accessTokenLifetimeSeconds and the
 * refresh token with Long.MAX_VALUE, and signs the id token with HMAC-SHA256 under a fixed key.
 * The package-private helpers take no lock themselves, and ids come from a static counter that
 * clear() does not reset.
 */
public final class Store {

    /**
     * Lifetime of issued access tokens (the "expires_in" of token answers).
     */
    public int accessTokenLifetimeSeconds = 3600;

    static final String GDPR_CONSENT = "0085";
    static final String ADS_CONSENT = "0083";

    private static final AtomicInteger IDS = new AtomicInteger();
    private static final byte[] JWT_SECRET = "ecisdk-stub-jwt-secret".getBytes(StandardCharsets.UTF_8);

    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final List<Mail> mails = new ArrayList<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<String, AuthCode> authCodes = new HashMap<>();
    final Map<String, StoreCardCheck> storeCardChecks = new HashMap<>();
    final Map<String, BankCardOrder> bankCardOrders = new HashMap<>();
    final Map<String, BankCardAuthorization> bankCardAuthorizations = new HashMap<>();
    private final Map<String, String> deletedAccounts = new LinkedHashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private String browserSession;

    Store() {
    }

    // ============================================================================================
    // Models (public fields; the @SerializedName ones are the wire JSON)
    // ============================================================================================

    public static final class Customer {
        public String email;
        public String password;
        public boolean activated;
        public String sub = UUID.randomUUID().toString();
        public String pairwise = UUID.randomUUID().toString();
        public String givenName;
        /**
         * Surnames joined by ';' as the SDK sends them, e.g. "Garcia;Lopez".
         */
        public String familyName;
        /**
         * "MALE", "FEMALE" or null.
         */
        public String gender;
        /**
         * As the SDK sends it, e.g. "1980-05-01T00:00:00.000Z".
         */
        public String birthdate;
        /**
         * DNI, NIE, PASSPORT, BI, CIF or OTHER.
         */
        public String documentType;
        public String documentNumber;
        /**
         * "NATURAL" or "LEGAL".
         */
        public String treatment = "NATURAL";
        public String legalName;
        public String nationality = "ES";
        public String locale = "es";
        public boolean acceptAdvertising;
        /**
         * Consent code ("0085" GDPR, "0083" advertising) to accepted.
         */
        public final Map<String, Boolean> consents = new LinkedHashMap<>();
        /**
         * Whether the payment-service consents (digital wallet "consents") were confirmed.
         */
        public boolean paymentConsents;
        /**
         * Answered with 409 (blocked) / 451 (legal block) by the calls whose tables know them.
         */
        public boolean blocked;
        public boolean legalBlocked;
        public final List<Phone> phones = new ArrayList<>();
        public final List<Address> addresses = new ArrayList<>();
        public final List<PaymentMethod> paymentMethods = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        /**
         * Store-card numbers the validation page accepted for this customer.
         */
        public final Set<String> validatedStoreCards = new LinkedHashSet<>();
        /**
         * Bumped on every change; sent as the ETag of customer answers.
         */
        public int version = 1;

        public Phone addPhone(String type, String countryPrefix, String number) {
            Phone phone = new Phone();
            phone.id = "ph-" + IDS.incrementAndGet();
            phone.type = type;
            phone.countryPrefix = countryPrefix;
            phone.number = number;
            phone.tags.add("default");
            phones.add(phone);
            version++;
            return phone;
        }

        /**
         * Adds the address, giving it an id when it has none.
         */
        public Address addAddress(Address address) {
            if (address.id == null) {
                address.id = "ad-" + IDS.incrementAndGet();
            }
            addresses.add(address);
            version++;
            return address;
        }

        /**
         * Adds a payment method as if created through the wallet, giving it an id when it has none.
         */
        public PaymentMethod addPaymentMethod(PaymentMethod method) {
            if (method.id == null) {
                method.id = "pm-" + IDS.incrementAndGet();
            }
            paymentMethods.add(method);
            return method;
        }

        public Phone phone(String id) {
            for (Phone phone : phones) {
                if (phone.id.equals(id)) {
                    return phone;
                }
            }
            return null;
        }

        public Address address(String id) {
            for (Address address : addresses) {
                if (address.id.equals(id)) {
                    return address;
                }
            }
            return null;
        }

        public PaymentMethod paymentMethod(String id) {
            for (PaymentMethod method : paymentMethods) {
                if (method.id.equals(id)) {
                    return method;
                }
            }
            return null;
        }

        public Order order(String id) {
            for (Order order : orders) {
                if (order.id.equals(id)) {
                    return order;
                }
            }
            return null;
        }
    }

    public static final class Phone {
        @SerializedName("id")
        public String id;
        @SerializedName("number")
        public String number;
        @SerializedName("country_prefix")
        public String countryPrefix = "+34";
        /**
         * "CELL_PHONE" or "LANDLINE_PHONE".
         */
        @SerializedName("type")
        public String type;
        @SerializedName("tags")
        public List<String> tags = new ArrayList<>();
        @SerializedName("accept_advertising")
        public boolean acceptAdvertising;
        @SerializedName("validated")
        public boolean validated;
        @SerializedName("status")
        public String status = "ACTIVE";
    }

    public static final class Address {
        @SerializedName("id")
        public String id;
        /**
         * default, billing, shipping, oneClick, commercial, pendingActivationChange (not activated).
         */
        @SerializedName("tags")
        public List<String> tags = new ArrayList<>();
        @SerializedName("alias")
        public String alias;
        @SerializedName("country")
        public String country = "ES";
        @SerializedName("region")
        public String region;
        @SerializedName("region_code")
        public String regionCode;
        @SerializedName("municipality")
        public String municipality;
        @SerializedName("municipality_code")
        public String municipalityCode;
        @SerializedName("locality")
        public String locality;
        @SerializedName("locality_code")
        public String localityCode;
        @SerializedName("street_code")
        public String streetCode;
        @SerializedName("postal_code")
        public String postalCode;
        @SerializedName("way_type")
        public String wayType;
        @SerializedName("way_name")
        public String wayName;
        @SerializedName("way_number")
        public String wayNumber;
        @SerializedName("urbanization")
        public String urbanization;
        @SerializedName("building")
        public String building;
        @SerializedName("stairs")
        public String stairs;
        @SerializedName("level")
        public String level;
        @SerializedName("door")
        public String door;
        @SerializedName("additional_info")
        public String additionalInfo;
        @SerializedName("po_box")
        public String poBox;
        /**
         * {given_name, name, family_name, notes, cell_phone{type,number,country_prefix}, landline_phone{...}}.
         */
        @SerializedName("shipping_contact")
        public JsonObject shippingContact;

        /**
         * Wire form: the fields plus the nested "codes" object.
         */
        public JsonObject toJson() {
            JsonObject json = Http.GSON.toJsonTree(this).getAsJsonObject();
            JsonObject codes = new JsonObject();
            codes.addProperty("region_code", regionCode);
            codes.addProperty("municipality_code", municipalityCode);
            codes.addProperty("locality_code", localityCode);
            codes.addProperty("street_code", streetCode);
            json.add("codes", codes);
            return json;
        }
    }

    public static final class PaymentMethod {
        @SerializedName("id")
        public String id;
        @SerializedName("alias")
        public String alias;
        /**
         * "BANK_CARD" or "ECI_CARD".
         */
        @SerializedName("type")
        public String type;
        @SerializedName("expiry_date")
        public String expiryDate;
        @SerializedName("bin")
        public String bin;
        @SerializedName("mask")
        public String mask;
        /**
         * Card brand of bank cards: "000" visa, "001" mastercard, "003" amex, "022" other.
         */
        @SerializedName("method")
        public String method;
        @SerializedName("active")
        public boolean active = true;
        @SerializedName("description")
        public String description;
        /**
         * Comma-separated: "default" (main), "oneClick".
         */
        @SerializedName("tags")
        public String tags = "";
        /**
         * Full card number (not sent).
         */
        public transient String cardNumber;

        public boolean hasTag(String tag) {
            for (String t : tags.split(",")) {
                if (t.trim().equals(tag)) {
                    return true;
                }
            }
            return false;
        }

        public void setTag(String tag, boolean on) {
            List<String> list = new ArrayList<>();
            for (String t : tags.split(",")) {
                if (!t.trim().isEmpty() && !t.trim().equals(tag)) {
                    list.add(t.trim());
                }
            }
            if (on) {
                list.add(tag);
            }
            // "default" first, as the SDK writes it.
            Collections.sort(list);
            StringBuilder sb = new StringBuilder();
            for (String t : list) {
                sb.append(sb.length() == 0 ? "" : ",").append(t);
            }
            tags = sb.toString();
        }
    }

    public static final class Order {
        public String id;
        public String number;
        /**
         * "yyyy-MM-dd'T'HH:mm:ss'Z'", as the SDK parses it.
         */
        public String date;
        public double total;
        public double shipping;
        /**
         * Unknown, Waiting, Sended or Completed (OrderStatus names).
         */
        public String status = "Completed";
        public String customerName;
        public String customerSurname;
        public String customerPostalCode;
        public String customerCity;
        public String paymentMethod = "BANK_CARD";
        public String billingAddress;
        public String image;
        public boolean billRequested;
        public final Map<String, Object> otherIds = new LinkedHashMap<>();
        /**
         * Operations of the detail answer (see addOperation / addProduct).
         */
        public final JsonArray operations = new JsonArray();

        /**
         * Adds an operation with no products and returns it (its "products" array is empty).
         */
        public JsonObject addOperation(String id, String number, String status, String totalAmount) {
            JsonObject operation = new JsonObject();
            operation.addProperty("_id", id);
            operation.addProperty("number", number);
            operation.addProperty("status", status);
            operation.addProperty("status_details", status);
            operation.addProperty("operation_type", "SALE");
            operation.addProperty("shipping_address", billingAddress);
            operation.addProperty("shipping_address_origin", "customer");
            operation.add("products", new JsonArray());
            operation.addProperty("total_amount", totalAmount);
            operation.addProperty("shipping_fees", String.format(Locale.ROOT, "%.2f", shipping));
            operation.addProperty("promo_discount", "0.00");
            operations.add(operation);
            return operation;
        }

        public static JsonObject addProduct(JsonObject operation, String id, String title, String brand, String price, String totalItems) {
            JsonObject product = new JsonObject();
            product.addProperty("_id", id);
            product.addProperty("id", id);
            product.addProperty("title", title);
            product.addProperty("brand", brand);
            product.addProperty("price", price);
            product.addProperty("pre_price", price);
            product.addProperty("discount", "0");
            product.addProperty("total_items", totalItems);
            operation.getAsJsonArray("products").add(product);
            return product;
        }

        JsonObject listJson() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            JsonObject pricing = new JsonObject();
            pricing.addProperty("total", total);
            pricing.addProperty("shipping", shipping);
            json.add("pricing", pricing);
            json.addProperty("date", date);
            json.add("other_ids", Http.GSON.toJsonTree(otherIds));
            return json;
        }

        JsonObject detailJson() {
            JsonObject json = new JsonObject();
            json.addProperty("_id", id);
            json.addProperty("number", number);
            json.addProperty("cost", String.format(Locale.ROOT, "%.2f", total + shipping));
            json.addProperty("customer_name", customerName);
            json.addProperty("customer_surname", customerSurname);
            json.addProperty("customer_postal_code", customerPostalCode);
            json.addProperty("customer_city", customerCity);
            json.addProperty("status", status);
            json.addProperty("payment_method", paymentMethod);
            json.addProperty("billing_address", billingAddress);
            json.addProperty("date_of_order", date);
            json.addProperty("image", image);
            json.add("operations", operations.deepCopy());
            json.addProperty("bill_requested", billRequested);
            return json;
        }
    }

    /**
     * An e-mail a service "sent". Its link is the URL the SDK asked for plus "?token=...".
     */
    public static final class Mail {
        public final String to;
        /**
         * ACTIVATE_USER, SET_PASSWORD, RESET_LOGIN, ACTIVATE_CHANGE_ADDRESS, CHANGE_USERNAME or
         * CHANGE_PASSWORD.
         */
        public final String purpose;
        public final String token;
        public final String link;
        public final String templateParams;
        public final String locale;
        public final long sentAt = System.currentTimeMillis();
        public boolean used;

        Mail(String to, String purpose, String token, String link, String templateParams, String locale) {
            this.to = to;
            this.purpose = purpose;
            this.token = token;
            this.link = link;
            this.templateParams = templateParams;
            this.locale = locale;
        }

        @Override
        public String toString() {
            return purpose + " to " + to + ": " + link;
        }
    }

    /**
     * Tokens of one sign-in.
     */
    public static final class Tokens {
        public final String accessToken;
        public final String refreshToken;
        public final String idToken;
        public final int expiresIn;

        Tokens(String accessToken, String refreshToken, String idToken, int expiresIn) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.idToken = idToken;
            this.expiresIn = expiresIn;
        }
    }

    static final class Session {
        final String email;
        final String clientId;
        final long expiresAt;

        Session(String email, String clientId, long expiresAt) {
            this.email = email;
            this.clientId = clientId;
            this.expiresAt = expiresAt;
        }
    }

    static final class AuthCode {
        String email;
        String clientId;
        String redirectUri;
        String nonce;
        String codeChallenge;
        String codeChallengeMethod;
        long expiresAt;
    }

    static final class StoreCardCheck {
        String email;
        String card;
        String onSuccess;
        String onFailure;
        boolean done;
    }

    static final class BankCardOrder {
        String order;
        String email;
        String urlOk;
        String urlKo;
        String locale;
        boolean done;
    }

    static final class BankCardAuthorization {
        String reference;
        String order;
        String email;
        String cardNumber;
        String expiry;
        boolean used;
    }

    // ============================================================================================
    // Public seeding / inspection API
    // ============================================================================================

    /**
     * An activated customer who can log in, with the GDPR consent accepted.
     */
    public synchronized Customer addCustomer(String email, String password, String givenName, String familyName) {
        return addCustomer(email, password, givenName, familyName, true);
    }

    public synchronized Customer addCustomer(String email, String password, String givenName, String familyName, boolean activated) {
        Customer customer = new Customer();
        customer.email = email;
        customer.password = password;
        customer.givenName = givenName;
        customer.familyName = familyName;
        customer.activated = activated;
        customer.consents.put(GDPR_CONSENT, true);
        customer.consents.put(ADS_CONSENT, false);
        customers.put(key(email), customer);
        return customer;
    }

    public synchronized Customer customer(String email) {
        return email == null ? null : customers.get(key(email));
    }

    public synchronized List<Customer> customers() {
        return new ArrayList<>(customers.values());
    }

    public synchronized boolean activate(String email) {
        Customer customer = customer(email);
        if (customer == null) {
            return false;
        }
        customer.activated = true;
        customer.version++;
        return true;
    }

    public synchronized List<Mail> mails() {
        return new ArrayList<>(mails);
    }

    public synchronized List<Mail> mails(String email) {
        List<Mail> result = new ArrayList<>();
        for (Mail mail : mails) {
            if (mail.to.equalsIgnoreCase(email)) {
                result.add(mail);
            }
        }
        return result;
    }

    public synchronized Mail lastMail(String email) {
        List<Mail> list = mails(email);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public synchronized Mail lastMail(String email, String purpose) {
        Mail last = null;
        for (Mail mail : mails(email)) {
            if (mail.purpose.equals(purpose)) {
                last = mail;
            }
        }
        return last;
    }

    /**
     * Follows an ACTIVATE_USER link (activates the customer) or an ACTIVATE_CHANGE_ADDRESS link
     * (activates the customer's pending addresses). False for an unknown, used or other token.
     */
    public synchronized boolean confirmToken(String token) {
        Mail mail = unusedMail(token);
        if (mail == null) {
            return false;
        }
        Customer customer = customer(mail.to);
        if (customer == null) {
            return false;
        }
        if ("ACTIVATE_USER".equals(mail.purpose)) {
            customer.activated = true;
        } else if ("ACTIVATE_CHANGE_ADDRESS".equals(mail.purpose)) {
            for (Address address : customer.addresses) {
                address.tags.remove("pendingActivationChange");
            }
        } else {
            return false;
        }
        mail.used = true;
        customer.version++;
        return true;
    }

    /**
     * Follows a SET_PASSWORD / RESET_LOGIN / CHANGE_PASSWORD link: sets the new password (a
     * password reset also activates the account, the e-mail being proven).
     */
    public synchronized boolean setPassword(String token, String newPassword) {
        Mail mail = unusedMail(token);
        if (mail == null || newPassword == null || newPassword.length() < 6
                || !("SET_PASSWORD".equals(mail.purpose) || "RESET_LOGIN".equals(mail.purpose) || "CHANGE_PASSWORD".equals(mail.purpose))) {
            return false;
        }
        Customer customer = customer(mail.to);
        if (customer == null) {
            return false;
        }
        customer.password = newPassword;
        customer.activated = true;
        customer.version++;
        mail.used = true;
        return true;
    }

    /**
     * Follows a CHANGE_USERNAME link: the customer's e-mail (login name) becomes newEmail.
     */
    public synchronized boolean changeUsername(String token, String newEmail) {
        Mail mail = unusedMail(token);
        if (mail == null || !"CHANGE_USERNAME".equals(mail.purpose) || newEmail == null || customer(newEmail) != null) {
            return false;
        }
        Customer customer = customers.remove(key(mail.to));
        if (customer == null) {
            return false;
        }
        customer.email = newEmail;
        customer.version++;
        customers.put(key(newEmail), customer);
        // Sessions follow the customer.
        replaceSessionEmail(mail.to, newEmail);
        mail.used = true;
        return true;
    }

    /**
     * Adds an order of the customer (list and detail endpoints serve it).
     */
    public synchronized Order addOrder(String email, String id, String date, double total, double shipping) {
        Customer customer = customer(email);
        if (customer == null) {
            throw new IllegalArgumentException("no customer " + email);
        }
        Order order = new Order();
        order.id = id;
        order.number = id;
        order.date = date;
        order.total = total;
        order.shipping = shipping;
        order.customerName = customer.givenName;
        order.customerSurname = customer.familyName == null ? null : customer.familyName.replace(';', ' ');
        customer.orders.add(order);
        return order;
    }

    /**
     * The customer the sign-in page signs in without asking (the "browser session"); null to
     * forget it.
     */
    public synchronized void setBrowserSession(String email) {
        browserSession = email;
    }

    synchronized String browserSession() {
        return browserSession;
    }

    /**
     * Issues tokens for the customer as a password login would (e.g. to seed a signed-in state).
     */
    public synchronized Tokens tokensFor(String email, String clientId) {
        Customer customer = customer(email);
        if (customer == null) {
            throw new IllegalArgumentException("no customer " + email);
        }
        return issue(customer, clientId, null, null);
    }

    /**
     * E-mail of each deleted account to the reason code it was deleted with.
     */
    public synchronized Map<String, String> deletedAccounts() {
        return new LinkedHashMap<>(deletedAccounts);
    }

    /**
     * "METHOD path" of every request served, oldest first (the last 1000).
     */
    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }

    /**
     * Forgets everything.
     */
    public synchronized void clear() {
        customers.clear();
        mails.clear();
        accessTokens.clear();
        refreshTokens.clear();
        authCodes.clear();
        storeCardChecks.clear();
        bankCardOrders.clear();
        bankCardAuthorizations.clear();
        deletedAccounts.clear();
        requestLog.clear();
        browserSession = null;
        accessTokenLifetimeSeconds = 3600;
    }

    // ============================================================================================
    // Used by the handlers (called with the store locked)
    // ============================================================================================

    static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static String newId(String prefix) {
        return prefix + IDS.incrementAndGet();
    }

    void log(String line) {
        requestLog.add(line);
        if (requestLog.size() > 1000) {
            requestLog.remove(0);
        }
    }

    void putCustomer(Customer customer) {
        customers.put(key(customer.email), customer);
    }

    void deleteCustomer(Customer customer, String reason) {
        customers.remove(key(customer.email));
        deletedAccounts.put(customer.email, reason);
        removeSessions(accessTokens, customer.email);
        removeSessions(refreshTokens, customer.email);
    }

    Mail sendMail(String to, String purpose, String url, String templateParams, String locale) {
        String token = Http.randomToken(16);
        String link = url == null ? null : url + (url.contains("?") ? "&" : "?") + "token=" + token;
        Mail mail = new Mail(to, purpose, token, link, templateParams, locale);
        mails.add(mail);
        return mail;
    }

    Tokens issue(Customer customer, String clientId, String nonce, String refreshToken) {
        String access = "at-" + Http.randomToken(20);
        String refresh = refreshToken != null ? refreshToken : "rt-" + Http.randomToken(20);
        long now = System.currentTimeMillis();
        accessTokens.put(access, new Session(customer.email, clientId, now + accessTokenLifetimeSeconds * 1000L));
        refreshTokens.put(refresh, new Session(customer.email, clientId, Long.MAX_VALUE));
        return new Tokens(access, refresh, idToken(customer, clientId, nonce, now / 1000), accessTokenLifetimeSeconds);
    }

    /**
     * The customer of a live access token, or null.
     */
    Customer byAccessToken(String token) {
        Session session = token == null ? null : accessTokens.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return customer(session.email);
    }

    Session refreshSession(String token) {
        return token == null ? null : refreshTokens.get(token);
    }

    private Mail unusedMail(String token) {
        for (Mail mail : mails) {
            if (mail.token.equals(token) && !mail.used) {
                return mail;
            }
        }
        return null;
    }

    private void replaceSessionEmail(String oldEmail, String newEmail) {
        for (Map<String, Session> sessions : Arrays.asList(accessTokens, refreshTokens)) {
            for (Map.Entry<String, Session> entry : sessions.entrySet()) {
                Session session = entry.getValue();
                if (session.email.equalsIgnoreCase(oldEmail)) {
                    entry.setValue(new Session(newEmail, session.clientId, session.expiresAt));
                }
            }
        }
    }

    private static void removeSessions(Map<String, Session> sessions, String email) {
        Iterator<Map.Entry<String, Session>> it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().email.equalsIgnoreCase(email)) {
                it.remove();
            }
        }
    }

    /**
     * An HS256 JWT with the claims AppAuth validates (iss, aud, iat, exp, nonce) and those the
     * SDK reads (sub, given_name, family_name, pairwise, preferred_username).
     */
    private String idToken(Customer customer, String clientId, String nonce, long nowSeconds) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", StubServer.ISSUER);
        claims.addProperty("sub", customer.sub);
        claims.addProperty("aud", clientId == null ? "" : clientId);
        claims.addProperty("iat", nowSeconds);
        claims.addProperty("exp", nowSeconds + accessTokenLifetimeSeconds);
        claims.addProperty("auth_time", nowSeconds);
        if (nonce != null) {
            claims.addProperty("nonce", nonce);
        }
        claims.addProperty("given_name", customer.givenName);
        claims.addProperty("family_name", customer.familyName);
        claims.addProperty("pairwise", customer.pairwise);
        claims.addProperty("preferred_username", customer.email);
        claims.addProperty("email", customer.email);
        String signingInput = Http.base64Url(json(header)) + "." + Http.base64Url(json(claims));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(JWT_SECRET, "HmacSHA256"));
            return signingInput + "." + Http.base64Url(mac.doFinal(signingInput.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] json(JsonElement element) {
        return Http.GSON.toJson(element).getBytes(StandardCharsets.UTF_8);
    }
}
