/*
 * Carries one version string and its optional-update flag, both read through StringUtils fallback
 * helpers.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.util.StringUtils;

public final class AppInfo {

	private String version;
	private Boolean optional;

	public boolean getOptionalUpdate() {
		return StringUtils.orFalse(optional);
	}

	public String getVersion() {
		return StringUtils.orEmpty(version);
	}
}
