/*
 * Click listener for the fingerprint dialog's views, choosing its action by $r8$classId. Id 0
 * toggles whether the password field cardAmountText masks its text and swaps the eye icon to
 * match. Every other id passes the clicked Button to the fragment's handleButtonClick.
 */
package app.fingerprint.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.resources3.DrawableIds;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import withdrawal.WithdrawMethodHolder;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PasswordVisibilityListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FingerprintDialogFragment f$0;

    /**
     * The id is fixed here. For id 0 the listener must be attached to an ImageView, and for any
     * other id to a Button, or the cast in onClick throws.
     */
    public /* synthetic */ PasswordVisibilityListener(FingerprintDialogFragment fingerprintDialogFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fingerprintDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                FingerprintDialogFragment this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                ImageView imageView = (ImageView) view;
                WithdrawMethodHolder withdrawMethodHolder = this$0.binding;
                Intrinsics.checkNotNull(withdrawMethodHolder);
                // A non-null transformation means the text is masked. Clearing it reveals the text
                // and shows the hide icon; otherwise a new PasswordTransformationMethod masks the
                // text and shows the show icon.
                if (((SettingsEditText) withdrawMethodHolder.cardAmountText).getTransformationMethod() != null) {
                    WithdrawMethodHolder withdrawMethodHolder2 = this$0.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder2);
                    ((SettingsEditText) withdrawMethodHolder2.cardAmountText).setTransformationMethod(null);
                    imageView.setImageResource(DrawableIds.ic_pwd_hide);
                } else {
                    WithdrawMethodHolder withdrawMethodHolder3 = this$0.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder3);
                    ((SettingsEditText) withdrawMethodHolder3.cardAmountText).setTransformationMethod(new PasswordTransformationMethod());
                    imageView.setImageResource(DrawableIds.ic_pwd_show);
                }
                // The cursor is then placed at the end of the text: with six characters typed, the
                // selection is set to 6.
                WithdrawMethodHolder withdrawMethodHolder4 = this$0.binding;
                Intrinsics.checkNotNull(withdrawMethodHolder4);
                SettingsEditText settingsEditText = (SettingsEditText) withdrawMethodHolder4.cardAmountText;
                WithdrawMethodHolder withdrawMethodHolder5 = this$0.binding;
                Intrinsics.checkNotNull(withdrawMethodHolder5);
                settingsEditText.setSelection(((SettingsEditText) withdrawMethodHolder5.cardAmountText).getTxt().length());
                return;
            case 1:
                FingerprintDialogFragment this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Ids 1 and default behave the same way: the clicked Button is handed to
                // handleButtonClick.
                Button button = (Button) view;
                this$02.handleButtonClick(button);
                return;
            default:
                FingerprintDialogFragment this$03 = this.f$0;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                Button button2 = (Button) view;
                this$03.handleButtonClick(button2);
                return;
        }
    }
}
