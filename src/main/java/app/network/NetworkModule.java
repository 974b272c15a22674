package app.network;

/**
 * Module of the network graph: the Gson, interceptor, OkHttp and Retrofit providers in this
 * package and in app.network.provider take it as their first argument. It holds no state; the
 * providers only check that it is present.
 */
public final class NetworkModule {
}
