package app.live2;

/**
 * Settings of the match tracker widget in the live markets header: the event, the tracker's match
 * id, the stream token, whether the tracker is on, and the widget script URL.
 */
public final class MatchTrackerConfig {
    public final Long eventId;
    public final Long matchId;
    public final String jwt;
    public final boolean trackerEnabled;
    public final String widgetUrl;

    public MatchTrackerConfig(Long eventId, Long matchId, String jwt, boolean trackerEnabled, String widgetUrl) {
        this.eventId = eventId;
        this.matchId = matchId;
        this.jwt = jwt;
        this.trackerEnabled = trackerEnabled;
        this.widgetUrl = widgetUrl;
    }
}
