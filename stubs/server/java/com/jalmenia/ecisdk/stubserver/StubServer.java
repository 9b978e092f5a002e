/*
 * Replacement server (test stub) for the store's web services the SDK calls: token gateway
 * (oauth/token, incl. AppAuth's code exchange), registry (users, tokens, consents, access data,
 * account deletion), customers (profile, phones, addresses), digital wallet (payment methods,
 * payment consents, store-card hash, bank-card form), orders and the address normalizer, plus plain
 * stand-ins for the sign-in page, the web pages and the two card pages (CardPages). Everything is
 * kept in ONE in-memory Store (store()). Used only by the tests and the example host, in-process.
 *
 * HTTPS on 127.0.0.1:18443 (JDK com.sun.net.httpserver.HttpsServer). Certificate: self-signed for
 * IP 127.0.0.1 (valid 2020-2058), in stubs/server/stub-keystore.p12 (server key, PKCS12); its
 * certificate alone is in stubs/server/stub-truststore.p12 (PKCS12, readable with or without
 * -Djavax.net.ssl.trustStorePassword) for -Djavax.net.ssl.trustStore. Password of both:
 * "ecisdk-stub". The keystore is found through -Decisdk.stub.keystore=<file>, else beside the
 * trust store named by javax.net.ssl.trustStore, else as stubs/server/stub-keystore.p12 under the
 * working directory or one of its parents, else as the class-path resource /stub-keystore.p12.
 *
 * Base URLs (the aapt overlay stubs/server/res/values/urls.xml carries the same values):
 *   sdk_base_url   https://127.0.0.1:18443/sdk/           (+ "5/" or "4/" by the SDK)
 *   token_url      https://127.0.0.1:18443/gw/            (oauth/token, digital_wallet/1/, orders/1/; AppAuth posts to it as is)
 *   auth_url_es/pt https://127.0.0.1:18443/auth/es|pt/authorize   (sign-in page stand-in)
 *   web_url_es/pt  https://127.0.0.1:18443/web/es|pt      (plain web pages, web registration)
 *   normalizer_url https://127.0.0.1:18443/normalizer/
 *   fecisa_url     https://127.0.0.1:18443/fecisa/validate/        (store-card validation page)
 *   host root      /registry/5/users/..., /userData/1/users, /redsys/... (bank-card form), /OK, /KO
 */
package com.jalmenia.ecisdk.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    public static final int PORT = 18443;
    public static final String BASE = "https://127.0.0.1:" + PORT;

    public static final String SDK_BASE_URL = BASE + "/sdk/";
    public static final String TOKEN_URL = BASE + "/gw/";
    public static final String AUTH_URL_ES = BASE + "/auth/es/authorize";
    public static final String AUTH_URL_PT = BASE + "/auth/pt/authorize";
    public static final String WEB_URL_ES = BASE + "/web/es";
    public static final String WEB_URL_PT = BASE + "/web/pt";
    public static final String NORMALIZER_URL = BASE + "/normalizer/";
    public static final String FECISA_URL = BASE + "/fecisa/validate/";
    public static final String REGISTER_ENDPOINT = "/registro";
    public static final String REGISTER_CALLBACK = "/registro/%1$s/completado";
    public static final String API_KEY = "stub-api-key";
    /**
     * "iss" of issued id tokens (https, no query or fragment, as AppAuth requires).
     */
    public static final String ISSUER = BASE + "/auth";

    public static final String KEYSTORE_PASSWORD = "ecisdk-stub";
    public static final String TRUSTSTORE_PASSWORD = "ecisdk-stub";

    private static final Store STORE = new Store();
    private static StubServer running;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final AccessHandler access = new AccessHandler(STORE);
    private final ProfileHandler profile = new ProfileHandler(STORE);
    private final PaymentsHandler payments = new PaymentsHandler(STORE);
    private final CardPages cardPages = new CardPages(STORE);
    private final OrdersHandler orders = new OrdersHandler(STORE);

    private StubServer() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "ecisdk-stub-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    /**
     * The one store of this JVM (exists before start and after stop).
     */
    public static Store store() {
        return STORE;
    }

    /**
     * Starts the server once per JVM; later calls return the running one.
     */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException("stub server could not start on port " + PORT, e);
            }
        }
        return running;
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    public void stop() {
        synchronized (StubServer.class) {
            server.stop(0);
            executor.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Http.Res res;
        try {
            Http.Req req = new Http.Req(exchange);
            synchronized (STORE) {
                STORE.log(req.method + " " + req.path);
                res = route(req);
            }
            if (res == null) {
                res = Http.error(404, "404", "no such resource: " + req.method + " " + req.path);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            res = Http.error(500, "500", String.valueOf(t));
        }
        Http.send(exchange, res);
    }

    private Http.Res route(Http.Req req) throws Exception {
        Http.Res res = orders.handle(req);
        if (res == null) {
            res = payments.handle(req);
        }
        if (res == null) {
            res = cardPages.handle(req);
        }
        if (res == null) {
            res = access.handle(req);
        }
        if (res == null) {
            res = profile.handle(req);
        }
        return res;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = openKeyStore()) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static InputStream openKeyStore() throws IOException {
        String explicit = System.getProperty("ecisdk.stub.keystore");
        if (explicit != null) {
            return new FileInputStream(explicit);
        }
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        if (trustStore != null) {
            File sibling = new File(new File(trustStore).getAbsoluteFile().getParentFile(), "stub-keystore.p12");
            if (sibling.isFile()) {
                return new FileInputStream(sibling);
            }
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server/stub-keystore.p12");
            if (candidate.isFile()) {
                return new FileInputStream(candidate);
            }
        }
        InputStream resource = StubServer.class.getResourceAsStream("/stub-keystore.p12");
        if (resource != null) {
            return resource;
        }
        throw new IOException("stub-keystore.p12 not found (set -Decisdk.stub.keystore)");
    }
}
