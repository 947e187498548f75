/*
 * Application entry point that first passes itself to Utils.init, then keeps
 * ProjectConfig.getActivityList() in step with the live activities: each activity is added when it
 * is created and removed when it is destroyed.
 */
package com.evnelia.dudu

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.Utils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // This runs before any activity exists, so all of the app's activities are tracked; the
        // five empty callbacks exist only because the interface requires them.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ProjectConfig.getActivityList().add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ProjectConfig.getActivityList().remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
