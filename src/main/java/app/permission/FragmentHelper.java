/*
 * Finds the view-less PermissionFragment in a FragmentManager by its tag, or adds a new one under
 * that tag if none is there yet.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public final PermissionFragment getOrCreate(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag("PermissionsFragment");
        if (fragment == null) {
            fragment = PermissionFragment.factory.create();
            // commitNowAllowingStateLoss adds the fragment at once, so the next findFragmentByTag
            // with this tag finds it and no second copy is added. It also runs after the host's
            // state is saved.
            fragmentManager.beginTransaction().add(fragment, "PermissionsFragment").commitNowAllowingStateLoss();
        }

        PermissionFragment it = fragment;
        return it;
    }
}
