/*
 * Formats date-of-birth input as the user types, inserting '/' separators so the text reads
 * dd/mm/yyyy and dropping digits that break the per-position rules below. On each insertion it
 * strips non-digits, picks a rule by how many digits remain, rebuilds the text from the cached day
 * and month plus the new tail, writes it back and moves the cursor. Deletions are kept as typed.
 * Every call ends by sending the current formatted value to the registration view model's
 * date_of_birth field.
 */
package ui.datefield;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.factory.MultiTypeDelegate;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;


import app.util.StringUtils;

import java.util.regex.Pattern;

public final class DateTextWatcher implements TextWatcher {
    /**
     * day, month and formatted persist between calls: later keystrokes rebuild the prefix from the
     * cached day and month rather than re-reading the text.
     */
    public String day;
    
    public String formatted;
    
    public String month;
    
    public final SportsBooksEditText editText;
    
    public final MultiTypeDelegate owner;
    
    public DateTextWatcher(SportsBooksEditText editText, MultiTypeDelegate owner) {
        this.editText = editText;
        this.owner = owner;
        this.formatted = "";
        this.day = "";
        this.month = "";
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {
    
    }
    
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    
    }
    
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text skips formatting but still reaches the view-model update with the last
        // formatted value.
        if (!"".equals(charSequence.toString())) {
            SportsBooksEditText editText = this.editText;
            editText.setErrorState(false);
            // count > before means characters were added; deletions and equal-length replacements
            // are stored as typed, without reformatting.
            if (count > before) {
                // Rebuilds the text as day/month/year from the digits typed so far
                String input = charSequence.toString();
                // Removes every non-digit, dots included, so separators already present do not
                // count; "12/0" yields "120".
                Pattern pattern = Pattern.compile("[^\\d.]|\\.");
                String digits = pattern.matcher(input).replaceAll("");
                // length becomes the cursor position; cases that do not reassign it keep the digit
                // count.
                int length = digits.length();
                switch (digits.length()) {
                    // Zero or more than eight digits leave formatted as it was, so writing it back
                    // discards the keystroke and the cursor goes to its end.
                    default:
                        length = this.formatted.length();
                        break;
                    case 8: {
                        Integer.parseInt(StringUtils.getLastNthChars(4, digits));
                        // The year is the part after the last '/'
                        String reversed = new StringBuilder((CharSequence) charSequence.toString()).reverse().toString();
                        // Reversing and cutting at the first '/' isolates the tail, e.g.
                        // "12/04/1990" reversed is "0991/40/21", cut to "0991", reversed back to
                        // "1990".
                        int reversedLength = reversed.length();
                        for (int index = 0; index < reversedLength; index++) {
                            if (reversed.charAt(index) == '/') {
                                reversed = reversed.substring(0, index);
                                break;
                            }
                        }
                        String year = new StringBuilder((CharSequence) reversed).reverse().toString();
                        this.formatted = this.day + '/' + this.month + '/' + year;
                        length = this.formatted.length();
                        break;
                    }
                    case 7: {
                        int parsed = Integer.parseInt(StringUtils.getLastNthChars(3, digits));
                        // A third year digit giving up to 200 is kept, e.g. "199" or "200"; above
                        // that it is dropped, so "203" becomes "20".
                        if (parsed <= 200) {
                            this.formatted = this.day + '/' + this.month + '/' + parsed;
                            length = this.formatted.length();
                            break;
                        } else {
                            this.formatted = this.day + '/' + this.month + '/' + StringUtils.dropLastChar(String.valueOf(parsed));
                            length = this.formatted.length();
                            break;
                        }
                    }
                    case 6: {
                        int parsed = Integer.parseInt(StringUtils.getLastNthChars(2, digits));
                        // The year must start 19 or 20; otherwise the last digit is removed, e.g.
                        // "18" becomes "1".
                        if (parsed < 19 || parsed >= 21) {
                            this.formatted = this.day + '/' + this.month + '/' + StringUtils.dropLastChar(String.valueOf(parsed));
                            length = this.formatted.length();
                            break;
                        } else {
                            this.formatted = this.day + '/' + this.month + '/' + parsed;
                            length = this.formatted.length();
                            break;
                        }
                    }
                    case 5: {
                        int parsed = Integer.parseInt(StringUtils.getLastNthChars(1, digits));
                        // Only 1 or 2 can start the year; any other digit leaves the text at
                        // "dd/mm/".
                        if (parsed != 1 && parsed != 2) {
                            this.formatted = StringUtils.concat(this.day, "/", this.month, "/");
                            length = this.formatted.length();
                            break;
                        } else {
                            this.formatted = this.day + '/' + this.month + '/' + parsed;
                            length = this.formatted.length();
                            break;
                        }
                    }
                    case 4: {
                        this.month = StringUtils.getLastNthChars(2, digits);
                        int parsed = Integer.parseInt(this.month);
                        // Months 01 to 12 add the trailing '/'; otherwise the text is cut back one
                        // digit, e.g. day 12 and "13" give "12/1".
                        if (parsed >= 1 && parsed <= 12) {
                            this.formatted = StringUtils.concat(this.day, "/", this.month, "/");
                            length = this.formatted.length();
                            break;
                        } else {
                            this.formatted = StringUtils.dropLastChar(this.day + '/' + this.month);
                            length = this.formatted.length();
                            break;
                        }
                    }
                    case 3: {
                        this.month = StringUtils.getLastNthChars(1, digits);
                        int parsed = Integer.parseInt(this.month);
                        // A month can only start with 0 or 1; other digits leave formatted
                        // unchanged, so "12/5" returns to "12/".
                        if (parsed != 0 && parsed != 1) {
                            length = this.formatted.length();
                            break;
                        } else {
                            this.formatted = StringUtils.concat(this.day, "/", this.month);
                            length = this.formatted.length();
                            break;
                        }
                    }
                    case 2:
                        // The day must be 01 to 31: "12" is cached and becomes "12/" with the
                        // cursor at 2, while "00" or "45" is cut to one digit and the cursor moves
                        // back.
                        if (Integer.parseInt(digits) <= 31 && Integer.parseInt(digits) != 0) {
                            this.day = digits;
                            Integer.parseInt(digits);
                            this.formatted = digits.concat("/");
                            break;
                        } else {
                            this.formatted = StringUtils.dropLastChar(digits);
                            length--;
                            break;
                        }
                    case 1:
                        // The first day digit must be 0 to 3; a larger one is removed, leaving
                        // length 0, so no selection is set.
                        if (Integer.parseInt(digits) <= 3) {
                            this.formatted = digits;
                            break;
                        } else {
                            this.formatted = StringUtils.dropLastChar(digits);
                            length--;
                            break;
                        }
                }
                // Writing back replaces what was typed, which is how rejected digits disappear.
                editText.setText(this.formatted);
                if (length != 0)
                    editText.setEditTextSelection(length);
            } else {
                this.formatted = charSequence.toString();
            }
        }
        String formatted = this.formatted;
        // The cast throws if owner.delegate is not a RegistrationIoMActivity; a null viewModel
        // skips the update.
        RegistrationIoMViewModel viewModel = ((RegistrationIoMActivity) this.owner.delegate).viewModel;
        if (viewModel != null) {
            viewModel.updateField(formatted, "date_of_birth");
        }
    }
}
