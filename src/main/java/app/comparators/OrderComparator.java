/*
 * Sorts Comparable values in one of two fixed directions, chosen by an int when the comparator is
 * built. Order 0 compares ascending and any other value descending; reversed() flips between the
 * two shared instances, and the thenComparing variants chain further keys through the interface
 * defaults.
 */
package app.comparators;


import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class OrderComparator implements Comparator<Comparable> {

    /**
     * Shared instances; reversed() hands these back instead of creating new comparators.
     */
    public static final OrderComparator ASCENDING= new OrderComparator(0);
    public static final OrderComparator DESCENDING= new OrderComparator(1);
    /**
     * 0 means ascending; every other value falls into the default branch and sorts descending.
     */
    public final int order;


    public OrderComparator(int value) {
        order=value;
    }
    @Override
    public int compare(Comparable a, Comparable b) {
        // For 1 and 2, order 0 gives 1.compareTo(2), which is negative, while any other order
        // swaps the operands and gives a positive result. A null first operand throws
        // NullPointerException.
        switch(order){
            case 0:
                return a.compareTo(b);
            default:
                return b.compareTo(a);
        }

    }

    @Override
    public Comparator<Comparable> reversed() {
        // A comparator built with an order such as 5 also reverses to ASCENDING, since only 0
        // counts as ascending.
        switch(order){
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        // Ties under this comparison fall through to the given comparator; the other thenComparing
        // overloads below delegate the same way.
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }
}
