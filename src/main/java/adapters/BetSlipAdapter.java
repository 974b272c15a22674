package adapters;

import java.util.Collections;
import java.util.List;

/** The shared empty list the screens start a list from. */
public final class BetSlipAdapter {

    public static final List EMPTY = Collections.emptyList();

    private BetSlipAdapter() {
    }
}
