/*
 * Plain mutable holder for a code, a name and a label.
 */
package app.home;

public final class HomeFilterState {
    public String code;
    public String name;
    public String label;
}
