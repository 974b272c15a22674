/*
 * Singleton comparator that orders by the first argument's compareTo; non-Comparable elements
 * throw ClassCastException.
 */
package app.util.support;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {

    INSTANCE;

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object o1, Object o2) {
        return ((Comparable) o1).compareTo(o2);
    }
}
