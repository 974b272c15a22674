/*
 * Holds a stake, winnings, status, timestamps, ids and a list of LiveDraveNorSelection entries. No
 * accessors are declared here.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

public final class LiveDraveNor {

    private String winnings;
    private String status;
    private String updatetime;
    private String version;
    private List<LiveDraveNorSelection> selections;
    private String uuid;
    private Integer stake;
    private String creationTime;
    private String userId;
}
