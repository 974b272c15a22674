/*
 * Listener notified of field focus changes by field type, plus a reset.
 */
package ui.datefield;

public interface DateFieldCallback {
    void onReset();
    
    void onFocusGained(String fieldType);
    
    void onFocusLost(String fieldType, boolean hasError);
}
