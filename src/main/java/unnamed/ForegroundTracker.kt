/*
 * Counts started activities, excluding SplashActivity, in a shared IntRef to tell when the app
 * enters and leaves the foreground. When the count goes from zero to one, it refreshes
 * LockSettings from isLockEnabled and, if locking is on, shows FingerprintDialog over the starting
 * activity. When the count falls back to zero while locking is enabled, it sets
 * LockSettings.enabled to true.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.belvolin.money.save.keep.moneysaver.SplashActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.FingerprintDialog
import kotlin.jvm.internal.Ref

class ForegroundTracker(val activityCounter: Ref.IntRef) :
  Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityStarted(activity: Activity) {
    activity::class.java == SplashActivity::class.java
    val activityCount = activityCounter.element
    if (activity::class.java == SplashActivity::class.java) {
      return
    }
    // first started activity: the app comes to the foreground
    if (activityCounter.element == 0) {
      LockSettings.instance().enabled = isLockEnabled(appContext)
      val handler = LockScreenHandler
      if (LockSettings.instance().enabled) {
        val dialog = FingerprintDialog(activity)
        dialog.listener = UnlockCallback(handler, 10)
        dialog.show()
      }
    }
    // The count is incremented after the zero check, so the dialog shows only for the first
    // started activity.
    activityCounter.element++
  }

  override fun onActivityResumed(activity: Activity) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStopped(activity: Activity) {
    if (activity::class.java == SplashActivity::class.java) {
      return
    }
    if (--activityCounter.element == 0 && isLockEnabled(appContext)) {
      LockSettings.instance().enabled = true
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}
}
