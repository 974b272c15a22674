/*
 * Holds one betting market as a bean: numeric id and a separate idNumber, a text id, a name, a
 * spec value, ordering and column layout numbers, and its list of Selection entries. Parceler uses
 * the annotated constructor when rebuilding and setters for the fields it leaves out. Most getters
 * pass their field through a StringUtils default helper, while getId and getSelections return the
 * raw field. getOdds, getSelection and getSelectionsSize read the selections list by position and
 * never touch an index at or past its size.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import kotlin.jvm.internal.Intrinsics;

@Parcel(Parcel.Serialization.BEAN)
public final class Market {
    private Integer column;

    private String idStr;

    private Long id;

    /**
     * Starts as a copy of id in the annotated constructor but is a separate field, so setIdNumber
     * can give it a different value.
     */
    private Long idNumber;

    private Double specValue;

    private String name;

    private Integer order;

    private Integer columns;

    private Integer inColumn;

    private Integer columnsApp;

    private List<Selection> selections;

    public Market() {
    }

    /**
     * The constructor Parceler rebuilds through; column and idStr stay null here until their
     * setters run.
     */
    @ParcelConstructor
    public Market(Long id, Double specValue, String name, Integer order, Integer columns,
                  Integer inColumn, Integer columnsApp, List<Selection> selections) {
        this.id = id;
        this.idNumber = id;
        this.specValue = specValue;
        this.name = name;
        this.order = order;
        this.columns = columns;
        this.inColumn = inColumn;
        this.columnsApp = columnsApp;
        this.selections = selections;
    }

    public final Integer getColumn() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultInt(column);
    }

    public final Integer getColumns() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultInt(columns);
    }

    public final Integer getColumnsApp() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultInt(columnsApp);
    }

    /**
     * Unlike the other getters this returns the raw field, so Market$$Parcelable.write sees a real
     * null id and writes the -1 marker.
     */
    public final Long getId() {
        return id;
    }

    public final Long getIdNumber() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultLong(idNumber);
    }

    public final String getIdObj() {
        // String.valueOf on a Long gives its digits, 42 gives "42", and a null id gives the text
        // "null".
        return String.valueOf(id);
    }

    public final String getIdStr() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultString(idStr);
    }

    public final Integer getInColumn() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultInt(inColumn);
    }

    public final String getName() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultString(name);
    }

    public final String getNameWithSpecVal() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        // The name is followed by a space and then the spec value unless isNullOrZero accepts it;
        // a name "Total" with 2.5 gives "Total 2.5", and with 0 gives "Total " with the trailing
        // space.
        return StringUtils.defaultString(getName()) + " " + (!StringUtils.isNullOrZero(getSpecValue()) ? getSpecValue() : "");
    }

    /**
     * Returns the odds text of the selection at position, or "" when the list is null or empty or
     * position is not below its size.
     */
    public final String getOdds(int position) {
        List<Selection> selections = this.selections;
        boolean hasSelections;
        if (this.selections != null) {
            Intrinsics.checkNotNull(selections);
            hasSelections = !selections.isEmpty();
        } else {
            hasSelections = false;
        }

        String odds = "";
        if (hasSelections) {
            selections = this.selections;
            Intrinsics.checkNotNull(selections);
            if (position < selections.size()) {
                List current = this.selections;
                Intrinsics.checkNotNull(current);
                odds = ((Selection) current.get(position)).getOdds();
            }
        }

        return odds;
    }

    public final Integer getOrder() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultInt(order);
    }

    /**
     * Returns the selection at position, or null under the same range rule as getOdds, so callers
     * must null-check the result.
     */
    public final Selection getSelection(int position) {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        boolean inRange = false;
        if (StringUtils.isNotEmpty(this.selections)) {
            int index = position;
            List list = this.selections;
            Intrinsics.checkNotNull(list);
            if (index < list.size()) {
                inRange = true;
            }
        }

        Object result = null;
        if (inRange) {
            List<Selection> selections = this.selections;
            Intrinsics.checkNotNull(selections);
            return selections.get(position);
        } else {
            return (Selection) result;
        }
    }

    /**
     * Returns the stored list itself, null included.
     */
    public final List<Selection> getSelections() {
        return this.selections;
    }

    /**
     * Returns 0 unless StringUtils.isNotEmpty accepts the list, and its size otherwise.
     */
    public final int getSelectionsSize() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        int size = 0;
        if (StringUtils.isNotEmpty(this.selections)) {
            List list = this.selections;
            Intrinsics.checkNotNull(list);
            size = list.size();
        }

        return size;
    }

    public final Double getSpecValue() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultDouble(specValue);
    }

    public final void setColumn(Integer column) {
        this.column = column;
    }

    public final void setColumns(Integer columns) {
        this.columns = columns;
    }

    public final void setColumnsApp(Integer columnsApp) {
        this.columnsApp = columnsApp;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setIdNumber(Long idNumber) {
        this.idNumber = idNumber;
    }

    public final void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public final void setInColumn(Integer inColumn) {
        this.inColumn = inColumn;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getOdds and
     * getSelection.
     */
    public final void setSelections(List<Selection> selections) {
        this.selections = selections;
    }

    public final void setSpecValue(Double specValue) {
        this.specValue = specValue;
    }
}
