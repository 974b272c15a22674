package appearance;

/** A shape that wraps another one; transforms unwrap it into a {@link ShapeCopy}. */
public class WrappedShape implements Shape {

    public final Shape inner;

    public WrappedShape(Shape inner) {
        this.inner = inner;
    }
}
