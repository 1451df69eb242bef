// Stands in for okhttp3.OkHttpClient under its short name: the real client, its settings exposed as
// the short-named fields that ApiClient copies; d0.a is OkHttpClient.Builder (final in OkHttp), whose
// fields are handed to a real builder.
package x;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

public class d0 extends OkHttpClient implements f.a {
    public final Dispatcher e;
    public final ConnectionPool f;
    public final List<Interceptor> g;
    public final List<Interceptor> h_2;
    public final EventListener.Factory i;
    public final boolean j_2;
    public final Authenticator k;
    public final boolean l;
    public final boolean m_2;
    public final CookieJar n;
    public final Cache o;
    public final Dns p_3;
    public final Proxy q;
    public final ProxySelector r;
    public final Authenticator s_3;
    public final SocketFactory t;
    public final SSLSocketFactory u;
    public final X509TrustManager v;
    public final List<ConnectionSpec> w_3;
    public final List<Protocol> x_3;
    public final HostnameVerifier y;
    public final CertificatePinner z;
    public final CertificateChainCleaner A;
    public final int B;
    public final int C;
    public final int D;
    public final int E;
    public final int F;
    public final long G;
    public final RouteDatabase H;

    public d0(a builder) {
        super(builder.real());
        e = dispatcher();
        f = connectionPool();
        g = interceptors();
        h_2 = networkInterceptors();
        i = eventListenerFactory();
        j_2 = retryOnConnectionFailure();
        k = authenticator();
        l = followRedirects();
        m_2 = followSslRedirects();
        n = cookieJar();
        o = cache();
        p_3 = dns();
        q = proxy();
        r = proxySelector();
        s_3 = proxyAuthenticator();
        t = socketFactory();
        // A cleartext-only client has no SSL socket factory (sslSocketFactory() throws then).
        u = connectionSpecs().stream().anyMatch(ConnectionSpec::isTls) ? sslSocketFactory() : null;
        v = x509TrustManager();
        w_3 = connectionSpecs();
        x_3 = protocols();
        y = hostnameVerifier();
        z = certificatePinner();
        A = certificateChainCleaner();
        B = callTimeoutMillis();
        C = connectTimeoutMillis();
        D = readTimeoutMillis();
        E = writeTimeoutMillis();
        F = pingIntervalMillis();
        G = minWebSocketMessageToCompress();
        H = getRouteDatabase();
    }

    public static final class a {
        public Dispatcher a;
        public ConnectionPool b;
        public final List<Interceptor> c_3 = new ArrayList<>();
        public final List<Interceptor> d_3 = new ArrayList<>();
        public EventListener.Factory e;
        public boolean f;
        public Authenticator g;
        public boolean h_2;
        public boolean i;
        public CookieJar j_2;
        public Cache k;
        public Dns l;
        public Proxy m;
        public ProxySelector n;
        public Authenticator o;
        public SocketFactory p_3;
        public SSLSocketFactory q;
        public X509TrustManager r;
        public List<ConnectionSpec> s;
        public List<Protocol> t;
        public HostnameVerifier u;
        public CertificatePinner v;
        public CertificateChainCleaner w_3;
        public int x_3;
        public int y;
        public int z;
        public int A;
        public int B;
        public long C;
        public RouteDatabase D;

        /** Starts from OkHttp's defaults. */
        public a() {
            OkHttpClient.Builder d = new OkHttpClient.Builder();
            a = d.getDispatcher$okhttp();
            b = d.getConnectionPool$okhttp();
            c_3.addAll(d.getInterceptors$okhttp());
            d_3.addAll(d.getNetworkInterceptors$okhttp());
            e = d.getEventListenerFactory$okhttp();
            f = d.getRetryOnConnectionFailure$okhttp();
            g = d.getAuthenticator$okhttp();
            h_2 = d.getFollowRedirects$okhttp();
            i = d.getFollowSslRedirects$okhttp();
            j_2 = d.getCookieJar$okhttp();
            k = d.getCache$okhttp();
            l = d.getDns$okhttp();
            m = d.getProxy$okhttp();
            n = d.getProxySelector$okhttp();
            o = d.getProxyAuthenticator$okhttp();
            p_3 = d.getSocketFactory$okhttp();
            q = d.getSslSocketFactoryOrNull$okhttp();
            r = d.getX509TrustManagerOrNull$okhttp();
            s = d.getConnectionSpecs$okhttp();
            t = d.getProtocols$okhttp();
            u = d.getHostnameVerifier$okhttp();
            v = d.getCertificatePinner$okhttp();
            w_3 = d.getCertificateChainCleaner$okhttp();
            x_3 = d.getCallTimeout$okhttp();
            y = d.getConnectTimeout$okhttp();
            z = d.getReadTimeout$okhttp();
            A = d.getWriteTimeout$okhttp();
            B = d.getPingInterval$okhttp();
            C = d.getMinWebSocketMessageToCompress$okhttp();
            D = d.getRouteDatabase$okhttp();
        }

        /** A real builder holding these settings. */
        OkHttpClient.Builder real() {
            OkHttpClient.Builder d = new OkHttpClient.Builder();
            d.setDispatcher$okhttp(a);
            d.setConnectionPool$okhttp(b);
            d.getInterceptors$okhttp().addAll(c_3);
            d.getNetworkInterceptors$okhttp().addAll(d_3);
            d.setEventListenerFactory$okhttp(e);
            d.setRetryOnConnectionFailure$okhttp(f);
            d.setAuthenticator$okhttp(g);
            d.setFollowRedirects$okhttp(h_2);
            d.setFollowSslRedirects$okhttp(i);
            d.setCookieJar$okhttp(j_2);
            d.setCache$okhttp(k);
            d.setDns$okhttp(l);
            d.setProxy$okhttp(m);
            d.setProxySelector$okhttp(n);
            d.setProxyAuthenticator$okhttp(o);
            d.setSocketFactory$okhttp(p_3);
            d.setSslSocketFactoryOrNull$okhttp(q);
            d.setX509TrustManagerOrNull$okhttp(r);
            d.setConnectionSpecs$okhttp(s);
            d.setProtocols$okhttp(t);
            d.setHostnameVerifier$okhttp(u);
            d.setCertificatePinner$okhttp(v);
            d.setCertificateChainCleaner$okhttp(w_3);
            d.setCallTimeout$okhttp(x_3);
            d.setConnectTimeout$okhttp(y);
            d.setReadTimeout$okhttp(z);
            d.setWriteTimeout$okhttp(A);
            d.setPingInterval$okhttp(B);
            d.setMinWebSocketMessageToCompress$okhttp(C);
            d.setRouteDatabase$okhttp(D);
            return d;
        }
    }
}
