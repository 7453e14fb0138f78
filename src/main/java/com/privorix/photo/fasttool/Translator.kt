/*
 * Decides when the splash must be shown again after the app returns from the background. It counts
 * started activities. When the count drops to zero while resumed is true and no splash is showing,
 * needsStartup is set. The next first start of any activity other than the splash then launches
 * StartActivity, and creating StartActivity clears the flag. If resumed is false when the app
 * leaves, the next return skips the splash once.
 */
package com.privorix.photo.fasttool

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.advert.AdvertiseManager
import app.tool.AppPrefs
import com.privorix.photo.fasttool.log.LogPost
import com.privorix.photo.fasttool.ui.start.StartActivity

/**
 * The application. It loads the stored ad config at start and tracks the splash screen: [startActivityShowing]
 * until StartActivity is leaving, and [needsStartup] when the app comes back from the background and the splash
 * is shown again (unless [resumed] was cleared for a trip to another app, such as the gallery picker).
 */
class Translator : Application(), Application.ActivityLifecycleCallbacks {
    @JvmField
    var startActivityShowing = false

    @JvmField
    var needsStartup = false

    var resumed = true

    /**
     * Activities between onStart and onStop: 0 means the app is in the background, and reaching 1
     * on a start means it has just come back.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(this)
        AdvertiseManager.loadAdConfig(AppPrefs.INSTANCE.advertise)
        LogPost.setAndPostSessionEvent()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is StartActivity) {
            startActivityShowing = true
            needsStartup = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && !resumed) {
            // For example, if resumed was false when the app left, the stop did not set
            // needsStartup, and the return only sets resumed back to true.
            resumed = true
        } else if (startedActivities == 1 && needsStartup && activity !is StartActivity) {
            // For example, pressing home on the main screen takes the count from 1 to 0 and sets
            // needsStartup; coming back takes it to 1 and puts StartActivity on top.
            activity.startActivity(Intent(activity, StartActivity::class.java))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0 && resumed && !startActivityShowing) {
            needsStartup = true
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is StartActivity) {
            startActivityShowing = false
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        // It is cleared as soon as a finishing splash pauses, so the stop callbacks that follow
        // already see it as gone.
        if (activity is StartActivity && activity.isFinishing) {
            startActivityShowing = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        lateinit var app: Translator

        @JvmField
        var loggingEnabled = false

        @JvmStatic
        var appStarted = false
    }
}
