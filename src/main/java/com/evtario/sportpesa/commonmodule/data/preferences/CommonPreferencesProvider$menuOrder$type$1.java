package com.evtario.sportpesa.commonmodule.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;

import java.util.List;

/**
 * A {@link TypeToken} for the main menu items order.
 */

public final class CommonPreferencesProvider$menuOrder$type$1 extends TypeToken<List<? extends MainMenuItem>> { }
