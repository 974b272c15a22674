package com.evtario.sportpesa.ui.live.live_markets;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.config.global.AppComponent;
import app.cydalio.LiveOffersRepository;
import app.data.preferences.AppPreferences;
import app.live2.MatchTrackerConfig;
import app.live2.SocketEventListener;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventDetailResponse;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the live markets screen of one live event: the event with its score, its markets, and
 * the socket that pushes status changes ("STATUS_UPDATE") and market updates
 * ("BUFFERED_MARKET_UPDATE") for the rooms of that event.
 */
public class LiveMarketsViewModel extends BaseRecyclerViewModel {

    /**
     * Market types whose stored market is kept on an update, only the selections it shares with the
     * update being replaced (see SocketEventListener).
     */
    public final List<Long> mergeableMarketTypes = Arrays.asList(1L, 10L, 18L);

    public final AppPreferences preferences;
    public final AnalyticsLogger commentaryTracker;
    public final LiveOffersRepository repository;
    public final AppConfigResponse appConfig;
    public final Gson gson = new Gson();

    /** The shown event; set by loadLiveEvent before any socket message is handled. */
    public LiveEvent currentEvent;
    public List<LiveMarket> markets = new CopyOnWriteArrayList<>();
    /** Snapshot of the markets taken before each market update. */
    public CopyOnWriteArrayList<LiveMarket> previousOddsByMarket = new CopyOnWriteArrayList<>();

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Socket socket;
    /** Set once the rooms of the event are joined; a disconnect clears it. */
    public boolean subscribed;

    /** The event itself, for the header. */
    public final MutableLiveData<LiveEvent> loadingLiveData = new MutableLiveData<>();
    /** The markets list handed to the adapter. */
    public final MutableLiveData<List> marketsMapper = new MutableLiveData<>();
    public final MutableLiveData<List> results = marketsMapper;
    /** Progress flag of the screen. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> eventLiveData = loading;
    /** Maximum number of live games in one bet slip. */
    public final MutableLiveData<Integer> betRestrictions = new MutableLiveData<>();
    /** Base URL of the CDN the sport icons come from. */
    public final MutableLiveData<String> marketsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    /** Settings of the match tracker widget shown in the header. */
    public final MutableLiveData<MatchTrackerConfig> restrictionsLiveData = new MutableLiveData<>();
    /** Audio commentary URL of the event, empty when it has none. */
    public final MutableLiveData<String> commentaryLiveData = new MutableLiveData<>();

    public final SocketEventListener onEventUpdate = new SocketEventListener(this, 0);
    public final SocketEventListener onMarketUpdate = new SocketEventListener(this, 1);
    public final SocketEventListener onSelectionUpdate = new SocketEventListener(this, 2);
    public final SocketEventListener onStatusUpdate = new SocketEventListener(this, 3);

    private Disposable request;

    public LiveMarketsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = StringUtils.appComponent;
        this.repository = (LiveOffersRepository) component.liveOffersRepository.get();
        this.preferences = (AppPreferences) component.appPreferences.get();
        this.commentaryTracker = (AnalyticsLogger) component.analyticsLogger.get();
        this.appConfig = preferences.getCountryConfig();
        LiveBetRestrictions restrictions = preferences.getLiveBetRestrictions();
        if (restrictions != null && restrictions.getMultiMaxGames() != null) {
            betRestrictions.setValue(restrictions.getMultiMaxGames());
        }
    }

    /**
     * A blank special value stands for "0", so stored markets and updates compare alike; a market
     * without selections gets an empty list.
     */
    public static void normalizeMarket(LiveMarket market) {
        if (market.getSpecialValue() == null || market.getSpecialValue().trim().isEmpty()) {
            market.setSpecialValue("0");
        }
        if (market.getSelections() == null) {
            market.setSelections(new CopyOnWriteArrayList<LiveSelection>());
        }
    }

    /**
     * Loads the event with its markets, then joins its socket rooms.
     */
    public void loadLiveEvent(long eventId) {
        loadMarkets(eventId);
    }

    /**
     * Reloads the markets of the shown event.
     */
    public void loadMarkets(boolean refresh, boolean showLoading, boolean silent) {
        if (currentEvent == null || currentEvent.getId() == null) {
            return;
        }
        loadMarkets(currentEvent.getId(), showLoading && !silent);
    }

    public void loadMarkets(Long eventId) {
        loadMarkets(eventId, true);
    }

    private void loadMarkets(Long eventId, boolean showLoading) {
        if (eventId == null) {
            return;
        }
        if (request != null) {
            request.dispose();
        }
        if (showLoading) {
            loading.postValue(Boolean.TRUE);
        }
        request = repository.api.getEventDetail(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEventDetail, this::onEventError);
    }

    private void onEventDetail(LiveEventDetailResponse response) {
        LiveEvent event = response.getEvent();
        List<LiveMarket> received = response.getMarkets();
        List<LiveMarket> list = new CopyOnWriteArrayList<>();
        if (received != null) {
            for (LiveMarket market : received) {
                normalizeMarket(market);
                list.add(market);
            }
        }
        markets = list;
        if (event != null) {
            currentEvent = event;
            loadingLiveData.setValue(event);
            String audio = event.getAudioCommentary();
            commentaryLiveData.setValue(audio == null ? "" : audio);
            if (appConfig != null) {
                marketsLiveData.setValue(appConfig.getCdn_service() == null ? "" : appConfig.getCdn_service());
                // the match tracker widget (its page and style sheet) only where the config turns it on
                if (Boolean.TRUE.equals(appConfig.getBetradar_widget_enabled())) restrictionsLiveData.setValue(new MatchTrackerConfig(event.getId(), event.getExternalId(), "",
                        Boolean.TRUE.equals(appConfig.getBetradar_widget_enabled()), appConfig.getBetradar_widget_url()));
            }
            connectSocket();
        }
        marketsMapper.setValue(new ArrayList<>(list));
        loading.setValue(Boolean.FALSE);
    }

    private void onEventError(Throwable error) {
        loading.setValue(Boolean.FALSE);
        errorLiveData.setValue(error.getMessage());
        handleError(error);
    }

    /**
     * Opens the live socket once; on connect the listeners join the event's rooms.
     */
    public void connectSocket() {
        if (socket != null || appConfig == null) {
            return;
        }
        String url = appConfig.getLive_socket_service();
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket", "polling"};
            socket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            errorLiveData.setValue(e.getMessage());
            return;
        }
        socket.on(Socket.EVENT_CONNECT, onMarketUpdate);
        socket.on(Socket.EVENT_DISCONNECT, onSelectionUpdate);
        socket.on("BUFFERED_MARKET_UPDATE", onStatusUpdate);
        socket.on("STATUS_UPDATE", onEventUpdate);
        socket.connect();
    }

    /**
     * Logs that the audio commentary of the shown event was started.
     */
    public void sendStartCommentary() {
        commentaryTracker.logEvent("Audio_Commentary_Start");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (request != null) {
            request.dispose();
        }
        if (socket != null) {
            socket.disconnect();
        }
    }
}
