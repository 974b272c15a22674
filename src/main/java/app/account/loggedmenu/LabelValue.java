/*
 * Immutable pair of a label string and a value string, stored as given.
 */
package app.account.loggedmenu;

public final class LabelValue {
    public final String label;
    public final String value;

    public LabelValue(String str, String str2) {
        this.label = str;
        this.value = str2;
    }
}
