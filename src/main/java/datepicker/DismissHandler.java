package datepicker;

/**
 * Takes the back key that closes an edit text's soft keyboard (see SettingsEditText): the field
 * hides the keyboard and keeps its focus only if asked.
 */
public interface DismissHandler {

    void dismissKeyboard(boolean keepFocus);
}
