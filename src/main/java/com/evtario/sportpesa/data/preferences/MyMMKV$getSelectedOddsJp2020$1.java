/*
 * Subclassing TypeToken keeps Map<Long, ? extends Match> available at runtime for Gson to
 * deserialize into.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

public final class MyMMKV$getSelectedOddsJp2020$1
    extends TypeToken<Map<Long, ? extends Match>>
{
}
