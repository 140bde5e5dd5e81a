/*
 * Ties one album selection session to a callback. Creating a picker publishes it as the static
 * instance, clears the shared SelectionManager selection and starts tracking activities from the
 * album package. complete must run before close empties the selection, and close tears everything
 * down; getInstance returns the current picker, or null once it is closed.
 */
package picker

import album.SelectionManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import entity.LocalMedia

/**
 * One album pick in progress: complete() hands the selected media to the callback, close() ends
 * the pick and finishes the album screens opened for it.
 */
class AlbumPicker(private val application: Application, private val callback: (List<LocalMedia>) -> Unit) :
    Application.ActivityLifecycleCallbacks {
    private val screens = ArrayList<Activity>()

    init {
        instance = this
        SelectionManager.instance.selected.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    fun complete() {
        // A copy is passed because close, called next, clears the shared list.
        callback(ArrayList(SelectionManager.instance.selected))
        close()
    }

    fun close() {
        // Unregistering before finishing means the destroy callbacks of the finished screens no
        // longer reach this picker.
        application.unregisterActivityLifecycleCallbacks(this)
        screens.forEach { it.finish() }
        screens.clear()
        SelectionManager.instance.selected.clear()
        // The identity check keeps a newer picker, created after this one, as the instance.
        if (instance === this) instance = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only activities whose class name starts with the album package prefix are tracked, so
        // close finishes no other screens.
        if (activity.javaClass.name.startsWith("com.easy.core.album.")) screens.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        screens.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private var instance: AlbumPicker? = null

        @JvmStatic
        fun getInstance(): AlbumPicker? = instance
    }
}
