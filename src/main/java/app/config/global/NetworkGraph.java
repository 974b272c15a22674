package app.config.global;

import app.network.LoggingInterceptorProvider;
import app.network.NetworkHelperProvider;
import app.network.NetworkModule;
import inject.ScopedProvider;

/**
 * The network members that AppGraph takes as given: the RxJava call adapter factory, the SSL
 * socket factory and the user balance listener (NetworkHelperProvider ids 0, 1, 2), and the
 * logging interceptor and attachment download listener (LoggingInterceptorProvider ids 0, 1), in
 * the order SportpesaApplication.onCreate assigns them. Members already set are kept.
 */
public final class NetworkGraph {

    private NetworkGraph() {
    }

    public static <T extends AppComponent> T install(T c) {
        NetworkModule net = new NetworkModule();
        if (c.firstSettingProvider == null) c.firstSettingProvider = ScopedProvider.of(new NetworkHelperProvider(net, 0));
        if (c.secondSettingProvider == null) c.secondSettingProvider = ScopedProvider.of(new NetworkHelperProvider(net, 1));
        if (c.thirdSettingProvider == null) c.thirdSettingProvider = ScopedProvider.of(new NetworkHelperProvider(net, 2));
        if (c.firstOptionProvider == null) c.firstOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(net, 0));
        if (c.secondOptionProvider == null) c.secondOptionProvider = ScopedProvider.of(new LoggingInterceptorProvider(net, 1));
        return c;
    }
}
