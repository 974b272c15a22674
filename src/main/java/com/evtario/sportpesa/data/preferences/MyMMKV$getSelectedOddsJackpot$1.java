/*
 * Captures the generic type Map<Long, ? extends Match> so Gson can rebuild that map despite type
 * erasure.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

public final class MyMMKV$getSelectedOddsJackpot$1
    extends TypeToken<Map<Long, ? extends Match>>
{
}
