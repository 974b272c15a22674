package state;

/** The main screen's feature switches from the app config: global search and shareable bet slips. */
public final class FeatureFlags {

    public final boolean globalSearchEnabled;
    public final boolean sharableEnabled;

    public FeatureFlags(boolean globalSearchEnabled, boolean sharableEnabled) {
        this.globalSearchEnabled = globalSearchEnabled;
        this.sharableEnabled = sharableEnabled;
    }
}
