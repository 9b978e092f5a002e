/*
 * Process-wide factory for the SDK's Retrofit clients. Every getRetrofit method funnels into
 * createRetrofit, which caches one Retrofit and rebuilds it only when a different base URL is
 * requested. Each build wires an OkHttp client carrying the connectivity and header interceptors,
 * a Gson converter with the SDK's custom adapters, and a Simple XML converter. The context kept by
 * the singleton feeds EndPointFactory and the interceptors.
 */
package com.jalmenia.ecisdk.core.managers;

import android.content.Context;

import com.jalmenia.ecisdk.BuildConfig;
import com.jalmenia.ecisdk.core.gson.GenderTypeAdapter;
import com.jalmenia.ecisdk.core.gson.NullableAdapterFactory;
import com.jalmenia.ecisdk.core.gson.PhoneDataDeserializer;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class NetworkManagerImpl implements INetworkManager {


    private static INetworkManager sNetworkManager;
    private Retrofit mRetrofit;
    private Context context;

    /**
     * Created only in debug builds; in release builds it stays null, and getResquestsLog returns
     * null.
     */
    private ArrayList<String> mResquestsLog;


    private NetworkManagerImpl(Context context) {
        this.context = context;
        if (BuildConfig.DEBUG) {
            mResquestsLog = new ArrayList<>();
        }

    }

    /**
     * Synchronized so concurrent first calls create only one instance. Only the context from that
     * first call is kept; contexts passed later are ignored.
     */
    public static synchronized INetworkManager getInstance(final Context context) {
        if (sNetworkManager == null) {
            sNetworkManager = new NetworkManagerImpl(context);
        }
        return sNetworkManager;
    }

    public ArrayList<String> getResquestsLog() {
        return mResquestsLog;
    }


    @Override
    public Retrofit getRetrofitInstance() {


        // EndPointFactory supplies the default base URL, and the call then goes through the same
        // cached path as the explicit-endpoint overload.
        return getRetrofitInstance(EndPointFactory.getBaseUrl(context), "YOUR_USERNAME", "YOUR_PASSWORD");
    }

    @Override
    public Retrofit getRetrofitInstance(int apiVersion) {
        return getRetrofitInstance(EndPointFactory.getBaseUrl(context, apiVersion), "YOUR_USERNAME", "YOUR_PASSWORD");
    }

    @Override
    public Retrofit getRetrofitForNormalizerInstance(final String baseEndpoint, String username, String password) {
        // Uses the same single cached instance as getRetrofitInstance, so a different endpoint
        // here replaces the client those methods return next.
        return createRetrofit(baseEndpoint, username, password);

    }

    @Override
    public Retrofit getRetrofitInstance(final String baseEndpoint, String username, String password) {
        return createRetrofit(baseEndpoint, username, password);
    }


    /**
     * Returns a builder whose TLS uses the platform's default trust store. When both username and
     * password are non-null, it also answers authentication challenges with Basic credentials. Any
     * setup failure comes back wrapped in a RuntimeException.
     */
    public OkHttpClient.Builder getUnsafeOkHttpClientBuilder(String username, String password) {
        try {

            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            X509TrustManager trustManager = null;
            // OkHttp needs the X509 trust manager that backs the socket factory, so the first one
            // found is kept and passed to builder.sslSocketFactory.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }


            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new java.security.SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, trustManager);

            if (username != null && password != null)
                builder.authenticator(generateAuthenticator(username, password));

            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * OkHttp calls this when a response demands authentication; it resends the original request
     * with a Basic Authorization header. It returns a request every time, so OkHttp's follow-up
     * limit is what ends repeated rejections.
     */
    private static Authenticator generateAuthenticator(final String username, final String password) {
        return new Authenticator()
        {
            @Override
            public Request authenticate(Route route, Response response)
            {
                String credential = Credentials.basic(username, password);
                return response.request().newBuilder().header("Authorization", credential).build();
            }
        };
    }

    /**
     * Synchronized because it reads and replaces the shared mRetrofit. The cache key is the base
     * URL alone, as Retrofit renders it. Example: endpoint A, then A again, returns one instance;
     * a following call with B builds a new one and drops A's.
     */
    private synchronized Retrofit createRetrofit(final String baseEndpoint, String username, String password) {
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(baseEndpoint)) {
            // Converters are tried in the order added, so Gson comes before the non-strict Simple
            // XML converter, which does not fail on XML elements without a matching field.
            mRetrofit = new Retrofit.Builder().client(getOkHttpClient(username, password)).baseUrl(baseEndpoint).addConverterFactory(GsonConverterFactory.create(getGsonConfiguration())).addConverterFactory(SimpleXmlConverterFactory.createNonStrict(new Persister(new AnnotationStrategy()))).build();
        }
        return mRetrofit;
    }


    /**
     * Application interceptors run in the order added, so the debug body logger records the
     * request before ECIHeaderInterceptorImpl adds its headers. The network interceptor then
     * repeats the connectivity check on every network attempt.
     */
    private OkHttpClient getOkHttpClient(String username, String password) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();



        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(interceptor);
        }




        clientBuilder.addInterceptor(new ECIHeaderInterceptorImpl(context));
        clientBuilder.addNetworkInterceptor(new NetworkInterceptorImpl(context));

        OkHttpClient client = clientBuilder.build();
        return client;
    }


    private Gson getGsonConfiguration() {
        // The Z pattern expects a numeric offset such as +0100. The typed adapters apply only to
        // the exact classes they are registered for, while NullableAdapterFactory is offered every
        // type.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").registerTypeAdapter(Gender.class, new GenderTypeAdapter()).registerTypeAdapter(CreatePaymentMethodRequestIntern.class, CreatePaymentMethodRequestIntern.getCustomSerializer()).registerTypeAdapterFactory(new NullableAdapterFactory()).registerTypeAdapter(Prefix.class, Prefix.getCustomDeserializer()).registerTypeAdapter(PhoneData.class, new PhoneDataDeserializer()).create();

    }
}
