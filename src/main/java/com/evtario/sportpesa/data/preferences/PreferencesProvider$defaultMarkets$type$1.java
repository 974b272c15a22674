/*
 * Preserves List<? extends Markets> through erasure so Gson builds correctly typed elements.
 */
package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public final class PreferencesProvider$defaultMarkets$type$1
    extends TypeToken<List<? extends Markets>>
{
}
