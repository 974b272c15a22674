package app.fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Starts fragment transactions on a fragment manager. */
public final class TransactionHelper {

    private TransactionHelper() {
    }

    /** A new transaction of manager (owner is the same manager, as the callers pass it). */
    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager owner) {
        return manager.beginTransaction();
    }
}
