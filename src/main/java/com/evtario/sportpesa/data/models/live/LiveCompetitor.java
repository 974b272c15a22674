/*
 * Holds a competitor's name and id, with no accessors declared.
 */
package com.evtario.sportpesa.data.models.live;

public final class LiveCompetitor {

    private String name;
    private Long id;
}
