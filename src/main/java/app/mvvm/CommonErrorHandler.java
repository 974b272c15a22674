/*
 * A one-argument callback bound to a base activity, where the kind chosen at construction decides
 * how an observed value is shown. The options are progress wheel visibility, a no-data snackbar, a
 * message looked up by error code, an API exception's description, a message resource, or a switch
 * to the temporary-shutdown screen. Each call returns Unit. Cases that read errorCodes, rootLayout
 * or progressWheel need those set first, or they throw.
 */
package app.mvvm;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import utils.ToastUtils;
import app.common.format.LocaleSnackbarHelper;
import app.config2.AppFlavor;
import app.resources2.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommonErrorHandler
extends Lambda
implements Function1 {
    public final int kind;
    public final CommonBaseActivityMVVM mvvm;

    /**
     * super(1) declares arity one for the Kotlin Lambda base.
     */
    public CommonErrorHandler(CommonBaseActivityMVVM commonBaseActivityMVVM, int n) {
        super(1);
        this.kind = n;
        this.mvvm = commonBaseActivityMVVM;
    }

    @Override
    public final Object invoke(Object object) {
        Integer noReturnCode = null;
        LocaleSnackbarHelper snackbarHelper = LocaleSnackbarHelper.INSTANCE;
        Unit unit = Unit.INSTANCE;
        CommonBaseActivityMVVM activity = this.mvvm;
        switch (this.kind) {
            case 0: {
                boolean bl = (Boolean)object;
                View progressWheel = activity.progressWheel;
                Intrinsics.checkNotNull(progressWheel);
                // False hides the wheel with GONE, so it takes no layout space.
                progressWheel.setVisibility(bl ? View.VISIBLE : View.GONE);
                return unit;
            }
            // The Boolean carries no data. It is only dereferenced, so a null value throws before
            // the no-data snackbar is shown.
            case 1: {
                ((Boolean)object).getClass();
                snackbarHelper.showSnackbarMessage(activity.rootLayout, activity.getString(StringResources.no_data));
                return unit;
            }
            case 2: {
                int n2 = ((Number)object).intValue();
                // The code is an index into errorCodes. It is used only when the toolbar is
                // enabled and the code is positive and below the array length. With five entries,
                // code 3 shows errorCodes[3], while codes 0, 5 or -1 show nothing.
                if (activity.isToolbarEnabled() && n2 > 0) {
                    String[] stringArray = activity.errorCodes;
                    if (stringArray == null) {
                        // An unset errorCodes throws UninitializedPropertyAccessException instead
                        // of skipping the message.
                        Intrinsics.throwUninitializedPropertyAccessException("errorCodes");
                        throw null;
                    }
                    if (n2 < stringArray.length) {
                        View rootView = activity.rootLayout;
                        Intrinsics.checkNotNull(rootView);
                        // A root layout attached to a parent gets a snackbar, and a detached one
                        // falls back to a short toast with the same text. A null rootLayout throws
                        // at the check above.
                        if (rootView.getParent() != null) {
                            ConstraintLayout rootLayout = activity.rootLayout;
                            String[] errorCodes = activity.errorCodes;
                            if (errorCodes == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("errorCodes");
                                throw null;
                            }
                            snackbarHelper.showSnackbarMessage(rootLayout, errorCodes[n2]);
                        } else {
                            String[] errorCodes = activity.errorCodes;
                            if (errorCodes == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("errorCodes");
                                throw null;
                            }
                            ToastUtils.showShortToast(activity, errorCodes[n2]);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                APIException aPIException = (APIException)object;
                String description = aPIException != null ? aPIException.getDescription() : null;
                // A null exception throws here, after its description was taken as null. The
                // return code is read only for this check.
                Intrinsics.checkNotNull(aPIException != null ? Integer.valueOf(aPIException.getReturnCode()) : noReturnCode);
                snackbarHelper.showSnackbarMessage(activity.rootLayout, description);
                return unit;
            }
            case 4: {
                Integer message = (Integer)object;
                Intrinsics.checkNotNull(message);
                // The value is an Integer message resource, and null throws before showMessage
                // runs.
                activity.showMessage(message);
                return unit;
            }
            default: {
                ((Boolean)object).getClass();
                int n = CommonBaseActivityMVVM.INITIAL_VALUE;
                String string = " Show temporarily activity ".concat(activity.getClass().getName());
                // The log line with the activity class name is written only in the development
                // flavor.
                if (AppFlavor.isDevelopment()) {
                    Intrinsics.checkNotNull(string);
                    Log.d("LOG_UTILS", string);
                }
                // The shutdown screen starts with a fixed set of intent flags, and nothing here
                // finishes the current activity.
                Intent intent = new Intent(activity, TemporalyShutdownActivity.class).setFlags(0x10018000);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Temporal\u2026AR_TASK\n                )");
                activity.startActivity(intent);
                return unit;
            }
        }
    }
}
