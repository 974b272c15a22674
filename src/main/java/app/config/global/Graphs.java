package app.config.global;

import android.content.Context;

/**
 * Completes a graph the Application has started: the network and preference members first,
 * then the more-module names, the sports, account, push and funds parts. Members the Application already set are kept.
 */
public final class Graphs {

    private Graphs() {
    }

    public static <T extends AppComponent> T complete(T component, Context context) {
        NetworkGraph.install(component);
        AppGraph.install(component, context);
        MoreGraph.install(component);
        SportsGraph.install(component);
        AccountGraph.install(component, context);
        PushGraph.install(component, context);
        FundsGraph.install(component);
        return component;
    }
}
