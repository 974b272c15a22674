package app.binding;

import android.view.View;

/**
 * Views of several small layouts, each screen filling in only the fields of the layout it inflates:
 * the terms dialog (dialog_fragment_tc_pp), reset password step 1 (fragment_reset_pwd_step1), the
 * registration phone step (fragment_rega_phone), the multi bet bonus card, the odd filter buttons and
 * the jackpot match row. Callers look the views up themselves, build it with the no-arg constructor,
 * and cast each field to the type they use.
 */
public final class JalveDorBonusBinding {
    // terms dialog
    public View root;
    public View btnCancel;
    public View scrollView;
    public View viewPager;
    public View termsTickIcon;
    public View privacyTickIcon;
    public View termsTitle;
    public View privacyTitle;
    public View stepDivider;

    // reset password step 1
    public View submitButton;
    public View usernameField;
    public View pinField;
    public View idNumberField;
    public View errorContainer;
    public View linkView;
    public View orLabel;
    public View titleView;
    public View subtitleView;

    // registration phone step
    public View continueButton;
    public View clInputPhone;
    public View etPhone;
    public View messageLayout;
    public View tvCountryCode;
    public View tvInputHintPhone;
    public View tvLoginLink;
    public View errorText;

    // multi bet bonus card
    public View giftBoxImage;
    public View layout;
    public View confirmationCard;
    public View promptCard;
    public View descriptionText;
    public View giftText;
    public View giftConfirmText;
    public View minimumOddMbbText;
    public View minimumOddNoMbbText;

    // odd filter buttons
    public android.widget.LinearLayout llFilterBtn1;
    public android.widget.LinearLayout llFilterBtn2;
    public android.widget.LinearLayout llFilterBtn3;
    public android.widget.TextView tvOddBtn1;
    public android.widget.TextView tvOddBtn2;
    public android.widget.TextView tvOddBtn3;
    public android.widget.TextView tvTitleOddBtn1;
    public android.widget.TextView tvTitleOddBtn2;
    public android.widget.TextView tvTitleOddBtn3;

    // jackpot match row
    public View ll1;
    public View tvCountry;
    public View tvDate;
    public View tvNumber;
    public View tvPublicResult;
    public View tvResultTeam1;
    public View tvResultTeam2;
    public View tvTeam1;
    public View tvTeam2;

    // Reset password step 1 names its views after their layout ids (btn_next, et_phone, ...); these
    // store them in the fields its handlers read.
    public View getBtn_next() { return submitButton; }
    public void setBtn_next(View v) { submitButton = v; }
    public View getEt_phone() { return usernameField; }
    public void setEt_phone(View v) { usernameField = v; }
    public View getEt_pin() { return pinField; }
    public void setEt_pin(View v) { pinField = v; }
    public View getEt_za_id() { return idNumberField; }
    public void setEt_za_id(View v) { idNumberField = v; }
    public View getLl_err() { return errorContainer; }
    public void setLl_err(View v) { errorContainer = v; }
    public View getTv_already_have() { return linkView; }
    public void setTv_already_have(View v) { linkView = v; }
    public View getTv_desc() { return orLabel; }
    public void setTv_desc(View v) { orLabel = v; }
    public View getTv_title_err() { return titleView; }
    public void setTv_title_err(View v) { titleView = v; }
    public View getTv_desc_err() { return subtitleView; }
    public void setTv_desc_err(View v) { subtitleView = v; }

    // The registration phone step names three of its views differently from its text watcher.
    public View getBtnNextStep() { return continueButton; }
    public void setBtnNextStep(View v) { continueButton = v; }
    public View getLlLogin() { return messageLayout; }
    public void setLlLogin(View v) { messageLayout = v; }
    public View getTvPhoneErr() { return errorText; }
    public void setTvPhoneErr(View v) { errorText = v; }
}
