package com.evtario.sportpesa.data.models.bet_builder;

/**
 * One part of a bet-builder market name ("title - result"), shown as a label row.
 */
public class BetLabels {

    private String title;
    private String result;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
