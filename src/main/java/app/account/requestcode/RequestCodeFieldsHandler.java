/*
 * Kotlin Function1 callback for the request-code fragment, with its behaviour chosen by kind. Kind
 * 0 takes a FieldError, and its key picks the target: the general error panel, the phone or
 * ID-number error text, or the customer-care path. That path reveals help on the linked
 * code-confirm screen and closes this fragment. Any other kind takes a Boolean, copies the typed
 * phone and ID number into the code-confirm screen and shows its code-sent panel. It then
 * schedules two delayed runnables and closes the fragment. Both kinds return Unit.
 */
package app.account.requestcode;

import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.betting.ui.ActivityRegistrationBinding;
import app.config2.AppFlavor;
import hf.CodeConfirmRunnable;
import app.binding.JPHelpDialogBinding;
import app.account.editaccount.FieldError;
import app.ui.binding.JalvedorErrorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dispatch2.MultiTargetAdapter;
import app.resources3.StringIds2;

public final class RequestCodeFieldsHandler extends Lambda implements Function1 {
    public final int kind;
    public final RequestCodeFragment fragment;

    public RequestCodeFieldsHandler(RequestCodeFragment requestCodeFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = requestCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FieldError fieldError = (FieldError) obj;
                // A null key is ignored, so nothing is shown and Unit is returned.
                String str = fieldError.key;
                if (str != null) {
                    // The string switch uses the hash only to narrow the case and equals to
                    // confirm it, so a key whose hash collides but whose text differs shows
                    // nothing. Matching is case-sensitive, so 'phone' matches no case.
                    int hashCode = str.hashCode();
                    Integer num = fieldError.messageResId;
                    RequestCodeFragment requestCodeFragment = this.fragment;
                    switch (hashCode) {
                        case -2032180703:
                            if (!str.equals("DEFAULT")) {
                                break;
                            } else {
                                // DEFAULT shows the error panel with a fixed title and uses the
                                // FieldError's literal message as the description; messageResId is
                                // not read. Visibility 0 is View.VISIBLE. Throws if the fragment's
                                // error binding is null.
                                JalvedorErrorBinding jalvedorErrorBinding = requestCodeFragment.errorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding);
                                jalvedorErrorBinding.rootView.setVisibility(0);
                                jalvedorErrorBinding.titleText.setVisibility(0);
                                String string = requestCodeFragment.getString(StringIds2.rega_err_title);
                                jalvedorErrorBinding.titleText.setText(string);
                                jalvedorErrorBinding.descriptionText.setText(fieldError.message);
                                break;
                            }
                        case 76105038:
                            if (!str.equals("PHONE")) {
                                break;
                            } else {
                                // PHONE requires messageResId. A FieldError built with the
                                // (String, String) constructor leaves it null and throws here. The
                                // id is turned into text with getString.
                                Intrinsics.checkNotNull(num);
                                int intValue = num.intValue();
                                JPHelpDialogBinding jPHelpDialogBinding = requestCodeFragment.binding;
                                Intrinsics.checkNotNull(jPHelpDialogBinding);
                                ((TextView) jPHelpDialogBinding.phoneError).setVisibility(0);
                                ((TextView) jPHelpDialogBinding.phoneError).setText(requestCodeFragment.getString(intValue));
                                break;
                            }
                        case 179265261:
                            if (!str.equals("ID_NUMBER")) {
                                break;
                            } else {
                                // ID_NUMBER follows the same rule as PHONE and writes to the
                                // ID-number error text instead.
                                Intrinsics.checkNotNull(num);
                                int intValue2 = num.intValue();
                                JPHelpDialogBinding jPHelpDialogBinding2 = requestCodeFragment.binding;
                                Intrinsics.checkNotNull(jPHelpDialogBinding2);
                                ((TextView) jPHelpDialogBinding2.idNumberError).setVisibility(0);
                                ((TextView) jPHelpDialogBinding2.idNumberError).setText(requestCodeFragment.getString(intValue2));
                                break;
                            }
                        case 1001649874:
                            if (!str.equals("CUSTOMER_CARE")) {
                                break;
                            } else {
                                // CUSTOMER_CARE acts only when extraHelper is set, and its target
                                // must be a CodeConfirmFragment or the cast throws. With no
                                // helper, nothing happens and this fragment stays open.
                                MultiTargetAdapter multiTargetAdapter = requestCodeFragment.extraHelper;
                                if (multiTargetAdapter != null) {
                                    CodeConfirmFragment codeConfirmFragment = (CodeConfirmFragment) multiTargetAdapter.target;
                                    ActivityRegistrationBinding activityRegistrationBinding = codeConfirmFragment.binding;
                                    Intrinsics.checkNotNull(activityRegistrationBinding);
                                    ((LinearLayout) activityRegistrationBinding.customerCareLayout).setVisibility(0);
                                    codeConfirmFragment.updateState();
                                    // This fragment closes only after the code-confirm screen has
                                    // shown its customer-care layout and refreshed its state.
                                    requestCodeFragment.dismiss();
                                    break;
                                }
                            }
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                RequestCodeFragment requestCodeFragment2 = this.fragment;
                // Without extraHelper the whole step is skipped and the fragment stays open.
                MultiTargetAdapter multiTargetAdapter2 = requestCodeFragment2.extraHelper;
                if (multiTargetAdapter2 != null) {
                    JPHelpDialogBinding jPHelpDialogBinding3 = requestCodeFragment2.binding;
                    Intrinsics.checkNotNull(jPHelpDialogBinding3);
                    // Both inputs are read here. The phone is always copied, but the ID number is
                    // copied only for the South Africa flavour.
                    String idNumber = ((EditText) jPHelpDialogBinding3.idNumberInput).getText().toString();
                    String phone = ((EditText) jPHelpDialogBinding3.phoneInput).getText().toString();
                    CodeConfirmFragment codeConfirmFragment2 = (CodeConfirmFragment) multiTargetAdapter2.target;
                    ActivityRegistrationBinding activityRegistrationBinding2 = codeConfirmFragment2.binding;
                    Intrinsics.checkNotNull(activityRegistrationBinding2);
                    ((SettingsEditText) activityRegistrationBinding2.phoneInput).setFocusEnabled(false);
                    ((SettingsEditText) activityRegistrationBinding2.phoneInput).setText(phone);
                    if (AppFlavor.isSouthAfrica()) {
                        ((SettingsEditText) activityRegistrationBinding2.idNumberInput).setFocusEnabled(false);
                        ((SettingsEditText) activityRegistrationBinding2.idNumberInput).setText(idNumber);
                    }
                    ((TextView) activityRegistrationBinding2.hintText).setVisibility(8);
                    ((TextView) activityRegistrationBinding2.noteText).setVisibility(8);
                    ((LinearLayout) activityRegistrationBinding2.codeSentLayout).setVisibility(0);
                    // Runnables of kinds 1 and 2 are each posted 20000 ms (20 seconds) later on a
                    // separate new Handler, and the handler field keeps only the second one. new
                    // Handler() binds to the calling thread's looper, so this must run on a thread
                    // that has one, such as the main thread.
                    codeConfirmFragment2.handler = new Handler();
                    codeConfirmFragment2.handler.postDelayed(new CodeConfirmRunnable(codeConfirmFragment2, 1), 20000);
                    codeConfirmFragment2.handler = new Handler();
                    codeConfirmFragment2.handler.postDelayed(new CodeConfirmRunnable(codeConfirmFragment2, 2), 20000);
                    // The request-code fragment closes last, after the code-confirm screen has
                    // been updated.
                    requestCodeFragment2.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
