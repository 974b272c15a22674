/*
 * Runs one of several deferred updates on the main activity, chosen by an action number fixed at
 * construction. The updates refresh the chips balance, reload account details, show the progress
 * overlay, set the home tab, re-enable the login or register button, dismiss the user menu popup,
 * or fade out the banner text. One more update picks the live chat message that fits the fragment
 * now on screen. Each branch reads the activity's fields only when it runs, so the fields it
 * touches must be set by then or the null checks throw.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.main.MainViewModel;

import app.jalvedor.HomeHost;
import app.common.nav.FragmentNavigator;
import livechat.LiveChatButtons;
import app.live.view.ActivityMainBinding;
import app.funds.ui.FundsScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRunnable implements Runnable {

    public final MainActivity activity;
    /**
     * Action number. Values outside 0 to 8 run the banner fade in the default branch.
     */
    public final int action;

    public MainActivityRunnable(MainActivity mainActivity, int action) {
        this.activity = mainActivity;
        this.action = action;
    }

    @Override
    public final void run() {

        MainActivity mainActivity = this.activity;

        switch (action) {

            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ChipsBalanceViewModel balanceViewModel = mainActivity.chipsBalanceViewModel;
                Intrinsics.checkNotNull(balanceViewModel);
                balanceViewModel.refreshBalance(false, true);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The activity's view model must be a MainViewModel here, or the cast throws.
                BaseViewModel viewModel = mainActivity.viewModel;
                Intrinsics.checkNotNull(viewModel);
                ((MainViewModel) viewModel).loadAccountDetails(true);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding binding = mainActivity.binding;
                Intrinsics.checkNotNull(binding);
                binding.progressOverlay.setVisibility(View.VISIBLE);
                break;

            case 3:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Cases 3 and 4 both set the home fragment's tab index to 2. They do nothing when
                // no home host is attached, and the host must be a HomeFragment.
                HomeHost homeHost = mainActivity.homeHost;
                if (homeHost != null) {
                    ((HomeFragment) homeHost).tabIndex = 2;
                }
                break;

            case 4:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                HomeHost homeHost2 = mainActivity.homeHost;
                if (homeHost2 != null) {
                    ((HomeFragment) homeHost2).tabIndex = 2;
                }
                break;

            case 5:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                FragmentNavigator navigator = mainActivity.navigator;
                // Nothing happens unless a navigator exists and has a current fragment. That
                // fragment is then matched by its simple class name.
                if (navigator != null && navigator.currentFragment() != null) {
                    FragmentNavigator fragmentNavigator3 = mainActivity.navigator;
                    Intrinsics.checkNotNull(fragmentNavigator3);
                    Fragment fragment = fragmentNavigator3.currentFragment();
                    Intrinsics.checkNotNull(fragment);
                    String fragmentName = fragment.getClass().getSimpleName();
                    boolean isFundsFragment = Intrinsics.areEqual(fragmentName, "FundsFragment");
                    // Starts as the deposit message. Each branch below may keep it, replace it or
                    // set it to zero, and zero disables the chat button.
                    int liveChatMessage = R.string.lcb_deposit_funds;

                    if (!isFundsFragment) {

                        if (!Intrinsics.areEqual(fragmentName, "WithdrawDepositAmountFragment")) {

                            // For any other fragment, the message comes from the live chat button
                            // entry whose class names include this name; with no match it stays
                            // zero. The break leaves only the inner loop, so if several entries
                            // list the name, the last one wins.
                            LiveChatButton[] liveChatButtons = LiveChatButtons.fragmentButtons;

                            // The button table must be loaded before this runs, or the null check
                            // throws.
                            Intrinsics.checkNotNull(liveChatButtons);
                            liveChatMessage = 0;

                            for(LiveChatButton liveChatButton : liveChatButtons) {

                                LiveChatButton button = liveChatButton;
                                String[] classesNames = button.getClassNames();

                                for(String currentClassName : classesNames) {

                                    if (Intrinsics.areEqual(currentClassName, fragmentName)) {

                                        liveChatMessage = button.getButtonMessage();
                                        break;
                                    }
                                }
                            }

                            // Example: a fragment that no table entry lists leaves the message at
                            // 0, so the button is updated as disabled.
                            boolean isLiveChatButtonEnabled = liveChatMessage != 0;
                            mainActivity.updateLiveChatButton(liveChatMessage, isLiveChatButtonEnabled);
                        }
                        else {

                            WithdrawDepositAmountFragment fragment1 = null;

                            // Withdraw/deposit amount screen: arguments with type true give the
                            // withdraw message, and type false keeps the deposit message. A
                            // missing fragment or missing arguments give 0.
                            try {
                                FragmentNavigator withdrawNavigator = mainActivity.navigator;
                                Intrinsics.checkNotNull(withdrawNavigator);
                                fragment1 = (WithdrawDepositAmountFragment) withdrawNavigator.currentFragment();
                                if (fragment1 == null) {

                                    liveChatMessage = 0;
                                } else {
                                    Bundle arguments = fragment1.getArguments();
                                    if (arguments == null) {

                                        liveChatMessage = 0;
                                    } else if (arguments.getBoolean("type")) {

                                        liveChatMessage = R.string.lcb_withdraw_funds;
                                    }
                                }
                            } catch (Exception e) {

                                // Any exception, such as the current fragment no longer being of
                                // this class, falls back to the favorites message instead of
                                // failing.
                                liveChatMessage = R.string.lcb_favorites;
                            }

                            boolean isLiveChatButtonEnabled = liveChatMessage != 0;
                            mainActivity.updateLiveChatButton(liveChatMessage, isLiveChatButtonEnabled);
                        }
                    }
                    else {

                        FragmentNavigator fragmentNavigator6 = mainActivity.navigator;
                        Intrinsics.checkNotNull(fragmentNavigator6);
                        FundsFragment fundsFragment = (FundsFragment) fragmentNavigator6.currentFragment();
                        // A null current fragment here gives 0, which disables the button.
                        if (fundsFragment == null) {

                            liveChatMessage = 0;
                        } else {

                            // Funds screen: the binding must be set. With a pager, any tab other
                            // than the first gives the withdraw message; the first tab or a
                            // missing pager keeps the deposit message.
                            FundsScreenBinding holder = fundsFragment.binding;
                            Intrinsics.checkNotNull(holder);

                            if (holder.viewPager != null) {

                                holder = fundsFragment.binding;
                                Intrinsics.checkNotNull(holder);

                                // Example: current item 1 gives the withdraw message, while item 0
                                // keeps the deposit message.
                                boolean isWithdrawTab = holder.viewPager.getCurrentItem() != 0;
                                if (isWithdrawTab) {
                                    liveChatMessage = R.string.lcb_withdraw_funds;
                                }
                            }
                        }

                        boolean isLiveChatButtonEnabled = liveChatMessage != 0;
                        mainActivity.updateLiveChatButton(liveChatMessage, isLiveChatButtonEnabled);
                    }
                }
                break;

            case 6:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Cases 6 and 7 restore both the enabled and the clickable state, so the login or
                // register button responds to taps again.
                ActivityMainBinding binding1 = mainActivity.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.loginButton.setEnabled(true);

                ActivityMainBinding binding2 = mainActivity.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.loginButton.setClickable(true);
                break;

            case 7:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding binding3 = mainActivity.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.registerButton.setEnabled(true);

                ActivityMainBinding binding4 = mainActivity.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.registerButton.setClickable(true);
                break;

            case 8:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ListPopupWindow popup = mainActivity.userMenuPopup;
                Intrinsics.checkNotNull(popup);
                // The popup must exist when this runs, or the null check throws.
                popup.dismiss();
                break;

            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Fades the banner text from opaque to transparent over one second. The listener
                // built with the activity receives the animation events.
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(1000L);

                BannerAnimationListener animationListener = new BannerAnimationListener(mainActivity, 0);
                animation.setAnimationListener(animationListener);

                ActivityMainBinding bannerBinding = mainActivity.binding;
                Intrinsics.checkNotNull(bannerBinding);
                // The binding must be set, since the animation starts on the banner's text view.
                bannerBinding.banner.text.startAnimation(animation);
                break;
        }
    }
}
