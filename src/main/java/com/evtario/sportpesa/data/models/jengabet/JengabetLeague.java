package com.evtario.sportpesa.data.models.jengabet;

/**
 * A league in the jengabets league filter. Id 0 stands for all leagues: selecting it sends no
 * league id with the jengabets request.
 */
public class JengabetLeague {

    private long id;
    private String name;

    public JengabetLeague() {
    }

    public JengabetLeague(long id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
