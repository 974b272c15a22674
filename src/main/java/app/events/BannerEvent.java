package app.events;

/**
 * Where a tap on a live market's odds lands: the market row's view holder, the live event, the
 * markets adapter and the market itself (set by LiveMarketsAdapter on each row's selection adapter,
 * read by its odds click listener).
 */
public final class BannerEvent {

    public final Object holder;
    public final Object event;
    public final Object adapter;
    public final Object market;

    public BannerEvent(Object holder, Object event, Object adapter, Object market) {
        this.holder = holder;
        this.event = event;
        this.adapter = adapter;
        this.market = market;
    }
}
