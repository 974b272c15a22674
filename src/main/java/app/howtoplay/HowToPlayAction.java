/*
 * A single no-argument step; HowToPlayItemAction implements it to open a chosen detail screen.
 */
package app.howtoplay;

public interface HowToPlayAction {

    void execute();

}
