package com.evtario.sportpesa.authmodule.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that lays its input over a mask such as "##.###.###-#": each mask character equal
 * to the char representation ('#') takes one typed character, the other mask characters are
 * inserted by the view. allowed_chars / denied_chars restrict what may be typed; keep_hint keeps
 * the hint shown. The attributes (mask, char_representation, allowed_chars, denied_chars,
 * keep_hint) come from the layout.
 */
public class MaskedEditText extends AppCompatEditText {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public String mask;
    public char charRepresentation = '#';
    public String allowedChars;
    public String deniedChars;
    public boolean keepHint;
    /** The focus listener set by the screen; it is called before the view moves the cursor. */
    public View.OnFocusChangeListener listener;
    /** While locked, the cursor is not moved after an edit. */
    public boolean selectionLocked;
    private boolean editing;
    private String rawText = "";

    public MaskedEditText(Context context) {
        super(context);
        init(null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            mask = attrs.getAttributeValue(APP_NS, "mask");
            String rep = attrs.getAttributeValue(APP_NS, "char_representation");
            if (rep != null && rep.length() > 0) {
                charRepresentation = rep.charAt(0);
            }
            allowedChars = attrs.getAttributeValue(APP_NS, "allowed_chars");
            deniedChars = attrs.getAttributeValue(APP_NS, "denied_chars");
            keepHint = attrs.getAttributeBooleanValue(APP_NS, "keep_hint", false);
        }
        super.setOnFocusChangeListener((view, hasFocus) -> {
            if (listener != null) {
                listener.onFocusChange(view, hasFocus);
            }
            if (hasFocus()) {
                selectionLocked = false;
                setSelection(lastValidSelection());
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing || mask == null || mask.isEmpty()) {
                    return;
                }
                editing = true;
                rawText = unmask(s.toString());
                String formatted = format(rawText);
                if (!formatted.contentEquals(s)) {
                    s.replace(0, s.length(), formatted);
                }
                if (!selectionLocked) {
                    setSelection(Math.min(lastValidSelection(), s.length()));
                }
                editing = false;
            }
        });
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.listener = l;
    }

    public void setMask(String mask) {
        this.mask = mask;
        setText(getText());
    }

    public String getMask() {
        return mask;
    }

    /** The typed characters without the mask's own characters. */
    public String getRawText() {
        return mask == null || mask.isEmpty() ? String.valueOf(getText()) : rawText;
    }

    private int slots() {
        int n = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                n++;
            }
        }
        return n;
    }

    private boolean accepts(char c) {
        if (deniedChars != null && deniedChars.indexOf(c) >= 0) {
            return false;
        }
        if (allowedChars != null) {
            return allowedChars.indexOf(c) >= 0;
        }
        return Character.isLetterOrDigit(c);
    }

    private String unmask(String text) {
        StringBuilder sb = new StringBuilder();
        int max = slots();
        int mi = 0;
        for (int i = 0; i < text.length() && sb.length() < max; i++) {
            char c = text.charAt(i);
            // A character standing where the mask has the same literal is the mask's own.
            if (mi < mask.length() && mask.charAt(mi) != charRepresentation && mask.charAt(mi) == c) {
                mi++;
                continue;
            }
            if (accepts(c)) {
                sb.append(c);
                mi++;
                while (mi < mask.length() && mask.charAt(mi) != charRepresentation) {
                    mi++;
                }
            }
        }
        return sb.toString();
    }

    private String format(String raw) {
        StringBuilder sb = new StringBuilder();
        int ri = 0;
        for (int i = 0; i < mask.length() && ri < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == charRepresentation) {
                sb.append(raw.charAt(ri++));
            } else {
                sb.append(m);
            }
        }
        return sb.toString();
    }

    /** The cursor position after the last typed character (0 when empty). */
    public int lastValidSelection() {
        CharSequence text = getText();
        return text == null ? 0 : text.length();
    }
}
