/*
 * Replacement server (test stub), profile area: the customer (GET sdk 5/customer with its expands,
 * PUT 5/customers), phones (5/customers/phones: list, add, update, delete), addresses
 * (5/customers/addresses: list, read, create, update, delete), the access-data calls at the host
 * root (/registry/5/users/request_change_username, /registry/5/users/change-password), account
 * deletion (DELETE /userData/1/users with x-digital-delete-code) and the address normalizer
 * (POST normalizer_url + "normalizeAddress": fills a Spanish address's codes from its postal code,
 * locality and street; an address it cannot place comes back with empty codes, which the SDK
 * reports as an invalid address).
 */
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProfileHandler {

    private static final Set<String> EXPANDS = new HashSet<>(Arrays.asList(
            "addresses", "phones", "emails", "tags", "collectives", "consents", "eci_cards", "preferences", "subscriptions"));
    private static final Set<String> DELETE_CODES = new HashSet<>(Arrays.asList("1", "2", "51", "52", "50", "99"));
    private static final Pattern PHONES = Pattern.compile("/sdk/5/customers/phones(?:/([^/]+))?");
    private static final Pattern ADDRESSES = Pattern.compile("/sdk/5/customers/addresses(?:/([^/]+))?");
    private static final Pattern STREET = Pattern.compile("\\s*(\\S+)\\s+(.+?)\\s*,\\s*(\\S.*?)\\s*");

    private static final String[] PROVINCES = {
            "Álava", "Albacete", "Alicante", "Almería", "Ávila", "Badajoz", "Baleares", "Barcelona", "Burgos", "Cáceres",
            "Cádiz", "Castellón", "Ciudad Real", "Córdoba", "A Coruña", "Cuenca", "Girona", "Granada", "Guadalajara", "Gipuzkoa",
            "Huelva", "Huesca", "Jaén", "León", "Lleida", "La Rioja", "Lugo", "Madrid", "Málaga", "Murcia",
            "Navarra", "Ourense", "Asturias", "Palencia", "Las Palmas", "Pontevedra", "Salamanca", "Santa Cruz de Tenerife",
            "Cantabria", "Segovia", "Sevilla", "Soria", "Tarragona", "Teruel", "Toledo", "Valencia", "Valladolid", "Bizkaia",
            "Zamora", "Zaragoza", "Ceuta", "Melilla"};

    private final Store store;

    ProfileHandler(Store store) {
        this.store = store;
    }

    Http.Res handle(Http.Req r) {
        String p = r.path;
        if (p.equals("/normalizer/normalizeAddress") && r.method.equals("POST")) {
            return normalize(r);
        }
        boolean ours = p.equals("/sdk/5/customer") || p.equals("/sdk/5/customers") || p.startsWith("/sdk/5/customers/")
                || p.startsWith("/registry/5/users/") || p.equals("/userData/1/users");
        if (!ours) {
            return null;
        }
        Store.Customer c = store.byAccessToken(r.bearer());
        if (c == null) {
            return Http.error(401, "401", "invalid token");
        }
        if (p.equals("/sdk/5/customer") && r.method.equals("GET")) {
            return Http.json(200, customerJson(c, r.qs("expand"))).header("ETag", etag(c));
        }
        if (p.equals("/sdk/5/customers") && r.method.equals("PUT")) {
            return updateCustomer(r, c);
        }
        Matcher phones = PHONES.matcher(p);
        if (phones.matches()) {
            return phones(r, c, phones.group(1));
        }
        Matcher addresses = ADDRESSES.matcher(p);
        if (addresses.matches()) {
            return addresses(r, c, addresses.group(1));
        }
        if (p.equals("/registry/5/users/request_change_username") && r.method.equals("POST")) {
            if (c.legalBlocked) {
                return Http.error(451, "451", "legal block");
            }
            JsonObject config = Http.obj(r.json(), "email_config");
            store.sendMail(c.email, "CHANGE_USERNAME", Http.str(config, "url"), null, Http.str(config, "locale"));
            return Http.emptyJson(200);
        }
        if (p.equals("/registry/5/users/change-password") && r.method.equals("POST")) {
            return changePassword(r, c);
        }
        if (p.equals("/userData/1/users") && r.method.equals("DELETE")) {
            String code = r.header("x-digital-delete-code");
            if (code == null || !DELETE_CODES.contains(code)) {
                return Http.error(400, "400", "x-digital-delete-code must be one of " + DELETE_CODES);
            }
            store.deleteCustomer(c, code);
            return Http.emptyJson(200);
        }
        return Http.error(405, "405", "method not allowed");
    }

    // ----------------------------------------------------------------------------------------
    // Customer
    // ----------------------------------------------------------------------------------------

    static String etag(Store.Customer c) {
        return "\"" + c.sub.substring(0, 8) + "-" + c.version + "\"";
    }

    private JsonObject customerJson(Store.Customer c, List<String> expand) {
        boolean all = expand.isEmpty();
        JsonObject json = new JsonObject();
        json.addProperty("pairwise", c.pairwise);
        json.addProperty("uatg", c.sub);
        json.addProperty("name", (c.givenName == null ? "" : c.givenName) + (c.familyName == null ? "" : " " + c.familyName.replace(';', ' ')));
        json.addProperty("given_name", c.givenName);
        json.addProperty("family_name", c.familyName);
        json.addProperty("gender", c.gender);
        if (c.documentType != null || c.documentNumber != null) {
            JsonObject document = new JsonObject();
            document.addProperty("number", c.documentNumber);
            document.addProperty("type", c.documentType);
            json.add("document", document);
        }
        json.addProperty("birthdate", c.birthdate);
        json.addProperty("nationality", c.nationality);
        json.addProperty("locale", c.locale);
        json.addProperty("treatment", c.treatment);
        json.addProperty("legal_name", c.legalName);
        json.addProperty("customerStatus", c.activated ? "ACTIVE" : "PENDING");
        json.addProperty("is_loyal_client", false);
        json.addProperty("record_type", "CUSTOMER");
        if (all || expand.contains("addresses")) {
            JsonArray list = new JsonArray();
            for (Store.Address address : c.addresses) {
                list.add(address.toJson());
            }
            json.add("addresses", list);
        }
        // The SDK maps phones unconditionally: always present.
        json.add("phones", Http.GSON.toJsonTree(c.phones));
        if (all || expand.contains("emails")) {
            JsonArray emails = new JsonArray();
            JsonObject email = new JsonObject();
            email.addProperty("email", c.email);
            JsonArray tags = new JsonArray();
            tags.add("default");
            tags.add("username");
            email.add("tags", tags);
            email.addProperty("validated", c.activated);
            emails.add(email);
            json.add("emails", emails);
        }
        if (all || expand.contains("tags")) {
            json.add("tags", new JsonArray());
        }
        if (all || expand.contains("collectives")) {
            json.add("collectives", new JsonArray());
        }
        if (all || expand.contains("consents")) {
            JsonArray consents = new JsonArray();
            for (java.util.Map.Entry<String, Boolean> entry : c.consents.entrySet()) {
                JsonObject consent = new JsonObject();
                consent.addProperty("code", entry.getKey());
                consent.addProperty("accepted_check", entry.getValue());
                consents.add(consent);
            }
            json.add("consents", consents);
        }
        if (all || expand.contains("eci_cards")) {
            json.add("eci_card", new JsonArray());
        }
        if (all || expand.contains("preferences")) {
            json.add("preferences", new JsonObject());
        }
        if (all || expand.contains("subscriptions")) {
            json.add("subscriptions", new JsonArray());
        }
        for (String e : expand) {
            if (!EXPANDS.contains(e)) {
                json.add(e, new JsonArray());
            }
        }
        return json;
    }

    private Http.Res updateCustomer(Http.Req r, Store.Customer c) {
        if (c.legalBlocked) {
            return Http.error(451, "451", "legal block");
        }
        if (c.blocked) {
            return Http.error(409, "409", "customer blocked");
        }
        JsonObject body = r.json();
        if (body.has("given_name")) {
            c.givenName = Http.str(body, "given_name");
        }
        if (body.has("family_name")) {
            c.familyName = Http.str(body, "family_name");
        }
        if (body.has("gender")) {
            c.gender = Http.str(body, "gender");
        }
        JsonObject document = Http.obj(body, "document");
        if (document != null) {
            c.documentType = Http.str(document, "type");
            c.documentNumber = Http.str(document, "number");
        }
        if (body.has("birthdate")) {
            c.birthdate = Http.str(body, "birthdate");
        }
        if (body.has("legal_name")) {
            c.legalName = Http.str(body, "legal_name");
        }
        c.version++;
        return Http.json(200, customerJson(c, new ArrayList<String>())).header("ETag", etag(c));
    }

    private Http.Res changePassword(Http.Req r, Store.Customer c) {
        JsonObject body = r.json();
        String old = null;
        for (String name : new String[]{"old_password", "oldPassword", "current_password", "currentPassword", "password"}) {
            if (Http.str(body, name) != null) {
                old = Http.str(body, name);
                break;
            }
        }
        if (old == null) {
            return Http.error(400, "400", "current password is required");
        }
        if (c.legalBlocked) {
            return Http.error(451, "451", "legal block");
        }
        if (!old.equals(c.password)) {
            return Http.error(502, "502", "current password is not valid");
        }
        JsonObject config = Http.obj(body, "email_config");
        store.sendMail(c.email, "CHANGE_PASSWORD", Http.str(config, "url"), null, Http.str(config, "locale"));
        return Http.emptyJson(200);
    }

    // ----------------------------------------------------------------------------------------
    // Phones
    // ----------------------------------------------------------------------------------------

    private Http.Res phones(Http.Req r, Store.Customer c, String id) {
        if (id == null && r.method.equals("GET")) {
            JsonObject answer = new JsonObject();
            answer.add("result", Http.GSON.toJsonTree(c.phones));
            return Http.json(200, answer).header("ETag", etag(c));
        }
        if (c.legalBlocked) {
            return Http.error(451, "451", "legal block");
        }
        if (c.blocked) {
            return Http.error(409, "409", "customer blocked");
        }
        if (id == null && r.method.equals("POST")) {
            Store.Phone phone = new Store.Phone();
            phone.id = Store.newId("ph-");
            String invalid = applyPhone(phone, r.json());
            if (invalid != null) {
                return Http.error(422, "422", invalid);
            }
            keepTagUnique(c, phone, "default");
            c.phones.add(phone);
            c.version++;
            return Http.json(201, phone).header("ETag", etag(c));
        }
        Store.Phone phone = id == null ? null : c.phone(id);
        if (phone == null) {
            return Http.error(404, "404", "no such phone");
        }
        if (r.method.equals("PUT")) {
            Store.Phone changed = Http.GSON.fromJson(Http.GSON.toJson(phone), Store.Phone.class);
            String invalid = applyPhone(changed, r.json());
            if (invalid != null) {
                return Http.error(422, "422", invalid);
            }
            c.phones.set(c.phones.indexOf(phone), changed);
            keepTagUnique(c, changed, "default");
            c.version++;
            return Http.json(200, changed).header("ETag", etag(c));
        }
        if (r.method.equals("DELETE")) {
            c.phones.remove(phone);
            c.version++;
            return Http.emptyJson(200).header("ETag", etag(c));
        }
        return Http.error(405, "405", "method not allowed");
    }

    /**
     * Copies the request's fields onto the phone; returns why it is invalid, or null.
     */
    private static String applyPhone(Store.Phone phone, JsonObject body) {
        if (body.has("number")) {
            phone.number = Http.str(body, "number");
        }
        if (body.has("country_prefix")) {
            phone.countryPrefix = Http.str(body, "country_prefix");
        }
        if (body.has("type")) {
            phone.type = Http.str(body, "type");
        }
        if (body.has("tags") && body.get("tags").isJsonArray()) {
            phone.tags = new ArrayList<>();
            for (JsonElement tag : body.getAsJsonArray("tags")) {
                phone.tags.add(tag.getAsString());
            }
        }
        phone.acceptAdvertising = Http.bool(body, "accept_advertising", phone.acceptAdvertising);
        phone.validated = Http.bool(body, "validated", phone.validated);
        if (phone.number == null || !phone.number.matches("\\d{6,15}")) {
            return "number must have 6 to 15 digits";
        }
        if (phone.countryPrefix == null || !phone.countryPrefix.matches("\\+?\\d{1,5}")) {
            return "country_prefix is not valid";
        }
        if (!"CELL_PHONE".equals(phone.type) && !"LANDLINE_PHONE".equals(phone.type)) {
            return "type must be CELL_PHONE or LANDLINE_PHONE";
        }
        return null;
    }

    private static void keepTagUnique(Store.Customer c, Store.Phone phone, String tag) {
        if (!phone.tags.contains(tag)) {
            return;
        }
        for (Store.Phone other : c.phones) {
            if (other != phone && phone.type.equals(other.type)) {
                other.tags.remove(tag);
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Addresses
    // ----------------------------------------------------------------------------------------

    private Http.Res addresses(Http.Req r, Store.Customer c, String id) {
        if (id == null && r.method.equals("GET")) {
            JsonArray list = new JsonArray();
            for (Store.Address address : c.addresses) {
                list.add(address.toJson());
            }
            JsonObject answer = new JsonObject();
            answer.add("result", list);
            return Http.json(200, answer).header("ETag", etag(c));
        }
        if (id == null && r.method.equals("POST")) {
            if (c.legalBlocked) {
                return Http.error(451, "451", "legal block");
            }
            Store.Address address = new Store.Address();
            applyAddress(address, r.json());
            if (Http.isBlank(address.country) || Http.isBlank(address.postalCode) || Http.isBlank(address.locality)
                    || Http.isBlank(address.wayName)) {
                return Http.error(400, "400", "country, postal_code, locality and way_name are required");
            }
            if (c.addresses.isEmpty() && !address.tags.contains("default")) {
                address.tags.add("default");
            }
            address.id = Store.newId("ad-");
            keepTagsUnique(c, address);
            c.addresses.add(address);
            c.version++;
            return Http.json(201, address.toJson()).header("ETag", etag(c));
        }
        Store.Address address = id == null ? null : c.address(id);
        if (address == null) {
            return Http.error(404, "404", "no such address");
        }
        if (r.method.equals("GET")) {
            return Http.json(200, address.toJson()).header("ETag", etag(c));
        }
        if (r.method.equals("PUT")) {
            if (c.legalBlocked) {
                return Http.error(451, "451", "legal block");
            }
            String before = Http.GSON.toJson(address.toJson());
            Store.Address changed = Http.GSON.fromJson(Http.GSON.toJson(address), Store.Address.class);
            applyAddress(changed, r.json());
            if (before.equals(Http.GSON.toJson(changed.toJson()))) {
                return new Http.Res(304, null, new byte[0]);
            }
            c.addresses.set(c.addresses.indexOf(address), changed);
            keepTagsUnique(c, changed);
            c.version++;
            return Http.json(200, changed.toJson()).header("ETag", etag(c));
        }
        if (r.method.equals("DELETE")) {
            c.addresses.remove(address);
            c.version++;
            return Http.emptyJson(200).header("ETag", etag(c));
        }
        return Http.error(405, "405", "method not allowed");
    }

    /**
     * Copies the fields the request carries (create or update shape) onto the address.
     */
    private static void applyAddress(Store.Address a, JsonObject b) {
        a.alias = pick(b, a.alias, "alias");
        a.country = pick(b, a.country, "country");
        a.region = pick(b, a.region, "region", "province");
        a.municipality = pick(b, a.municipality, "municipality");
        a.locality = pick(b, a.locality, "locality");
        a.postalCode = pick(b, a.postalCode, "postal_code", "postalCode");
        a.wayType = pick(b, a.wayType, "way_type", "waytype", "wayType");
        a.wayName = pick(b, a.wayName, "way_name", "wayName");
        a.wayNumber = pick(b, a.wayNumber, "way_number", "wayNumber");
        a.urbanization = pick(b, a.urbanization, "urbanization");
        a.building = pick(b, a.building, "building");
        a.stairs = pick(b, a.stairs, "stairs");
        a.level = pick(b, a.level, "level");
        a.door = pick(b, a.door, "door");
        a.additionalInfo = pick(b, a.additionalInfo, "additional_info", "indications", "additionalInfo");
        a.poBox = pick(b, a.poBox, "po_box", "poBox");
        JsonObject codes = Http.obj(b, "codes");
        a.regionCode = pick(b, pick(codes, a.regionCode, "region_code"), "region_code");
        a.municipalityCode = pick(b, pick(codes, a.municipalityCode, "municipality_code"), "municipality_code");
        a.localityCode = pick(b, pick(codes, a.localityCode, "locality_code"), "locality_code", "location_code");
        a.streetCode = pick(b, pick(codes, a.streetCode, "street_code"), "street_code");
        JsonObject contact = Http.obj(b, "shipping_contact");
        if (contact != null) {
            a.shippingContact = contact;
        }
        if (b.has("tags") && b.get("tags").isJsonArray()) {
            boolean pending = a.tags.contains("pendingActivationChange");
            a.tags = new ArrayList<>();
            for (JsonElement tag : b.getAsJsonArray("tags")) {
                if (!a.tags.contains(tag.getAsString())) {
                    a.tags.add(tag.getAsString());
                }
            }
            // Only the activation link clears this tag.
            if (pending && !a.tags.contains("pendingActivationChange")) {
                a.tags.add("pendingActivationChange");
            }
        }
    }

    private static String pick(JsonObject body, String current, String... names) {
        if (body == null) {
            return current;
        }
        for (String name : names) {
            if (body.has(name)) {
                // An explicit null clears the field (the SDK sends nulls for the optional parts).
                return body.get(name).isJsonNull() ? null : Http.str(body, name);
            }
        }
        return current;
    }

    private static void keepTagsUnique(Store.Customer c, Store.Address address) {
        for (String tag : new String[]{"default", "billing", "oneClick"}) {
            if (address.tags.contains(tag)) {
                for (Store.Address other : c.addresses) {
                    if (other != address && !other.id.equals(address.id)) {
                        other.tags.remove(tag);
                    }
                }
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Address normalizer
    // ----------------------------------------------------------------------------------------

    private Http.Res normalize(Http.Req r) {
        JsonObject body = r.json();
        String postalCode = Http.str(body, "postalCode");
        String locality = Http.str(body, "locality");
        String complete = Http.str(body, "completeAddress");
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"provinceCode", "provinceName", "postalCode", "localityCode", "localityName",
                "municipalityName", "municipalityCode", "normalizedeciStreetCode"}) {
            answer.addProperty(key, "");
        }
        postalCode = postalCode == null ? "" : postalCode.trim();
        int province = postalCode.matches("\\d{5}") ? Integer.parseInt(postalCode.substring(0, 2)) : 0;
        Matcher street = STREET.matcher(complete == null ? "" : complete);
        boolean placed = province >= 1 && province <= 52 && !Http.isBlank(locality) && street.matches()
                && street.group(3).matches(".*\\d.*|(?i)s/?n");
        if (!placed) {
            // Not placeable: empty codes, which the SDK reports as an invalid address.
            return Http.json(200, answer);
        }
        String provinceCode = postalCode.substring(0, 2);
        String localityName = locality.trim();
        String municipalityCode = provinceCode + String.format(Locale.ROOT, "%03d", code(localityName.toLowerCase(Locale.ROOT), 1000));
        answer.addProperty("provinceCode", provinceCode);
        answer.addProperty("provinceName", PROVINCES[province - 1]);
        answer.addProperty("postalCode", postalCode);
        answer.addProperty("localityCode", municipalityCode + "000100");
        answer.addProperty("localityName", localityName);
        answer.addProperty("municipalityName", localityName);
        answer.addProperty("municipalityCode", municipalityCode);
        answer.addProperty("normalizedeciStreetCode", String.format(Locale.ROOT, "%05d",
                code((street.group(1) + " " + street.group(2)).toLowerCase(Locale.ROOT) + "@" + municipalityCode, 100000)));
        return Http.json(200, answer);
    }

    private static int code(String text, int modulo) {
        return Math.floorMod(text.hashCode(), modulo);
    }
}
