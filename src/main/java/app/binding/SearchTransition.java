/*
 * Builds the Animator sets that move between a SearchBar and the expanded SearchView.
 * createShowAnimator grows a rect from the bar's bounds to the view's bounds. Meanwhile scrim,
 * content, toolbar parts, header, edit text and prefix animate from their pixel distance to the
 * bar down to zero. createHideAnimator runs the root's height down to zero. The offset helpers
 * read current layout positions and cast searchBar to SearchBar, so animators must be built after
 * layout with searchBar assigned. Where a stored view's type differs from the cast a method
 * applies, that method throws ClassCastException.
 */
package app.binding;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.s2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.betting.ui.GcmHelper;
import app.live.view.LabelBinding;
import app.live.view.OddsFilterBinding2;
import app.ui.binding.JalvedorErrorBinding;
import app.ui.shape.ActionDispatcher;

import com.andrognito.patternlockview.c_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.internal.e0_2;
import com.google.android.material.internal.e_2;
import com.google.android.material.internal.f_2;
import com.google.android.material.internal.v_2;
import com.google.android.material.internal.w_2;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.k_2;
import com.google.android.material.search.l_2;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import drawable.DrawableState;

import java.util.WeakHashMap;

import easing.EasingCurve;

import motion.MotionConstants;

import view.MarginCompat;
import view.ViewPaddingCompat;
import view.ViewStateRegistry;

public final class SearchTransition {
    /**
     * Cast to SearchView wherever its S or R flags, bounds or width are read.
     */
    public final View searchView;
    public final View scrimView;
    public final View rootView;
    public final View headerContainer;
    public final View toolbarContainer;
    public final View toolbar;
    public final View editText;
    public final View clearButton;
    public final View divider;
    public final View contentContainer;
    public final View secondaryToolbar;
    /**
     * The only field typed TextView; it slides in with the end-side offset like the edit text.
     */
    public final TextView prefixView;
    /**
     * Not final and not assigned by the SearchView constructor. It must hold a SearchBar before
     * any offset helper, createSlideAnimator or createShowAnimator runs, because those cast it and
     * read its position; left null, they fail on first use.
     */
    public Object searchBar;

    public SearchTransition(ImageView headerContainer, LinearLayout layout, LinearLayout clearButton,
                            LinearLayout divider, TextView prefixView, TextView searchView, TextView scrimView,
                            TextView rootView, TextView toolbarContainer, TextView toolbar, TextView editText,
                            TextView contentContainer, TextView secondaryToolbar, TextView searchBar) {
        this.headerContainer = headerContainer;
        this.clearButton = clearButton;
        this.divider = divider;
        this.prefixView = prefixView;
        this.searchView = searchView;
        this.scrimView = scrimView;
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.editText = editText;
        this.contentContainer = contentContainer;
        this.secondaryToolbar = secondaryToolbar;
        this.searchBar = searchBar;
    }

    // Applies the same alpha to the clear button, divider, content and, if enabled, the toolbar menu
    public static void setContentAlpha(SearchTransition transition, float alpha) {
        ((ImageButton) transition.clearButton).setAlpha(alpha);
        transition.divider.setAlpha(alpha);
        ((TouchObserverFrameLayout) transition.contentContainer).setAlpha(alpha);
        // The toolbar menu's alpha changes only when the search view's S is true, and a null menu
        // view is skipped.
        if (((SearchView) transition.searchView).S) {
            View menuView = e0_2.d((MaterialToolbar) transition.toolbar);
            if (menuView != null) {
                menuView.setAlpha(alpha);
            }
        }
    }

    /**
     * Adds drawable animators to the caller's set without a duration or interpolator, so they take
     * whatever the caller later sets on the whole set. Returns early when the toolbar yields no
     * navigation button.
     */
    public void animateNavigationIcon(AnimatorSet animatorSet) {
        ImageView navigationButton = e0_2.h((MaterialToolbar) toolbar);
        if (navigationButton == null) {
            return;
        }
        Drawable unwrapped = GcmHelper.unwrapDrawable(navigationButton.getDrawable());
        // With R true the icon gets animators from 0 to 1. The two type checks are independent, so
        // a drawable matching both adds two animators.
        if (((SearchView) searchView).R) {
            if (unwrapped instanceof DrawableState) {
                DrawableState state = (DrawableState) unwrapped;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.addUpdateListener(new l_2(state, 0));
                animatorSet.playTogether(animator);
            }
            if (unwrapped instanceof e_2) {
                e_2 fadeDrawable = (e_2) unwrapped;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.addUpdateListener(new l_2(fadeDrawable, 1));
                animatorSet.playTogether(animator);
            }
        } else {
            // Without animation the icon jumps straight to its end state
            if (unwrapped instanceof DrawableState) {
                DrawableState state = (DrawableState) unwrapped;
                // The progress check avoids a redundant invalidate when the icon already sits at
                // 1.
                if (state.progress != 1.0F) {
                    state.progress = 1.0F;
                    state.invalidateSelf();
                }
            }
            if (unwrapped instanceof e_2) {
                ((e_2) unwrapped).a(1.0F);
            }
        }
    }

    // Grows the search bar bounds into the full search view and slides the toolbar parts into place
    public AnimatorSet createShowAnimator(boolean isSearch) {
        // The flag picks timing throughout: 300 ms for the main parts when true and 250 ms when
        // false. Only the scrim swaps the easing curve for the linear interpolator in the true
        // case.
        AnimatorSet animatorSet = new AnimatorSet();
        Object easing = isSearch ? MotionConstants.linearInterpolator : MotionConstants.easingCurve;
        ValueAnimator scrimAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        scrimAnimator.setDuration(isSearch ? 300L : 250L);
        scrimAnimator.setInterpolator(w_2.a(isSearch, (Interpolator) easing));
        View[] scrimViews = {scrimView};
        scrimAnimator.addUpdateListener(new c_2(new ActionDispatcher(15), scrimViews));
        SearchView search;
        // The end bounds are the search view's own position inside its parent; search is assigned
        // inside this expression and reused below for the S check.
        Rect endRect = new Rect((search = (SearchView) this.searchView).getLeft(), search.getTop(), search.getRight(),
                search.getBottom());
        int[] location = new int[2];
        ((SearchBar) searchBar).getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int[] location2 = new int[2];
        ((ClippableRoundedCornerLayout) rootView).getLocationOnScreen(location2);
        int cx = location2[0];
        int cy = location2[1];
        // The bar's screen position is made relative to the root. Example: a bar at (40, 200) and
        // a root at (0, 100) give left 40 and top 100; a 600 by 56 bar then gives a start rect of
        // (40, 100, 640, 156).
        int left = x - cx;
        int top = y - cy;
        int right = ((SearchBar) searchBar).getWidth() + left;
        int bottom = ((SearchBar) searchBar).getHeight() + top;
        Rect startRect = new Rect(left, top, right, bottom);
        // A copy, so startRect itself is not the object handed to both v_2 and k_2; those two
        // share this one Rect.
        Rect currentRect = new Rect(startRect);
        // The bar's corner size is read once here and handed to the bounds listener.
        float cornerSize = ((SearchBar) searchBar).getCornerSize();
        ValueAnimator boundsAnimator = ValueAnimator.ofObject(new v_2(currentRect), startRect, endRect);
        boundsAnimator.addUpdateListener(new k_2(this, cornerSize, currentRect));
        boundsAnimator.setDuration(isSearch ? 300L : 250L);
        EasingCurve easingCurve = MotionConstants.easingCurve;
        boundsAnimator.setInterpolator(w_2.a(isSearch, easingCurve));
        ValueAnimator clearButtonAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // When true, the clear button runs in the last 50 ms: a 250 ms delay plus 50 ms ends at
        // 300, together with the bounds. Otherwise it takes 42 ms from the start.
        clearButtonAnimator.setDuration(isSearch ? 50L : 42L);
        clearButtonAnimator.setStartDelay(isSearch ? 250L : 0L);
        LinearInterpolator linear = MotionConstants.linearInterpolator;
        clearButtonAnimator.setInterpolator(w_2.a(isSearch, linear));
        View[] clearButtonViews = {(ImageButton) clearButton};
        clearButtonAnimator.addUpdateListener(new c_2(new ActionDispatcher(15), clearButtonViews));
        AnimatorSet contentSet = new AnimatorSet();
        ValueAnimator contentAlphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // When true the content runs from 75 to 225 ms; otherwise from 0 to 83 ms.
        contentAlphaAnimator.setDuration(isSearch ? 150L : 83L);
        contentAlphaAnimator.setStartDelay(isSearch ? 75L : 0L);
        contentAlphaAnimator.setInterpolator(w_2.a(isSearch, linear));
        View dividerView = this.divider;
        View container = (TouchObserverFrameLayout) this.contentContainer;
        View[] contentViews = {dividerView, container};
        contentAlphaAnimator.addUpdateListener(new c_2(new ActionDispatcher(15), contentViews));
        // Starts at height × 0.050000012 / 2, about 20.0 for an 800 px container, and ends at 0.
        // Its listener is built with the divider, while the scale below is built with the
        // container.
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(container.getHeight() * 0.050000012F / 2.0F, 0.0F);
        translationAnimator.setDuration(isSearch ? 300L : 250L);
        translationAnimator.setInterpolator(w_2.a(isSearch, easingCurve));
        translationAnimator.addUpdateListener(c_2.a(dividerView));
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.95F, 1.0F);
        scaleAnimator.setDuration(isSearch ? 300L : 250L);
        scaleAnimator.setInterpolator(w_2.a(isSearch, easingCurve));
        View[] scaleViews = {container};
        scaleAnimator.addUpdateListener(new c_2(new ActionDispatcher(14), scaleViews));
        contentSet.playTogether(contentAlphaAnimator, translationAnimator, scaleAnimator);
        // Collects the navigation button, navigation icon and menu animators. Its duration and
        // interpolator are set after all children are added, which overrides each child's own
        // timing.
        AnimatorSet toolbarSet = new AnimatorSet();
        MaterialToolbar materialToolbar = (MaterialToolbar) toolbar;
        ImageButton navigationButton = e0_2.h(materialToolbar);
        if (navigationButton != null) {
            // The navigation button starts from calculateEndOffset horizontally and the center
            // difference vertically, both running to 0.
            ValueAnimator translationX = ValueAnimator.ofFloat(calculateEndOffset(navigationButton), 0.0F);
            View[] navigationViews = {navigationButton};
            translationX.addUpdateListener(new c_2(new ActionDispatcher(12), navigationViews));
            ValueAnimator translationY = ValueAnimator.ofFloat(calculateVerticalOffset(), 0.0F);
            translationY.addUpdateListener(c_2.a(navigationButton));
            toolbarSet.playTogether(translationX, translationY);
        }
        // Called after the button animators so the icon drawables join the same set and take its
        // timing below.
        animateNavigationIcon(toolbarSet);
        ActionMenuView actionMenuView = e0_2.d(materialToolbar);
        if (actionMenuView != null) {
            // The action menu starts from calculateStartOffset instead of the end offset.
            ValueAnimator translationX = ValueAnimator.ofFloat(calculateStartOffset(actionMenuView), 0.0F);
            View[] menuViews = {actionMenuView};
            translationX.addUpdateListener(new c_2(new ActionDispatcher(12), menuViews));
            ValueAnimator translationY = ValueAnimator.ofFloat(calculateVerticalOffset(), 0.0F);
            translationY.addUpdateListener(c_2.a(actionMenuView));
            toolbarSet.playTogether(translationX, translationY);
        }
        toolbarSet.setDuration(isSearch ? 300L : 250L);
        toolbarSet.setInterpolator(w_2.a(isSearch, easingCurve));
        // The header and secondary toolbar pass false and use calculateStartOffset; the edit text
        // and prefix further down pass true and use calculateEndOffset.
        AnimatorSet headerSet = createSlideAnimator((FrameLayout) headerContainer, isSearch, false);
        Toolbar secondary = (Toolbar) secondaryToolbar;
        AnimatorSet secondarySet = createSlideAnimator(secondary, isSearch, false);
        // Always added for timing, but it gets a listener only when search.S is true.
        ValueAnimator menuAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        menuAnimator.setDuration(isSearch ? 300L : 250L);
        menuAnimator.setInterpolator(w_2.a(isSearch, easingCurve));
        if (search.S) {
            ActionMenuView secondaryMenu = e0_2.d(secondary);
            ActionMenuView toolbarMenu = e0_2.d(materialToolbar);
            menuAnimator.addUpdateListener(new f_2(secondaryMenu, toolbarMenu));
        }
        // All ten parts start together; the set lasts as long as its longest part, 300 ms when
        // true and 250 ms otherwise.
        animatorSet.playTogether(scrimAnimator, boundsAnimator, clearButtonAnimator, contentSet, toolbarSet, headerSet,
                secondarySet, menuAnimator,
                createSlideAnimator((EditText) editText, isSearch, true), createSlideAnimator(prefixView, isSearch, true));
        animatorSet.addListener(new s2_2(this, isSearch));
        return animatorSet;
    }

    /**
     * The e0_2.l result chooses which bar edge is used. The view's layout params must be
     * MarginLayoutParams or the cast throws. Example, false branch: bar right 680, search view
     * width 720, marginEnd 16 give 680 - 720 + 16 = -24. True branch: bar left 40 gives 40 - 16 =
     * 24.
     */
    public int calculateStartOffset(View view) {
        int marginEnd = MarginCompat.getMarginEnd((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        return e0_2.l((SearchBar) searchBar) ? ((SearchBar) searchBar).getLeft() - marginEnd
                : ((SearchBar) searchBar).getRight() - ((SearchView) searchView).getWidth() + marginEnd;
    }

    /**
     * Uses the view's start margin and the bar's start padding. Example, false branch: bar left
     * 40, marginStart 16, paddingStart 8 give 40 - 16 + 8 = 32. True branch: width 600, right 640
     * give 600 - 640 + 16 - 8 = -32.
     */
    public int calculateEndOffset(View view) {
        int marginStart = MarginCompat.getMarginStart((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        SearchBar bar = (SearchBar) this.searchBar;
        WeakHashMap views = ViewStateRegistry.views;
        int paddingStart = ViewPaddingCompat.getPaddingStart(bar);
        return e0_2.l((SearchBar) this.searchBar)
                ? ((SearchBar) this.searchBar).getWidth() - ((SearchBar) this.searchBar).getRight() + marginStart
                        - paddingStart
                : ((SearchBar) this.searchBar).getLeft() - marginStart + paddingStart;
    }

    // Distance between the vertical centers of the search bar and the toolbar container
    public int calculateVerticalOffset() {
        // Both centers come from parent-relative top and bottom, halved with integer division.
        // Example: a container from 0 to 64 has center 32 and a bar from 100 to 156 has center
        // 128, giving 96. A positive result means the bar's center is lower.
        View container = (FrameLayout) this.toolbarContainer;
        int top = container.getTop();
        int center = (container.getBottom() + top) / 2;
        int barTop = ((SearchBar) searchBar).getTop();
        return (((SearchBar) searchBar).getBottom() + barTop) / 2 - center;
    }

    /**
     * Runs one value from the root's current height down to 0, together with the navigation icon
     * animators. The interpolator and the 350 or 300 ms duration are set on the whole set after
     * the children are added, so they apply to every child.
     */
    public AnimatorSet createHideAnimator(boolean isSearch) {
        AnimatorSet animatorSet = new AnimatorSet();
        View root = (ClippableRoundedCornerLayout) this.rootView;
        ValueAnimator animator = ValueAnimator.ofFloat(root.getHeight(), 0.0F);
        animator.addUpdateListener(c_2.a(root));
        animatorSet.playTogether(animator);
        animateNavigationIcon(animatorSet);
        animatorSet.setInterpolator(w_2.a(isSearch, MotionConstants.easingCurve));
        animatorSet.setDuration(isSearch ? 350L : 300L);
        return animatorSet;
    }

    public AnimatorSet createSlideAnimator(View view, boolean isSearch, boolean useEndOffset) {
        // useEndOffset picks calculateEndOffset over calculateStartOffset for the horizontal
        // start. The vertical start is the same center difference for every view, and both values
        // run to 0. Offsets come from current layout, so call this after layout.
        float offsetX = useEndOffset ? calculateEndOffset(view) : calculateStartOffset(view);
        ValueAnimator translationX = ValueAnimator.ofFloat(offsetX, 0.0F);
        View[] views = {view};
        translationX.addUpdateListener(new c_2(new ActionDispatcher(12), views));
        ValueAnimator translationY = ValueAnimator.ofFloat(calculateVerticalOffset(), 0.0F);
        translationY.addUpdateListener(c_2.a(view));
        AnimatorSet localSet = new AnimatorSet();
        localSet.playTogether(translationX, translationY);
        localSet.setDuration(isSearch ? 300L : 250L);
        localSet.setInterpolator(w_2.a(isSearch, MotionConstants.easingCurve));
        return localSet;
    }

    public SearchTransition(ImageView headerContainer, ImageView toolbarContainer, ImageView toolbar,
                            ImageView editText, LinearLayout clearButton, LinearLayout divider,
                            TextView prefixView, TextView searchView, TextView scrimView, TextView rootView,
                            TextView contentContainer, View secondaryToolbar, View searchBar) {
        this.headerContainer = headerContainer;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.editText = editText;
        this.clearButton = clearButton;
        this.divider = divider;
        this.prefixView = prefixView;
        this.searchView = searchView;
        this.scrimView = scrimView;
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.secondaryToolbar = secondaryToolbar;
        this.searchBar = searchBar;
    }

    /**
     * searchBar arrives as a plain View; it must be a SearchBar at runtime for the offset helpers'
     * casts to pass.
     */
    public SearchTransition(ConstraintLayout searchView, ImageView headerContainer, ImageView toolbarContainer,
                            LinearLayout clearButton, LinearLayout divider, TextView prefixView,
                            TextView scrimView, TextView rootView, TextView toolbar, TextView editText,
                            TextView contentContainer, LabelBinding labelBinding, View secondaryToolbar,
                            OddsFilterBinding2 filterBinding, MarketLabelBinding marketBinding, View searchBar) {
        this.searchView = searchView;
        this.headerContainer = headerContainer;
        this.toolbarContainer = toolbarContainer;
        this.clearButton = clearButton;
        this.divider = divider;
        this.prefixView = prefixView;
        this.scrimView = scrimView;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editText = editText;
        this.contentContainer = contentContainer;
        this.secondaryToolbar = secondaryToolbar;
        this.searchBar = searchBar;
    }

    /**
     * searchBar is typed Object, so it accepts this JalvedorErrorBinding. Methods that cast
     * searchBar to SearchBar need a SearchBar stored there instead.
     */
    public SearchTransition(FrameLayout layout, SettingsEditText searchView, SettingsEditText scrimView,
                            SettingsEditText rootView, ImageView headerContainer, ImageView toolbarContainer,
                            ImageView toolbar, ImageView editText, LinearLayout clearButton, LinearLayout divider,
                            ScrollView contentContainer, Toolbar secondaryToolbar, TextView prefixView,
                            JalvedorErrorBinding searchBar) {
        this.searchView = searchView;
        this.scrimView = scrimView;
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.editText = editText;
        this.clearButton = clearButton;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.secondaryToolbar = secondaryToolbar;
        this.prefixView = prefixView;
        this.searchBar = searchBar;
    }

    public SearchTransition(ImageView headerContainer, ImageView toolbarContainer, ImageView toolbar,
                            RelativeLayout searchView, RelativeLayout scrimView, RelativeLayout rootView,
                            TextView prefixView, TextView editText, TextView clearButton, TextView divider,
                            TextView contentContainer, TextView secondaryToolbar, TextView searchBar) {
        this.headerContainer = headerContainer;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.scrimView = scrimView;
        this.rootView = rootView;
        this.prefixView = prefixView;
        this.editText = editText;
        this.clearButton = clearButton;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.secondaryToolbar = secondaryToolbar;
        this.searchBar = searchBar;
    }

    /**
     * Copies the parts from the SearchView's own fields. searchBar is not assigned here and stays
     * null until the caller sets it.
     */
    public SearchTransition(SearchView searchView) {
        this.searchView = searchView;
        this.scrimView = searchView.a;
        this.rootView = searchView.b;
        this.headerContainer = searchView.v;
        this.toolbarContainer = searchView.D;
        this.toolbar = searchView.E;
        this.secondaryToolbar = searchView.F;
        this.prefixView = searchView.G;
        this.editText = searchView.H;
        this.clearButton = searchView.I;
        this.divider = searchView.J;
        this.contentContainer = searchView.K;
    }
}
