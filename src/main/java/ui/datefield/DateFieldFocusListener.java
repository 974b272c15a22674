/*
 * Focus-change handler for a SportsBooksEditText that restyles its bound views and reports the
 * change to the field's actionCallback. Gaining focus shows the label, applies focused or error
 * styling depending on editText.hasError, and calls onFocusGained with the field type. Losing
 * focus restores default styling, shows label or hint depending on whether the input has text,
 * hides error, status and notice views, and calls onFocusLost.
 */
package ui.datefield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ElroRoBinding;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import androidx.core.content.ContextCompat;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.StringResources;

public final class DateFieldFocusListener implements View.OnFocusChangeListener {
    public final ElroRoBinding binding;
    
    public final Context context;
    
    public final SportsBooksEditText editText;
    
    public DateFieldFocusListener(SportsBooksEditText editText, ElroRoBinding binding, Context context) {
        this.editText = editText;
        this.binding = binding;
        this.context = context;
    }
    
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int interactionNone = SportsBooksEditText.INTERACTION_NONE;
        SportsBooksEditText editText = this.editText;
        ElroRoBinding binding = this.binding;
        Context context = this.context;
        String fieldType = editText.type;
        // INVISIBLE keeps the error row's space in the layout; used below when keepErrorSpace is
        // set.
        int hiddenErrorVisibility = View.INVISIBLE;
        AppCompatEditText input = binding.input;
        View container = (RelativeLayout) binding.container;
        TextView errorView = binding.tvError;
        TextView hintView = binding.tvHint;
        TextView labelView = binding.tvLabel;
        if (hasFocus) {
            labelView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.INVISIBLE);
            container.requestFocus();
            Drawable rightDrawable = editText.rightDrawable;
            ImageView icon = binding.ivIcon;
            // With no right drawable the icon image is cleared; otherwise the icon is only made
            // visible, keeping whatever image it already shows.
            if (rightDrawable == null) {
                icon.setImageDrawable(null);
            } else {
                icon.setVisibility(View.VISIBLE);
            }
            // Without an error, container and label switch to the focused styling.
            if (!editText.hasError) {
                container.setBackgroundResource(DrawableIds.bg_sports_book_edit_text_focused);
                hintView.setTextColor(ContextCompat.getColor(context, ColorResources.oxford_lighten_50));
                labelView.setTextColor(ContextCompat.getColor(context, ColorResources.accent));
            } else {
                // The error icon and "field required" message appear only when interactionType is
                // not 2, the type is not password or confirm_password, and the input is empty; an
                // empty username field gets the message, an empty password field does not.
                if (editText.interactionType != 2 && !"password".equals(fieldType) && !"confirm_password".equals(fieldType)) {
                    icon.setColorFilter(ContextCompat.getColor(context, ColorResources.rega_input_hint_err));
                    icon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_odds_error));
                    CharSequence text = input.getText();
                    if (text == null || text.length() == 0) {
                        errorView.setText(editText.getContext().getString(StringResources.field_required));
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
                // For these three types a non-empty input hides the error view; for username this
                // runs after the check above, which only shows the message when empty.
                if ("username".equals(fieldType) || "password".equals(fieldType) || "confirm_password".equals(fieldType)) {
                    CharSequence text = input.getText();
                    if (text != null && text.length() != 0) {
                        errorView.setVisibility(View.GONE);
                    }
                }
            }
            ElroRoBinding editTextBinding = editText.binding;
            CharSequence countryCode = editTextBinding.tvCountryCode.getText();
            // The country-code prefix is revealed only when it has text; it is never hidden here.
            if (countryCode.length() > 0) {
                editTextBinding.tvCountryCode.setVisibility(View.VISIBLE);
            }
            DateFieldCallback callback = editText.actionCallback;
            // actionCallback is optional; null skips the notification.
            if (callback != null) {
                callback.onFocusGained(fieldType);
            }
        } else {
            container.setBackgroundResource(DrawableIds.bg_sports_book_edit_text_default);
            labelView.setTextColor(ContextCompat.getColor(context, ColorResources.oxford_lighten_50));
            CharSequence text = input.getText();
            // Unfocused fields show the floating label only when they hold text; empty ones fall
            // back to the hint.
            if (text != null && text.length() != 0) {
                labelView.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.INVISIBLE);
            } else {
                labelView.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.VISIBLE);
            }
            // keepErrorSpace picks INVISIBLE over GONE, so the layout height does not change when
            // the error hides.
            errorView.setVisibility(!editText.keepErrorSpace ? View.GONE : hiddenErrorVisibility);
            binding.tvStatus.setVisibility(View.GONE);
            DateFieldCallback callback = editText.actionCallback;
            if (callback != null) {
                // Focus loss always reports hasError as false, regardless of editText.hasError.
                callback.onFocusLost(fieldType, false);
            }
            binding.tvNotice.setVisibility(View.GONE);
        }
    }
}
