/*
 * Plain mutable holder for a self-exclusion record: five nullable fields, each with a getter and
 * setter that store and return the value unchanged, with no validation or defaults, so every field
 * reads null until it is set.
 */
package com.evtario.sportpesa.authmodule.data.models.self_exclussion;

public final class SelfExclussion {

    private String expire;
    private String reason;
    /**
     * Boxed Long, so an unset status reads null rather than 0, and callers that unbox it must
     * check for null first.
     */
    private Long status;
    private String usr;
    private Long dbId;

    public final String getExpire() {
        return this.expire;
    }

    public final String getReason() {
        return this.reason;
    }

    public final Long getStatus() {
        return this.status;
    }

    public final String getUsr() {
        return this.usr;
    }

    public final Long getDbId() {
        return this.dbId;
    }

    public final void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public final void setExpire(String expire) {
        this.expire = expire;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setStatus(Long status) {
        this.status = status;
    }

    public final void setUsr(String usr) {
        this.usr = usr;
    }
}
