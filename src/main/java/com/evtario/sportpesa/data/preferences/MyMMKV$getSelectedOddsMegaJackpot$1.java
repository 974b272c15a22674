/*
 * Records Map<Long, Match> as a runtime type so Gson can deserialize straight into it.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

public final class MyMMKV$getSelectedOddsMegaJackpot$1
    extends TypeToken<Map<Long, Match>>
{
}
