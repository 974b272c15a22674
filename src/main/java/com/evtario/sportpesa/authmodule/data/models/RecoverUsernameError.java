/*
 * Carries the details of a username-recovery error: a return code, a description and a minutes
 * count, each read through a StringUtils helper.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.util.StringUtils;

public final class RecoverUsernameError {
    public static final Companion Companion = new Companion();
    /**
     * Both codes are held as strings so they can be compared directly with the result of getCode.
     */
    public static final String C_MANY_ATTENDS_ERR = "429";
    public static final String C_USER_NOT_FOUND = "404";
    private String description;
    private Integer minutes;
    private String return_code;

    /**
     * Has no members and is reachable only through the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public final String getCode() {
        return StringUtils.safeString(this.return_code);
    }

    public final String getDescription() {
        return StringUtils.safeString(this.description);
    }

    public final Integer getMinutes() {
        return StringUtils.safeInt(this.minutes);
    }
}
