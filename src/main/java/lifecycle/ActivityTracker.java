/*
 * Sees nothing until registered with Application.registerActivityLifecycleCallbacks. The list
 * gains each activity on create and loses it on destroy. currentActivity follows create and
 * resume, so a new activity counts as current even before it resumes.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application callback that keeps the live activities in creation order; the current activity is
 * the last one resumed.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * getActivities returns this list itself, so callers see later changes and can alter it.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Current is cleared, not moved back: if B finishes over A, it stays null until A's
        // onResume sets A again.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
