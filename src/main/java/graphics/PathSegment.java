package graphics;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * One command of SVG path data: its letter and its numbers.
 */
public class PathSegment {

    public char type;
    public float[] params;

    /** Adds the segments' commands to path, drawn by the library's path parser. */
    public static void toPath(PathSegment[] segments, Path path) {
        StringBuilder data = new StringBuilder();
        for (PathSegment segment : segments) {
            data.append(segment.type);
            for (int i = 0; i < segment.params.length; i++) {
                if (i > 0) {
                    data.append(',');
                }
                data.append(segment.params[i]);
            }
            data.append(' ');
        }
        PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(data.toString());
        if (nodes != null) {
            PathParser.PathDataNode.nodesToPath(nodes, path);
        }
    }
}
