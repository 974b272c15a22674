/*
 * Fixed set of sports, each tying a prematch sport id and a live sport id to an icon drawable and
 * a display name; -1 marks an id the sport lacks.
 */
package app.jackpot;

import com.evtario.sportpesa.iom.R;

public enum SportType {
    SOCCER(1, 1, R.drawable.ic_sport_soccer, "Football"),
    BASKETBALL(2, 2, R.drawable.ic_sport_basketball, "Basketball"),
    RUGBY(12, 8, R.drawable.ic_sport_rugby, "Rugby Union"),
    HANDBALL(6, 5, R.drawable.ic_sport_handball, "Handball"),
    TENNIS(5, 4, R.drawable.ic_sport_tennis, "Tennis"),
    VOLLEYBALL(23, 10, R.drawable.ic_sport_volleyball, "Volleyball"),
    BOXING(10, -1, R.drawable.ic_sport_boxing, "Boxing"),
    CRICKET(21, 9, R.drawable.ic_sport_cricket, "Cricket"),
    ICEHOCKEY(4, -1, R.drawable.ic_sport_ice_hockey, "Ice Hockey"),
    MMA(117, -1, R.drawable.ic_sport_mma, "MMA"),
    MOTORSPORT(11, -1, R.drawable.ic_sport_motorsports, "Motor sport"),
    ESOCCER(126, -1, R.drawable.ic_esoccer, "eSoccer"),
    TABLETENNIS(20, 13, R.drawable.ic_sport_table_tennis, "Table Tennis"),
    AMERICAN_FOOTBALL(16, -1, R.drawable.ic_sport_american_football, "American Football"),
    BASEBALL(3, -1, R.drawable.ic_sport_baseball, "Baseball"),
    /**
     * The only constant with a -1 prematch id, so it has a live id (16) but no prematch id.
     */
    BEACH_VOLLEYBALL(-1, 16, R.drawable.ic_sport_beach_volleyball, "Beach Volley");

    public final String displayName;
    /** The prematch sport id, the live offer's sport id (-1 when it has none) and the icon. */
    public final long id;
    public final long liveId;
    public final int resourceId;

    /**
     * Arguments run prematch id, live id, icon, name; for example, RUGBY has prematch id 12 and
     * live id 8.
     */
    SportType(long id, long id2, int resourceId, String name) {
        this.displayName = name;
        this.id = id;
        this.liveId = id2;
        this.resourceId = resourceId;
    }
}
