package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the request code dialog (fragment_request_code), looked up by the screen and passed to the
 * constructor. Its handlers read the fields and their errors under second names too (phoneInput is
 * etPhone, idNumberError is tvIdPassportErr, ...): these are the same views.
 */
public final class JPHelpDialogBinding {
    public final FrameLayout root;
    public final Button btnAction;
    public final EditText etIdOrPassport;
    public final EditText etPhone;
    public final ImageView imgClose;
    public final TextView tvIdPassportErr;
    public final TextView tvPhoneErr;
    public final EditText idNumberInput;
    public final EditText phoneInput;
    public final TextView idNumberError;
    public final TextView phoneError;

    public JPHelpDialogBinding(FrameLayout root, Button btnAction, EditText etIdOrPassport, EditText etPhone,
                               ImageView imgClose, TextView tvIdPassportErr, TextView tvPhoneErr) {
        this.root = root;
        this.btnAction = btnAction;
        this.etIdOrPassport = etIdOrPassport;
        this.etPhone = etPhone;
        this.imgClose = imgClose;
        this.tvIdPassportErr = tvIdPassportErr;
        this.tvPhoneErr = tvPhoneErr;
        this.idNumberInput = etIdOrPassport;
        this.phoneInput = etPhone;
        this.idNumberError = tvIdPassportErr;
        this.phoneError = tvPhoneErr;
    }
}
