/*
 * A TypeToken subclass carrying List<? extends Markets>, so Gson produces Markets elements instead
 * of generic maps.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public final class PreferencesProvider$customMarkets$type$1
    extends TypeToken<List<? extends Markets>>
{
}
