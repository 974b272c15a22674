package app.preferences;

/**
 * Something that holds session state and clears it on logout.
 */
public interface JalveDorDialogRef {

    void logout(boolean logoutNoInternet);
}
