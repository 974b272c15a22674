/*
 * Lets Gson read a JSON array as List<? extends Long> rather than as doubles.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PreferencesProvider$favorites$type$1
    extends TypeToken<List<? extends Long>>
{
}
