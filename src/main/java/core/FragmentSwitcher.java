/*
 * Switches fragments inside one FragmentManager, which is taken from the manager, activity or
 * fragment passed to the constructor, and tracks which fragment is current. replaceFragment swaps
 * out the container's contents, while showOrAddFragment hides the previous fragment and shows,
 * attaches or adds the target. Both commit with state loss allowed and set currentFragment right
 * away. A back-stack listener later re-derives the current fragment from the manager. If the
 * argument matches none of the three types, the manager stays null and replaceFragment,
 * showOrAddFragment and updateCurrentFromStack do nothing.
 */
package core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.easy.core.ui.base.BaseActivity;

import logging.LiveLog;

import ui.base.BaseVisibleFragment;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;


public final class FragmentSwitcher
{
    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    /**
     * The contains checks before each add keep this list free of duplicates.
     */
    private final kotlin.collections.ArrayDeque<Fragment> fragmentStack = new kotlin.collections.ArrayDeque<>();

    public FragmentSwitcher(Object any)
    {
        Intrinsics.checkNotNullParameter(any, "any");

        fragmentStack.clear();

        if (any instanceof FragmentManager)
        {
            fragmentManager = (FragmentManager) any;
        }
        else if (any instanceof BaseActivity)
        {
            fragmentManager = ((BaseActivity) any).getSupportFragmentManager();
        }
        else if(any instanceof BaseVisibleFragment)
        {
            fragmentManager = ((BaseVisibleFragment) any).getChildFragmentManager();
        }

        if (fragmentManager != null)
        {
            // On every back-stack change, currentFragment is recomputed from the manager's visible
            // fragments, overwriting the value set by the switching methods.
            fragmentManager.addOnBackStackChangedListener(() -> {
                updateCurrentFromStack();
                LiveLog.log(null, "liveTag", new CurrentFragmentLog(this), 1, null);
            });
        }
    }

    private final void pushToStack(Fragment fragment)
    {
        if (fragment == null) return;

        if (!fragmentStack.contains(fragment))
        {
            fragmentStack.add(fragment);
        }
    }

    private void removeFromStack(Fragment fragment)
    {
        if (fragment != null) fragmentStack.remove(fragment);
    }

    public Fragment getCurrent()
    {
        return currentFragment;
    }

    public void replaceFragment(Fragment fragment, int containerId)
    {
        if (fragmentManager == null) return;

        // A reference match with the current fragment commits nothing and leaves the list
        // unchanged.
        if (currentFragment == fragment) return;

        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .setReorderingAllowed(true);
        // The commit is asynchronous, so the list and currentFragment below change before the
        // manager has applied the replace.
        transaction.replace(containerId, fragment).commitAllowingStateLoss();

        // 更新 Fragment 堆栈
        removeFromStack(currentFragment);

        pushToStack(fragment);
        currentFragment = fragment;
    }

    public void updateCurrentFromStack()
    {
        FragmentManager activeManager = fragmentManager;
        if (activeManager == null) return;

        List<Fragment> list = activeManager.getFragments();
        Fragment last = null;
        if (list != null)
        {
            // Walks the manager's list from the end, so the last visible fragment wins: with [A,
            // B, C] where B is visible and C hidden, B becomes current. If none is visible,
            // currentFragment becomes null.
            for (ListIterator<Fragment> iterator = list.listIterator(list.size()); iterator.hasPrevious(); )
            {
                Fragment fragment = iterator.previous();
                if (fragment.isVisible())
                {
                    last = fragment;
                    break;
                }
            }
            currentFragment = last;
        }

    }

    public void showOrAddFragment(Fragment fragment, int containerId)
    {
        if (fragmentManager == null) return;

        // 启用事务优化
        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .setReorderingAllowed(true);

        // 检查 Fragment 是否已存在于 FragmentManager
        boolean isExist = fragmentManager
                .getFragments()
                .contains(fragment);

        // isExist is computed first but only decides between add and show for a fragment that is
        // neither hidden nor detached.
        if (fragment.isAdded() && fragment.isHidden())
        {
            // 如果 Fragment 已存在但被隐藏，则显示它
            transaction.show(fragment);
        }
        else if (fragment.isDetached())
        {
            // 如果 Fragment 被移除但仍存活，则重新附加
            transaction.attach(fragment);
        }
        else if (!isExist)
        {
            // 如果是新的 Fragment，添加它
            transaction.add(containerId, fragment);
        }
        else
        {
            // 如果 Fragment 已存在但可见，则直接显示
            transaction.show(fragment);
        }


        // Skipped when there is no current fragment or when Intrinsics.areEqual matches it to the target.
        if (currentFragment != null && !Intrinsics.areEqual(currentFragment, fragment))
        {
            // Hiding rather than removing keeps the previous fragment added, so a later
            // showOrAddFragment for it takes the first branch and simply shows it.
            transaction.hide(currentFragment);
        }

        // 提交事务
        transaction.commitAllowingStateLoss();

        // 更新 Fragment 堆栈
        if (!fragmentStack.contains(fragment))
        {
            fragmentStack.add(fragment);
        }
        // Set as soon as the transaction is committed, without waiting for the manager callback to
        // resync it.
        currentFragment = fragment;
        LiveLog.log(null, "liveTag", new ShowFragmentLog(fragment), 1, null);
    }
}
