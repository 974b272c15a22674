/*
 * A callback bound to a base fragment whose kind selects how an observed value is handled. The
 * options are an error code, an API exception or string resource shown as a snackbar, progress or
 * loading flags, an expired token passed to the host, a switch to the temporary-shutdown screen,
 * or a presenter class name for the live chat button. Each call returns Unit.
 */
package app.mvvm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.common.format.LocaleSnackbarHelper;
import app.config2.AppFlavor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentEventHandler
extends Lambda
implements Function1 {
    public final int kind;
    public final CommonBaseFragmentMVVM fragment;

    public FragmentEventHandler(CommonBaseFragmentMVVM commonBaseFragmentMVVM, int n) {
        super(1);
        this.kind = n;
        this.fragment = commonBaseFragmentMVVM;
    }

    @Override
    public final Object invoke(Object object) {
        LocaleSnackbarHelper localeSnackbarHelper = LocaleSnackbarHelper.INSTANCE;
        Unit unit = Unit.INSTANCE;
        CommonBaseFragmentMVVM commonBaseFragmentMVVM = this.fragment;
        switch (kind) {
            case 0: {
                // A null code throws NullPointerException at intValue.
                commonBaseFragmentMVVM.showErrorCode(((Number)object).intValue());
                return unit;
            }
            case 1: {
                APIException aPIException = (APIException)object;
                // A null exception throws here. The return code is read, but only the description
                // reaches the snackbar on parentLayout.
                Intrinsics.checkNotNull(aPIException);
                String string = aPIException.getDescription();
                aPIException.getReturnCode();
                localeSnackbarHelper.showSnackbarMessage(commonBaseFragmentMVVM.parentLayout, string);
                return unit;
            }
            case 2: {
                Integer n = (Integer)object;
                Intrinsics.checkNotNull(n);
                int n2 = n;
                localeSnackbarHelper.showSnackbarMessage(commonBaseFragmentMVVM.parentLayout, commonBaseFragmentMVVM.getString(n2));
                return unit;
            }
            case 3: {
                // Cases 3 and 4 unbox the Boolean, so a null value throws.
                commonBaseFragmentMVVM.setProgressVisible((Boolean)object);
                return unit;
            }
            case 4: {
                commonBaseFragmentMVVM.onLoadingChanged((Boolean)object);
                return unit;
            }
            case 5: {
                UserTokenExpiredException exception = (UserTokenExpiredException)object;
                boolean accountBlocked = exception.isAccountBlocked();
                // The description, the page-type action and the blocked flag pass to notifyHost in
                // that order, and the exception must be non-null.
                commonBaseFragmentMVVM.notifyHost(exception.getDescription(), exception.getPageTypeAction(), accountBlocked);
                return unit;
            }
            case 6: {
                ((Boolean)object).getClass();
                commonBaseFragmentMVVM.getClass();
                // The log line is written only in the development flavor, and unlike the activity
                // handler it has no class name.
                if (AppFlavor.isDevelopment()) {
                    Log.d("LOG_UTILS", " Show temporarily activity ");
                }
                int n3 = TemporalyShutdownActivity.DEFAULT_INDEX;
                Context context = commonBaseFragmentMVVM.getContext();
                // The intent is built from the fragment's current context with fixed flags and is
                // started through the fragment.
                Intent intent = new Intent(context, TemporalyShutdownActivity.class).setFlags(0x10018000);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Temporal\u2026AR_TASK\n                )");
                commonBaseFragmentMVVM.startActivity(intent);
                return unit;
            }
            default: {
                String string = (String)object;
                // A null class name throws before updateLiveChatButton is called.
                Intrinsics.checkNotNullParameter(string, "presenterClassName");
                commonBaseFragmentMVVM.updateLiveChatButton(string);
                return unit;
            }
        }
    }
}
