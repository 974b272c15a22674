/*
 * Captures List<? extends LiveMarkets> as a runtime type so Gson can deserialize the list with its
 * element type.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.live.LiveMarkets;

import java.util.List;

public final class PreferencesProvider$customLiveMarkets$type$1
    extends TypeToken<List<? extends LiveMarkets>>
{
}
