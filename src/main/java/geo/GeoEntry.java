package geo;

/**
 * One drawable part of a decoded mesh: its draw mode, three position floats and two texture
 * floats per vertex, and its flags.
 */
public final class GeoEntry {

    public final int type;
    public final float[] positions;
    public final float[] extras;
    public final int flags;
    public final int vertexCount;

    public GeoEntry(int type, float[] positions, float[] extras, int flags) {
        this.type = type;
        this.positions = positions;
        this.extras = extras;
        this.flags = flags;
        this.vertexCount = positions.length / 3;
    }
}
