/*
 * Describes one footer image by name and aspect ratio, both read through StringUtils.orEmpty
 * rather than raw.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.util.StringUtils;

public final class FooterImage {
	private String image_name;
	private String aspectRatio;

	public String getImageName() {
		return StringUtils.orEmpty(image_name);
	}

	public String getAspectRatio() {
		return StringUtils.orEmpty(aspectRatio);
	}
}
