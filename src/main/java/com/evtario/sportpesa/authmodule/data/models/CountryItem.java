/*
 * Holds a country's name and code as a mutable pair.
 */
package com.evtario.sportpesa.authmodule.data.models;

public final class CountryItem {
    private String code;
    private String name;

    /**
     * The constructor takes the name first and the code second, so callers must pass arguments in
     * that order.
     */
    public CountryItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
