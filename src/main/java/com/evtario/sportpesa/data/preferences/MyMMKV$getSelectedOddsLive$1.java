/*
 * Gives Gson the full type Map<Long, ? extends LiveEvent>, which erasure would otherwise hide.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Map;

public final class MyMMKV$getSelectedOddsLive$1
    extends TypeToken<Map<Long, ? extends LiveEvent>>
{
}
