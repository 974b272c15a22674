/*
 * Kotlin one-argument function that reacts to values emitted for the request-code dialog and
 * updates its views. Mode 0 expects a FieldError and routes it by key: DEFAULT fills the generic
 * error panel, PHONE and ID_NUMBER show a resource message under the matching field and refresh
 * it, and CUSTOMER_CARE switches the verify-account screen to its customer-care view and closes
 * the dialog. Any other mode treats the value as a Boolean signal, copies both inputs into the
 * view model and closes the dialog. Every path that completes returns Unit.INSTANCE.
 */
package app.common.livedata;

import android.view.View;
import android.widget.TextView;

import app.binding.TeltaLorBinding;
import app.binding.VerifyAccountBinding;

import app.tasks.RequestCodeViewModel2;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.resources3.StringIds2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.JalvedorErrorBinding;

import app.account.editaccount.FieldError;

/**
 * Extending Lambda and implementing Function1 lets an instance go wherever a Function1 is
 * expected, including FunctionObserver's constructor.
 */
public final class RequestCodeStateHandler extends Lambda implements Function1 {
    public final int mode;
    public final RequestCodeDialogFragment fragment;

    public RequestCodeStateHandler(RequestCodeDialogFragment requestCodeDialogFragment, int mode) {
        // The arity given to Lambda is 1, matching invoke's single parameter.
        super(1);
        this.mode = mode;
        this.fragment = requestCodeDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        RequestCodeDialogFragment requestCodeDialogFragment = this.fragment;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if mode 0 receives anything but a FieldError,
                // and a null FieldError throws on the key read. A null key skips all handling and
                // still returns Unit.
                FieldError fieldError = (FieldError) obj;
                String str = fieldError.key;
                if (str != null) {
                    int hashCode = str.hashCode();
                    Integer num = fieldError.messageResId;
                    // The hash picks a candidate branch and equals then confirms the exact text.
                    // An unknown key, even one whose hash collides, breaks out without changing
                    // any view.
                    switch (hashCode) {
                        case -2032180703:
                            if (str.equals("DEFAULT")) {
                                JalvedorErrorBinding jalvedorErrorBinding = requestCodeDialogFragment.jalvedorErrorBinding;
                                // Each access re-reads jalvedorErrorBinding, and checkNotNull
                                // throws NullPointerException if the fragment currently holds no
                                // error binding.
                                Intrinsics.checkNotNull(jalvedorErrorBinding);
                                jalvedorErrorBinding.rootView.setVisibility(View.VISIBLE);
                                JalvedorErrorBinding jalvedorErrorBinding2 = requestCodeDialogFragment.jalvedorErrorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding2);
                                jalvedorErrorBinding2.titleText.setVisibility(View.VISIBLE);
                                JalvedorErrorBinding jalvedorErrorBinding3 = requestCodeDialogFragment.jalvedorErrorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding3);
                                // The title always comes from the rega_err_title resource, while
                                // the description uses the free-text message carried by the
                                // FieldError.
                                String string = requestCodeDialogFragment.getString(StringIds2.rega_err_title);
                                TextView textView = jalvedorErrorBinding3.titleText;
                                textView.setText(string);
                                JalvedorErrorBinding jalvedorErrorBinding4 = requestCodeDialogFragment.jalvedorErrorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding4);
                                jalvedorErrorBinding4.descriptionText.setText(fieldError.message);
                                break;
                            }
                            break;
                        case 76105038:
                            if (str.equals("PHONE")) {
                                // PHONE and ID_NUMBER require messageResId; a null id throws here,
                                // before any view is touched.
                                Intrinsics.checkNotNull(num);
                                int intValue = num.intValue();
                                TeltaLorBinding teltaLorBinding = requestCodeDialogFragment.binding;
                                Intrinsics.checkNotNull(teltaLorBinding);
                                TextView textView2 = (TextView) teltaLorBinding.phoneError;
                                textView2.setVisibility(View.VISIBLE);
                                TeltaLorBinding teltaLorBinding2 = requestCodeDialogFragment.binding;
                                Intrinsics.checkNotNull(teltaLorBinding2);
                                ((TextView) teltaLorBinding2.phoneError).setText(requestCodeDialogFragment.getString(intValue));
                                // The refresh runs after the error text is in place. It is the
                                // same call the focus listener and the text watcher make for this
                                // field.
                                requestCodeDialogFragment.refreshPhoneField();
                                break;
                            }
                            break;
                        case 179265261:
                            if (str.equals("ID_NUMBER")) {
                                Intrinsics.checkNotNull(num);
                                int intValue2 = num.intValue();
                                TeltaLorBinding teltaLorBinding3 = requestCodeDialogFragment.binding;
                                Intrinsics.checkNotNull(teltaLorBinding3);
                                TextView textView3 = (TextView) teltaLorBinding3.idNumberError;
                                textView3.setVisibility(View.VISIBLE);
                                TeltaLorBinding teltaLorBinding4 = requestCodeDialogFragment.binding;
                                Intrinsics.checkNotNull(teltaLorBinding4);
                                ((TextView) teltaLorBinding4.idNumberError).setText(requestCodeDialogFragment.getString(intValue2));
                                requestCodeDialogFragment.refreshIdNumberField();
                                break;
                            }
                            break;
                        case 1001649874:
                            if (str.equals("CUSTOMER_CARE")) {
                                RequestCodeViewModel2 requestCodeViewModel2 = requestCodeDialogFragment.requestCodeViewModel;
                                // With no view model attached, the CUSTOMER_CARE key does nothing
                                // and the dialog stays open.
                                if (requestCodeViewModel2 != null) {
                                    // The view model's target is cast to VerifyAccountZAFragment,
                                    // so this branch throws ClassCastException if the target is
                                    // any other type. The parent screen's customer-care view is
                                    // shown and its code-sent views are hidden before the dialog
                                    // closes.
                                    VerifyAccountZAFragment verifyAccountZAFragment = (VerifyAccountZAFragment) requestCodeViewModel2.target;
                                    VerifyAccountBinding verifyAccountBinding = verifyAccountZAFragment.binding;
                                    Intrinsics.checkNotNull(verifyAccountBinding);
                                    verifyAccountBinding.customerCareView.setVisibility(View.VISIBLE);
                                    verifyAccountZAFragment.hideCodeSentViews();
                                    requestCodeDialogFragment.dismiss();
                                    break;
                                }
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException for a non-Boolean value. The action below is
                // the same whatever Boolean arrives.
                Boolean bool = (Boolean) obj;
                RequestCodeViewModel2 requestCodeViewModel22 = requestCodeDialogFragment.requestCodeViewModel;
                // Without a view model nothing happens and the dialog stays open.
                if (requestCodeViewModel22 != null) {
                    TeltaLorBinding teltaLorBinding5 = requestCodeDialogFragment.binding;
                    Intrinsics.checkNotNull(teltaLorBinding5);
                    String valueOf = String.valueOf(((SettingsEditText) teltaLorBinding5.firstInput).getText());
                    TeltaLorBinding teltaLorBinding6 = requestCodeDialogFragment.binding;
                    Intrinsics.checkNotNull(teltaLorBinding6);
                    // Both inputs are read as text at the moment the value arrives, first then
                    // second, and passed with a true flag. The dialog is dismissed only after the
                    // view model has received them.
                    requestCodeViewModel22.setInput2(valueOf, String.valueOf(((SettingsEditText) teltaLorBinding6.secondInput).getText()), true);
                    requestCodeDialogFragment.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
