/*
 * Controls which fragment a FragmentManager shows by hiding all the others in one transaction.
 * Both methods commit with state loss allowed, so they can run after the activity has saved its
 * state, but a change made then may be lost if the activity is restored.
 */
package trade.juniu.application.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment的显示与隐藏
 */
public class FragmentUtils {

    public static void hideAllFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Null entries in the fragment list are skipped.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏其他Fragment，显示这个（第一次时加入容器）
     */
    public static void showFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment added : fragmentManager.getFragments()) {
            if (added != null && added != fragment) {
                transaction.hide(added);
            }
        }
        // A fragment that is already added is only shown, because adding it a second time would
        // throw, so add runs only the first time.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
