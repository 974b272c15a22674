/*
 * Immutable value holding a section name, a subtitle and an untyped list of items, all set once.
 */
package app.jackpot.ui;

import java.util.List;

public final class JackpotSection {

    public final String name;
    public final String subtitle;
    public final List items;

    public JackpotSection(String name, String subtitle, List items) {
        this.name = name;
        this.subtitle = subtitle;
        this.items = items;
    }
}
