/*
 * Mutable holder for a selected calendar date, kept as separate year, month and day-of-month ints.
 * The constructor sets all three together, and each can later be changed on its own.
 */
package com.evtario.sportpesa.data.models.match;

public final class DateFilterSelected {

    private int dayOfMonthSelected;
    private int monthSelected;
    private int yearSelected;

    /**
     * Arguments go year, month, day, the reverse of the field order. No range check is made, so
     * any int is stored as given.
     */
    public DateFilterSelected(int yearSelected, int monthSelected, int dayOfMonthSelected) {
        this.yearSelected = yearSelected;
        this.monthSelected = monthSelected;
        this.dayOfMonthSelected = dayOfMonthSelected;
    }

    public final int getDayOfMonthSelected() {
        return this.dayOfMonthSelected;
    }

    public final int getMonthSelected() {
        return this.monthSelected;
    }

    public final int getYearSelected() {
        return this.yearSelected;
    }

    public final void setDayOfMonthSelected(int dayOfMonthSelected) {
        this.dayOfMonthSelected = dayOfMonthSelected;
    }

    public final void setMonthSelected(int monthSelected) {
        this.monthSelected = monthSelected;
    }

    public final void setYearSelected(int yearSelected) {
        this.yearSelected = yearSelected;
    }
}
