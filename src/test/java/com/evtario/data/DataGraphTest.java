package com.evtario.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserManagerAPI;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.global.AppComponent;
import app.config.global.ComponentHolder;
import app.config2.AppFlavor;
import app.network.ApiModule;
import app.network.ApiServiceProvider;
import app.network.AppConfigApiProvider;
import app.network.GsonConverterFactoryProvider;
import app.network.HostnameVerifierProvider;
import app.network.JsonProvider;
import app.network.NetworkModule;
import app.network.OkHttpClientBuilderProvider;
import app.network.OkHttpClientProvider;
import app.network.RetrofitBuilderProvider;
import app.network.UserBalanceInterceptor;
import app.network.UserManagerApiProvider;
import backend.StandInBackend;
import balance.BalanceRepository;
import config.api.AppConfigApiHolder;
import inject.ScopedProvider;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Builds the network graph as SportpesaApplication.onCreate does (same providers, same order, on an
 * AppComponent), loads the app config from the stand-in backend through it (AppFlavor.brand), and
 * makes a repository call on the base URL that config gives (user_manager_service); then checks
 * how failed calls map to the code's exception types.
 * <p>
 * Two roles are supplied here because their first-commit providers need screens that do not build
 * yet: the call adapter factory and SSL socket factory (NetworkHelperProvider ids 0 and 1) and the
 * logging interceptor (LoggingInterceptorProvider id 0); the stored country config stands in for
 * the preferences (AppPreferences.getCountryConfig).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataGraphTest {

    private StandInBackend backend;
    private AppComponent component;
    private final AtomicReference<AppConfigResponse> storedConfig = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start();
        AppFlavor.brand = backend.baseUrl();
        // As the Application sets it: the application id (not a casino build).
        AppFlavor.country = "com.example.betting.iom";
        // The repositories observe on the main thread; here results arrive on the calling thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        final Context context = RuntimeEnvironment.getApplication();

        NetworkModule netModule = new NetworkModule();
        ApiModule apiModule = new ApiModule();
        final AppComponent c = new AppComponent();
        c.primaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 0));
        c.derivedValueProvider = ScopedProvider.of(new GsonConverterFactoryProvider(netModule, c.primaryValueProvider));
        c.firstSettingProvider = ScopedProvider.of(RxJava3CallAdapterFactory::create);
        c.combinedProvider = ScopedProvider.of(new RetrofitBuilderProvider(netModule, c.derivedValueProvider, c.firstSettingProvider));
        c.firstOptionProvider = ScopedProvider.of(() -> new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));
        c.secondaryValueProvider = ScopedProvider.of(new JsonProvider(netModule, 1));
        c.optionBindingProvider = ScopedProvider.of(() -> (Interceptor) chain -> chain.proceed(chain.request()));
        c.secondFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 1));
        c.roleHolderProvider = ScopedProvider.of(() -> {
            UserBalanceInterceptor interceptor = new UserBalanceInterceptor();
            interceptor.gson = (Gson) c.primaryValueProvider.get();
            return interceptor;
        });
        c.contextDelegateProvider = ScopedProvider.of(() -> context);
        c.clientProvider = ScopedProvider.of(new OkHttpClientBuilderProvider(netModule, c.firstOptionProvider, c.secondaryValueProvider,
                c.optionBindingProvider, c.secondFlagProvider, c.roleHolderProvider, c.contextDelegateProvider));
        c.firstFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(netModule, 0));
        c.secondSettingProvider = ScopedProvider.of(() -> {
            try {
                javax.net.ssl.SSLContext ssl = javax.net.ssl.SSLContext.getInstance("TLS");
                ssl.init(null, null, null);
                return ssl.getSocketFactory();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        c.serviceProvider = ScopedProvider.of(new OkHttpClientProvider(netModule, c.clientProvider, c.firstFlagProvider, c.secondSettingProvider));
        c.appHandleProvider = ScopedProvider.of(() -> context);
        c.cachingBindingProvider = storedConfig::get;
        c.cachingApiProvider = ScopedProvider.of(new AppConfigApiProvider(apiModule, c.combinedProvider, c.serviceProvider));
        c.cachingBoundProvider = ScopedProvider.of(new ApiServiceProvider(apiModule, c.cachingApiProvider, 0));
        c.cachingRepositoryProvider = ScopedProvider.of(new UserManagerApiProvider(apiModule, c.combinedProvider, c.serviceProvider,
                c.appHandleProvider, c.cachingBindingProvider));
        c.balanceRepositoryProvider = ScopedProvider.of(new ApiServiceProvider(apiModule, c.cachingRepositoryProvider, 1));
        component = c;
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        backend.stop();
    }

    /** Loads the config through the graph (as the splash screen does) and keeps it. */
    private AppConfigResponse loadConfig() {
        AppConfigApiHolder holder = (AppConfigApiHolder) component.cachingBoundProvider.get();
        AppConfigResponse config = holder.api.getAppConfig().blockingFirst();
        storedConfig.set(config);
        return config;
    }

    @Test
    public void graphIsPublishedAndScoped() {
        assertSame(component, ComponentHolder.appComponent);
        assertSame(component.serviceProvider.get(), component.serviceProvider.get());
    }

    @Test
    public void balanceRepositoryCallGoesThroughTheGraph() {
        AppConfigResponse config = loadConfig();
        assertEquals(backend.baseUrl() + "user_manager_service/", config.getUser_manager_service());

        final Map<String, String> seen = new LinkedHashMap<>();
        backend.handlers.put("GET user_manager_service/api/v1/users/wallets/balance", (request, state) -> {
            seen.put("user", request.header("X-LEGACY-USER-ID"));
            seen.put("token", request.header("X-LEGACY-USER-TOKEN"));
            seen.put("agent", request.header("User-Agent"));
            Map<String, Object> sportsbook = new LinkedHashMap<>();
            sportsbook.put("balance", 125.5);
            sportsbook.put("bonusBalance", 10);
            sportsbook.put("currency", "GBP");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("sportsbook", sportsbook);
            return body;
        });

        BalanceRepository repository = (BalanceRepository) component.balanceRepositoryProvider.get();
        BalancesResponse balances = (BalancesResponse) repository.fetchBalance("user-7", "token-7").blockingFirst();

        assertNotNull(balances.getSportsbook());
        assertEquals(0, new BigDecimal("125.5").compareTo(balances.getSportsbook().getBalance()));
        assertEquals("GBP", balances.getSportsbook().getCurrency());
        assertEquals("user-7", seen.get("user"));
        assertEquals("token-7", seen.get("token"));
        // The graph's client sends the app's user agent on every call.
        assertTrue(seen.get("agent"), seen.get("agent").endsWith("android-app"));
    }

    @Test
    public void errorBodyMapsToApiException() {
        loadConfig();
        backend.handlers.put("GET user_manager_service/api/v1/users/wallets/balance", (request, state) -> {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("return_code", 4242);
            error.put("description", "Wallet unavailable");
            return StandInBackend.Reply.json(400, error);
        });
        UserManagerAPI api = (UserManagerAPI) component.cachingRepositoryProvider.get();
        Throwable failure = null;
        try {
            api.getBalance("user-7", "token-7").blockingFirst();
            fail("an HTTP 400 must fail the call");
        } catch (HttpException e) {
            failure = e;
        }
        try {
            RetrofitErrorHandler.Companion.handleException(failure);
            fail("the error must be mapped");
        } catch (APIException e) {
            assertEquals("Wallet unavailable", e.getDescription());
            assertEquals(4242, e.getReturnCode());
        } catch (Exception e) {
            fail("expected APIException, got " + e);
        }
    }

    @Test
    public void timeoutMapsToConnectionTimeOut() {
        loadConfig();
        backend.handlers.put("GET user_manager_service/api/v1/users/wallets/balance", (request, state) -> {
            Thread.sleep(1500);
            return new LinkedHashMap<String, Object>();
        });
        // The graph's client and Retrofit builder, with a read timeout short enough for a test.
        OkHttpClient client = ((OkHttpClient) component.serviceProvider.get()).newBuilder()
                .readTimeout(200, TimeUnit.MILLISECONDS).build();
        Retrofit.Builder builder = (Retrofit.Builder) component.combinedProvider.get();
        UserManagerAPI api = builder.baseUrl(storedConfig.get().getUser_manager_service()).client(client).build()
                .create(UserManagerAPI.class);
        Throwable failure = null;
        try {
            api.getBalance("user-7", "token-7").blockingFirst();
            fail("the call must time out");
        } catch (RuntimeException e) {
            failure = e.getCause() != null ? e.getCause() : e;
        }
        try {
            RetrofitErrorHandler.Companion.handleException(failure);
            fail("the timeout must be mapped");
        } catch (ConnectionTimeOutException e) {
            // a socket timeout is an IOException, which the handler reports as a connection timeout
        } catch (Exception e) {
            fail("expected ConnectionTimeOutException, got " + e);
        }
    }
}
