// Stand-in for the NumberPickerView widget library (cn.carbswang.android.numberpickerview), which no registry serves.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel picker over the platform NumberPicker: displayed values, a min/max range and a value
 * listener come from NumberPicker; the three colours the app sets are kept, and the selected text
 * colour is applied where the platform allows it.
 */
public class NumberPickerView extends NumberPicker {

    private int dividerColor;
    private int normalTextColor;
    private int selectedTextColor;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }
}
