/*
 * Groups base, return and cancel URLs, each read through StringUtils.orEmpty. AppConfigResponse
 * uses this type for both payment_skrill_iom and payment_trustly_iom.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.util.StringUtils;

public final class IoMSkrillPayment {
	private String base_url;
	private String return_url;
	private String cancel_url;

	public String getBaseUrl() {
		return StringUtils.orEmpty(base_url);
	}

	public String getReturnUrl() {
		return StringUtils.orEmpty(return_url);
	}

	public String getCancelUrl() {
		return StringUtils.orEmpty(cancel_url);
	}
}
