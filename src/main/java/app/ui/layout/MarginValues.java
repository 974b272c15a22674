/*
 * Immutable four-side margins that are compared, hashed and printed field by field.
 */
package app.ui.layout;

public final class MarginValues {

    public final int start, top, end, bottom;

    /**
     * The only constructor sets every side to zero, so all instances are equal and hash to 0.
     */
    public MarginValues() {
        this.start = 0;
        this.top = 0;
        this.end = 0;
        this.bottom = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MarginValues)) return false;

        MarginValues that = (MarginValues) obj;

        return this.start == that.start &&
                this.top == that.top &&
                this.end == that.end &&
                this.bottom == that.bottom;
    }


    @Override
    public int hashCode() {
        // Folds the sides with multiplier 31, in the same order that equals compares them.
        int result = start;
        result = 31 * result + top;
        result = 31 * result + end;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "MarginValues(" + "start=" + start + ", top=" + top +
                ", end=" + end + ", bottom=" + bottom + ")";
    }
}
