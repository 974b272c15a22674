package com.evtario.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.data.models.live.State;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceListener;
import com.evtario.sportpesa.commonmodule.data.network.api.UserManagerAPI;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account.loggedmenu.ListItemCallback;
import app.config.global.AppComponent;
import app.config.global.AppGraph;
import app.config.global.ComponentHolder;
import app.config2.AppFlavor;
import app.preferences.SessionPreferences;
import backend.StandInBackend;
import balance.BalanceRepository;
import config.api.AppConfigApiHolder;
import download.AttachmentDownloadCallback;
import inject.ScopedProvider;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Builds the graph as the Application completes it (AppGraph.install on an AppComponent: the
 * app.network providers in the order of SportpesaApplication.onCreate), loads the app config from the stand-in backend through it (AppFlavor.brand), and
 * makes a repository call on the base URL that config gives (user_manager_service); then checks
 * how failed calls map to the code's exception types.
 * <p>
 * The five members NetworkGraph would add are supplied here, because NetworkHelperProvider and
 * LoggingInterceptorProvider need screens that do not build yet (their user balance and download
 * listeners): the call adapter factory, the SSL socket factory, the balance listener, the logging
 * interceptor and the download listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataGraphTest {

    /**
     * Started in setUp and stopped in tearDown for each test; its baseUrl is both AppFlavor.brand
     * and the prefix of every service URL in the config it serves.
     */
    private StandInBackend backend;
    private AppComponent component;
    /**
     * Filled by the balance listener built below; JUnit makes a new instance per test, so it
     * starts empty and the balance test can expect exactly one entry after one call.
     */
    private final List<BalancesResponse> balanceUpdates = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The backend must be running before its baseUrl is read on the next line.
        backend = StandInBackend.start();
        // The config request made in loadConfig goes to this URL, so it reaches this test's
        // backend.
        AppFlavor.brand = backend.baseUrl();
        // As the Application sets it: the application id (not a casino build).
        AppFlavor.country = "com.example.betting.iom";
        // The repositories observe on the main thread; here results arrive on the calling thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        final Context context = RuntimeEnvironment.getApplication();

        // All five providers are set before install, so the graph is complete when it is
        // published.
        final AppComponent c = new AppComponent();
        // The five members NetworkGraph provides, from classes that need screens not built yet.
        c.firstSettingProvider = ScopedProvider.of(RxJava3CallAdapterFactory::create);
        // With null key managers, trust managers and random source, the TLS context uses the
        // platform defaults. Checked failures are wrapped so the lambda needs no throws clause.
        c.secondSettingProvider = ScopedProvider.of(() -> {
            try {
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, null, null);
                return ssl.getSocketFactory();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Records every balance answer the graph reports; the callback setter ignores its argument
        // because no screen is listening here.
        c.thirdSettingProvider = ScopedProvider.of(() -> new UserBalanceListener() {
            @Override
            public void onUserBalanceUpdate(BalancesResponse balanceResponse) {
                balanceUpdates.add(balanceResponse);
            }

            @Override
            public void setUserBalanceListener(ListItemCallback callback) {
            }
        });
        // Level NONE keeps request and response bodies out of the test output.
        c.firstOptionProvider = ScopedProvider.of(() -> new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));
        // Every method is a no-op; the listener exists only so that graph members depending on it
        // can be built.
        c.secondOptionProvider = ScopedProvider.of(() -> new AttachmentDownloadListener() {
            @Override
            public void onAttachmentDownloadUpdate(int progress) {
            }

            @Override
            public void setAttachmentListener(AttachmentDownloadCallback callback) {
            }

            @Override
            public void onAttachmentDownloadedError() {
            }

            @Override
            public void onAttachmentDownloadedSuccess() {
            }

            @Override
            public void onAttachmentDownloadedFinished() {
            }
        });
        // Publishes c as ComponentHolder.appComponent, which graphIsPublishedAndScoped checks by
        // identity.
        AppGraph.install(c, context);
        component = c;
    }

    @After
    public void tearDown() {
        // Removes the trampoline hook set in setUp.
        RxAndroidPlugins.reset();
        backend.stop();
    }

    /** Loads the config through the graph (as the splash screen does) and keeps it. */
    private AppConfigResponse loadConfig() {
        // The provider hands back an untyped value, hence the cast.
        AppConfigApiHolder holder = (AppConfigApiHolder) component.appConfigApiHolder.get();
        // blockingFirst waits for the first answer and rethrows the call's error if the request
        // fails.
        AppConfigResponse config = holder.api.getAppConfig().blockingFirst();
        ((SessionPreferences) component.appPreferencesProvider.get()).setCountryConfig(config);
        // The caller gets the same object that was stored in the session preferences.
        return config;
    }

    @Test
    public void graphIsPublishedAndScoped() {
        // The installed component must be the one published globally, not a copy.
        assertSame(component, ComponentHolder.appComponent);
        // Two gets returning the same client show that ScopedProvider builds it once and caches
        // it.
        assertSame(component.serviceProvider.get(), component.serviceProvider.get());
    }

    @Test
    public void balanceRepositoryCallGoesThroughTheGraph() {
        AppConfigResponse config = loadConfig();
        // For example, a base URL ending in "/" plus "user_manager_service/" is the service root
        // the repository below calls.
        assertEquals(backend.baseUrl() + "user_manager_service/", config.getUser_manager_service());

        final Map<String, String> seen = new LinkedHashMap<>();
        // The key joins the HTTP method with a path relative to the base URL. The returned map
        // becomes the answer body, and the headers the client sent are kept in seen for the
        // asserts.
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
        // The user id and token passed here must come back as the X-LEGACY-USER-ID and
        // X-LEGACY-USER-TOKEN headers.
        BalancesResponse balances = (BalancesResponse) repository.fetchBalance("user-7", "token-7").blockingFirst();

        assertNotNull(balances.getSportsbook());
        // compareTo ignores scale, so 125.5 and 125.50 count as equal where equals would not.
        assertEquals(0, new BigDecimal("125.5").compareTo(balances.getSportsbook().getBalance()));
        assertEquals("GBP", balances.getSportsbook().getCurrency());
        assertEquals("user-7", seen.get("user"));
        assertEquals("token-7", seen.get("token"));
        // The graph's client sends the app's user agent on every call, and its balance
        // interceptor reports every balance answer to the user balance listener.
        assertTrue(seen.get("agent"), seen.get("agent").endsWith("android-app"));
        // One fetch must yield exactly one listener report, which carries the same parsed body.
        assertEquals(1, balanceUpdates.size());
        assertEquals("GBP", balanceUpdates.get(0).getSportsbook().getCurrency());
    }

    @Test
    public void errorBodyMapsToApiException() {
        loadConfig();
        backend.handlers.put("GET user_manager_service/api/v1/users/wallets/balance", (request, state) -> {
            Map<String, Object> error = new LinkedHashMap<>();
            // These two keys are the ones the handler's APIException exposes as getReturnCode and
            // getDescription.
            error.put("return_code", 4242);
            error.put("description", "Wallet unavailable");
            return StandInBackend.Reply.json(400, error);
        });
        // This graph member implements UserManagerAPI directly, so the raw Retrofit call,
        // unmapped, is used.
        UserManagerAPI api = (UserManagerAPI) component.cachingRepositoryProvider.get();
        Throwable failure = null;
        try {
            api.getBalance("user-7", "token-7").blockingFirst();
            // fail throws AssertionError, which the HttpException catch does not swallow.
            fail("an HTTP 400 must fail the call");
        } catch (HttpException e) {
            failure = e;
        }
        try {
            // A normal return falls through to fail on the next line. The broad catch below takes
            // only Exceptions, so that AssertionError still fails the test with its own message.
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
            // Sleeping 1500 ms against the 200 ms read timeout set below makes the read time out.
            Thread.sleep(1500);
            return new LinkedHashMap<String, Object>();
        });
        // The graph's client and Retrofit builder, with a read timeout short enough for a test.
        OkHttpClient client = ((OkHttpClient) component.serviceProvider.get()).newBuilder()
                .readTimeout(200, TimeUnit.MILLISECONDS).build();
        // The graph's builder plus the shorter-timeout client gives the same API as the graph's,
        // but quicker to fail.
        Retrofit.Builder builder = (Retrofit.Builder) component.combinedProvider.get();
        UserManagerAPI api = builder.baseUrl(((AppConfigResponse) component.appConfigResponse.get()).getUser_manager_service()).client(client).build()
                .create(UserManagerAPI.class);
        Throwable failure = null;
        try {
            api.getBalance("user-7", "token-7").blockingFirst();
            fail("the call must time out");
        } catch (RuntimeException e) {
            // blockingFirst wraps checked exceptions such as SocketTimeoutException in a
            // RuntimeException, so the cause is what the handler should see. If there is no cause,
            // the exception itself is passed on.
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

    /** Wraps the model as the screens do, writes it into a parcel and reads it back. */
    private static <T> T throughParcel(T model) {
        // The Parcel holds the wrapped model exactly as an Intent extra or saved state would carry
        // it.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(model), 0);
        // Rewinding to 0 is needed, because after the write the position is at the end and reading
        // from there would find nothing.
        parcel.setDataPosition(0);
        // The test's class loader must be able to resolve the generated Parceler wrapper when it
        // reads the parcel back.
        return Parcels.unwrap(parcel.readParcelable(DataGraphTest.class.getClassLoader()));
    }

    @Test
    public void parcelledModelsKeepTheirFields() {
        // Using the graph's Gson, with whatever adapters it registers, makes the parse the same as
        // in the app.
        Gson gson = (Gson) component.primaryValueProvider.get();
        PesalinkData pesalink = throughParcel(gson.fromJson(
                "{\"account\":\"0123456789\",\"bank_name\":\"Equity\",\"first_name\":\"Jane\",\"second_name\":\"Doe\"}", PesalinkData.class));
        assertEquals("0123456789", pesalink.getAccountNumber());
        assertEquals("Equity", pesalink.getBankName());
        // The name joins first_name and second_name with a space: "Jane" and "Doe" give "Jane
        // Doe".
        assertEquals("Jane Doe", pesalink.getName());

        CalrotroSummary summary = throughParcel(gson.fromJson(
                "{\"rafikis\":[{\"bonus\":50,\"name\":\"Ann\",\"user_id\":\"u1\"},{\"name\":\"Bob\",\"user_id\":\"u2\"}]}", CalrotroSummary.class));
        assertEquals(2, summary.getRafikis().size());
        // The first rafiki's bonus 50 survives as a Long. The second, which has no bonus, must
        // still keep its user_id "u2".
        assertEquals(Long.valueOf(50), summary.getRafikis().get(0).getBonus());
        assertEquals("u2", summary.getRafikis().get(1).getUserId());

        State state = throughParcel(gson.fromJson("{\"currentEventPhase\":\"2H\",\"matchScore\":{\"home\":\"2\",\"away\":\"1\"},"
                + "\"score\":{\"home\":\"6\",\"away\":\"4\"},\"subScore\":{\"home\":\"30\",\"away\":\"15\"},\"currentServer\":1,"
                + "\"periodStartTime\":\"2024-05-01T18:00:00+00:00\",\"matchTime\":\"61:30\",\"remainingTimeMillis\":5000}", State.class));
        assertEquals("2H", state.getCurrentEventPhase());
        // Competitor A's value comes from matchScore.home ("2"), not from score.home ("6").
        assertEquals("2", state.getCompetitorA());
        assertEquals("4", state.getScore().getAway());
        // The sub-score getter reads subScore.home, "30", for competitor A.
        assertEquals("30", state.getSubScoreCompetitorA());
        assertEquals(1, state.getCurrentServer());
        assertEquals("2024-05-01T18:00:00+00:00", state.getPeriodStartTime());
        assertEquals(Long.valueOf(5000), state.getRemainingTimeMillis());
        // It is compared with a fresh parse of the same field, so the check holds whatever form
        // getMatchTime gives "61:30".
        assertEquals(gson.fromJson("{\"matchTime\":\"61:30\"}", State.class).getMatchTime(), state.getMatchTime());
    }

    @Test
    public void marketWithStringIdIsRead() {
        Gson gson = (Gson) component.primaryValueProvider.get();
        // A non-numeric id string must still parse, and it shows up through getIdStr.
        Market market = gson.fromJson("{\"id\":\"ou-2.5\",\"name\":\"Over/Under\"}", Market.class);
        assertEquals("ou-2.5", market.getIdStr());
        assertEquals("Over/Under", market.getName());
        // A numeric id is read through getIdNumber: 12 becomes Long 12.
        assertEquals(Long.valueOf(12), gson.fromJson("{\"id\":12}", Market.class).getIdNumber());
    }
}
