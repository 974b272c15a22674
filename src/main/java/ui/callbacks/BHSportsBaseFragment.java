package ui.callbacks;

/**
 * The sports bet-history list (BHSportsFragment) as its adapter and the load-more row know it; they
 * cast it back to the fragment to reach its view model.
 */
public interface BHSportsBaseFragment {
}
