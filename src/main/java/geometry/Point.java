package geometry;

/**
 * A point in float coordinates.
 */
public class Point {

    public float x;
    public float y;

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
