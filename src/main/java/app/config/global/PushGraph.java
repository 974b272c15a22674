package app.config.global;

import android.content.Context;

import javax.inject.Provider;

import app.lifecycle.PushManager;
import inject.ScopedProvider;

/**
 * The push part of the graph: the PushManager the screens read under pushManager,
 * pushManagerProvider and xtremePushManager.
 */
public final class PushGraph {

    private PushGraph() {
    }

    public static <T extends AppComponent> T install(final T c, Context appContext) {
        final Context context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        // The push manager the Application sets up; where push is off (tests) one is made here.
        if (c.targetAdapterProvider == null) {
            c.targetAdapterProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    if (PushManager.instance == null) {
                        PushManager.instance = new PushManager(context);
                    }
                    return PushManager.instance;
                }
            });
        }
        Provider push = c.targetAdapterProvider;
        if (c.pushManagerProvider == null) c.pushManagerProvider = push;
        if (c.pushManager == null) c.pushManager = push;
        if (c.xtremePushManager == null) c.xtremePushManager = push;
        return c;
    }
}
