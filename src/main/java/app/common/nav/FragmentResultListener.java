/*
 * Callback receiving a request code, a result code and a fragment.
 */
package app.common.nav;

import androidx.fragment.app.Fragment;

public interface FragmentResultListener {

    void onFragmentResult(int requestCode, int resCode, Fragment fragment);

}
