package app.funds.withdraw;

/**
 * An error the deposit screen shows as a dialog: the string resources of its title and its description.
 */
public final class ErrorDialogData {
    public final int titleRes;
    public final int descriptionRes;

    public ErrorDialogData(int titleRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
