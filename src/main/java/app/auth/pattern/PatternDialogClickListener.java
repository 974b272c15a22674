/*
 * One click listener class serves several controls of the pattern dialog, and the type given at
 * construction picks the behaviour. Type 0 toggles password visibility on an image view. Every
 * other type hands the clicked view, cast to Button, to the fragment's onButtonClick. While type 0
 * runs, the fragment's binding must be non-null, because each read of it is passed through
 * checkNotNull and throws otherwise.
 */
package app.auth.pattern;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.resources3.DrawableIds;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import kotlin.jvm.internal.Intrinsics;
import withdrawal.WithdrawMethodHolder;

public final class PatternDialogClickListener implements View.OnClickListener {
    public final int type;
    public final PatternDialogFragment fragment;

    public PatternDialogClickListener(PatternDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Toggles password visibility and keeps the cursor at the end of the text.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The clicked view must be an ImageView, because its icon is swapped to show the
                // new visibility state.
                ImageView imageView = (ImageView) view;
                WithdrawMethodHolder withDrawMethodHolder = fragment.binding;
                Intrinsics.checkNotNull(withDrawMethodHolder);
                // A non-null transformation means the text is masked. Clearing it reveals the text
                // and shows the hide icon. Otherwise a new PasswordTransformationMethod masks the
                // text again and the show icon appears.
                if (((SettingsEditText) withDrawMethodHolder.cardAmountText).getTransformationMethod() != null) {
                    WithdrawMethodHolder withDrawMethodHolder2 = fragment.binding;
                    Intrinsics.checkNotNull(withDrawMethodHolder2);
                    ((SettingsEditText) withDrawMethodHolder2.cardAmountText).setTransformationMethod(null);
                    imageView.setImageResource(DrawableIds.ic_pwd_hide);
                } else {
                    WithdrawMethodHolder withDrawMethodHolder3 = fragment.binding;
                    Intrinsics.checkNotNull(withDrawMethodHolder3);
                    PasswordTransformationMethod transformationMethod = new PasswordTransformationMethod();
                    ((SettingsEditText) withDrawMethodHolder3.cardAmountText).setTransformationMethod(transformationMethod);
                    imageView.setImageResource(DrawableIds.ic_pwd_show);
                }
                WithdrawMethodHolder withDrawMethodHolder4 = fragment.binding;
                Intrinsics.checkNotNull(withDrawMethodHolder4);
                WithdrawMethodHolder withDrawMethodHolder5 = fragment.binding;
                Intrinsics.checkNotNull(withDrawMethodHolder5);
                // The length is read from the same field that gets the selection. For a
                // six-character entry it is 6, which puts the cursor after the last character.
                int length = ((SettingsEditText) withDrawMethodHolder5.cardAmountText).getTxt().length();
                ((SettingsEditText) withDrawMethodHolder4.cardAmountText).setSelection(length);
                return;
            } case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Type 1 and any other type behave the same. The view must be a Button, or the
                // cast throws ClassCastException.
                this.fragment.onButtonClick((Button)view);
                return;
            } default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                this.fragment.onButtonClick((Button)view);
            }
        }
    }
}
