package app.binding;

import android.view.View;

/**
 * Views of several small layouts, each screen filling in only the fields of the layout it inflates:
 * the registration password step (fragment_rega_password), the registration verify account step
 * (fragment_rega_verify_account), the South Africa request code dialog, the bet settings dialog and
 * the chips transfer confirmation. Callers look the views up themselves, build it and cast each field
 * to the type they use.
 */
public final class TeltaLorBinding {
    /** The layout variant the caller builds it for (every caller passes 0). */
    public final int kind;

    public View root;
    public View rootView;

    // registration password step
    public View btnNextStep;
    public View clInputPwd;
    public View etPwd;
    public View llPwdRules;
    public View pbHorizontal;
    public View tvInputHintPwd;
    public View tvPwdErr;
    public View tvPwdInstructions;
    public View tvPwdStrength;
    public View tvPwdStrengthValue;
    public View tvShowHidePwd;

    // registration verify account step and request code dialog
    public View btnComplete;
    public View clInputPhone;
    public View clRegaCode;
    public View clVerifyAccount;
    public View clZaIdOrPassport;
    public View etCode;
    public View tvCountryCode;
    public View tvInputHintPhone;
    public View tvInputHintRegaCode;
    public View tvInputHintZaIdOrPassport;
    public View tvUWillReceive;
    public View imgClose;
    // under the names the handlers use
    public View codeErrorText;
    public View phoneErrorText;
    public View phoneError;
    public View idNumberError;
    public View firstInput;
    public View secondInput;
    public View submitButton;

    // bet settings dialog
    public View llSkipAnim;
    public View pmCountView;
    public View rbAccept;
    public View rbDontAccept;
    public View rgOddsUpdate;
    public View scDirectBet;
    public View scSkipSpinnerAnim;
    public View tvBetSpinner;
    public View tvDefaultMoney;
    public View tvDirectBetStatus;
    public View tvSkipAnimDescription;
    public View radioButton;

    // chips transfer confirmation
    public View buttonTransfer;
    public View imageViewTo;
    public View relativeLayoutTax;
    public View textViewAmount;
    public View textViewBalance;
    public View textViewDeductedAmount;
    public View textViewDescription;
    public View textViewTaxAmount;
    public View textViewTaxType;
    public View textViewTitle;
    public View toolbarFendeVo;

    public TeltaLorBinding(int kind) {
        this.kind = kind;
    }

    // The screens name these views after their layout ids; their handlers read them under the
    // names above.
    public View getTvCodeErr() { return codeErrorText; }
    public void setTvCodeErr(View v) { codeErrorText = v; }
    public View getTvPhoneErr() { return phoneErrorText; }
    public void setTvPhoneErr(View v) { phoneErrorText = v; phoneError = v; }
    public View getTvIdPassportErr() { return idNumberError; }
    public void setTvIdPassportErr(View v) { idNumberError = v; }
    public View getEtIdOrPassport() { return firstInput; }
    public void setEtIdOrPassport(View v) { firstInput = v; }
    public View getEtPhone() { return secondInput; }
    public void setEtPhone(View v) { secondInput = v; }
    public View getBtnAction() { return submitButton; }
    public void setBtnAction(View v) { submitButton = v; }
}
