package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of several small layouts, each screen filling in only the fields of the layout it inflates:
 * the sports books input field (view_sports_books_edit_text) and the stated button (v_stated_button). Callers look the views up themselves,
 * build it and cast each field to the type they use.
 */
public final class ElroRoBinding {
    public View root;

    // sports books input field (view_sports_books_edit_text)
    public TextView focusedHintTextView;
    public View inputEditText;
    public View inputLayout;
    public View rightIconImageView;
    public View containerLayout;
    public View formatHintTextView;
    public View supportingTextView;
    public View tvCountryCode;
    public View errorTextView;
    public View unfocusedHintTextView;
    // the same views under the names its focus listener uses
    public View input;
    public View container;
    public View tvError;
    public View tvHint;
    public TextView tvLabel;
    public View ivIcon;
    public View tvStatus;
    public View tvNotice;

    // stated button (v_stated_button)
    public AppCompatButton btnState;
    public ImageView ivClose;
    public LinearLayout llLoading;
    public ProgressWheel loadingWheel;
    public FrameLayout progress;
    public RelativeLayout rlCompleted;
    public CardView rlConfirm;
    public RelativeLayout rlError;
    public TextView tvConfirm;
    public TextView tvErrorDescription;
    public TextView tvErrorTitle;
    // the same views under the names its click handler uses: the state button, and the error
    // panel its close icon hides
    public View button;
    public View layout;

    /** The stated button: its views sit directly in the StatedButton, so there is no root. */
    public ElroRoBinding(AppCompatButton btnState, ImageView ivClose, LinearLayout llLoading,
            ProgressWheel loadingWheel, FrameLayout progress, RelativeLayout rlCompleted,
            CardView rlConfirm, RelativeLayout rlError, TextView tvConfirm,
            TextView tvErrorDescription, TextView tvErrorTitle) {
        this.btnState = btnState;
        this.ivClose = ivClose;
        this.llLoading = llLoading;
        this.loadingWheel = loadingWheel;
        this.progress = progress;
        this.rlCompleted = rlCompleted;
        this.rlConfirm = rlConfirm;
        this.rlError = rlError;
        this.tvConfirm = tvConfirm;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorTitle = tvErrorTitle;
        this.button = btnState;
        this.layout = rlError;
    }

    /** The sports books input field: root is the field itself. */
    public ElroRoBinding(View root, TextView focusedHintTextView, SettingsEditText inputEditText,
            RelativeLayout inputLayout, ImageView rightIconImageView, RelativeLayout containerLayout,
            TextView formatHintTextView, TextView supportingTextView, TextView tvCountryCode,
            TextView errorTextView, TextView unfocusedHintTextView) {
        this.root = root;
        this.focusedHintTextView = focusedHintTextView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.rightIconImageView = rightIconImageView;
        this.containerLayout = containerLayout;
        this.formatHintTextView = formatHintTextView;
        this.supportingTextView = supportingTextView;
        this.tvCountryCode = tvCountryCode;
        this.errorTextView = errorTextView;
        this.unfocusedHintTextView = unfocusedHintTextView;
        this.input = inputEditText;
        this.container = inputLayout;
        this.tvError = errorTextView;
        this.tvHint = unfocusedHintTextView;
        this.tvLabel = focusedHintTextView;
        this.ivIcon = rightIconImageView;
        this.tvStatus = formatHintTextView;
        this.tvNotice = supportingTextView;
    }
}
