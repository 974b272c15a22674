/*
 * Builds a composite input field. The constructor inflates a layout, looks up ten child views into
 * an ElroRoBinding, and reads styled attributes into the hint, right icon, tint, type, interaction
 * and error-space settings. It then resets the views and wires focus, Done-key, keyboard-dismiss
 * and frame-click handling. The other methods restyle that same binding: setError and the focused
 * and unfocused styles swap the input background, hint colours, error text and right icon, and
 * keep hasError in step (true after setError, false after either style). The type string decides
 * how setError treats password, confirm_password and username fields, and an interactionType of 2
 * turns the field into a click target whose text is set through setSelection.
 */
package com.evtario.sportpesa.commonmodule.utils.views.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ElroRoBinding;



import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StyleableResources;
import app.resources2.ViewIds;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import androidx.core.content.ContextCompat;

import keyboard.DismissKeyboardListener;

import ui.datefield.DateFieldCallback;
import ui.datefield.DateFieldFocusListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements datepicker.DismissHandler, and the constructor hands this view to the edit text's
 * keyboard-dismiss hook in that role.
 */
public final class SportsBooksEditText extends LinearLayout implements datepicker.DismissHandler {

	public static final int INTERACTION_NONE = 0;

	/**
	 * Label text from the hint attribute, or "" when the attribute is unset. resetViews puts both
	 * hint views back to this value, so text set through setHint lasts only until the next reset.
	 */
	public final String hint;

	/**
	 * Null when the rightDrawable attribute is absent. resetViews then leaves the right icon
	 * alone, while both style methods still pass it to the image view and so clear the icon.
	 */
	public final Drawable rightDrawable;

	/**
	 * Colour filter for the right icon, reapplied by resetViews and both style methods after
	 * setError has tinted the icon with the error colour.
	 */
	public final int iconTint;

	public final boolean keepErrorSpace;

	/**
	 * Null until setActionListener is called; the Done handler checks for null before using it.
	 */
	public DateFieldCallback actionCallback;

	/**
	 * Starts as "" and is replaced by the type attribute. setError compares it with password,
	 * confirm_password and username, and the Done handler passes it to onFocusLost.
	 */
	public String type;

	/**
	 * -1 when unset. Only the value 2 is acted on: resetViews keeps the right icon visible and
	 * makes the edit text click-only, and setSelection writes text.
	 */
	public int interactionType;

	/**
	 * Set true by setError and false by applyFocusedStyle and applyUnfocusedStyle; setErrorState
	 * can also set it directly.
	 */
	public boolean hasError;

	public final ElroRoBinding binding;

	/**
	 * Mask 6 has bit 2 set, so the four-argument constructor passes a null attribute set and style
	 * 0 to the three-argument constructor.
	 */
	public SportsBooksEditText(Context context) {
		this(context, null, 6, 0);
	}

	public final boolean getError() {
		return this.hasError;
	}

	/** Sets the error flag getError() reads (the texts are left as they are). */
	public final void setErrorState(boolean hasError) {
		this.hasError = hasError;
	}

	public final String getHint() {
		return this.hint;
	}

	public final ImageView getRightIconImageView() {
		ImageView imageView = binding.rightIconImageView;
		Intrinsics.checkNotNullExpressionValue(imageView, "binding.rightIconImageView");
		return imageView;
	}

	public final String getText() {
		return binding.inputEditText.getTxt();
	}

	public final TransformationMethod getTransformationMethod() {
		return binding.inputEditText.getTransformationMethod();
	}

	public final String getType() {
		return this.type;
	}

	/**
	 * The hint text is fixed to the day/month/year pattern. Hiding it uses GONE, so the hint's
	 * space collapses.
	 */
	public final void showFormatHint(boolean visible) {

		ElroRoBinding binding = this.binding;

		if (visible) {
			binding.formatHintTextView.setText("DD / MM / YYYY");
			binding.formatHintTextView.setVisibility(View.VISIBLE);
		} else {
			binding.formatHintTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * The constructor calls this after every field it reads has been assigned. Example: with
	 * keepErrorSpace true, the emptied error text becomes INVISIBLE and keeps its height; with
	 * false it becomes GONE.
	 */
	public final void resetViews() {

		ElroRoBinding binding = this.binding;

		String h = this.hint;
		binding.focusedHintTextView.setText(h);
		binding.unfocusedHintTextView.setText(h);

		View text = binding.errorTextView;
		binding.errorTextView.setText("");

		boolean keepError = this.keepErrorSpace;
		int isError = View.GONE;

		if (keepError) {
			isError = View.INVISIBLE;
		}
		text.setVisibility(isError);

		Drawable right = this.rightDrawable;
		if (right != null) {
			ImageView imageView = binding.rightIconImageView;
			imageView.setImageDrawable(right);

			int color = this.iconTint;
			imageView.setColorFilter(color);

			int intr = this.interactionType;

			// Any value other than 2, including the unset -1, hides the icon but keeps its space.
			if (intr != 2) {
				imageView.setVisibility(View.INVISIBLE);
			}

			// A non-focusable but clickable edit text cannot take keyboard focus, so a tap goes to
			// the click listener installed by setActionListener.
			if (intr == 2) {
				SettingsEditText settingsEditText = binding.inputEditText;
				settingsEditText.setFocusable(false);
				settingsEditText.setClickable(true);
			}

		}
	}

	/**
	 * Differs from applyFocusedStyle only in the default background and the oxford_lighten_50
	 * label colour. Both restore the attribute icon and tint that setError may have replaced with
	 * the error icon, hide the error text and clear hasError.
	 */
	public final void applyUnfocusedStyle() {

		ElroRoBinding binding = this.binding;

		TextView textView = binding.errorTextView;
		textView.setVisibility(keepErrorSpace ? View.INVISIBLE : View.GONE);

		RelativeLayout tView = binding.inputLayout;
		tView.setBackgroundResource(DrawableIds.bg_sports_book_edit_text_default);

		TextView hintView = binding.focusedHintTextView;
		Context context = getContext();
		int color = ColorResources.oxford_lighten_50;
		int accentLighten50 = ContextCompat.getColor(context, color);
		hintView.setTextColor(accentLighten50);

		ImageView imageView = binding.rightIconImageView;
		imageView.setImageDrawable(rightDrawable);
		imageView.setColorFilter(iconTint);

		this.hasError = false;
	}

	/**
	 * Same steps as applyUnfocusedStyle, with the focused background and the accent colour on the
	 * label.
	 */
	public final void applyFocusedStyle() {

		ElroRoBinding binding = this.binding;

		TextView textView = binding.errorTextView;
		textView.setVisibility(keepErrorSpace ? View.INVISIBLE : View.GONE);

		RelativeLayout relativeLayout = binding.inputLayout;
		relativeLayout.setBackgroundResource(DrawableIds.bg_sports_book_edit_text_focused);

		TextView hintView = binding.focusedHintTextView;
		Context context = getContext();
		int color = ColorResources.accent;
		int accentLighten50 = ContextCompat.getColor(context, color);
		hintView.setTextColor(accentLighten50);

		ImageView imageView = binding.rightIconImageView;
		imageView.setImageDrawable(rightDrawable);
		imageView.setColorFilter(iconTint);
		this.hasError = false;

	}

	public final SettingsEditText getEditText() {
		SettingsEditText inputEditText = binding.inputEditText;
		Intrinsics.checkNotNullExpressionValue(inputEditText, "binding.inputEditText");
		return inputEditText;
	}

	/** Back on the inner edit text: hides the soft keyboard; the field keeps its focus only if asked. */
	public final void dismissKeyboard(boolean keepFocus) {
		SettingsEditText inputEditText = getEditText();
		android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// When no input service is returned, hiding is skipped, but the focus is still cleared
		// below unless keepFocus is set.
		if (imm != null) {
			imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
		}
		if (!keepFocus) {
			inputEditText.clearFocus();
		}
	}

	/** Watches the text typed into the field. */
	public final void addWatcher(android.text.TextWatcher watcher) {
		getEditText().addTextChangedListener(watcher);
	}

	/**
	 * The stored callback is also the one the Done handler notifies. A second call replaces both
	 * the stored callback and the click listener.
	 */
	public final void setActionListener(DateFieldCallback callback) {

		Intrinsics.checkNotNullParameter(callback, "callback");

		this.actionCallback = callback;
		SettingsEditText view = binding.inputEditText;

		// A click on the field asks the callback to start over (the dispatcher's kind 25).
		view.setOnClickListener(clicked -> callback.onReset());
	}

	public final void setEditTextSelection(int selection) {
		binding.inputEditText.setSelection(selection);
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		ElroRoBinding binding = this.binding;
		SettingsEditText editText = binding.inputEditText;

		// GONE is the default for the error text; keepErrorSpace raises it to INVISIBLE in the
		// disabled branch.
		int errorVisibility = View.GONE;
		int visible = View.VISIBLE;
		int invisible = View.INVISIBLE;

		editText.setEnabled(isEnabled);

		// This reads the flag back from the edit text after setting it, so that view's own
		// isEnabled result decides. The disabled state is restyled: the label is shown, the
		// placeholder hidden and the container dimmed to 32% alpha. Enabling restores full alpha
		// and the normal placeholder colour.
		if (!binding.inputEditText.isEnabled()) {

			TextView eHint = binding.focusedHintTextView;
			eHint.setVisibility(visible);

			boolean keepSpace = this.keepErrorSpace;
			if (keepSpace) {
				errorVisibility = invisible;
			}
			// While disabled, the error text is hidden, leaving space only if keepErrorSpace is
			// set.
			binding.errorTextView.setVisibility(errorVisibility);

			TextView t = binding.unfocusedHintTextView;
			t.setVisibility(invisible);

			Context context = getContext();
			int color = ColorResources.rega_input_hint;
			int cWhite = ContextCompat.getColor(context, color);
			t.setTextColor(cWhite);

			RelativeLayout tView = binding.containerLayout;

			tView.setAlpha(0.32f);

			Context context1 = getContext();
			int colorResId = ColorResources.oxford_lighten_50;
			int color2 = ContextCompat.getColor(context1, colorResId);
			eHint.setTextColor(color2);
		} else {
			// Only alpha and the placeholder colour change here. The hint and error visibilities
			// set by the disabled branch stay as they were.
			binding.containerLayout.setAlpha(1f);
			binding.unfocusedHintTextView.setTextColor(ContextCompat.getColor(getContext(), ColorResources.oxford_lighten_50));
		}
	}

	/**
	 * An empty errorText still applies the error background and sets hasError. Emptiness changes
	 * only the hint colours and, for most types, whether the message is visible.
	 */
	public final void setError(String errorText, boolean hasFocus) {

		Intrinsics.checkNotNullParameter(errorText, "errorText");

		String type = "password";

		// type starts as "password" and becomes "confirm_password" only when the first test fails.
		// By the else-if it holds "confirm_password", so that branch runs for every type other
		// than the two password types.
		if (Intrinsics.areEqual(this.type, type) || Intrinsics.areEqual(this.type, type = "confirm_password")) {
			String txt = getText();
			// Password fields only show the error icon while empty and unfocused
			if (txt.length() == 0) {
				if (!hasFocus) {
					ImageView imageView = binding.rightIconImageView;
					Context context = getContext();
					int color = ColorResources.rega_input_hint_err;
					int cWhite = ContextCompat.getColor(context, color);
					imageView.setColorFilter(cWhite);

					Drawable icon = ContextCompat.getDrawable(getContext(), DrawableIds.ic_odds_error);
					binding.rightIconImageView.setImageDrawable(icon);
				}
			}
		} else if (!Intrinsics.areEqual(this.type, type) && !Intrinsics.areEqual(this.type, type = "confirm_password")) {
			ImageView view = binding.rightIconImageView;
			Context context = getContext();
			int color = ColorResources.rega_input_hint_err;
			int cWhite = ContextCompat.getColor(context, color);
			view.setColorFilter(cWhite);

			Drawable errorIcon = ContextCompat.getDrawable(getContext(), DrawableIds.ic_odds_error);

			binding.rightIconImageView.setImageDrawable(errorIcon);

		}

		TextView textView = binding.errorTextView;
		textView.setText(errorText);

		// Types other than password, confirm_password and username show the message only when it
		// is non-empty. Example: "" with keepErrorSpace false gives GONE.
		if (!Intrinsics.areEqual(this.type, type = "password") && !Intrinsics.areEqual(this.type, type = "confirm_password") && !Intrinsics.areEqual(this.type, type = "username")) {

			int shown = View.VISIBLE;
			String setVisibility = errorText;
			TextView tView = binding.errorTextView;
			int visibility = setVisibility.length() == 0 ? keepErrorSpace ? View.INVISIBLE : View.GONE : shown;
			tView.setVisibility(visibility);

		} else {

			// For those three types, the message is hidden (GONE) only while the field has text
			// and focus. Otherwise it is VISIBLE, even when errorText is empty.
			CharSequence charSequence = binding.inputEditText.getText();

			if (charSequence != null && charSequence.length() != 0 && hasFocus) {
				textView.setVisibility(View.GONE);
			} else {
				textView.setVisibility(View.VISIBLE);
			}

		}

		TextView tView = binding.supportingTextView;
		// The supporting text is always hidden while an error is applied; setSupportingText shows
		// it again.
		tView.setVisibility(View.GONE);

		TextView tView2 = binding.unfocusedHintTextView;
		String message = errorText;

		Context context = getContext();
		int colorResId = ColorResources.oxford_lighten_50;

		// An empty errorText keeps oxford_lighten_50 on both hint views; any other text turns them
		// rega_input_hint_err.
		int hintColorRes = message.length() == 0 ? colorResId : ColorResources.rega_input_hint_err;
		int color2 = ContextCompat.getColor(context, hintColorRes);

		tView2.setTextColor(color2);

		TextView tView3 = binding.focusedHintTextView;
		Context context1 = getContext();

		int labelColorRes = message.length() == 0 ? ColorResources.oxford_lighten_50 : ColorResources.rega_input_hint_err;

		int color3 = ContextCompat.getColor(context1, labelColorRes);
		tView3.setTextColor(color3);

		binding.inputLayout.setBackgroundResource(DrawableIds.bg_sports_book_edit_text_error);
		this.hasError = true;
	}

	public final void setFilters(InputFilter[] filters) {
		Intrinsics.checkNotNullParameter(filters, "filters");
		binding.inputEditText.setFilters(filters);
	}

	/**
	 * The string resource is resolved into both hint views; the hint field is unchanged, so
	 * resetViews reverts to the attribute text.
	 */
	public final void setHint(int hint) {

		ElroRoBinding binding = this.binding;

		binding.focusedHintTextView.setText(getContext().getString(hint));

		String s = getContext().getString(hint);

		TextView tView = binding.unfocusedHintTextView;
		tView.setText(s);

	}

	public final void setInputType(int inputType) {
		this.binding.inputEditText.setInputType(inputType);
	}

	public final void setOnClickRightDrawable(View.OnClickListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		ImageView imageView = binding.rightIconImageView;
		imageView.setOnClickListener(listener);
	}

	public final void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		binding.inputEditText.setOnEditorActionListener(listener);
	}

	/**
	 * Like setText, but the unfocused hint goes GONE instead of INVISIBLE and so gives up its
	 * space.
	 */
	public final void setSelectedOption(String selection) {
		String hint = selection;
		Intrinsics.checkNotNullParameter(hint, "selection");
		ElroRoBinding binding = this.binding;
		TextView tView = binding.focusedHintTextView;
		tView.setVisibility(View.VISIBLE);

		TextView sTView = binding.unfocusedHintTextView;
		sTView.setVisibility(View.GONE);
		binding.inputEditText.setText(hint);
	}

	/**
	 * Ignored unless interactionType is 2, the click-only mode set up in resetViews.
	 */
	public final void setSelection(String selection) {

		String datePickerDialog = selection;
		Intrinsics.checkNotNullParameter(datePickerDialog, "selection");
		boolean interaction = this.interactionType == 2;

		if (interaction) {
			SettingsEditText edit = getEditText();
			edit.setText(datePickerDialog);
		}

	}

	public final void setSupportingText(String supportingText) {

		Intrinsics.checkNotNullParameter(supportingText, "supportingText");

		ElroRoBinding binding = this.binding;

		TextView tText = binding.supportingTextView;
		tText.setVisibility(View.VISIBLE);
		tText.setText(supportingText);
	}

	/**
	 * Shows the focused label and keeps the placeholder's space (INVISIBLE) before filling the
	 * edit text.
	 */
	public final void setText(String text) {

		Intrinsics.checkNotNullParameter(text, "text");

		ElroRoBinding secondHint = this.binding;
		TextView shint = secondHint.unfocusedHintTextView;
		shint.setVisibility(View.INVISIBLE);

		TextView sHint = secondHint.focusedHintTextView;
		sHint.setVisibility(View.VISIBLE);

		secondHint.inputEditText.setText(text);
	}

	public final void setTransformationMethod(TransformationMethod transformationMethod) {
		this.binding.inputEditText.setTransformationMethod(transformationMethod);
	}

	public final void setUserInteraction(boolean disabled) {
	}

	/**
	 * Each child lookup is null-checked before the next. At the first missing view, id still holds
	 * that view's resource id, and control falls through to the exception at the end.
	 */
	public SportsBooksEditText(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);

		String s = "";
		this.type = s;
		this.interactionType = -1;

		LayoutInflater.from(context).inflate(LayoutIds.view_sports_books_edit_text, this);

		int id = ViewIds.focused_hint_text_view;

		View hintView = AppUtils.findChildView(id, this);

		TextView fHint = (TextView)hintView;

		if (fHint != null) {

			id = ViewIds.input_edit_text;
			View editText = AppUtils.findChildView(id, this);

			SettingsEditText edit = (SettingsEditText)editText;

			if (edit != null) {

				id = ViewIds.input_relative_layout;
				View layout = AppUtils.findChildView(id, this);

				RelativeLayout lay = (RelativeLayout)layout;

				if (lay != null) {

					id = ViewIds.right_icon_image_view;
					ImageView imgView = (ImageView)AppUtils.findChildView(id, this);

					if(imgView != null) {

						id = ViewIds.rl_et_container;

						RelativeLayout cont = (RelativeLayout)AppUtils.findChildView(id, this);

						if (cont != null) {

							id = ViewIds.second_hint_text_view;
							TextView sHint = (TextView)AppUtils.findChildView(id, this);

							if(sHint != null) {

								id = ViewIds.supporting_text_text_view;
								TextView sText = (TextView)AppUtils.findChildView(id, this);

								if (sText != null) {

									id = ViewIds.tv_country_code;
									View code = AppUtils.findChildView(id, this);

									TextView cCode = (TextView)code;

									if (cCode != null) {

										id = ViewIds.tv_error;
										View err = AppUtils.findChildView(id, this);

										TextView err1 = (TextView)err;
										if (err1 != null) {

											id = ViewIds.unfocused_hint_text_view;
											TextView uHint = (TextView)AppUtils.findChildView(id, this);

											if(uHint != null) {

												ElroRoBinding selfBinding = new ElroRoBinding(this, fHint, edit, lay, imgView, cont, sHint, sText, cCode, err1, uHint);

												ElroRoBinding binding = this.binding = selfBinding;

												// Read with defStyleRes 0; the finally block
												// recycles the array even if a read throws.
												TypedArray arr = context.obtainStyledAttributes(attrs, StyleableResources.SportsBookEditText, defStyleAttr, 0);

												Intrinsics.checkNotNullExpressionValue(arr, "context.obtainStyledAttr\u2026ditText, defStyleAttr, 0)");

												try {

													// A missing hint attribute becomes the empty text, so
													// hint is never null; String.valueOf turns an unset
													// type at 521 into "null", which matches none of the
													// "password", "confirm_password" or "username" checks.
													String h = arr.getString(StyleableResources.SportsBookEditText_hint);
													if (h == null) {
														h = "";
													}
													int drawable = StyleableResources.SportsBookEditText_rightDrawable;

													this.hint = h;
													this.rightDrawable = arr.getDrawable(drawable);

													drawable = StyleableResources.SportsBookEditText_iconTintCustom;
													Context context1 = context;

													int color = ColorResources.oxford_lighten_50;
													int cWhite = ContextCompat.getColor(context1, color);
													// The default tint is the resolved oxford_lighten_50
													// colour, so an unset attribute still gives a valid
													// filter.
													this.iconTint = arr.getInt(drawable, cWhite);

													String type = String.valueOf(arr.getString(StyleableResources.SportsBookEditText_type));
													this.type = type;

													int interaction = StyleableResources.SportsBookEditText_interactionType;
													// The default -1 matches the value set before
													// inflation, so a missing attribute leaves
													// interactionType unchanged.
													this.interactionType = arr.getInt(interaction, -1);

													boolean err2 = false;
													this.keepErrorSpace = arr.getBoolean(StyleableResources.SportsBookEditText_keepErrorSpace, err2);
													// resetViews reads hint, keepErrorSpace,
													// rightDrawable, iconTint and interactionType, so it
													// must follow all of the assignments above.
													resetViews();

												} finally {
													arr.recycle();
												}

												SettingsEditText inputEditText = edit;

												DateFieldFocusListener focusListener = new DateFieldFocusListener(this, binding, context);
												inputEditText.setOnFocusChangeListener(focusListener);

												// Done (the dispatcher's kind 10): the callback hears of the focus loss before
												// the keyboard is hidden; any other action is left to the field.
												inputEditText.setOnEditorActionListener((textView, actionId, event) -> {
													if (actionId != EditorInfo.IME_ACTION_DONE) {
														return false;
													}
													if (actionCallback != null) {
														// type here is the field, read at the moment Done is
														// pressed; the local from the try block is out of
														// scope.
														actionCallback.onFocusLost(type, false);
													}
													InputMethodManager imm = (InputMethodManager) this.binding.root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
													imm.hideSoftInputFromWindow(this.binding.root.getWindowToken(), 0);
													// Returning true consumes Done, so the edit text
													// does no further handling of that action.
													return true;
												});

												inputEditText.setHandleDismissingKeyboard(new DismissKeyboardListener(this, 19));

												// A click on the frame focuses the input (the dispatcher's kind 26).
												lay.setOnClickListener(clicked -> binding.inputEditText.requestFocus());

												// Returning here skips the throw, which is reached
												// only when a lookup found no view.
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The message names the resource of the lookup that returned null.
		String resourceName = getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public SportsBooksEditText(Context context, AttributeSet attrs) {

		// Mask 4 leaves bit 2 clear, so attrs is passed through with style attribute 0.
		this(context, attrs, 4, 0);
	}

	// Bit 2 of the mask replaces the attribute set with null; the style attribute is always 0
	public SportsBooksEditText(Context context, AttributeSet attrs, int defaultsMask, int marker) {

		this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
	}
}
