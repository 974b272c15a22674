package listeners;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.ui.main.MainActivity;

/**
 * The button of the aviator screen's game error dialog (kind 12, run through the dialog's refresh
 * listener): "back to homepage" goes to the home tab.
 */
public final class DialogClickListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Fragment fragment;
    public final int kind;

    public DialogClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).openSection(0, null, null);
        }
    }
}
