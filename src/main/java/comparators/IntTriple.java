/*
 * Holds three mutable ints, zero by default, plus one shared instance created when the class
 * loads.
 */
package comparators;

public final class IntTriple {
    public static volatile IntTriple instance;

    // the selected column of each odds column (2, 3, 4) the match rows share
    static {
        instance = new IntTriple();
    }

    public int first;

    public int second;

    public int third;

    public IntTriple() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    /**
     * Sets all three fields in argument order.
     */
    public IntTriple(int first, int second, int third) {
        super();

        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IntTriple(int value) {}
}
