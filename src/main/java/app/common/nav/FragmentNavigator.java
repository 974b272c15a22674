package app.common.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation activity's screen stacks: one stack of fragments per bottom tab, shown in one container.
 * The root of a tab comes from the {@link RootFactory} the first time the tab is selected; pushing adds a
 * screen on top of the current tab's stack, popping shows the one below. Switching tabs keeps each stack.
 */
public final class FragmentNavigator {

    /** Creates the root fragment of a tab. */
    public interface RootFactory {
        Fragment createRoot(int tab);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final RootFactory rootFactory;
    private final List<List<Fragment>> stacks = new ArrayList<>();
    public int currentTab = -1;

    public FragmentNavigator(FragmentManager fragmentManager, int containerId, int tabCount, RootFactory rootFactory) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.rootFactory = rootFactory;
        for (int i = 0; i < tabCount; i++) {
            stacks.add(new ArrayList<>());
        }
    }

    /** Shows the top of the given tab's stack, creating its root on first use. */
    public void switchTab(int tab) {
        List<Fragment> stack = stacks.get(tab);
        if (stack.isEmpty()) {
            stack.add(rootFactory.createRoot(tab));
        }
        currentTab = tab;
        show(stack.get(stack.size() - 1));
    }

    /** Puts a screen on top of the current tab's stack and shows it. */
    public void pushFragment(Fragment fragment) {
        if (currentTab < 0) {
            switchTab(0);
        }
        stacks.get(currentTab).add(fragment);
        show(fragment);
    }

    /** Removes up to {@code depth} screens above the current tab's root; false when already at the root. */
    public boolean popFragments(int depth) {
        List<Fragment> stack = currentStack();
        if (stack.size() <= 1) {
            return false;
        }
        for (int i = 0; i < depth && stack.size() > 1; i++) {
            stack.remove(stack.size() - 1);
        }
        show(stack.get(stack.size() - 1));
        return true;
    }

    /** Goes back to the current tab's root screen. */
    public void clearStack() {
        List<Fragment> stack = currentStack();
        if (stack.size() > 1) {
            popFragments(stack.size() - 1);
        }
    }

    public Fragment currentFragment() {
        List<Fragment> stack = currentStack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public boolean isAtRoot() {
        return currentStack().size() <= 1;
    }

    private List<Fragment> currentStack() {
        return currentTab < 0 ? new ArrayList<>() : stacks.get(currentTab);
    }

    private void show(Fragment fragment) {
        if (fragmentManager.isStateSaved()) {
            // Once the activity is destroyed there is no screen left to show it on.
            if (!fragmentManager.isDestroyed()) fragmentManager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss();
            return;
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
