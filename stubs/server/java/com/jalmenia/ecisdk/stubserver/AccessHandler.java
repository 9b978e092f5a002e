/*
 * Replacement server (test stub), access area: the token gateway (POST token_url + "oauth/token":
 * password, refresh_token and authorization_code grants; AppAuth's code exchange POSTs to token_url
 * itself), registration (POST sdk 5/users), the e-mail tokens (POST sdk 5/tokens and 4/tokens:
 * password reset, activation, address activation), the customer consents (GET/PUT sdk
 * 5/customers/consents), the plain sign-in page stand-in at auth_url_es/pt and the plain web pages
 * under web_url_es/pt (web registration form at register_endpoint, any other page as a stub page).
 *
 * Sign-in page (GET or POST auth_url_xx with AppAuth's parameters): signs in the customer whose
 * "username"/"password" come with the request, else the store's browser session
 * (Store.setBrowserSession), and answers 302 to redirect_uri?code=...&state=...; wrong
 * credentials answer 302 with error=access_denied; with neither it answers a plain HTML form
 * that POSTs the credentials back.
 */
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccessHandler {

    private static final String SCOPE = "openid users profile customers orders";

    private final Store store;

    AccessHandler(Store store) {
        this.store = store;
    }

    Http.Res handle(Http.Req r) {
        String p = r.path;
        if ((p.equals("/gw/oauth/token") || p.equals("/gw/") || p.equals("/gw")) && r.method.equals("POST")) {
            return token(r);
        }
        if (p.equals("/sdk/5/users") && r.method.equals("POST")) {
            return register(r);
        }
        if ((p.equals("/sdk/5/tokens") || p.equals("/sdk/4/tokens")) && r.method.equals("POST")) {
            return tokens(r);
        }
        if (p.equals("/sdk/5/customers/consents")) {
            if (r.method.equals("GET")) {
                return getConsents(r);
            }
            if (r.method.equals("PUT")) {
                return putConsents(r);
            }
        }
        if (p.equals("/auth/es/authorize") || p.equals("/auth/pt/authorize")) {
            return signInPage(r);
        }
        if (p.startsWith("/web/es") || p.startsWith("/web/pt")) {
            return webPage(r);
        }
        return null;
    }

    // ----------------------------------------------------------------------------------------
    // oauth/token
    // ----------------------------------------------------------------------------------------

    private Http.Res token(Http.Req r) {
        Map<String, String> params = new LinkedHashMap<>();
        if (r.isForm()) {
            params.putAll(r.form());
        } else {
            for (Map.Entry<String, JsonElement> entry : r.json().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    params.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        String[] client = r.basic();
        String clientId = client != null ? client[0] : params.get("client_id");
        if (clientId == null) {
            return oauthError(401, "invalid_client", "client authentication missing");
        }
        String grant = params.get("grant_type");
        String username = first(params, "username", "email", "user");
        if (grant == null && username != null) {
            grant = "password";
        }
        if ("password".equals(grant)) {
            return passwordGrant(r, clientId, username, params.get("password"));
        }
        if ("refresh_token".equals(grant)) {
            Store.Session session = store.refreshSession(params.get("refresh_token"));
            Store.Customer customer = session == null ? null : store.customer(session.email);
            if (customer == null) {
                return oauthError(400, "invalid_grant", "refresh token not valid");
            }
            // The refresh token stays the same: parallel refreshes of one session all succeed.
            return tokenAnswer(store.issue(customer, clientId, null, params.get("refresh_token")));
        }
        if ("authorization_code".equals(grant)) {
            return codeGrant(clientId, params);
        }
        return oauthError(400, "unsupported_grant_type", "grant_type " + grant);
    }

    private Http.Res passwordGrant(Http.Req r, String clientId, String username, String password) {
        if (Http.isBlank(r.header("X-acf-sensor-data"))) {
            // Bot protection wants a challenge when no sensor data came.
            return Http.error(428, "428", "challenge required").header("Akamai-BM-Challenge-Context", "stub-challenge");
        }
        Store.Customer customer = username == null ? null : store.customer(username);
        if (customer == null || password == null || !password.equals(customer.password)) {
            return oauthError(400, "invalid_grant", "incorrect login");
        }
        if (!customer.activated) {
            return oauthError(401, "unauthorized_client", "email not validated");
        }
        return tokenAnswer(store.issue(customer, clientId, null, null));
    }

    private Http.Res codeGrant(String clientId, Map<String, String> params) {
        Store.AuthCode code = store.authCodes.remove(params.get("code") == null ? "" : params.get("code"));
        if (code == null || code.expiresAt < System.currentTimeMillis()) {
            return oauthError(400, "invalid_grant", "code not valid");
        }
        if (params.get("redirect_uri") != null && !params.get("redirect_uri").equals(code.redirectUri)) {
            return oauthError(400, "invalid_grant", "redirect_uri does not match");
        }
        if (code.clientId != null && !code.clientId.equals(clientId)) {
            return oauthError(400, "invalid_grant", "client does not match");
        }
        if (code.codeChallenge != null) {
            String verifier = params.get("code_verifier");
            if (verifier == null) {
                return oauthError(400, "invalid_grant", "code_verifier missing");
            }
            String expected = "S256".equals(code.codeChallengeMethod)
                    ? Http.base64Url(Http.sha256(verifier.getBytes(StandardCharsets.US_ASCII)))
                    : verifier;
            if (!expected.equals(code.codeChallenge)) {
                return oauthError(400, "invalid_grant", "code_verifier does not match");
            }
        }
        Store.Customer customer = store.customer(code.email);
        if (customer == null) {
            return oauthError(400, "invalid_grant", "customer gone");
        }
        return tokenAnswer(store.issue(customer, code.clientId != null ? code.clientId : clientId, code.nonce, null));
    }

    private static Http.Res tokenAnswer(Store.Tokens tokens) {
        JsonObject json = new JsonObject();
        json.addProperty("access_token", tokens.accessToken);
        json.addProperty("token_type", "Bearer");
        json.addProperty("expires_in", tokens.expiresIn);
        json.addProperty("refresh_token", tokens.refreshToken);
        json.addProperty("id_token", tokens.idToken);
        json.addProperty("scope", SCOPE);
        return Http.json(200, json).header("Cache-Control", "no-store");
    }

    private static Http.Res oauthError(int status, String error, String description) {
        JsonObject body = Http.errorBody(String.valueOf(status), description);
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return Http.json(status, body);
    }

    // ----------------------------------------------------------------------------------------
    // Registry: users, tokens, consents
    // ----------------------------------------------------------------------------------------

    private Http.Res register(Http.Req r) {
        if (!r.hasApiKey()) {
            return Http.error(401, "401", "api key missing or wrong");
        }
        JsonObject body = r.json();
        JsonObject customerJson = Http.obj(body, "customer");
        JsonObject username = Http.obj(customerJson, "username");
        String email = Http.str(username, "email");
        String password = Http.str(body, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || password == null || password.length() < 6) {
            return Http.error(422, "422", "email and a password of 6 or more characters are required");
        }
        if (store.customer(email) != null) {
            return Http.error(409, "411002", "user already registered");
        }
        Store.Customer customer = new Store.Customer();
        customer.email = email.trim();
        customer.password = password;
        customer.givenName = Http.str(customerJson, "given_name");
        customer.familyName = Http.str(customerJson, "family_name");
        customer.acceptAdvertising = Http.bool(username, "accept_advertising", false);
        JsonObject document = Http.obj(customerJson, "document");
        if (document != null) {
            customer.documentType = Http.str(document, "type");
            customer.documentNumber = Http.str(document, "number");
        }
        String legalName = first(customerJson, "legal_name", "legalName");
        if (legalName != null) {
            customer.legalName = legalName;
        }
        String treatment = Http.str(customerJson, "treatment");
        if (treatment != null) {
            customer.treatment = treatment;
        }
        applyConsents(customer, Http.obj(body, "putConsents"));
        store.putCustomer(customer);
        JsonObject email1 = Http.obj(body, "_email");
        store.sendMail(customer.email, "ACTIVATE_USER", Http.str(email1, "url"), Http.str(email1, "template_params"), Http.str(email1, "locale"));

        JsonObject out = new JsonObject();
        out.addProperty("sub", customer.sub);
        out.addProperty("given_name", customer.givenName);
        out.addProperty("family_name", customer.familyName);
        JsonObject outUser = new JsonObject();
        outUser.addProperty("email", customer.email);
        outUser.addProperty("accept_advertising", customer.acceptAdvertising);
        out.add("username", outUser);
        JsonObject answer = new JsonObject();
        answer.add("customer", out);
        return Http.json(201, answer);
    }

    private Http.Res tokens(Http.Req r) {
        if (!r.hasApiKey()) {
            return Http.error(401, "401", "api key missing or wrong");
        }
        String username = r.q("username");
        JsonObject body = r.json();
        String purpose = Http.str(Http.obj(body, "token"), "purpose");
        if (Http.isBlank(username) || purpose == null) {
            return Http.error(400, "400", "username and token.purpose are required");
        }
        Store.Customer customer = store.customer(username);
        if (customer == null) {
            return Http.error(404, "404", "no such user");
        }
        if (customer.legalBlocked) {
            return Http.error(451, "451", "legal block");
        }
        if (customer.blocked) {
            return Http.error(409, "409", "user blocked");
        }
        JsonObject mail = Http.obj(body, "_email");
        String url = Http.str(mail, "url");
        String template = Http.str(mail, "template_params");
        String locale = Http.str(mail, "locale");
        if (purpose.equals("ACTIVATE_USER")) {
            if (customer.activated) {
                return Http.error(422, "422", "email already validated");
            }
            if (url == null) {
                url = "https://cuenta.jalmenia.es/activacion-registro";
            }
        } else if (!(purpose.equals("SET_PASSWORD") || purpose.equals("RESET_LOGIN") || purpose.equals("ACTIVATE_CHANGE_ADDRESS"))) {
            return Http.error(400, "400", "unknown purpose " + purpose);
        }
        if (template == null) {
            template = r.header("template");
        }
        if (locale == null) {
            locale = r.header("Accept-Language");
        }
        store.sendMail(customer.email, purpose, url, template, locale);
        JsonObject answer = new JsonObject();
        answer.addProperty("purpose", purpose);
        return Http.json(201, answer);
    }

    private Http.Res getConsents(Http.Req r) {
        Store.Customer customer = store.byAccessToken(r.bearer());
        if (customer == null) {
            return Http.error(401, "401", "invalid token");
        }
        if (customer.consents.isEmpty()) {
            return Http.error(428, "428", "consents not requested");
        }
        JsonArray consents = new JsonArray();
        for (Map.Entry<String, Boolean> entry : customer.consents.entrySet()) {
            JsonObject consent = new JsonObject();
            consent.addProperty("code", entry.getKey());
            consent.addProperty("version", "001");
            consent.addProperty("accepted_check", entry.getValue());
            consents.add(consent);
        }
        JsonObject function = new JsonObject();
        function.addProperty("function", r.header("x-function") != null ? r.header("x-function") : "03");
        function.add("consents", consents);
        JsonArray functions = new JsonArray();
        functions.add(function);
        JsonObject answer = new JsonObject();
        answer.add("selected_function", functions);
        answer.addProperty("adsConsent", Boolean.TRUE.equals(customer.consents.get(Store.ADS_CONSENT)));
        if (!Boolean.TRUE.equals(customer.consents.get(Store.GDPR_CONSENT))) {
            return Http.json(451, answer);
        }
        return Http.json(200, answer);
    }

    private Http.Res putConsents(Http.Req r) {
        Store.Customer customer = store.byAccessToken(r.bearer());
        if (customer == null) {
            return Http.error(401, "401", "invalid token");
        }
        JsonObject body = r.json();
        if (!body.has("consents") || !body.get("consents").isJsonArray()) {
            return Http.error(422, "422", "consents are required");
        }
        applyConsents(customer, body);
        customer.version++;
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "consents updated");
        return Http.json(200, answer);
    }

    private static void applyConsents(Store.Customer customer, JsonObject putConsents) {
        if (putConsents == null || !putConsents.has("consents") || !putConsents.get("consents").isJsonArray()) {
            return;
        }
        for (JsonElement element : putConsents.getAsJsonArray("consents")) {
            if (element.isJsonObject()) {
                String code = Http.str(element.getAsJsonObject(), "code");
                if (code != null) {
                    boolean accepted = Http.bool(element.getAsJsonObject(), "accepted_check", false);
                    customer.consents.put(code, accepted);
                    if (code.equals(Store.ADS_CONSENT)) {
                        customer.acceptAdvertising = accepted;
                    }
                }
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Sign-in page stand-in
    // ----------------------------------------------------------------------------------------

    private Http.Res signInPage(Http.Req r) {
        Map<String, String> params = r.queryParams();
        if (r.method.equals("POST") && r.isForm()) {
            params.putAll(r.form());
        }
        String redirectUri = params.get("redirect_uri");
        String clientId = params.get("client_id");
        if (Http.isBlank(redirectUri) || Http.isBlank(clientId)) {
            return Http.html(400, "Sign-in", "<p>client_id and redirect_uri are required.</p>");
        }
        String state = params.get("state");
        if (!"code".equals(params.get("response_type"))) {
            return Http.redirect(Http.withQuery(redirectUri, "error=unsupported_response_type" + stateParam(state)));
        }
        Store.Customer customer;
        if (params.get("username") != null) {
            customer = store.customer(params.get("username"));
            if (customer == null || !customer.activated || customer.password == null
                    || !customer.password.equals(params.get("password"))) {
                return Http.redirect(Http.withQuery(redirectUri, "error=access_denied&error_description="
                        + Http.enc("incorrect login") + stateParam(state)));
            }
        } else {
            customer = store.customer(store.browserSession());
        }
        if (customer == null) {
            StringBuilder form = new StringBuilder("<h1>Iniciar sesión</h1><form method=\"post\" action=\"")
                    .append(Http.esc(r.path)).append("\">");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!entry.getKey().equals("username") && !entry.getKey().equals("password")) {
                    form.append("<input type=\"hidden\" name=\"").append(Http.esc(entry.getKey())).append("\" value=\"")
                            .append(Http.esc(entry.getValue())).append("\">");
                }
            }
            form.append("<label>E-mail <input name=\"username\" type=\"email\"></label>")
                    .append("<label>Contraseña <input name=\"password\" type=\"password\"></label>")
                    .append("<button type=\"submit\">Entrar</button></form>");
            return Http.html(200, "Iniciar sesión", form.toString());
        }
        Store.AuthCode code = new Store.AuthCode();
        code.email = customer.email;
        code.clientId = clientId;
        code.redirectUri = redirectUri;
        code.nonce = params.get("nonce");
        code.codeChallenge = params.get("code_challenge");
        code.codeChallengeMethod = params.get("code_challenge_method") == null ? "plain" : params.get("code_challenge_method");
        code.expiresAt = System.currentTimeMillis() + 10 * 60 * 1000L;
        String value = "ac-" + Http.randomToken(16);
        store.authCodes.put(value, code);
        return Http.redirect(Http.withQuery(redirectUri, "code=" + value + stateParam(state)));
    }

    private static String stateParam(String state) {
        return state == null ? "" : "&state=" + Http.enc(state);
    }

    // ----------------------------------------------------------------------------------------
    // Web pages (web_url_es / web_url_pt)
    // ----------------------------------------------------------------------------------------

    private Http.Res webPage(Http.Req r) {
        String webBase = r.path.substring(0, "/web/es".length());
        String locale = webBase.substring("/web/".length());
        String rest = r.path.substring(webBase.length());
        if (rest.equals(StubServer.REGISTER_ENDPOINT)) {
            if (r.method.equals("POST")) {
                Map<String, String> form = r.form();
                String email = form.get("email");
                String password = form.get("password");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || password == null || password.length() < 6) {
                    return Http.html(422, "Registro", "<p>E-mail o contraseña no válidos.</p>" + registerForm(r.path));
                }
                if (store.customer(email) != null) {
                    return Http.html(409, "Registro", "<p>Ya existe una cuenta con ese e-mail.</p>" + registerForm(r.path));
                }
                Store.Customer customer = new Store.Customer();
                customer.email = email.trim();
                customer.password = password;
                customer.givenName = form.get("given_name");
                customer.familyName = form.get("family_name");
                customer.consents.put(Store.GDPR_CONSENT, true);
                customer.consents.put(Store.ADS_CONSENT, "on".equals(form.get("accept_advertising")));
                customer.acceptAdvertising = "on".equals(form.get("accept_advertising"));
                customer.locale = locale;
                store.putCustomer(customer);
                store.sendMail(customer.email, "ACTIVATE_USER", StubServer.BASE + webBase + "/activacion-registro",
                        "locale=" + locale + "&back_to=/", locale);
                String callback = StubServer.BASE + webBase + String.format(StubServer.REGISTER_CALLBACK, locale);
                return Http.redirect(callback + (callback.contains("?") ? "&" : "?") + "status=registered");
            }
            return Http.html(200, "Registro", registerForm(r.path));
        }
        if (!r.method.equals("GET")) {
            return null;
        }
        return Http.html(200, rest.isEmpty() ? "Inicio" : rest, "<h1>" + Http.esc(rest.isEmpty() ? "/" : rest)
                + "</h1><p>Página de prueba del servidor de sustitución.</p>");
    }

    private static String registerForm(String action) {
        return "<h1>Crear cuenta</h1><form method=\"post\" action=\"" + Http.esc(action) + "\">"
                + "<label>Nombre <input name=\"given_name\"></label>"
                + "<label>Apellidos <input name=\"family_name\"></label>"
                + "<label>E-mail <input name=\"email\" type=\"email\"></label>"
                + "<label>Contraseña <input name=\"password\" type=\"password\"></label>"
                + "<label><input name=\"accept_advertising\" type=\"checkbox\"> Publicidad</label>"
                + "<button type=\"submit\">Crear cuenta</button></form>";
    }

    // ----------------------------------------------------------------------------------------

    private static String first(Map<String, String> params, String... names) {
        for (String name : names) {
            if (params.get(name) != null) {
                return params.get(name);
            }
        }
        return null;
    }

    private static String first(JsonObject object, String... names) {
        for (String name : names) {
            if (Http.str(object, name) != null) {
                return Http.str(object, name);
            }
        }
        return null;
    }
}
