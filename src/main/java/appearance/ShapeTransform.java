package appearance;

/** Maps one shape to the shape drawn in its place. */
public interface ShapeTransform {
    Shape transform(Shape shape);
}
