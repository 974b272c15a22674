package app.mvvm;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter over a fragment list; detaches from destroyItem are batched into one transaction
 * that finishUpdate commits.
 */
public final class PageFragmentPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public BackStackRecord currentTransaction = null;
    public Fragment currentPrimaryItem = null;
    */
    public final ArrayList fragments;
    public final ArrayList titles;
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public boolean executingTransaction;
    */

    public PageFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNull(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public final void destroyItem(Fragment fragment) {
        if (this.currentTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            // The transaction is opened only on the first detach and reused until finishUpdate
            // clears it.
            this.currentTransaction = RxHelper.newTransaction(manager, manager);
        }
        this.currentTransaction.detach(fragment);
        // Drops the primary reference so a detached fragment is no longer held as the current
        // page.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate() {
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            // Guards against re-entry: a nested finishUpdate skips execution but still drops the
            // pending transaction.
            if (!this.executingTransaction) {
                try {
                    this.executingTransaction = true;
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.mManager.execSingleAction(transaction, true);
                } finally {
                    // Reset in finally so a failed execution does not block later commits.
                    this.executingTransaction = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    */

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
    */

    public final void addTitledFragment(CommonBaseFragmentMVVM commonBaseFragmentMVVM, String str) {
        this.fragments.add(commonBaseFragmentMVVM);
        this.titles.add(str);
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        // Keeps titles index-aligned with fragments; an untitled page gets a null title.
        this.titles.add(null);
    }

    public final void clearFragments() {
        this.fragments.clear();
        this.titles.clear();
    }

    public final Fragment getFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    /** The page's title from addTitledFragment; null for a page added without one. */
    @Override
    public CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }
}
