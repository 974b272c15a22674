/*
 * Holds one entry of a LiveDraveNor: sport, competitors, market, outcome, odds and several ids.
 * The outcome is typed as Object, and no accessors are declared.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

public final class LiveDraveNorSelection {

    private String updateTime;
    private int sportId;
    private List<LiveCompetitor> competitors;
    private Long marketId;
    private String marketName;
    private Object outcome;
    private String odds;
    private Integer externalId;
    private Integer eventId;
    private Integer selectionId;
    private String selection;
    private Integer sequence;
}
