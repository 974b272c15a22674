/*
 * Holds List<? extends Sport> as a runtime type for Gson to deserialize into.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;

public final class PreferencesProvider$type$1
    extends TypeToken<List<? extends Sport>>
{
}
