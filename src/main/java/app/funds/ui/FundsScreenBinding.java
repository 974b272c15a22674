package app.funds.ui;

/**
 * Binding of the funds screen (fragment_funds): its root frame, toolbar, tab layout, header title and
 * view pager. Fields are typed Object; callers cast them to the view types.
 */
public final class FundsScreenBinding {

    public final Object root;
    public final Object toolbar;
    public final Object tabLayout;
    public final Object labelView;
    public final Object viewPager;

    public FundsScreenBinding(Object root, Object toolbar, Object tabLayout, Object labelView, Object viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.labelView = labelView;
        this.viewPager = viewPager;
    }
}
