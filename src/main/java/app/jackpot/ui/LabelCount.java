/*
 * Pairs a text label with an int count, both stored unchanged and immutable.
 */
package app.jackpot.ui;

/**
 * label + count pair
 */
public final class LabelCount {

    public final String label;

    public final int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
