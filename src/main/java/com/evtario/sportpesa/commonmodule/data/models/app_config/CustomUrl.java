/*
 * Pairs a link with an enabled flag, reading each through StringUtils fallbacks instead of
 * returning raw fields.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.util.StringUtils;

public final class CustomUrl {
	private String link;
	private Boolean isEnabled;

	public String getLink() {
		return StringUtils.orEmpty(link);
	}

	public Boolean isEnabled() {
		return StringUtils.orFalse(isEnabled);
	}
}
