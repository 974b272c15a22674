package appearance;

/** A corner shape that a {@link ShapeTransform} may replace. */
public interface Shape {
}
