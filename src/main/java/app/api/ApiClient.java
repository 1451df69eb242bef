package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one BackEndApi proxy and stores it in the static apiServices field; each constructor
 * run replaces that field.
 */
public final class ApiClient {

    public static volatile ApiClient instance;
    public static BackEndApi apiServices;

    public static final Companion Companion = new Companion(null);


    public ApiClient(DefaultConstructorMarker marker) {
        OkHttpClient defaultClient = new OkHttpClient();
        // start from every setting of the default client
        OkHttpClient.Builder clientBuilder = defaultClient.newBuilder();

        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = clientBuilder.build();
        // Changing this URL must keep the trailing '/', or construction throws below.
        String baseUrl = System.getProperty("elvolin.api.base", "https://shop.example/api/");

        // Callbacks run on the main thread, as on Android. Off Android (Robolectric on the JVM)
        // Retrofit's own default would run them on OkHttp's threads.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Executor callbackExecutor = mainHandler::post;

        Gson gson = new Gson();
        // baseUrl throws IllegalArgumentException unless the URL ends in '/': ".../api/" gives the
        // path segments [api, ""], while ".../api" gives [api].
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(callbackExecutor)
                .build();

        BackEndApi proxy = retrofit.create(BackEndApi.class);

        Intrinsics.checkExpressionValueIsNotNull(proxy, "retrofit.create(BackEndApi::class.java)");
        apiServices = proxy;

    }


    /**
     * Never returns null: a null field ends in Intrinsics.throwUninitializedPropertyAccessException or a thrown NullPointerException.
     */
    public final BackEndApi getApiServices() {
        BackEndApi apiServices = ApiClient.apiServices;

        if (apiServices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApiServices");
            throw null;
        }
        return apiServices;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds the client on first use; once instance is set, later calls return it without
         * rebuilding.
         */
        public final ApiClient getInstance() {
            if (ApiClient.instance == null) {
                synchronized (this) {
                    // Checked again under the lock, so two first callers build one client.
                    if (ApiClient.instance == null) {
                        ApiClient.instance = new ApiClient(null);
                    }
                }
            }

            ApiClient apiClient = ApiClient.instance;
            if (apiClient != null) {
                return apiClient;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }


}
