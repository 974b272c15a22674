/*
 * A TypeToken subclass that pins Map<Long, Match> so Gson knows both the key and value types.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

public final class MyMMKV$getSelectedOddsPreMatch$1
    extends TypeToken<Map<Long, Match>>
{
}
