/*
 * Two strings fixed at construction and read through public final fields.
 */
package app.common;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
