/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package app.funds.quickdeposit;

public interface ActionCallback  {

    void onAction();
}
