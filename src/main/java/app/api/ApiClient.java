package app.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import s.f.a.b.c.m.l;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import x.d0;
import x.o0.c;
import x.z_2;

import z.b0;
import z.e;
import z.f0;
import z.g0;
import z.h;
import z.k;
import z.x_2;

/**
 * Builds the one BackEndApi proxy and stores it in the static apiServices field; each constructor
 * run replaces that field.
 */
public final class ApiClient {

    public static volatile ApiClient instance;
    public static BackEndApi apiServices;

    public static final Companion Companion = new Companion(null);


    public ApiClient(DefaultConstructorMarker marker) {
        d0 client = new d0(new d0.a());
        d0.a okHttpClient = new d0.a();
        // start from every setting of the default client
        okHttpClient.a = client.e;
        okHttpClient.b = client.f;
        l.b(okHttpClient.c_3, client.g);
        l.b(okHttpClient.d_3, client.h_2);
        okHttpClient.e = client.i;
        okHttpClient.f = client.j_2;
        okHttpClient.g = client.k;
        okHttpClient.h_2 = client.l;
        okHttpClient.i = client.m_2;
        okHttpClient.j_2 = client.n;
        okHttpClient.k = client.o;
        okHttpClient.l = client.p_3;
        okHttpClient.m = client.q;
        okHttpClient.n = client.r;
        okHttpClient.o = client.s_3;
        okHttpClient.p_3 = client.t;
        okHttpClient.q = client.u;
        okHttpClient.r = client.v;
        okHttpClient.s = client.w_3;
        okHttpClient.t = client.x_3;
        okHttpClient.u = client.y;
        okHttpClient.v = client.z;
        okHttpClient.w_3 = client.A;
        okHttpClient.x_3 = client.B;
        okHttpClient.y = client.C;
        okHttpClient.z = client.D;
        okHttpClient.A = client.E;
        okHttpClient.B = client.F;
        okHttpClient.C = client.G;
        okHttpClient.D = client.H;

        // These must stay after the copy above, or the copied y and z would replace the 30-second
        // values.
        okHttpClient.y = c.d("timeout", 30L, TimeUnit.SECONDS);
        okHttpClient.z = c.d("timeout", 30L, TimeUnit.SECONDS);

        d0 okHttpClient2 = new d0(okHttpClient);
        x.f.a callFactory = Objects.requireNonNull(Objects.requireNonNull(okHttpClient2, "client == null"), "factory == null");
        // Changing this URL must keep the trailing '/', or construction throws below.
        String baseUrl = System.getProperty("elvolin.api.base", "https://shop.example/api/");

        Objects.requireNonNull(baseUrl, "baseUrl == null");

        String url = baseUrl;

        z_2.a urlBuilder = new z_2.a();
        urlBuilder.d(null, url);

        z_2 baseUrl2 = urlBuilder.a();
        b0 platform = b0.c;

        List<z.j.a> converterFactories = new ArrayList();
        List<e.a> callAdapterFactories = new ArrayList();

        Objects.requireNonNull(baseUrl2, "baseUrl == null");
        List<String> pathSegments = baseUrl2.g;
        // Only a trailing '/' leaves an empty last segment: ".../api/" gives [api, ""], while
        // ".../api" gives [api].
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl2);
        }

        s.f.c.j gson = new s.f.c.j();
        z.l0.a.a gsonFactory = new z.l0.a.a(gson);
        Objects.requireNonNull(gsonFactory, "factory == null");
        converterFactories.add(gsonFactory);
        x.f.a factory = callFactory == null ? new d0(new d0.a()) : callFactory;
        Executor callbackExecutor = platform.a();
        ArrayList callAdapterFactories2 = new ArrayList(callAdapterFactories);
        k executor = new k(callbackExecutor);
        // Adapter order is caller-added ones first (none here), then h.a only when platform.a
        // holds, then the executor-based k.
        callAdapterFactories2.addAll(platform.a ? Arrays.asList(new e.a[]{h.a, executor}) : Collections.singletonList(executor));
        // Capacity counts z.c, the gson factory and x_2.a when platform.a holds: 1 + 1 + 1 = 3
        // here.
        int callAdapterFactoriesSize = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList converterFactories2 = new ArrayList(callAdapterFactoriesSize);
        // z.c goes first and x_2.a last, around the gson factory; g0 receives the list in this
        // order.
        converterFactories2.add(new z.c());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.a ? Collections.singletonList(x_2.a) : Collections.emptyList());
        List<z.j.a> converters = Collections.unmodifiableList(converterFactories2);
        List<e.a> adapters = Collections.unmodifiableList(callAdapterFactories2);
        g0 retrofit = new g0(factory, baseUrl2, converters, adapters, callbackExecutor, false);
        Class<?> service = BackEndApi.class;
        // Proxy.newProxyInstance accepts only interfaces, so this fails early with a clearer
        // message.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the service and all its superinterfaces and rejects any generic one, naming
        // BackEndApi when the offender is a parent. BackEndApi has neither, so this passes once.
        ArrayDeque<Object> queue = new ArrayDeque<>(1);
        queue.add(service);
        Class current;
        while (true) {

            if (queue.isEmpty()) {
                break;
            }
            current = (Class) queue.removeFirst();
            if (current.getTypeParameters().length != 0) {
                StringBuilder stringBuilder = new StringBuilder("Type parameters are unsupported on ");
                stringBuilder.append(current.getName());

                if (current != service) {
                    stringBuilder.append(" which is an interface of ");
                    stringBuilder.append(service.getName());
                }

                throw new IllegalArgumentException(stringBuilder.toString());
            }

            Collections.addAll(queue, current.getInterfaces());
        }

        // Only when retrofit.f is set, calls retrofit.b up front for each declared method,
        // skipping static ones and, when platform2.a holds, default ones.
        if (retrofit.f) {

            b0 platform2 = b0.c;
            Method[] methods = service.getDeclaredMethods();

            for (Method method : methods) {

                boolean isDefaultMethod;
                if (platform2.a && method.isDefault()) {
                    isDefaultMethod = true;
                } else {
                    isDefaultMethod = false;
                }

                if (!isDefaultMethod && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }


        // Every BackEndApi call is routed through the f0 handler built from retrofit.
        Object uncheckedCast = Proxy.newProxyInstance(service.getClassLoader(),
                new Class[]{service},
                new f0(retrofit, service));

        Intrinsics.checkExpressionValueIsNotNull(uncheckedCast, "retrofit.create(BackEndApi::class.java)");
        apiServices = (BackEndApi) uncheckedCast;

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
