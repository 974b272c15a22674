/*
 * Immutable wrapper that holds one BetSpinnerViewHolder reference, set at construction.
 */
package app.jalvedor.share;

public final class ViewModelHolder {
    public final BetSpinnerViewHolder viewModel;

    public ViewModelHolder(BetSpinnerViewHolder betSpinnerViewHolder) {
        this.viewModel = betSpinnerViewHolder;
    }
}
