/*
 * Immutable set of user contact and language values, fixed at construction and exposed through no
 * accessors.
 */
package com.evtario.sportpesa.authmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class XtremePushLangParamsJS {


    private final String user_id;
    private final String mobile_number;
    private final String whatsapp_number;
    private final String app_language;
    private final String language;

    /**
     * Only app_language is null-checked. It is stored twice, in app_language and in language, so
     * both fields always hold the same value, while the id and the two numbers may be null.
     */
    public XtremePushLangParamsJS(String user_id, String mobile_number, String whatsapp_number, String app_language) {
        Intrinsics.checkNotNullParameter(app_language, "app_language");
        this.user_id = user_id;
        this.mobile_number = mobile_number;
        this.whatsapp_number = whatsapp_number;
        this.app_language = app_language;
        this.language = app_language;
    }
}
