/*
 * Grades a password on each edit and shows the grade on the screen that owns the field. Only
 * afterTextChanged does any work. It reads the current text from the fragment's binding and hands
 * it, with ids, to the fragment's updateRuleViews. It then picks a length threshold from AppFlavor
 * and sorts the text into neutral, weak, acceptable or strong. Neutral hides the label and zeroes
 * the progress, while each other grade sets the label's visibility, color and text, the progress
 * value and the progress drawable, and on the registration screen also the next-step button. The
 * watcher keeps no state between edits beyond its three constructor fields, so everything it shows
 * lives in the fragment's views.
 */
package app.auth.textwatchers;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.config2.AppFlavor;
import app.resources3.DrawableIds;
import app.resources3.StringIds2;

import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

/**
 * Listens for changes in a password text field.
 */
public final class PasswordTextWatcher implements TextWatcher {

    /**
     * String.matches must match the whole text, so the leading and trailing .* turn each class
     * into a contains-at-least-one test: "abC" matches because of its single C. Only ASCII letters
     * A to Z count, so an accented capital does not.
     */
    private static final String ALL_CAPS = ".*[A-Z].*";
    /**
     * True when at least one ASCII lowercase letter appears anywhere, so an all-uppercase text
     * fails it.
     */
    private static final String ALL_LOWER = ".*[a-z].*";
    /**
     * True when at least one ASCII digit 0 to 9 appears anywhere in the text.
     */
    private static final String ANY_NUMBER = ".*[0-9].*";
    /**
     * Only the eight symbols _ * $ % @ ! ? and the escaped hyphen count. A text whose only symbol
     * is # fails, so "Abcdefg1#" is graded weak rather than strong wherever the four-class test
     * applies with threshold 8.
     */
    private static final String SPECIAL_CHARS = ".*[_*$%@!?\\-].*";

    // 0: reset password screen, any other value: registration password screen
    public final int mode;
    /**
     * Held as the base type and cast on every use to the concrete fragment that mode selects. Its
     * binding views and color fields are dereferenced on each edit.
     */
    public final CommonBaseFragmentMVVM fragment;
    /**
     * Never read by the watcher itself; it is passed unchanged to the fragment's updateRuleViews
     * on every edit.
     */
    public final int[] ids;

    /**
     * Constructs a new password text watcher.
     */
    public PasswordTextWatcher(CommonBaseFragmentMVVM fragment, int[] ids, int mode) {
        // Fields are stored as given, with no null or range check. A null fragment fails with
        // NullPointerException on the first edit, when the cast result is dereferenced.
        this.mode = mode;
        this.fragment = fragment;
        // The array reference is kept, not copied, so later changes to the caller's array are seen
        // on the next edit.
        this.ids = ids;
    }

    /**
     * Empty: grading waits for afterTextChanged, when the edit is complete.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Also empty. The change range is not needed because the grade is recomputed from the whole
     * current text.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Rebuilds the display from the full text on every call, costing a few regex scans per edit.
     * Every branch writes straight into the fragment's views, so this must run on the thread that
     * owns them, as TextWatcher callbacks normally do.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // The mode decides the fragment cast: 0 casts to ResetPasswordStep2Fragment, and any other
        // value casts to TeltaLorFragment. A fragment of the other type throws
        // ClassCastException on the first edit.
        switch (mode) {
            // Reset-password screen. The hint and strength label are shown first, so it is the
            // neutral tier below that hides the label again on empty text.
            case 0:
                ((ResetPasswordStep2Fragment) fragment).binding.hintView.setVisibility(View.VISIBLE);
                ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                // Fed only to updateRuleViews. The graded copy, txt, is read again from the same
                // getter below.
                String text = ((ResetPasswordStep2Fragment) fragment).binding.container.getText();
                // Passed to the four-argument updateRuleViews along with the text, ids and a true
                // flag.
                boolean isSouthAfrica = AppFlavor.isSouthAfrica();
                ((ResetPasswordStep2Fragment) fragment).updateRuleViews(text, ids, isSouthAfrica, true);

                // length threshold between weak and strong passwords depends on the flavor
                boolean isKenyaOrTanzania = AppFlavor.isKenya() || AppFlavor.isTanzania();
                // Thresholds are 4 for Kenya or Tanzania, 8 for South Africa or Iom, and 0 for any
                // other flavor. Kenya and Tanzania are tested first, so they win if more than one
                // flavor check is true.
                int minimumLength = isKenyaOrTanzania ? 4 :
                    AppFlavor.isSouthAfrica() || AppFlavor.isIom() ? 8 : 0;
                // The text that the tiers below grade.
                String txt = ((ResetPasswordStep2Fragment) fragment).binding.container.getText();

                // Indicate password strength using a progress bar.
                int passLen = txt.length();
                // Three paths follow. South Africa and Iom also require character classes, while
                // every other flavor is graded by length alone.
                if (AppFlavor.isSouthAfrica()) {
                    // Worked example with threshold 8: "Abcdef1!" has 8 chars and all four
                    // classes, so it is acceptable at 66. "Abcdefg1!" has 9 and is strong at 100.
                    // One case hits no branch and keeps whatever state the previous edit left:
                    // shorter text with no class at all, such as only spaces.
                    boolean meetsStrength = txt.matches(ALL_CAPS)
                        && txt.matches(ALL_LOWER)
                        && txt.matches(ANY_NUMBER)
                        && txt.matches(SPECIAL_CHARS);
                    // Empty text hides the label and zeroes the bar but leaves the last progress
                    // drawable in place. In the weak test, && binds tighter than ||, so it reads
                    // as either at least 8 chars missing a class, or 1 to 7 chars with at least
                    // one class. At threshold 8, "Abcdefgh" (no digit or symbol) and "abc" are
                    // both weak.
                    if (passLen == 0) { // Neutral.
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.GONE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText("");
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(0);
                    } else if ((passLen >= minimumLength && !meetsStrength) || passLen > 0
                        && passLen < minimumLength
                        && (txt.matches(ALL_CAPS)
                        || txt.matches(ALL_LOWER)
                        || txt.matches(ANY_NUMBER)
                        || txt.matches(SPECIAL_CHARS))) { // Weak.

                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorTooWeak);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_too_weak);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(33);

                        // Each tier fetches its drawable anew through ContextCompat on every edit
                        // instead of caching it.
                        Drawable pbWeak =
                            ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_weak);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbWeak);
                    } else if (passLen == minimumLength && meetsStrength) { // acceptable
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorAcceptable);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_acceptable);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(66);
                        // Acceptable needs exactly the threshold length with all four classes. One
                        // more qualifying character moves the text to strong.
                        Drawable pbAcceptable =
                            ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(),
                                DrawableIds.bg_pb_horizontal_pwd_acceptable);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbAcceptable);
                    } else if (passLen > minimumLength && meetsStrength) { // strong
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorStrong);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_strong);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(100);
                        // Strong: longer than the threshold with all four classes, so 9 or more
                        // characters at threshold 8.
                        Drawable pbStrong =
                            ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_strong);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbStrong);
                    }
                } else if (AppFlavor.isIom()) {
                    // In this branch, weak means any of the three classes is missing, at any
                    // length, or the text is shorter than 8; special characters are not required.
                    boolean meetsStrength = txt.matches(ALL_CAPS)
                        && txt.matches(ALL_LOWER)
                        && txt.matches(ANY_NUMBER);
                    // Unlike the South Africa path, every non-empty text lands in one of the three
                    // tiers here, because weak catches anything shorter than 8 or missing a class.
                    if (passLen == 0) { // Neutral.
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.GONE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText("");
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(0);
                    } else if (passLen > 0 && (!meetsStrength || passLen < minimumLength)) { // Weak.
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorTooWeak);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_too_weak);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(33);

                        // "abcdefg1" has 8 characters but no uppercase letter, so it lands here at
                        // 33.
                        Drawable pbWeak =
                            ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_weak);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbWeak);
                    } else if (passLen == minimumLength && meetsStrength) { // acceptable
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorAcceptable);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_acceptable);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(66);
                        // "Abcdefg1" has exactly 8 characters and all three classes, so it is
                        // acceptable at 66 even without a symbol.
                        Drawable pbAcceptable =
                            ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(),
                                DrawableIds.bg_pb_horizontal_pwd_acceptable);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbAcceptable);
                    } else if (passLen > minimumLength && meetsStrength) { // strong
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorStrong);
                        ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_strong);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(100);
                        // Adding one more character, as in "Abcdefg12", makes the text strong at
                        // 100.
                        Drawable pbStrong =
                            ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_strong);
                        ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbStrong);
                    }
                } else if (passLen == 0) { // Neutral.
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.GONE);
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText("");
                    ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(0);
                } else if (passLen > 0 && passLen < minimumLength) { // Weak.
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorTooWeak);
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_too_weak);
                    ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(33);
                    // Length-only weak is reachable only for Kenya and Tanzania, because with
                    // threshold 0 no positive length is below it. "abc" is weak there.
                    Drawable pbWeak =
                        ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_weak);
                    ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbWeak);
                } else if (passLen == minimumLength) { // acceptable
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorAcceptable);
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_acceptable);
                    ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(66);
                    // "abcd" is acceptable for Kenya or Tanzania. For other flavors this tier is
                    // unreachable, because length 0 was already taken as neutral.
                    Drawable pbAcceptable =
                        ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(),
                            DrawableIds.bg_pb_horizontal_pwd_acceptable);
                    ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbAcceptable);
                } else if (passLen > minimumLength) { // strong
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setVisibility(View.VISIBLE);
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setTextColor(((ResetPasswordStep2Fragment) fragment).colorStrong);
                    ((ResetPasswordStep2Fragment) fragment).binding.valueView.setText(StringIds2.label_pwd_strong);
                    ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgress(100);
                    // With threshold 0, every non-empty text lands here, so outside the four named
                    // flavors a single character is graded strong. For Kenya or Tanzania, strong
                    // starts at 5 characters.
                    Drawable pbStrong =
                        ContextCompat.getDrawable(((ResetPasswordStep2Fragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_strong);
                    ((ResetPasswordStep2Fragment) fragment).binding.controllerHolder.setProgressDrawable(pbStrong);
                }
                // Without this break, the reset screen would fall through into the registration
                // branch and cast the fragment to TeltaLorFragment.
                break;
            // Registration screen. The error text is cleared and the instructions and strength
            // label are shown before grading. updateButtonStates runs first, and each tier below
            // then sets btnNextStep itself, so the tier's value is the one left in place whenever
            // a tier matches.
            default:
                ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdErr).setVisibility(View.GONE);
                ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdInstructions).setVisibility(View.VISIBLE);
                ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.VISIBLE);
                ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdErr).setText("");
                ((TeltaLorFragment) fragment).updateButtonStates();
                // Read through SettingsEditText.getTxt; the cast throws ClassCastException if
                // etPwd is another view type.
                String text2 = ((SettingsEditText) ((TeltaLorFragment) fragment).binding.etPwd).getTxt();
                // Passed to the three-argument updateRuleViews, which takes no trailing flag,
                // unlike the reset screen's call.
                boolean isSouthAfrica2 = AppFlavor.isSouthAfrica();
                ((TeltaLorFragment) fragment).updateRuleViews(text2, ids, isSouthAfrica2);

                // length threshold between weak and strong passwords depends on the flavor
                boolean isKenyaOrTanzania2 = AppFlavor.isKenya() || AppFlavor.isTanzania();
                // Thresholds here are 4 for Kenya or Tanzania, 8 for South Africa and 0 otherwise.
                // Iom is not tested, so on this screen it takes 0 and is graded by length alone,
                // which makes any non-empty text strong.
                int minimumLength2 = isKenyaOrTanzania2 ? 4 :
                    AppFlavor.isSouthAfrica() ? 8 : 0;
                // The text that the tiers below grade, read from the same getter as text2.
                String txt2 = ((SettingsEditText) ((TeltaLorFragment) fragment).binding.etPwd).getTxt();

                // Indicate password strength using a progress bar.
                int passLen2 = txt2.length();
                // Only South Africa checks character classes on this screen; every other flavor
                // goes to the length-only chain.
                if (AppFlavor.isSouthAfrica()) {
                    // A 1 to 7 character text with no class, such as spaces only, matches no tier.
                    // The label and bar keep the previous edit's state, and btnNextStep keeps
                    // whatever state it had once updateButtonStates returned.
                    boolean meetsStrength = txt2.matches(ALL_CAPS)
                        && txt2.matches(ALL_LOWER)
                        && txt2.matches(ANY_NUMBER)
                        && txt2.matches(SPECIAL_CHARS);
                    // Empty text disables the next-step button and zeroes the bar, leaving the
                    // last progress drawable in place.
                    if (passLen2 == 0) { // Neutral.
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.GONE);
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText("");
                        ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(0);
                        ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(false);
                    } else if ((passLen2 >= minimumLength2 && !meetsStrength) || passLen2 > 0
                        && passLen2 < minimumLength2
                        && (txt2.matches(ALL_CAPS)
                        || txt2.matches(ALL_LOWER)
                        || txt2.matches(ANY_NUMBER)
                        || txt2.matches(SPECIAL_CHARS))) { // Weak.

                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.VISIBLE);
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setTextColor(((TeltaLorFragment) fragment).colorStrengthTooWeak);
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText(StringIds2.label_pwd_too_weak);
                        ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(33);
                        ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(false);
                        // Weak keeps btnNextStep disabled. For example, "Abcdefgh" at threshold 8
                        // lacks both a digit and a symbol.
                        Drawable pbWeak =
                            ContextCompat.getDrawable(((TeltaLorFragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_weak);
                        ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgressDrawable(pbWeak);
                    } else if (passLen2 == minimumLength2 && meetsStrength) { // acceptable
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.VISIBLE);
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setTextColor(((TeltaLorFragment) fragment).colorStrengthAcceptable);
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText(StringIds2.label_pwd_acceptable);
                        ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(66);
                        ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(true);
                        // Acceptable is the first tier that enables btnNextStep: exactly 8
                        // characters with all four classes, such as "Zz9_abcd".
                        Drawable pbAcceptable =
                            ContextCompat.getDrawable(((TeltaLorFragment) fragment).requireContext(),
                                DrawableIds.bg_pb_horizontal_pwd_acceptable);
                        ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgressDrawable(pbAcceptable);
                    } else if (passLen2 > minimumLength2 && meetsStrength) { // strong
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.VISIBLE);
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setTextColor(((TeltaLorFragment) fragment).colorStrengthStrong);
                        ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText(StringIds2.label_pwd_strong);
                        ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(100);
                        ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(true);
                        // Strong also enables the button: any length above 8 with all four
                        // classes, such as "Zz9_abcde".
                        Drawable pbStrong =
                            ContextCompat.getDrawable(((TeltaLorFragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_strong);
                        ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgressDrawable(pbStrong);
                    }
                } else if (passLen2 == 0) { // Neutral.
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.GONE);
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText("");
                    ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(0);
                    ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(false);
                } else if (passLen2 > 0 && passLen2 < minimumLength2) { // Weak.
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.VISIBLE);
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setTextColor(((TeltaLorFragment) fragment).colorStrengthTooWeak);
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText(StringIds2.label_pwd_too_weak);
                    ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(33);
                    ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(false);
                    // Reachable only with threshold 4 (Kenya or Tanzania). Texts of 1 to 3
                    // characters keep the button disabled.
                    Drawable pbWeak =
                        ContextCompat.getDrawable(((TeltaLorFragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_weak);
                    ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgressDrawable(pbWeak);
                } else if (passLen2 == minimumLength2) { // acceptable
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.VISIBLE);
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setTextColor(((TeltaLorFragment) fragment).colorStrengthAcceptable);
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText(StringIds2.label_pwd_acceptable);
                    ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(66);
                    ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(true);
                    // Exactly 4 characters at threshold 4 enables the button at 66 with no class
                    // requirement, so "aaaa" qualifies.
                    Drawable pbAcceptable =
                        ContextCompat.getDrawable(((TeltaLorFragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_acceptable);
                    ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgressDrawable(pbAcceptable);
                } else if (passLen2 > minimumLength2) { // strong
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setVisibility(View.VISIBLE);
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setTextColor(((TeltaLorFragment) fragment).colorStrengthStrong);
                    ((TextView) ((TeltaLorFragment) fragment).binding.tvPwdStrengthValue).setText(StringIds2.label_pwd_strong);
                    ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgress(100);
                    ((Button) ((TeltaLorFragment) fragment).binding.btnNextStep).setEnabled(true);
                    // Threshold 0 sends any non-empty text here and enables the button, Iom
                    // included. For Kenya or Tanzania, strong begins at 5 characters.
                    Drawable pbStrong =
                        ContextCompat.getDrawable(((TeltaLorFragment) fragment).requireContext(), DrawableIds.bg_pb_horizontal_pwd_strong);
                    ((ProgressBar) ((TeltaLorFragment) fragment).binding.pbHorizontal).setProgressDrawable(pbStrong);
                }
                // As the last case, this break does not change the flow; a case added below it
                // would otherwise be fallen into.
                break;
        }

    }
}
