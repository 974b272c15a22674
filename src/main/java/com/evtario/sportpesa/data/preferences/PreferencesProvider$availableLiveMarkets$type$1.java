/*
 * Lets Gson deserialize a List<? extends LiveMarkets> by keeping the element type past erasure.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.live.LiveMarkets;

import java.util.List;

public final class PreferencesProvider$availableLiveMarkets$type$1
    extends TypeToken<List<? extends LiveMarkets>>
{
}
