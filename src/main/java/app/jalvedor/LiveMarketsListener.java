package app.jalvedor;

/**
 * Marks the host activity of the live markets screen; the screen keeps the host as its callbacks
 * when the host implements this.
 */
public interface LiveMarketsListener {
}
