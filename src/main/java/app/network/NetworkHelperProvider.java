/*
 * Each get() call builds a fresh object for the id fixed at construction. The socket factory
 * branch also installs its SSL context as a process-wide default.
 */
package app.network;

import android.util.Log;

import com.evtario.sportpesa.commonmodule.data.network.UserBalanceProvider;

import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.config2.AppFlavor;

/**
 * Provides network helper objects: the RX Java call adapter factory (id 0), the SSL socket
 * factory (id 1) or the user balance provider (any other id).
 */
public final class NetworkHelperProvider implements Provider {

    public final int id;
    public final NetworkModule module;

    public NetworkHelperProvider(NetworkModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    return RxJava3CallAdapterFactory.create();
                }
            case 1:
                {
                    TrustManager[] trustManagers = {new DefaultSslTrustManager()};

                    // Stays null until getInstance succeeds; if getInstance throws, the null check
                    // below ends the call with NullPointerException.
                    SSLContext sc = null;
                    try {
                        sc = SSLContext.getInstance("SSL");
                        // Passing null key managers and a null SecureRandom makes init fall back
                        // to the installed providers' defaults.
                        sc.init(null, trustManagers, null);
                        // This also replaces the process-wide default socket factory of
                        // HttpsURLConnection, so code using that class gets the same trust
                        // manager.
                        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                    } catch (Exception e) {
                        String message = e.toString();
                        // Errors are logged only in development builds; in other builds they are
                        // not reported.
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", message);
                        }
                    }
                    Objects.requireNonNull(sc);
                    return sc.getSocketFactory();
                }
            default:
                {
                    return new UserBalanceProvider();
                }
        }
    }
}
