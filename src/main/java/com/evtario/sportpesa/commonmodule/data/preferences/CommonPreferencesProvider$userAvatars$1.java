package com.evtario.sportpesa.commonmodule.data.preferences;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;

import java.util.LinkedHashMap;

/**
 * A {@link TypeToken} for the map of {@link UserAvatar} entries, used with {@link com.google.gson.Gson}.
 */
public final class CommonPreferencesProvider$userAvatars$1 extends TypeToken<LinkedHashMap<String, UserAvatar>> { }
