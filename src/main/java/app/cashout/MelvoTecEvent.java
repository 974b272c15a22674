package app.cashout;

/**
 * A bet's share image is ready: the url from the share service, with the won text and the
 * won-or-not-won text the details screen sent along with the request.
 */
public final class MelvoTecEvent {
    public final String url;
    public final String won;
    public final String wonOrNotWon;

    public MelvoTecEvent(String url, String won, String wonOrNotWon) {
        this.url = url;
        this.won = won;
        this.wonOrNotWon = wonOrNotWon;
    }
}
