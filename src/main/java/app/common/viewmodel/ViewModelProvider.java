package app.common.viewmodel;

/**
 * The views of the jackpots screen under the names the tab listeners read: the top tab layout and
 * the tooltip overlay. bindings.BindingHolder, the jackpots screen's binding, is one.
 */
public class ViewModelProvider {

    /** The top TabLayout (tl_top). */
    public Object tabLayout;
    /** The tooltip overlay (v_toast). */
    public Object tooltipView;
}
