/*
 * Fused-location client built on the shared BaseApi plumbing. Its static API descriptor pairs the
 * name "LocationServices.API" with a client builder and CLIENT_KEY, and GeofenceRequestOperation
 * passes that same descriptor to its superclass. flushLocations configures a call descriptor with
 * the required feature set and submits it through the base class.
 */
package location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import api.Api;
import api.ApiOptions;
import api.ApiSettings;
import api.BaseApi;
import api.ClientKey;
import clientbuilder.ClientBuilder;
import features.FeatureSets;
import tasks.ListenableTask;

public final class FusedLocationProviderClientImpl extends BaseApi implements FusedLocationProviderClient {

    /**
     * Single shared key instance that is also built into API below.
     */
    public static final ClientKey CLIENT_KEY = new ClientKey();

    public static final Api API = new Api("LocationServices.API", new ClientBuilder(1), CLIENT_KEY);

    public FusedLocationProviderClientImpl(Context context, Activity activity, Api api, ApiOptions defaultOptions, ApiSettings settings) {
        super(context, activity, api, defaultOptions, settings);
    }

    public final ListenableTask flushLocations() {
        com.google.android.material.sidesheet.g builder = new com.google.android.material.sidesheet.g();
        builder.b = true;
        builder.d = FeatureSets.REQUIRED_FEATURES;
        builder.c = 2414;

        return submit(0, builder.a());
    }
}
