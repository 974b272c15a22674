package markets;

import java.util.Collections;
import java.util.Map;

/** The empty markets answer: no markets for any match. */
public final class EmptyMap {

    private EmptyMap() {
    }

    /** An empty, unmodifiable map of match id to markets. */
    public static final Map emptyMarketMap = Collections.emptyMap();
}
