package app.push.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
/*
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.w1_2;
*/
import com.google.android.gms.location.LocationServices;

import notify.push.ActivityListener;
import notify.push.EventBus;
import notify.push.Logger2;

/*
import h8.c_2;
import h8.e_2;
import h8.h_2;
import h8.i_2;
import h8.j_2;

import i8.e0_2;
import i8.f1_2;
*/

import ie.imobile.extremepush.api.model.events.GoogleApiClientConnectedEvent;
import ie.imobile.extremepush.api.model.events.GoogleApiClientFailedEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import androidx.collection.ArrayMap;

import lifecycle.ActivityLifecycleManager;

import app.util.StringUtils;

/*
import app.util3.c1_2;
*/

/**
 * Process-wide holder of one location API client. init must run exactly once before getInstance.
 */
public final class GoogleApiConnector implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityListener {
    public static GoogleApiConnector instance;
    public final GoogleApiClient client;

    /**
     * A second call throws instead of replacing the existing client.
     */
    public static void init(Context context) {
        if (instance != null) {
            throw new IllegalStateException("GoogleConnector already created.");
        }
        instance = new GoogleApiConnector(context);
    }

    /**
     * Throws until init has run, so use isInitialized to check first.
     */
    public static GoogleApiConnector getInstance() {
        GoogleApiConnector googleApiConnector = instance;
        if (googleApiConnector != null) {
            return googleApiConnector;
        }
        throw new IllegalStateException("GoogleConnector wasn't created.");
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    // Builds a client for the location services API and registers it as a lifecycle listener
    public GoogleApiConnector(Context context) {
        // The play-services client builder's own code was inlined here (kept below as comments);
        // the library's GoogleApiClient.Builder builds the same client: the location API, with this
        // object as connection and failure listener.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
/*
        Set accountHash = new HashSet();
        Set allScopes = new HashSet();
        ArrayMap optionalApiSettings = new ArrayMap();
        ArrayMap apis = new ArrayMap();
        g8.b_2 availability = g8.b_2.d;
        a8.b_2 signInClientBuilder = p9.b_2.a;
        ArrayList connectionCallbacks = new ArrayList();
        ArrayList failedListeners = new ArrayList();
        Looper looper = context.getMainLooper();
        String packageName = context.getPackageName();
        String canonicalName = context.getClass().getName();
        e_2 locationApi = LocationServices.a;
        Preconditions.k(locationApi, "Api must not be null");
        // Location is the only API added, with null options, so the loop below builds a single
        // client.
        apis.put(locationApi, null);
        c1_2 clientBuilder = locationApi.a;
        Preconditions.k(clientBuilder, "Base client builder must not be null");
        List scopes = clientBuilder.B();
        allScopes.addAll(scopes);
        accountHash.addAll(scopes);
        // This object receives both the connection callbacks and the failure callbacks.
        connectionCallbacks.add(this);
        failedListeners.add(this);
        // Holds here because the location API was added above.
        Preconditions.a("must call addApi() to add at least one API", !apis.isEmpty());
        p9.a_2 noOptions = p9.a_2.a;
        e_2 key = p9.b_2.b;
        // Options stay p9.a_2.a unless that key was added to apis.
        if (apis.containsKey(key)) {
            noOptions = (p9.a_2) apis.getOrDefault(key, null);
        }
        ClientSettings clientSettings = new ClientSettings(null, accountHash, optionalApiSettings, packageName, canonicalName, noOptions);
        Map map = clientSettings.d;
        ArrayMap required = new ArrayMap();
        ArrayMap clients = new ArrayMap();
        ArrayList clientCallbacks = new ArrayList();
        Iterator it = apis.keySet().iterator();
        e_2 signInApi = null;
        while (it.hasNext()) {
            e_2 current = (e_2) it.next();
            Object orDefault = apis.getOrDefault(current, null);
            boolean isRequired = map.get(current) != null;
            required.put(current, isRequired);
            f1_2 toDefaultOptions = new f1_2(current, isRequired);
            clientCallbacks.add(toDefaultOptions);
            Preconditions.j(current.a);
            c_2 connection = current.a.b(context, looper, clientSettings, orDefault, toDefaultOptions, toDefaultOptions);
            clients.put(current.b, connection);
            // At most one API may report a() true, and a second one throws naming both.
            if (connection.a()) {
                if (signInApi != null) {
                    throw new IllegalStateException(StringUtils.concat(current.c, " cannot be used with ", signInApi.c));
                }
                signInApi = current;
            }
        }
        if (signInApi != null) {
            // accountHash and allScopes were filled with the same scopes above, so with only the
            // location API this check passes.
            boolean equals = accountHash.equals(allScopes);
            String c = signInApi.c;
            if (!equals) {
                throw new IllegalStateException(w1_2.B("Must not set scopes in GoogleApiClient.Builder when using ", c, ". Set account in GoogleSignInOptions.Builder instead."));
            }
        }
        e0_2 apiClient = new e0_2(context, new ReentrantLock(), looper, clientSettings, availability, signInClientBuilder, required, connectionCallbacks, failedListeners, clients, -1, e0_2.l(clients.values(), true), clientCallbacks);
        Set set = j_2.a;
        // Additions to j_2.a are made while holding that set's monitor.
        synchronized (set) {
            set.add(apiClient);
        }
*/
        // client is assigned before registering as a lifecycle listener, so onActivityStarted
        // never runs with it unset.
        this.client = apiClient;
        ActivityLifecycleManager.getInstance().listeners.add(this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        EventBus.getInstance().post(new GoogleApiClientConnectedEvent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ie.imobile.extremepush.location.a_2.c().getClass();
            ie.imobile.extremepush.location.a_2.a();
        }
        Logger2.d("c", "Connection to GoogleApi succeeded");
    }

    @Override
    public final void onConnectionSuspended(int i) {
        Logger2.d("c", "Connection to GoogleApi suspended");
        this.client.connect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Logger2.d("c", "Connection to GoogleApi failed");
        EventBus.getInstance().post(new GoogleApiClientFailedEvent(connectionResult));
    }

    @Override
    public final void onApplicationStop() {
    }

    @Override
    public final void onApplicationBackground() {
    }

    @Override
    public final void onApplicationForeground(Activity activity) {
    }

    @Override
    public final void onApplicationStart(Activity activity) {
        GoogleApiClient apiClient = this.client;
        // connect() runs on an activity start only while the client is neither connected nor connecting.
        if (apiClient != null && !apiClient.isConnected() && !apiClient.isConnecting()) {
            this.client.connect();
        }
    }

    /**
     * Same call as on suspension and on activity start.
     */
    public final void connect() {
        this.client.connect();
    }
}
