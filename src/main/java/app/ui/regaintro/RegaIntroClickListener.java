/*
 * Click listener that hands each clicked view to the fragment's onButtonClick. The fragment and a
 * mode are fixed at construction.
 */
package app.ui.regaintro;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;

/**
 * Kotlin equivalent of:
 *
 * view.setOnClickListener { fragment.onButtonClick(it) }
 *
 */
public final class RegaIntroClickListener implements View.OnClickListener {

    public final int mode;
    public final RegaIntroFragment fragment;

    public RegaIntroClickListener(RegaIntroFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 and every other value make the same call, so mode never changes the outcome.
        switch (this.mode) {
            case 0:
                fragment.onButtonClick(view);
                break;

            default:
                fragment.onButtonClick(view);
                break;
        }
    }
}
