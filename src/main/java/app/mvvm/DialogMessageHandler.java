/*
 * A callback bound to a base dialog fragment that shows snackbar messages on its parentLayout.
 * Kind 0 takes a string resource id, and any other kind takes an error code and looks up its text
 * in errorCodes. Both paths return Unit.
 */
package app.mvvm;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import app.common.format.LocaleSnackbarHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogMessageHandler
extends Lambda
implements Function1 {
    public final int kind;
    public final CommonBaseDialogFragmentMVVM dialog;

    public DialogMessageHandler(CommonBaseDialogFragmentMVVM commonBaseDialogFragmentMVVM, int n) {
        super(1);
        this.kind = n;
        this.dialog = commonBaseDialogFragmentMVVM;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Integer n = (Integer)object;
                // A null id throws before the string lookup.
                Intrinsics.checkNotNull(n);
                int n2 = n;
                LocaleSnackbarHelper snackbarHelper = LocaleSnackbarHelper.INSTANCE;
                CommonBaseDialogFragmentMVVM fragment = this.dialog;
                snackbarHelper.showSnackbarMessage(fragment.parentLayout, fragment.getString(n2));
                return Unit.INSTANCE;
            }
            default: {
                int n3 = ((Number)object).intValue();
                CommonBaseDialogFragmentMVVM fragment = this.dialog;
                // Only codes from 1 to errorCodes.length - 1 show text. With three entries, code 2
                // shows errorCodes[2], while codes 0 or 3 show nothing. Unlike the activity
                // handler, there is no toolbar check and no toast fallback, and an unset
                // errorCodes throws.
                if (n3 > 0) {
                    String[] errorCodes = fragment.errorCodes;
                    if (errorCodes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorCodes");
                        throw null;
                    }
                    if (n3 < errorCodes.length) {
                        LocaleSnackbarHelper.INSTANCE.showSnackbarMessage(fragment.parentLayout, errorCodes[n3]);
                    }
                } else {
                    fragment.getClass();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
