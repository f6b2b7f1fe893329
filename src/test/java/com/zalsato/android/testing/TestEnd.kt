package com.zalsato.android.testing

import android.app.Application
import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The application at the end of each test (robolectric.properties names this shadow): when Robolectric ends
 * the application, the screens that the test left open are paused, stopped and destroyed, their windows are
 * removed, and the main looper runs what they posted, while the application is still there. Left open, a
 * screen's next frame could run into the set-up of the test after it.
 */
@Implements(Application::class)
class TestEnd : ShadowApplication() {

    @Implementation
    protected fun onTerminate() {
        val screens = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        screens.getActivitiesInStage(Stage.RESUMED).forEach(instrumentation::callActivityOnPause)
        (screens.getActivitiesInStage(Stage.PAUSED) + screens.getActivitiesInStage(Stage.STARTED)).forEach(instrumentation::callActivityOnStop)
        (screens.getActivitiesInStage(Stage.STOPPED) + screens.getActivitiesInStage(Stage.CREATED)).forEach(instrumentation::callActivityOnDestroy)
        val windows = WindowManagerGlobal.getInstance()
        windows.windowViews.toList().forEach { windows.removeView(it, true) }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
