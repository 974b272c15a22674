/*
 * Keeps the element type of List<? extends Markets> visible at runtime for Gson.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public final class PreferencesProvider$availableMarkets$type$1
    extends TypeToken<List<? extends Markets>>
{
}
