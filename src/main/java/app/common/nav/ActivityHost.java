package app.common.nav;

/**
 * Marks the activity that hosts the app's fragments. A fragment keeps the context it is attached
 * to under this type and casts it to the navigation activity to move between screens.
 */
public interface ActivityHost {
}
