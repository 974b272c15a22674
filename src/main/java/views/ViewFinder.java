/*
 * Each lookup here hands its id and root to AppUtils.findViewInChildren and returns that result
 * unchanged. The twelve methods differ only in their name (six names) and in whether the id or the
 * root comes first, so bindings can call any of them and get the same view.
 */
package views;

import android.view.View;

import app.util.AppUtils;

/** Child view lookups for the view bindings: the first view with the id below the root's children. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * T is taken from the caller's target type. None of these methods checks the type, so the type
     * the caller declares must fit the view that the id names.
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T find(int id, View root) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T find(View root, int id) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findById(View root, int id) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findChild(View root, int id) {
        return AppUtils.findViewInChildren(id, root);
    }

    public static <T extends View> T findViewInChildren(int id, View root) {
        return AppUtils.findViewInChildren(id, root);
    }

    /**
     * The View and int parameter types keep each pair of overloads apart, so a call picks its
     * argument order by types alone.
     */
    public static <T extends View> T findViewInChildren(View root, int id) {
        return AppUtils.findViewInChildren(id, root);
    }
}
