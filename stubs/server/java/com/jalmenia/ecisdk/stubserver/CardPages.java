/*
 * Replacement server (test stub): plain stand-ins for the two card pages, which are payment
 * services. Both answer KO (not accepted) unless a test supplies an OK decision by setting
 * storeCardDecision / bankCardDecision (defaults: always KO; nothing in stubs/ turns them OK).
 *
 * Store-card validation page (ECI card):
 *   GET  fecisa_url + hash   HTML page with a form (hidden "hash", field "pin") POSTing to /fecisa/confirm
 *   POST /fecisa/confirm     asks storeCardDecision; 302 to the hash request's onSuccess ("/OK" ->
 *                            https://127.0.0.1:18443/OK) when accepted, else to onFailure ("/KO").
 *                            An accepted number may then be created as an ECI_CARD payment method.
 * Bank-card payment form (Redsys-like):
 *   POST /redsys/form        the WebView posts redsys-url's form_data (Ds_SignatureVersion,
 *                            Ds_MerchantParameters, Ds_Signature) here; HTML card form (fields
 *                            card_number, expiry MM/YY, cvv, hidden order) POSTing to /redsys/pay
 *   POST /redsys/pay         asks bankCardDecision; 302 to url_ok ("com.jalmenia.ecisdk://ok") with
 *                            ?Ds_SignatureVersion=..&Ds_MerchantParameters=..&Ds_Signature=.. whose
 *                            Ds_Response is "0000" and Ds_Merchant_Identifier the card reference
 *                            (accepted), else to url_ko with the same parameters and Ds_Response "190"
 *                            (denied). Ds_MerchantParameters is Base64 JSON using only [A-Za-z0-9].
 * GET /OK, /KO               small result pages (the SDK intercepts these URLs before loading them).
 * A test driving the pages over HTTP must not follow redirects (read the Location header).
 */
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CardPages {

    /**
     * What a card page asks its decision about.
     */
    public static final class Attempt {
        /**
         * "STORE_CARD" or "BANK_CARD".
         */
        public final String kind;
        public final String customerEmail;
        public final String cardNumber;
        /**
         * MM/YY for bank cards, null for store cards.
         */
        public final String expiry;
        /**
         * The PIN (store card) or CVV (bank card) typed in the page.
         */
        public final String secret;

        Attempt(String kind, String customerEmail, String cardNumber, String expiry, String secret) {
            this.kind = kind;
            this.customerEmail = customerEmail;
            this.cardNumber = cardNumber;
            this.expiry = expiry;
            this.secret = secret;
        }

        @Override
        public String toString() {
            return kind + " " + cardNumber + " of " + customerEmail;
        }
    }

    /**
     * The pages' default: not accepted.
     */
    public static final Predicate<Attempt> KO = new Predicate<Attempt>() {
        @Override
        public boolean test(Attempt attempt) {
            return false;
        }
    };

    /**
     * Decides the store-card validation page; true = accepted. Default KO.
     */
    public static volatile Predicate<Attempt> storeCardDecision = KO;
    /**
     * Decides the bank-card payment form; true = accepted. Default KO.
     */
    public static volatile Predicate<Attempt> bankCardDecision = KO;

    /**
     * Puts both decisions back to KO.
     */
    public static void resetDecisions() {
        storeCardDecision = KO;
        bankCardDecision = KO;
    }

    static final String BANK_FORM_URL = StubServer.BASE + "/redsys/form";
    private static final String FECISA_PATH = "/fecisa/validate/";
    private static final String SIGNATURE_VERSION = "HMAC_SHA256_V1";
    private static final byte[] MERCHANT_KEY = "ecisdk-stub-merchant-key".getBytes(StandardCharsets.UTF_8);
    /**
     * HTML escaping on: '<', '>', '=', '&', '\'' come out as \\u escapes.
     */
    private static final Gson ESCAPING_GSON = new Gson();

    private final Store store;

    CardPages(Store store) {
        this.store = store;
    }

    Http.Res handle(Http.Req r) {
        String p = r.path;
        if (p.startsWith(FECISA_PATH) && r.method.equals("GET")) {
            return storeCardPage(p.substring(FECISA_PATH.length()));
        }
        if (p.equals("/fecisa/confirm") && r.method.equals("POST")) {
            return storeCardConfirm(r.form());
        }
        if (p.equals("/redsys/form") && (r.method.equals("POST") || r.method.equals("GET"))) {
            Map<String, String> params = r.method.equals("POST") ? r.form() : r.queryParams();
            return bankCardForm(params, null);
        }
        if (p.equals("/redsys/pay") && r.method.equals("POST")) {
            return bankCardPay(r.form());
        }
        if (p.equals("/OK") || p.equals("/KO")) {
            return Http.html(200, p.substring(1), p.equals("/OK") ? "<p>Tarjeta validada.</p>" : "<p>Tarjeta no validada.</p>");
        }
        return null;
    }

    // ----------------------------------------------------------------------------------------
    // Store card
    // ----------------------------------------------------------------------------------------

    private Http.Res storeCardPage(String hash) {
        Store.StoreCardCheck check = store.storeCardChecks.get(hash);
        if (check == null || check.done) {
            return Http.html(404, "Tarjeta", "<p>Enlace de validación no válido.</p>");
        }
        String last4 = check.card.length() > 4 ? check.card.substring(check.card.length() - 4) : check.card;
        return Http.html(200, "Validar tarjeta", "<h1>Validar tarjeta ****" + Http.esc(last4) + "</h1>"
                + "<form method=\"post\" action=\"/fecisa/confirm\">"
                + "<input type=\"hidden\" name=\"hash\" value=\"" + Http.esc(hash) + "\">"
                + "<label>PIN <input name=\"pin\" type=\"password\"></label>"
                + "<button type=\"submit\">Validar</button></form>");
    }

    private Http.Res storeCardConfirm(Map<String, String> form) {
        Store.StoreCardCheck check = store.storeCardChecks.get(form.get("hash") == null ? "" : form.get("hash"));
        if (check == null || check.done) {
            return Http.html(404, "Tarjeta", "<p>Enlace de validación no válido.</p>");
        }
        check.done = true;
        Attempt attempt = new Attempt("STORE_CARD", check.email, check.card, null, form.get("pin"));
        Store.Customer customer = store.customer(check.email);
        if (customer != null && decide(storeCardDecision, attempt)) {
            customer.validatedStoreCards.add(check.card);
            return Http.redirect(resolve(check.onSuccess));
        }
        return Http.redirect(resolve(check.onFailure));
    }

    private static String resolve(String target) {
        if (target.contains("://")) {
            return target;
        }
        return StubServer.BASE + (target.startsWith("/") ? "" : "/") + target;
    }

    // ----------------------------------------------------------------------------------------
    // Bank card
    // ----------------------------------------------------------------------------------------

    /**
     * form_data of redsys-url for the order.
     */
    static Map<String, String> formData(Store.BankCardOrder order) {
        JsonObject params = new JsonObject();
        params.addProperty("Ds_Merchant_Order", order.order);
        params.addProperty("Ds_Merchant_TransactionType", "0");
        params.addProperty("Ds_Merchant_Amount", "0");
        params.addProperty("Ds_Merchant_Identifier", "REQUIRED");
        params.addProperty("Ds_Merchant_UrlOK", order.urlOk);
        params.addProperty("Ds_Merchant_UrlKO", order.urlKo);
        params.addProperty("Ds_Merchant_ConsumerLanguage", order.locale);
        return signed(params);
    }

    private Http.Res bankCardForm(Map<String, String> params, String message) {
        JsonObject merchant = verified(params.get("Ds_MerchantParameters"), params.get("Ds_Signature"));
        Store.BankCardOrder order = merchant == null ? null : store.bankCardOrders.get(Http.str(merchant, "Ds_Merchant_Order"));
        if (order == null || order.done) {
            return Http.html(400, "Pago", "<p>Datos de la operación no válidos.</p>");
        }
        return cardForm(order, message);
    }

    private static Http.Res cardForm(Store.BankCardOrder order, String message) {
        return Http.html(200, "Pago con tarjeta", "<h1>Añadir tarjeta</h1>"
                + (message == null ? "" : "<p class=\"error\">" + Http.esc(message) + "</p>")
                + "<form method=\"post\" action=\"/redsys/pay\">"
                + "<input type=\"hidden\" name=\"order\" value=\"" + Http.esc(order.order) + "\">"
                + "<label>Número de tarjeta <input name=\"card_number\"></label>"
                + "<label>Caducidad (MM/AA) <input name=\"expiry\"></label>"
                + "<label>CVV <input name=\"cvv\"></label>"
                + "<button type=\"submit\">Aceptar</button></form>");
    }

    private Http.Res bankCardPay(Map<String, String> form) {
        Store.BankCardOrder order = store.bankCardOrders.get(form.get("order") == null ? "" : form.get("order"));
        if (order == null || order.done) {
            return Http.html(400, "Pago", "<p>Datos de la operación no válidos.</p>");
        }
        String number = form.get("card_number") == null ? "" : form.get("card_number").replaceAll("[\\s-]", "");
        String expiry = expiry(form.get("expiry"));
        if (!number.matches("\\d{12,19}") || expiry == null) {
            return cardForm(order, "Revise el número de tarjeta y la caducidad.");
        }
        order.done = true;
        Attempt attempt = new Attempt("BANK_CARD", order.email, number, expiry, form.get("cvv"));
        JsonObject answer = new JsonObject();
        answer.addProperty("Ds_Order", order.order);
        answer.addProperty("Ds_Card_Number", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        answer.addProperty("Ds_ExpiryDate", expiry.substring(3) + expiry.substring(0, 2));
        if (store.customer(order.email) != null && decide(bankCardDecision, attempt)) {
            Store.BankCardAuthorization authorization = new Store.BankCardAuthorization();
            authorization.reference = "ref" + Http.randomToken(12);
            authorization.order = order.order;
            authorization.email = order.email;
            authorization.cardNumber = number;
            authorization.expiry = expiry;
            store.bankCardAuthorizations.put(authorization.reference, authorization);
            answer.addProperty("Ds_Response", "0000");
            answer.addProperty("Ds_AuthorisationCode", Http.randomToken(3));
            answer.addProperty("Ds_Merchant_Identifier", authorization.reference);
            return Http.redirect(withQuery(order.urlOk, signed(answer)));
        }
        answer.addProperty("Ds_Response", "190");
        return Http.redirect(withQuery(order.urlKo, signed(answer)));
    }

    /**
     * The accepted authorization named by redsys-authorization's query (the OK redirect's
     * parameters), or null.
     */
    static Store.BankCardAuthorization authorizationOf(Store store, Http.Req r) {
        JsonObject answer = verified(r.q("Ds_MerchantParameters"), r.q("Ds_Signature"));
        if (answer == null || !"0000".equals(Http.str(answer, "Ds_Response"))) {
            return null;
        }
        String reference = Http.str(answer, "Ds_Merchant_Identifier");
        return reference == null ? null : store.bankCardAuthorizations.get(reference);
    }

    private static String expiry(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("\\D", "");
        if (digits.length() == 6) {
            digits = digits.substring(0, 2) + digits.substring(4);
        }
        if (digits.length() != 4) {
            return null;
        }
        int month = Integer.parseInt(digits.substring(0, 2));
        return month < 1 || month > 12 ? null : digits.substring(0, 2) + "/" + digits.substring(2);
    }

    private static String withQuery(String url, Map<String, String> params) {
        StringJoiner query = new StringJoiner("&");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            query.add(entry.getKey() + "=" + Http.enc(entry.getValue()));
        }
        return Http.withQuery(url, query.toString());
    }

    /**
     * {Ds_SignatureVersion, Ds_MerchantParameters, Ds_Signature} for the JSON parameters.
     */
    private static Map<String, String> signed(JsonObject params) {
        String encoded = encodeParameters(params);
        Map<String, String> result = new LinkedHashMap<>();
        result.put("Ds_SignatureVersion", SIGNATURE_VERSION);
        result.put("Ds_MerchantParameters", encoded);
        result.put("Ds_Signature", sign(encoded));
        return result;
    }

    /**
     * Standard Base64 of the JSON made of ASCII without '>', '?' and '~' (escaped), padded with
     * spaces to a multiple of 3 bytes: the result holds only [A-Za-z0-9], so it passes through
     * URLs, form posts and any Base64 decoder unchanged.
     */
    private static String encodeParameters(JsonObject params) {
        String json = ESCAPING_GSON.toJson(params);
        StringBuilder ascii = new StringBuilder();
        for (char ch : json.toCharArray()) {
            if (ch > 0x7d || ch == '?' || ch == '>') {
                ascii.append(String.format("\\u%04x", (int) ch));
            } else {
                ascii.append(ch);
            }
        }
        while (ascii.length() % 3 != 0) {
            ascii.append(' ');
        }
        return Base64.getEncoder().encodeToString(ascii.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static JsonObject verified(String encoded, String signature) {
        if (encoded == null || signature == null || !sign(encoded).equals(signature)) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String sign(String encoded) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(MERCHANT_KEY, "HmacSHA256"));
            return Http.hex(mac.doFinal(encoded.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean decide(Predicate<Attempt> decision, Attempt attempt) {
        Predicate<Attempt> current = decision;
        return current != null && current.test(attempt);
    }
}
