package com.evtario.sportpesa.data.models.bet_builder;

import java.util.ArrayList;

/**
 * A bet-builder market of one match: its combined name ("a - x And b - y"), its odds, and the
 * labels, sport and team names the bet builder adds before showing it.
 */
public class BetBuilderMarket {

    private long id;
    private String name;
    private double odds;
    private long sportId;
    private String team1;
    private String team2;
    private ArrayList<BetLabels> labels;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOdds() {
        return this.odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public long getSportId() {
        return this.sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public String getTeam1() {
        return this.team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return this.team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public ArrayList<BetLabels> getLabels() {
        return this.labels;
    }

    public void setLabels(ArrayList<BetLabels> labels) {
        this.labels = labels;
    }
}
