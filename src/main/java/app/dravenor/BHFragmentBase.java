package app.dravenor;

/**
 * The casino bet-history list (BHCasinoFragment) as its adapter and the load-more row know it; they
 * cast it back to the fragment to reach its view model.
 */
public interface BHFragmentBase {
}
