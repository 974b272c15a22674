/*
 * Watches edits in password fields and either shows a password tooltip or forwards the three
 * TextWatcher callbacks to supplied functions. Kind 0 serves AccountFragment and kind 1 serves
 * ChangePasswordFragment: on each text change they rebuild the fragment's tooltip and show it on
 * the password field, using the int array given at construction. The three-function constructor
 * sets kind 2, which passes the before, on and after events to the given functions. What owner,
 * source and payload hold depends on which constructor was used.
 */
package app.account.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import databinding.FragmentChangePasswordBinding;
import app.binding.GlobalSearchBinding;
import app.config2.AppFlavor;
import app.resources3.ViewIds;
import app.tooltip.TooltipBuilder;

import functions.QuadFunction;
import functions.SingleArgFunction;

public final class PasswordTextWatcher implements TextWatcher {
    /**
     * Picks the behaviour in every callback. Only the four-argument constructor lets the caller
     * set it, and there it must be 0 or 1 for the owner cast to match.
     */
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object payload;

    /**
     * The fields are reused in this mode: source holds the before function, payload the on-change
     * function and owner the after function.
     */
    public PasswordTextWatcher(QuadFunction before, QuadFunction onChange, SingleArgFunction after) {
        this.kind = 2;
        this.source = before;
        this.payload = onChange;
        this.owner = after;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            // Kinds 0 and 1 react only in onTextChanged.
            case 0:
                return;
            case 1:
                return;
            default:
                ((SingleArgFunction) this.owner).invoke(s);
                return;
        }
    }

    /**
     * owner is the fragment, source the watched field and payload an int array passed on to
     * Tooltip.show; the kind decides which fragment type owner is cast to.
     */
    public PasswordTextWatcher(CommonBaseFragmentMVVM commonBaseFragmentMVVM, SettingsEditText settingsEditText, int[] iArr, int i) {
        this.kind = i;
        this.owner = commonBaseFragmentMVVM;
        this.source = settingsEditText;
        this.payload = iArr;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                ((QuadFunction) this.source).apply(s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0: {
                AccountFragment accountFragment = (AccountFragment) this.owner;
                try {
                    // The tooltip is shown only when the watched field has the et_pwd id, so a
                    // watcher on any other field does nothing.
                    if (((SettingsEditText) this.source).getId() == ViewIds.et_pwd) {
                        TooltipBuilder tooltipBuilder = accountFragment.tooltipBuilder;
                        // A new tooltip is built on every text change and stored on the fragment,
                        // replacing the fragment's previous reference.
                        Tooltip tooltip = tooltipBuilder.build();
                        accountFragment.tooltip = tooltip;
                        GlobalSearchBinding binding = accountFragment.binding;
                        tooltip.show(binding.passwordField.getTxt(), (int[]) this.payload, AppFlavor.tooltipMode());
                    }
                } catch (Exception e) {
                    // tooltip failures are ignored
                }
                return;
            }
            case 1: {
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.owner;
                try {
                    // This follows the kind 0 flow, but checks for the et_new_password field and
                    // anchors to the change-password binding.
                    if (((SettingsEditText) this.source).getId() == ViewIds.et_new_password) {
                        TooltipBuilder tooltipBuilder = changePasswordFragment.tooltipBuilder;
                        Tooltip tooltip = tooltipBuilder.build();
                        changePasswordFragment.tooltip = tooltip;
                        FragmentChangePasswordBinding binding = changePasswordFragment.binding;
                        tooltip.show(binding.newPasswordField.getTxt(), (int[]) this.payload, AppFlavor.tooltipMode());
                    }
                } catch (Exception e) {
                    // tooltip failures are ignored
                }
                return;
            }
            default:
                ((QuadFunction) this.payload).apply(s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
                return;
        }
    }
}
