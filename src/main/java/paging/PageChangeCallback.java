/*
 * A page-change callback shared by the registration pagers. Each page change first closes the
 * keyboard of whatever view holds focus. Only the Tanzania kind then reads the adapter's count and
 * updates the activity's progress bar and step text.
 */
package paging;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;

import app.resources3.StringIds2;

/**
 * Step changes of a registration pager (kind 0 Kenya, 1 Tanzania, 2 South Africa): the keyboard of
 * the step left behind is closed, and the Tanzania screen shows how far along the steps it is.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final RecyclerView.Adapter adapter;
    public final Activity activity;
    public final int kind;

    public PageChangeCallback(RecyclerView.Adapter adapter, Activity activity, int kind) {
        this.adapter = adapter;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // With nothing focused there is no window token to use, so the keyboard step is skipped.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (kind == 1) {
            RegistrationTZActivity tz = (RegistrationTZActivity) activity;
            // Without a binding there is nothing to update, so only the keyboard step has run.
            if (tz.binding == null) {
                return;
            }
            // The count is at least one, so an empty adapter still gives a valid maximum.
            // Positions start at zero and are shown from one: position 1 of 4 pages sets progress
            // 2 and passes 2 and 4 to the step text.
            int count = Math.max(1, adapter.getItemCount());
            tz.binding.pbHorizontal.setMax(count);
            tz.binding.pbHorizontal.setProgress(position + 1);
            tz.binding.tvSteps.setText(activity.getString(StringIds2.label_step_count, position + 1, count));
        }
    }
}
