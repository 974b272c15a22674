/*
 * Holds a fixed name and leaves transform and a Float-amount apply to subclasses.
 */
package app.core2;

public abstract class NamedTransform {
    public final String name;

    public NamedTransform(String name) {
        this.name = name;
    }

    public abstract Object transform(Object source);

    public abstract void apply(Object source, Float amount);
}
