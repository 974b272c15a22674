package georesults;

import geo.GeoEntry;

/**
 * A decoded mesh: the entries of one mesh section.
 */
public final class GeoResult {

    public final GeoEntry[] entries;

    public GeoResult(GeoEntry[] entries) {
        this.entries = entries;
    }
}
