package app.tooltip;

/**
 * The listener a TooltipBuilder is given with its tooltip (the account screen's password hint).
 * The builder keeps it with the tooltip's settings; no tooltip event is reported to it.
 */
public class TooltipListener {
}
