package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of the registration account step (fragment_rega_account), looked up by the screen and passed
 * to the constructor. Its handlers read some of them under a second name (userField is the phone field,
 * primaryLayout and secondaryLayout the promo code title and field rows, ...): these are the same views.
 */
public final class GlobalSearchBinding {
    public final FrameLayout rootLayout;
    public final CheckBox rememberCheckBox;
    public final SettingsEditText etConfirmPwd;
    public final SettingsEditText idNumberEditText;
    public final SettingsEditText etPhone;
    public final SettingsEditText etPwd;
    public final SettingsEditText etCalrotroNumber;
    public final ImageView helpCalrotroButton;
    public final ImageView showConfirmPwdButton;
    public final ImageView showPwdButton;
    public final LinearLayout idNumberLayout;
    public final LinearLayout calrotroCodeLayout;
    public final LinearLayout calrotroTitleLayout;
    public final LinearLayout idTypeLayout;
    public final RadioButton passportRadio;
    public final RadioButton zaIdRadio;
    public final TextView haveRegaCodeText;
    public final TextView passportAdvertisementText;
    public final View separatorIdNumber;

    // the same views under the names the handlers use
    public final SettingsEditText userField;
    public final SettingsEditText passwordField;
    public final SettingsEditText confirmField;
    public final SettingsEditText idNumberField;
    public final SettingsEditText calrotroField;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;

    public GlobalSearchBinding(FrameLayout rootLayout, CheckBox rememberCheckBox, SettingsEditText etConfirmPwd,
                               SettingsEditText idNumberEditText, SettingsEditText etPhone, SettingsEditText etPwd,
                               SettingsEditText etCalrotroNumber, ImageView helpCalrotroButton,
                               ImageView showConfirmPwdButton, ImageView showPwdButton, LinearLayout idNumberLayout,
                               LinearLayout calrotroCodeLayout, LinearLayout calrotroTitleLayout,
                               LinearLayout idTypeLayout, RadioButton passportRadio, RadioButton zaIdRadio,
                               TextView haveRegaCodeText, TextView passportAdvertisementText, View separatorIdNumber) {
        this.rootLayout = rootLayout;
        this.rememberCheckBox = rememberCheckBox;
        this.etConfirmPwd = etConfirmPwd;
        this.idNumberEditText = idNumberEditText;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etCalrotroNumber = etCalrotroNumber;
        this.helpCalrotroButton = helpCalrotroButton;
        this.showConfirmPwdButton = showConfirmPwdButton;
        this.showPwdButton = showPwdButton;
        this.idNumberLayout = idNumberLayout;
        this.calrotroCodeLayout = calrotroCodeLayout;
        this.calrotroTitleLayout = calrotroTitleLayout;
        this.idTypeLayout = idTypeLayout;
        this.passportRadio = passportRadio;
        this.zaIdRadio = zaIdRadio;
        this.haveRegaCodeText = haveRegaCodeText;
        this.passportAdvertisementText = passportAdvertisementText;
        this.separatorIdNumber = separatorIdNumber;
        this.userField = etPhone;
        this.passwordField = etPwd;
        this.confirmField = etConfirmPwd;
        this.idNumberField = idNumberEditText;
        this.calrotroField = etCalrotroNumber;
        this.primaryLayout = calrotroTitleLayout;
        this.secondaryLayout = calrotroCodeLayout;
    }
}
