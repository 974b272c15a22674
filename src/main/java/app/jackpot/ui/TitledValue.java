/*
 * Immutable pair of a title string and a value string.
 */
package app.jackpot.ui;

public final class TitledValue {

    public final String title;
    public final String value;

    public TitledValue(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
