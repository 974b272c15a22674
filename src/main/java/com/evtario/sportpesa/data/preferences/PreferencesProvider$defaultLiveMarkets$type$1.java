/*
 * Supplies Gson with the runtime type List<? extends LiveMarkets>, which a plain Class object
 * cannot express.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.live.LiveMarkets;

import java.util.List;

public final class PreferencesProvider$defaultLiveMarkets$type$1
    extends TypeToken<List<? extends LiveMarkets>>
{
}
