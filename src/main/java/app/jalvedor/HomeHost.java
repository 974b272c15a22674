package app.jalvedor;

/** The home screen (sports highlights) as the main screen keeps it, to pick its sub-tab from a shortcut or link. */
public interface HomeHost {
}
