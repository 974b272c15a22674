package appearance;

/** A shape standing in for the shape it was made from. */
public class ShapeCopy implements Shape {

    public final Shape source;

    public ShapeCopy(Shape source) {
        this.source = source;
    }
}
