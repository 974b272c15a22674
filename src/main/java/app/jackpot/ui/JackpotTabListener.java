/*
 * Keeps jackpot tabs in step with a ViewPager. pageType 0 handles a JackpotHomeFragment, and any
 * other value handles a JackpotsFragment. Each selected page index is stored in a static field of
 * that fragment class and the blue icon on its tab is hidden. For JackpotsFragment the listener
 * also refreshes tab indicators and may show a one-time tooltip toast. onPageScrolled replays the
 * stored index once, the first time the pager reports a settled position.
 */
package app.jackpot.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.betting.ui.DoubleCountListener;
import app.common.viewmodel.ViewModelProvider;
import app.live.odds.TaskDispatcher;
import app.mvvm.PageFragmentPagerAdapter;
import app.preferences.SessionPreferences;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.jackpots.JackpotHomeFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsViewModel;
import com.evtario.sportpesa.ui.jackpots.JpFragment;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

public final class JackpotTabListener implements ViewPager.OnPageChangeListener {

    /**
     * 0 selects JackpotHomeFragment handling. Every other value casts the fragment to
     * JackpotsFragment, so a mismatched fragment throws ClassCastException.
     */
    public final int pageType;
    public final BaseFragmentMVVM fragment;
    /**
     * Starts true and is only ever cleared, after the first settled scroll has replayed the saved
     * page.
     */
    public boolean isFirstSelection;

    public JackpotTabListener(BaseFragmentMVVM fragment, int pageType) {
        this.pageType = pageType;
        this.fragment = fragment;
        isFirstSelection = true;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (pageType) {
            case 0:
                // Zero offset and zero pixels mean the pager rests exactly on a page. Only then,
                // and only once, is the statically saved index passed through onPageSelected, so
                // the tab state follows the index kept from an earlier selection.
                if (isFirstSelection
                    && positionOffset == 0.0f
                    && positionOffsetPixels == 0) {
                    onPageSelected(JackpotHomeFragment.selectedPage);
                    isFirstSelection = false;
                }
                break;

            default:
                if (isFirstSelection
                    && positionOffset == 0.0f
                    && positionOffsetPixels == 0) {
                    onPageSelected(JackpotsFragment.pendingTabIndex);
                    isFirstSelection = false;
                }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (pageType) {
            case 0:
                // Stored statically, which is what onPageScrolled replays for a new listener.
                JackpotHomeFragment.selectedPage = position;
                JackpotHomeFragment jpHome = (JackpotHomeFragment) fragment;
                DoubleCountListener binding = jpHome.binding;
                // The binding must be non-null here, or checkNotNull throws NullPointerException.
                // The icon is hidden only when the top tab layout exists, position is
                // non-negative, the tab exists and it has a custom view; the binding is re-read at
                // each step.
                Intrinsics.checkNotNull(binding);
                TabLayout tabl = binding.tlTop;
                if (tabl != null && position >= 0) {
                    DoubleCountListener levels = jpHome.binding;
                    Intrinsics.checkNotNull(levels);
                    tabl = levels.tlTop;
                    if (tabl.getTabAt(position) != null) {
                        DoubleCountListener binding1 = jpHome.binding;
                        Intrinsics.checkNotNull(binding1);
                        tabl = binding1.tlTop;
                        TabLayout.Tab tab = tabl.getTabAt(position);
                        Intrinsics.checkNotNull(tab);

                        if (tab.getCustomView() != null) {
                            DoubleCountListener binding3 = jpHome.binding;
                            Intrinsics.checkNotNull(binding3);
                            tabl = binding3.tlTop;
                            tab = tabl.getTabAt(position);
                            Intrinsics.checkNotNull(tab);

                            View view = tab.getCustomView();
                            Intrinsics.checkNotNull(view);
                            view.findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
                        }
                    }
                }
                break;

            default:
                // Stored statically for the replay in onPageScrolled.
                JackpotsFragment.pendingTabIndex = position;
                JackpotsFragment jackpots = (JackpotsFragment) fragment;
                ViewModelProvider binding2 = jackpots.binding;
                Intrinsics.checkNotNull(binding2);
                TabLayout tabLayout = (TabLayout) binding2.tabLayout;
                // Everything below, including the indicator refresh and the tooltip, runs only
                // with a tab layout and a non-negative position.
                if (tabLayout != null && position >= 0) {
                    ViewModelProvider vmBinding = ((JackpotsFragment) fragment).binding;
                    Intrinsics.checkNotNull(vmBinding);

                    if (((TabLayout) vmBinding.tabLayout).getTabAt(position) != null) {
                        ViewModelProvider binding4 = ((JackpotsFragment) fragment).binding;
                        Intrinsics.checkNotNull(binding4);
                        TabLayout vmTabLayout = (TabLayout) binding4.tabLayout;

                        TabLayout.Tab modelTab = vmTabLayout.getTabAt(position);
                        Intrinsics.checkNotNull(modelTab);

                        if (modelTab.getCustomView() != null) {
                            ViewModelProvider binding5 = ((JackpotsFragment) fragment).binding;
                            Intrinsics.checkNotNull(binding5);
                            TabLayout vmTabLayout2 = (TabLayout) binding5.tabLayout;

                            TabLayout.Tab tabView = vmTabLayout2.getTabAt(position);
                            Intrinsics.checkNotNull(tabView);

                            View modelView = tabView.getCustomView();
                            Intrinsics.checkNotNull(modelView);
                            modelView.findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
                        }
                    }

                    // Refresh the tab icon according to the page shown at this position.
                    updateTabIcons: {
                        PageFragmentPagerAdapter pagerAdapter = ((JackpotsFragment) fragment).pagerAdapter;
                        Intrinsics.checkNotNull(pagerAdapter);
                        // Home page case: the tab updated is 1 when position is the selected tab
                        // and 0 otherwise, with state 3 for the selected position and 6 otherwise.
                        // Example: with tab 0 selected, position 0 updates tab 1 with state 3, and
                        // position 1 updates tab 0 with state 6. The last argument is true only
                        // when isTooltipShown and isWealthTabSelected are both set.
                        if (pagerAdapter.getFragment(position) instanceof JackpotHomeFragment) {
                            ViewModelProvider binding6 = ((JackpotsFragment) fragment).binding;
                            Intrinsics.checkNotNull(binding6);
                            TabLayout vmTabLayout3 = (TabLayout) binding6.tabLayout;
                            ViewModelProvider selectedBinding = ((JackpotsFragment) fragment).binding;
                            Intrinsics.checkNotNull(selectedBinding);
                            int updatePosition =
                                position != ((TabLayout) selectedBinding.tabLayout).getSelectedTabPosition() ? 0 : 1;

                            TabLayout.Tab updateTab = vmTabLayout3.getTabAt(updatePosition);
                            JackpotsFragment jpFragment2 = (JackpotsFragment) fragment;
                            ViewModelProvider binding7 = jpFragment2.binding;
                            Intrinsics.checkNotNull(binding7);
                            TabLayout vmTabLayout4 = (TabLayout) binding7.tabLayout;

                            int state = position == vmTabLayout4.getSelectedTabPosition() ? 3 : 6;

                            JackpotsFragment jackpotsFragment2 = (JackpotsFragment) fragment;
                            JackpotsFragment.updateTabIndicator(
                                jpFragment2,
                                updateTab,
                                state,
                                jackpotsFragment2.isTooltipShown && jackpotsFragment2.isWealthTabSelected);
                            // Leaving the labelled block skips the other page checks but still
                            // reaches the tooltip logic.
                            break updateTabIcons;
                        }
                        PageFragmentPagerAdapter pagerAdapter2 = ((JackpotsFragment) fragment).pagerAdapter;
                        Intrinsics.checkNotNull(pagerAdapter2);
                        // JpFragment with more than one tab: tab 0 gets state 6. With one tab or
                        // none the code falls through to the archive check.
                        if (pagerAdapter2.getFragment(position) instanceof JpFragment) {
                            ViewModelProvider binding8 = ((JackpotsFragment) fragment).binding;
                            Intrinsics.checkNotNull(binding8);
                            TabLayout vmTabLayout5 = (TabLayout) binding8.tabLayout;

                            if (vmTabLayout5.getTabCount() > 1) {
                                ViewModelProvider binding9 = ((JackpotsFragment) fragment).binding;
                                Intrinsics.checkNotNull(binding9);
                                TabLayout vmTabLayout6 = (TabLayout) binding9.tabLayout;

                                if (vmTabLayout6.getTabCount() > 0) {
                                    ViewModelProvider binding10 = ((JackpotsFragment) fragment).binding;
                                    Intrinsics.checkNotNull(binding10);
                                    TabLayout vmTabLayout7 = (TabLayout) binding10.tabLayout;
                                    TabLayout.Tab updateTab2 = vmTabLayout7.getTabAt(0);

                                    JackpotsFragment jackpotsFragment3 = (JackpotsFragment) fragment;
                                    JackpotsFragment.updateTabIndicator(
                                        jackpotsFragment3,
                                        updateTab2,
                                        6,
                                        jackpotsFragment3.isTooltipShown && jackpotsFragment3.isWealthTabSelected);
                                }
                                break updateTabIcons;
                            }
                        }
                        PageFragmentPagerAdapter pagerAdapter3 = ((JackpotsFragment) fragment).pagerAdapter;
                        Intrinsics.checkNotNull(pagerAdapter3);
                        // The archive page also sets tab 0 to state 6; a page of any other class
                        // updates no tab.
                        if (pagerAdapter3.getFragment(position) instanceof JackpotArchiveFragment) {
                            ViewModelProvider binding11 = ((JackpotsFragment) fragment).binding;
                            Intrinsics.checkNotNull(binding11);
                            TabLayout vmTabLayout8 = (TabLayout) binding11.tabLayout;
                            TabLayout.Tab updateArchive = vmTabLayout8.getTabAt(0);

                            JackpotsFragment jackpotsFragment4 = (JackpotsFragment) fragment;
                            JackpotsFragment.updateTabIndicator(
                                jackpotsFragment4,
                                updateArchive,
                                6,
                                jackpotsFragment4.isTooltipShown && jackpotsFragment4.isWealthTabSelected);
                        }
                    }

                    // The tooltip is shown for the first tab, or for the tab enabled by one of the flags.
                    boolean showTooltip = false;
                    // The tooltip also needs shouldShowTooltip in the second rule. Example:
                    // isWealthTabSelected true, isRedDotShown false, position 1, with
                    // isRefreshPending and shouldShowTooltip true, gives wealthTab 1 and matches
                    // the first pattern. With both flags true or both false, only the position 0
                    // rule can show the tooltip.
                    if (position == 0 && jackpots.isTabsLoaded && jackpots.shouldShowTooltip) {
                        showTooltip = true;
                    }
                    if (!showTooltip) {
                        int wealthTab = jackpots.isWealthTabSelected ? 1 : 0;
                        int redDotTab = jackpots.isRedDotShown ? 1 : 0;
                        if (!(wealthTab != 0 && redDotTab == 0 && position == wealthTab
                                && jackpots.isRefreshPending && jackpots.shouldShowTooltip)
                            && !(redDotTab != 0 && wealthTab == 0 && position == redDotTab
                                && jackpots.isRefreshPending && jackpots.shouldShowTooltip)) {
                            // This break leaves the switch, so the toast, the preference write and
                            // the delayed task are all skipped.
                            break;
                        }
                    }
                    JackpotsFragment jackpotsFragment5 = (JackpotsFragment) fragment;
                    Context ctx = jackpotsFragment5.getContext();
                    // The fragment must have a context, or checkNotNull throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(ctx);
                    JackpotsFragment jpTooltip = (JackpotsFragment) fragment;
                    String tooltipText = jpTooltip.tooltipText;
                    Toast tooltipToast;
                    // On API 30 and above a standard text toast centred on screen is built. Below
                    // that, the v_tooltip_toast layout is inflated with the activity's tooltip
                    // container as parent, and its tv_text is filled in. The older path casts the
                    // context to Activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        tooltipToast = Toast.makeText(ctx, tooltipText, Toast.LENGTH_LONG);
                        tooltipToast.setGravity(Gravity.CENTER, 0, 0);
                    } else {
                        LayoutInflater inflater = LayoutInflater.from(ctx);
                        Activity activity = (Activity) ctx;
                        View tooltipView = inflater.inflate(
                            LayoutIds.v_tooltip_toast,
                            (ViewGroup) activity.findViewById(ViewIds.tooltip_toast_container));
                        TextView textView = tooltipView.findViewById(ViewIds.tv_text);
                        textView.setText(tooltipText);
                        tooltipToast = new Toast(ctx);
                        tooltipToast.setDuration(Toast.LENGTH_LONG);
                        tooltipToast.setView(tooltipView);
                    }
                    // The toast is stored on the fragment and read back from there before show().
                    jackpotsFragment5.toast = tooltipToast;

                    // The binding's tooltip view is made visible alongside the toast.
                    ViewModelProvider binding12 = ((JackpotsFragment) fragment).binding;
                    Intrinsics.checkNotNull(binding12);
                    ((View) binding12.tooltipView).setVisibility(View.VISIBLE);
                    Toast shownToast = ((JackpotsFragment) fragment).toast;
                    Intrinsics.checkNotNull(shownToast);
                    shownToast.show();

                    JackpotsFragment jpShow = (JackpotsFragment) fragment;
                    // Cleared at once because both tooltip rules require shouldShowTooltip, so
                    // later page selections in this fragment show no further tooltip.
                    jpShow.shouldShowTooltip = false;

                    BaseViewModel jpModel = jpShow.viewModel;
                    Intrinsics.checkNotNull(jpModel);

                    JackpotsViewModel jpViewModel = (JackpotsViewModel) jpModel;
                    SessionPreferences configRepository = jpViewModel.configRepository;
                    Intrinsics.checkNotNull(configRepository);
                    // The flag is saved as false under show_jp_tooltip while holding the
                    // preferences object's lock; apply() writes to disk asynchronously.
                    synchronized (configRepository.preferences) {
                        configRepository.preferences.edit().putBoolean("show_jp_tooltip", false).apply();
                    }
                    ((JackpotsFragment) fragment).handler = new Handler(Looper.getMainLooper());

                    // A new main-looper handler replaces any earlier one on the fragment and runs
                    // TaskDispatcher with code 27 after 6000 ms, that is six seconds.
                    Handler handler = ((JackpotsFragment) fragment).handler;
                    Intrinsics.checkNotNull(handler);
                    handler.postDelayed(new TaskDispatcher((JackpotsFragment) fragment, 27), 6000L);
                }
        }
    }

    private final void onScrollState(int state) {
    }

    private final void onScrollEnd(int state) {
    }
}
