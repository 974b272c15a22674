package com.evtario.sportpesa.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;

import java.util.Map;

/**
 * Gson needs this subclass to parse GarroBexEventRequest values by Long key.
 */
public final class PreferencesProvider$garroBexSelections$1
    extends TypeToken<Map<Long, ? extends GarroBexEventRequest>>
{
}
