/*
 * Reshapes the field's text through its mask after each edit. The result is written back into the
 * same Editable only when it differs from what the user typed.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import masks.DateMask;

/** Keeps a digit field in its mask's shape (dd/mm/yyyy for dates) as the user types. */
public final class DateMaskWatcher implements TextWatcher {
    public final SportsBooksEditText field;
    public final DateMask mask;
    private boolean formatting;

    public DateMaskWatcher(SportsBooksEditText field, DateMask mask) {
        this.field = field;
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String masked = mask.apply(s);
        // Text already in its mask's shape is left untouched, so an edit that needs no change
        // writes nothing.
        if (!masked.contentEquals(s)) {
            // replace calls afterTextChanged on this watcher again. The flag makes that nested
            // call return at once instead of masking the text a second time.
            formatting = true;
            s.replace(0, s.length(), masked);
            formatting = false;
        }
    }
}
