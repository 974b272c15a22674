/*
 * Single-method callback that receives an int and a string.
 */
package app.listeners2;

public interface OnLanguageSelectedListener {
    void onLanguageSelected(int i, String str);
}
