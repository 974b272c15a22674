/*
 * Forwards a click to the dialog fragment's own onClick, failing fast if the fragment or the view
 * is null.
 */
package ui.casino;

import android.view.View;

import com.evtario.sportpesa.gamesmodule.ui.download_casino.DownloadCasinoAppDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CasinoDownloadClickListener implements View.OnClickListener {
    public final DownloadCasinoAppDialogFragment dialogFragment;
    public final int mode;
    /**
     * mode is stored only to pick a branch in onClick.
     */
    public CasinoDownloadClickListener(DownloadCasinoAppDialogFragment downloadCasinoAppDialogFragment, int i) {
        this.mode = i;
        this.dialogFragment = downloadCasinoAppDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both mode values take the same path, so mode does not change behaviour here; the tapped
        // view is passed on unchanged.
        switch(this.mode) {
            case 0:
                DownloadCasinoAppDialogFragment downloadCasinoAppDialogFragment = this.dialogFragment;
                Intrinsics.checkNotNullParameter(downloadCasinoAppDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                downloadCasinoAppDialogFragment.onClick(view);
                return;
            default:
                DownloadCasinoAppDialogFragment downloadCasinoAppDialogFragment2 = this.dialogFragment;
                Intrinsics.checkNotNullParameter(downloadCasinoAppDialogFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                downloadCasinoAppDialogFragment2.onClick(view);
        }
    }
}
