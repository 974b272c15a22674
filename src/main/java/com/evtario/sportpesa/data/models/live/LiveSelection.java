/*
 * Holds one selection in a live market: its id, name, status, market status and several odds
 * strings, plus the selected and dummy flags. Parceler's BEAN mode maps it through its getters and
 * setters, so LiveSelection$$Parcelable stores what the getters return rather than the raw fields.
 * Odds are kept as text and compared as numbers only in isOddsDown and isOddsUp.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class LiveSelection {

private Long id;
private String name;
private String outcome;
private String oldOdds;
private String prevOdds;
private String marketStatus;

/**
 * Starts at 0 rather than null, so a selection that is never given a sequence is parceled with the
 * present flag and the value 0.
 */
private Integer sequence = 0;


private Long pos;

private String status;

private String odds;

private boolean isSelected;
private boolean isDummy;

public final Long getId() {
 BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
 return StringUtils.safeLong(id);
}
public final String getCurrOdds(){
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.safeString(odds);
}

public final String getMarketStatus() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.safeString(marketStatus);
}
public final String getName() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.safeString(name);
}

public final String getOldOdds() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.safeString(oldOdds);
}

/**
 * Returns the name, falling back to empty text when it is null; the outcome field is not
 * consulted.
 */
public final String getOutcome() {
    return getName() != null ? getName() : "";
}

public final String getPrevOdds() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.safeString(prevOdds);
}

public final Integer getSequence() {
    return sequence;
}

public final String getStatus() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.safeString(status);
}


public final boolean isDummy() {
    return isDummy;
}

/**
 * Both odds go through Double.parseDouble, which throws NumberFormatException on text that is not
 * a number. Example: prev 2.10 and current 1.95 give true here and false from isOddsUp; equal odds
 * give false from both.
 */
public final boolean isOddsDown() {
    double prev = Double.parseDouble(getPrevOdds());
    return prev > Double.parseDouble(getCurrOdds());
}

public final boolean isOddsUp() {
    double prev = Double.parseDouble(getPrevOdds());
    return prev < Double.parseDouble(getCurrOdds());
}

public final boolean isSelected() {
    return isSelected;
}

public final void setCurrOdds(String odds) {
    this.odds = odds;
}

public final void setDummy(boolean dummy) {
    isDummy = dummy;
}

public final void setId(Long id) {
    this.id = id;
}

public final void setMarketStatus(String marketStatus) {
    this.marketStatus = marketStatus;
}

public final void setName(String name) {
    this.name = name;
}

public final void setOldOdds(String oldOdds) {
    this.oldOdds = oldOdds;
}

public final void setPrevOdds(String prevOdds) {
    this.prevOdds = prevOdds;
}

public final void setSelected(boolean selected) {
    isSelected = selected;
}

public final void setSequence(Integer sequence) {
    this.sequence = sequence;
}

public final void setStatus(String status) {
    this.status = status;
}

private Object metaoutcome;

public LiveSelection( ) {}

public LiveSelection(Long id, String name, String outcome, String odds) {
  this.id = id;
  this.name = name;
  this.outcome = outcome;
  this.odds = odds;
}
}
