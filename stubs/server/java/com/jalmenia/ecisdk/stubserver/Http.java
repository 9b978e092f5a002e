/*
 * Replacement server (test stub): shared HTTP and JSON helpers of the stub server's handlers —
 * request parsing (query, JSON or form body, bearer/basic/api-key headers), response building
 * (JSON, HTML, redirects, error bodies) and small encoding helpers. No framework.
 */
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final SecureRandom RANDOM = new SecureRandom();

    private Http() {
    }

    /**
     * One incoming request, read fully.
     */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        /**
         * Decoded path, e.g. "/sdk/5/customers/phones/ph-1".
         */
        final String path;
        final String rawQuery;
        final Map<String, List<String>> query;
        final byte[] body;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = exchange.getRequestURI().getPath();
            this.rawQuery = exchange.getRequestURI().getRawQuery();
            this.query = parseQuery(rawQuery, false);
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> qs(String name) {
            List<String> values = query.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        boolean isForm() {
            String type = header("Content-Type");
            return type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded");
        }

        /**
         * The body as a JSON object; an empty object when the body is empty or not a JSON object.
         */
        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(bodyText());
                return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /**
         * A form-urlencoded body (first value of each field).
         */
        Map<String, String> form() {
            return firstValues(parseQuery(bodyText(), true));
        }

        /**
         * The first value of each query parameter.
         */
        Map<String, String> queryParams() {
            return firstValues(query);
        }

        /**
         * The token of an "Authorization: Bearer <token>" header, or null.
         */
        String bearer() {
            String auth = header("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return null;
            }
            return auth.substring(7).trim();
        }

        /**
         * {id, secret} of an "Authorization: Basic ..." header (both URL-decoded, as AppAuth's
         * ClientSecretBasic encodes them), or null.
         */
        String[] basic() {
            String auth = header("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) {
                return null;
            }
            try {
                String decoded = new String(Base64.getMimeDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
                int colon = decoded.indexOf(':');
                String id = colon < 0 ? decoded : decoded.substring(0, colon);
                String secret = colon < 0 ? "" : decoded.substring(colon + 1);
                return new String[]{formDecode(id), formDecode(secret)};
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        /**
         * True when the request carries "Authorization: ApiKey <the stub's api_key>".
         */
        boolean hasApiKey() {
            return ("ApiKey " + StubServer.API_KEY).equals(header("Authorization"));
        }
    }

    /**
     * A response to send.
     */
    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static Res json(int status, JsonElement body) {
        return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Res json(int status, Object body) {
        return json(status, GSON.toJsonTree(body));
    }

    static Res emptyJson(int status) {
        return json(status, new JsonObject());
    }

    /**
     * The error body the SDK parses on statuses its tables do not list:
     * {"errors":[{"code":"<code>","message":"..."}]}.
     */
    static Res error(int status, String code, String message) {
        return json(status, errorBody(code, message));
    }

    static JsonObject errorBody(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body;
    }

    static Res html(int status, String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + bodyHtml + "</body></html>";
        return new Res(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Res redirect(String location) {
        return new Res(302, "text/plain; charset=utf-8", new byte[0]).header("Location", location);
    }

    static void send(HttpExchange exchange, Res res) throws IOException {
        for (Map.Entry<String, String> header : res.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (res.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", res.contentType);
        }
        boolean noBody = res.status == 204 || res.status == 304 || "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(res.status, noBody ? -1 : (res.body.length == 0 ? -1 : res.body.length));
        if (!noBody && res.body.length > 0) {
            exchange.getResponseBody().write(res.body);
        }
        exchange.close();
    }

    // ----------------------------------------------------------------------------------------
    // Encoding helpers
    // ----------------------------------------------------------------------------------------

    /**
     * Parses a query or form string. With form = false, "+" stays a plus sign (RFC 3986 decoding,
     * as Retrofit and Android's Uri encode spaces as %20); with form = true, "+" is a space.
     */
    static Map<String, List<String>> parseQuery(String raw, boolean form) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            key = form ? formDecode(key) : percentDecode(key);
            value = form ? formDecode(value) : percentDecode(value);
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    static Map<String, String> firstValues(Map<String, List<String>> params) {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            result.put(entry.getKey(), entry.getValue().get(0));
        }
        return result;
    }

    /**
     * Appends the query (already encoded) to the URI, after "?" or "&".
     */
    static String withQuery(String uri, String query) {
        return uri + (uri.contains("?") ? "&" : "?") + query;
    }

    static String percentDecode(String s) {
        return formDecode(s.replace("+", "%2B"));
    }

    static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * URL-encodes a query value (spaces as %20).
     */
    static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String randomToken(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return hex(data);
    }

    static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64Url(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    /**
     * String value of a JSON member, or null when absent, null or not a primitive.
     */
    static String str(JsonObject object, String name) {
        if (object == null) {
            return null;
        }
        JsonElement element = object.get(name);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    static JsonObject obj(JsonObject object, String name) {
        if (object == null) {
            return null;
        }
        JsonElement element = object.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    static boolean bool(JsonObject object, String name, boolean fallback) {
        String value = str(object, name);
        return value == null ? fallback : Boolean.parseBoolean(value);
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
