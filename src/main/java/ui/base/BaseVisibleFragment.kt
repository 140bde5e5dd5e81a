/*
 * Tracks whether the fragment is really on screen by combining three inputs: the parent's tracked
 * state (or its own flag), Fragment.isVisible() and userVisibleHint. It passes each change on to
 * registered listeners. Child fragments register with a BaseVisibleFragment parent in onAttach and
 * unregister in onDetach, so a parent's change cascades down. Attach, resume, pause, hidden
 * changes, visibility hints and window attach/detach all feed updateVisibility. The root view is
 * built once and reused across view recreation. initView runs once, either in onViewCreated or on
 * the first visible resume when shouldInitBasic returns true. Two activity-result launchers are
 * also provided.
 */
package ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import core.BundleProvider
import host.DialogContract
import host.DialogViewFactory
import logging.LiveLog
import java.util.concurrent.atomic.AtomicInteger
import ui.loading.LoadingDialog

/**
 * 基础 Fragment
 * 1、生命周期默认行为
 *
 */
abstract class BaseVisibleFragment : Fragment(), DialogContract, BundleProvider,
    View.OnClickListener, View.OnAttachStateChangeListener, VisibilityListener {
    /**
     * Assigned only in onCreateView while null. It is cleared in onDestroy only when the view
     * still has a parent at that point.
     */
    protected var rootView: View? = null
        private set  // 根视图

    /**
     * Dialog 视图实例, 创建后会一直持有
     */
    private val helper: DialogViewFactory by lazy {
        // Built on first access, which is the first onCreateView.
        DialogViewFactory(this)
    }

    /**
     * loading 弹窗
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 初始化标记
     */
    private var initialized = false

    /**
     * basicInit
     */
    private var basicInitDone = false
    /**
     * 显示指示标识 默认为 false
     * 当某些情况下 Fragment 内部做了一些操作, 外部无法通过 isVisible() 和 DetachFromWindow 的回调来获取的情况
     */
    private var userVisibleFlag = false
    /**
     * 当前状态(是否显示中)
     */
    var isTrackedVisible = false
        /**
         * Changed only inside updateVisibility. Child fragments read it as their parent's state.
         */
        private set
    /**
     * 父 Fragment 可见性 监听者, 父 Fragment 为 null 时 使用 userVisibleFlag 标识
     */
    private var parentFragment: BaseVisibleFragment? = null

    /**
     * Notified in insertion order. Duplicates are not filtered, so a listener added twice is
     * called twice.
     */
    private val visibilityListeners = ArrayList<VisibilityListener>()


    /**
     * Keyed by request code. Each entry is removed when its result arrives.
     */
    val resultCallbacks = mutableMapOf<Int, (ActivityResult) -> Unit>()
    var requestCodeCounter = AtomicInteger(2000)
        private set

    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val requestCode = result.data?.getIntExtra("__request_code__", -1) ?: -1
        // The code comes from the "__request_code__" extra of the returned Intent. A result with
        // no data or no extra gives -1 and is dropped.
        if (requestCode != -1) {
            // Removing before invoking makes each callback fire at most once, and codes with no
            // entry are ignored.
            resultCallbacks.remove(requestCode)?.let { callback -> callback(result) }
        }
    }

    /**
     * Launcher for open(): each result it returns is posted to activityResult.
     */
    val activityResult = MutableLiveData<ActivityResult>()
    /**
     * Each result is set with setValue, so observers of activityResult see only the latest one.
     */
    val registerForActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> activityResult.value = result }

    private fun onInvisible() {
    }

    private fun notifyVisibilityChanged(visible: Boolean) {
        LiveLog.log(category = "liveTag", msg = {
            "$this   ==> onVisibilityChanged = $visible"
        })
        if (visibilityListeners.size != 0) {
            for (visibilityListener in visibilityListeners) {
                visibilityListener.onVisibilityChanged(visible)
            }
        }
    }


    /**
     * show is only a shortcut: if it equals the current state nothing happens, otherwise the new
     * state is computed from the three inputs and show itself is not used. Example: tracked false,
     * show true, parent true, isVisible true, hint true gives true and notifies listeners; with
     * hint false the state stays false and nothing is sent.
     */
    private fun updateVisibility(show: Boolean) {
        if (show == this.isTrackedVisible) {
            return
        }
        // With no BaseVisibleFragment parent this falls back to userVisibleFlag, which onResume
        // sets true and onPause sets false.
        val parentShow = parentFragment?.isTrackedVisible ?: this.userVisibleFlag
        // Fragment.isVisible() is true only when the fragment is added, not hidden, and its view
        // is attached to a window and visible.
        val superShow = super.isVisible()
        val hintShow = userVisibleHint
        val menuVisibility = parentShow && superShow && hintShow
        LiveLog.log(category = "liveTag", msg = {
            String.format(
                "==> checkVisibility = %s " +
                        " ( parent = %s, super = %s, hint = %s )",
                menuVisibility,
                parentShow,
                superShow,
                hintShow
            )
        })
        // Listeners are told only about real changes, after the field is updated so they read the
        // new value.
        if (menuVisibility != this.isTrackedVisible) {
            this.isTrackedVisible = menuVisibility
            notifyVisibilityChanged(this.isTrackedVisible)
        }
    }


    /**
     * fragment 内部需要调用自身的 onVisibilityChanged 方法时使用
     *
     * @param visible 是否可见
     * @see .updateVisibility
     * @see .onVisibilityChanged
     */
    protected fun setUserVisibleFlag(visible: Boolean) {
        // The flag is set before updateVisibility so that a fragment without a tracked parent
        // computes with the new value. For a child fragment, the flag matters only to the
        // deferred-init branches below.
        this.userVisibleFlag = visible
        updateVisibility(visible)
        // Deferred initView runs once, on the first visible call after the view exists.
        // onInvisible is only reached after that deferred init has happened.
        if (shouldInitBasic() && initialized && !basicInitDone && visible) {
            LiveLog.log(category = "liveTag", msg = { "$this  setUserVisibleHint  initBasic " })
            initView()
            basicInitDone = true
        } else if (shouldInitBasic() && initialized && basicInitDone && !visible) {
            onInvisible()
        }
    }

    /**
     * 移除可见性改变监听器
     * 清理回调引用, 释放内存
     *
     * @param listener 要移除的监听器
     */
    fun removeVisibilityListener(listener: VisibilityListener?) {
        if (listener != null) {
            visibilityListeners.remove(listener)
        }
    }

    /**
     * A parent's change reaches this child here. The parent has already stored its new state, so
     * the recomputation sees it.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        updateVisibility(visible)
    }

    fun addVisibilityListener(listener: VisibilityListener?) {
        if (listener != null) {
            visibilityListeners.add(listener)
        }
    }

    /**
     * 子类可重写, 返回 true 时 initView 延迟到可见时执行
     */
    open fun shouldInitBasic(): Boolean {
        // With false, initView runs directly in onViewCreated.
        return false
    }


    /**
     * 在创建根视图之前调用
     */
    open fun initViews() {}


    override fun onAttach(context: Context) {
        LiveLog.log(category = "liveTag", msg = { "$this onAttach" })
        super.onAttach(context)
        val parentFragment = getParentFragment()
        // Only a BaseVisibleFragment parent is tracked. Any other parent leaves parentFragment
        // null and visibility relies on userVisibleFlag.
        if (parentFragment != null && parentFragment is BaseVisibleFragment) {
            this.parentFragment = (parentFragment as BaseVisibleFragment)
            this.parentFragment?.addVisibilityListener(this)
        }
        // At attach time the fragment has no view attached to a window, so isVisible() is false
        // and the state stays not visible.
        updateVisibility(true)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        LiveLog.log(category = "liveTag", msg = { "$this onCreate" })
        super.onCreate(savedInstanceState)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A later call, after the view is destroyed and recreated, returns the same rootView
        // without running initViews again.
        if (rootView == null) {
            if (activity != null) {
                // The loading dialog is created only when an activity is present, otherwise
                // loadingDialog stays null.
                loadingDialog = LoadingDialog(requireActivity())
            }
            initViews()
            rootView = helper.createView(this)
        }
        LiveLog.log(tag = "liveTag", msg = { "$this" + "   onCreateView   " })
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveLog.log(tag = "liveTag", msg = { "$this" + "    onDestroy " })
        if (rootView != null) {
            if (rootView is ViewGroup) {
                (rootView as ViewGroup).removeAllViews()
            }
            // A rootView without a parent is kept, only emptied of its children.
            if (rootView!!.parent != null) {
                (rootView!!.parent as ViewGroup).removeView(rootView)
                rootView = null
            }
        }
        loadingDialog = null
    }


    override fun onDetach() {
        LiveLog.log(category = "liveTag", msg = { "onDetach" })
        // The listener is removed before super.onDetach, and parentFragment is still set when the
        // final updateVisibility runs.
        if (parentFragment != null) {
            parentFragment!!.removeVisibilityListener(this)
        }
        super.onDetach()
        updateVisibility(false)
        parentFragment = null
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding passes false and showing passes true. Showing still succeeds only if the other
        // inputs agree.
        updateVisibility(!hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        LiveLog.log(category = "liveTag", msg = { "onPause" })
        super.onPause()
        // For a top-level fragment this turns parentShow false, so the tracked state drops to not
        // visible.
        setUserVisibleFlag(false)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        LiveLog.log(category = "liveTag", msg = { "onResume" })
        super.onResume()
        setUserVisibleFlag(true)
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewAttachedToWindow(v: View) {
        LiveLog.log(category = "liveTag", msg = { "$this onViewAttachedToWindow" })
        updateVisibility(true)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This makes window attach and detach feed visibility. It is added again on each
        // onViewCreated, since onViewDetachedFromWindow removes it.
        view.addOnAttachStateChangeListener(this)

        // rootView is reused across view recreation, so `initialized` keeps initView from running
        // again. In deferred mode, a fragment not yet visible waits for setUserVisibleFlag(true).
        if (!initialized && rootView != null) {
            initialized = true
            // Immediate mode runs initView once, on the first view creation that has a rootView.
            if (!shouldInitBasic()) {
                LiveLog.log(tag = "liveTag", msg = { "$this" + "  onViewCreated initBasic   false  " })
                initView()
            } else if (shouldInitBasic() && this.isTrackedVisible) {
                basicInitDone = true
                LiveLog.log(tag = "liveTag", msg = { " $this onViewCreated initBasic   True " })
                initView()
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onViewDetachedFromWindow(v: View) {
        LiveLog.log(category = "liveTag", msg = { "$this onViewDetachedFromWindow" })
        v.removeOnAttachStateChangeListener(this)
        updateVisibility(false)
    }

    public fun <T : View> findView(id: Int): T? {
        // Returns null when there is no root view or the id is negative.
        return if (rootView != null && id >= 0) rootView!!.findViewById(id) else null
    }

    /**
     * Java callers see this as getLoadingDialog(). It returns null before onCreateView with an
     * activity, and again after onDestroy.
     */
    @JvmName("getLoadingDialog")
    fun loadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        LiveLog.log(tag = "liveTag", msg = { "$this" + " setUserVisibleHint =   " + isVisibleToUser })
        super.setUserVisibleHint(isVisibleToUser)
        updateVisibility(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    //子类可以通过重写此方法，控制内容窗口的布局
    public override fun createView(parent: ViewGroup): View? {
        // Returns null by default. BaseFragment overrides this to supply its binding's root.
        return null
    }

    /**
     * These are the fragment's arguments, null when none were set.
     */
    override fun getBundle(): Bundle? {
        return arguments
    }
}
