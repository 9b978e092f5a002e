/*
 * Replacement server (test stub), digital-wallet area under token_url + "digital_wallet/1/":
 * customers/payment-methods (list, create for ECI_CARD and BANK_CARD, update alias/main/one-click,
 * delete by type), consents (payment-service consents: read, confirm), ecicard (hash for the
 * store-card validation page), redsys-url (bank-card form address and form data) and
 * redsys-authorization (card data of an accepted bank-card form).
 *
 * A store card can only be created once the validation page accepted its number for the customer,
 * and a bank card only with the card reference of an accepted bank-card form: both pages answer KO
 * unless a test supplies an OK decision (CardPages).
 */
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PaymentsHandler {

    static final String BASE = "/gw/digital_wallet/1/";
    private static final Pattern METHOD = Pattern.compile(BASE + "customers/payment-methods(?:/([^/]+))?");

    private final Store store;

    PaymentsHandler(Store store) {
        this.store = store;
    }

    Http.Res handle(Http.Req r) throws Exception {
        if (!r.path.startsWith(BASE)) {
            return null;
        }
        Store.Customer c = store.byAccessToken(r.bearer());
        if (c == null) {
            return Http.error(401, "401", "invalid token");
        }
        String rest = r.path.substring(BASE.length());
        Matcher method = METHOD.matcher(r.path);
        if (method.matches()) {
            return paymentMethods(r, c, method.group(1));
        }
        if (rest.equals("consents")) {
            if (r.method.equals("GET")) {
                JsonObject answer = new JsonObject();
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                if (c.paymentConsents) {
                    JsonObject consent = new JsonObject();
                    consent.addProperty("service_id", r.q("service_id") == null ? "CD" : r.q("service_id"));
                    consent.addProperty("cuc", c.sub);
                    consent.addProperty("version", "v1");
                    list.add(consent);
                }
                answer.add("consents_list", list);
                return Http.json(200, answer);
            }
            if (r.method.equals("POST")) {
                JsonObject body = r.json();
                if (!c.sub.equals(Http.str(body, "cuc")) || Http.str(body, "service_id") == null) {
                    return Http.error(400, "400", "cuc must be the customer's sub and service_id is required");
                }
                c.paymentConsents = true;
                return Http.emptyJson(201);
            }
        }
        if (rest.equals("ecicard") && r.method.equals("POST")) {
            JsonObject body = r.json();
            String card = Http.str(body, "card");
            if (Http.isBlank(card)) {
                return Http.error(400, "400", "card is required");
            }
            Store.StoreCardCheck check = new Store.StoreCardCheck();
            check.email = c.email;
            check.card = card.replace(" ", "");
            check.onSuccess = Http.str(body, "onSuccess") == null ? "/OK" : Http.str(body, "onSuccess");
            check.onFailure = Http.str(body, "onFailure") == null ? "/KO" : Http.str(body, "onFailure");
            // Lower-case hex: never contains "/OK" or "/KO".
            String hash = Http.randomToken(16);
            store.storeCardChecks.put(hash, check);
            JsonObject answer = new JsonObject();
            answer.addProperty("hash", hash);
            return Http.json(200, answer);
        }
        if (rest.equals("redsys-url") && r.method.equals("GET")) {
            String urlOk = r.q("url_ok");
            String urlKo = r.q("url_ko");
            if (Http.isBlank(urlOk) || Http.isBlank(urlKo)) {
                return Http.error(400, "400", "url_ok and url_ko are required");
            }
            Store.BankCardOrder order = new Store.BankCardOrder();
            order.order = String.format("%012d", Long.parseLong(Store.newId("")));
            order.email = c.email;
            order.urlOk = urlOk;
            order.urlKo = urlKo;
            order.locale = r.q("locale");
            store.bankCardOrders.put(order.order, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("result_code", "0");
            answer.addProperty("url", CardPages.BANK_FORM_URL);
            answer.add("form_data", Http.GSON.toJsonTree(CardPages.formData(order)));
            return Http.json(200, answer);
        }
        if (rest.equals("redsys-authorization") && r.method.equals("GET")) {
            Store.BankCardAuthorization authorization = CardPages.authorizationOf(store, r);
            if (authorization == null || !authorization.email.equals(c.email)) {
                return Http.error(400, "400", "no accepted card payment for these parameters");
            }
            String number = authorization.cardNumber;
            JsonObject answer = new JsonObject();
            answer.addProperty("result_code", "0");
            answer.addProperty("card_reference", authorization.reference);
            answer.addProperty("card_country", "724");
            answer.addProperty("expiry_date", authorization.expiry);
            answer.addProperty("bin", number.substring(0, 6));
            answer.addProperty("masked_card", number.substring(number.length() - 4));
            answer.addProperty("card_number", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
            return Http.json(200, answer);
        }
        return Http.error(404, "404", "no such resource");
    }

    private Http.Res paymentMethods(Http.Req r, Store.Customer c, String id) {
        if (id == null && r.method.equals("GET")) {
            JsonObject answer = new JsonObject();
            answer.add("payment-methods", Http.GSON.toJsonTree(c.paymentMethods));
            return Http.json(200, answer);
        }
        if (id == null && r.method.equals("POST")) {
            return create(r, c);
        }
        Store.PaymentMethod pm = id == null ? null : c.paymentMethod(id);
        if (pm == null) {
            return Http.error(404, "404", "no such payment method");
        }
        String type = r.q("type");
        if (type != null && !type.equals(pm.type)) {
            return Http.error(400, "400", "type does not match");
        }
        if (r.method.equals("PUT")) {
            if (c.legalBlocked) {
                return Http.error(451, "451", "legal block");
            }
            JsonObject body = r.json();
            if (body.has("alias")) {
                pm.alias = Http.str(body, "alias");
            }
            if (body.has("tags")) {
                String tags = Http.str(body, "tags");
                tags = tags == null ? "" : tags;
                pm.tags = "";
                for (String tag : tags.split("[,;]")) {
                    if (!tag.trim().isEmpty()) {
                        pm.setTag(tag.trim(), true);
                    }
                }
                keepUnique(c, pm);
            }
            return Http.json(200, pm);
        }
        if (r.method.equals("DELETE")) {
            c.paymentMethods.remove(pm);
            return Http.emptyJson(200);
        }
        return Http.error(405, "405", "method not allowed");
    }

    private Http.Res create(Http.Req r, Store.Customer c) {
        JsonObject body = r.json();
        String type = Http.str(body, "type");
        String reference = Http.str(body, "id");
        if (reference == null || !("ECI_CARD".equals(type) || "BANK_CARD".equals(type))) {
            return Http.error(400, "400", "id and type (ECI_CARD or BANK_CARD) are required");
        }
        Store.PaymentMethod pm = new Store.PaymentMethod();
        pm.type = type;
        pm.alias = Http.str(body, "alias");
        pm.bin = Http.str(body, "bin");
        pm.mask = Http.str(body, "mask");
        pm.expiryDate = Http.str(body, "expiry_date");
        if ("ECI_CARD".equals(type)) {
            String number = reference.replace(" ", "");
            if (!c.validatedStoreCards.contains(number)) {
                return Http.error(400, "610100", "store card not validated");
            }
            for (Store.PaymentMethod other : c.paymentMethods) {
                if ("ECI_CARD".equals(other.type) && number.equals(other.cardNumber)) {
                    return Http.error(400, "610121", "payment method already created");
                }
            }
            pm.cardNumber = number;
            pm.description = "Tarjeta de la tienda";
            pm.method = "";
        } else {
            Store.BankCardAuthorization authorization = store.bankCardAuthorizations.get(reference);
            if (authorization == null || !authorization.email.equals(c.email)) {
                return Http.error(400, "610100", "card reference not authorized");
            }
            if (authorization.used) {
                return Http.error(400, "610121", "payment method already created");
            }
            authorization.used = true;
            String number = authorization.cardNumber;
            pm.method = number.startsWith("4") ? "000" : number.startsWith("5") ? "001"
                    : (number.startsWith("34") || number.startsWith("37")) ? "003" : "022";
            pm.cardNumber = number;
            pm.description = "Tarjeta bancaria";
        }
        String tags = Http.str(body, "tags");
        pm.tags = "";
        if (tags != null) {
            for (String tag : tags.split("[,;]")) {
                if (!tag.trim().isEmpty()) {
                    pm.setTag(tag.trim(), true);
                }
            }
        }
        c.addPaymentMethod(pm);
        keepUnique(c, pm);
        return Http.json(201, pm);
    }

    /**
     * Only one main ("default") and one one-click method per customer.
     */
    private static void keepUnique(Store.Customer c, Store.PaymentMethod pm) {
        for (String tag : new String[]{"default", "oneClick"}) {
            if (pm.hasTag(tag)) {
                for (Store.PaymentMethod other : c.paymentMethods) {
                    if (other != pm) {
                        other.setTag(tag, false);
                    }
                }
            }
        }
    }
}
