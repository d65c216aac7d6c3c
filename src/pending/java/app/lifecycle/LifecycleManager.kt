/*
 * Process-wide hub for foreground and background transitions. registerForObservers creates one
 * process lifecycle observer and one activity callbacks object, each built once through
 * double-checked locking on lock. On background it clears the SdkContextHolder foreground flag and
 * hands listener notification to an executor. On foreground it sets the flag and starts the
 * tracking, session, sync and data managers in a fixed order.
 */
package app.lifecycle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver
import com.moengage.core.internal.push.PushManager
import java.util.Collections
import app.background.AppLifecycleHandler
import app.sdk.NotificationInboxComponents
import app.sdk.SdkContextHolder
import app.activity.ActivityLifecycleTracker
import app.utils.DeviceUtils
import app.listeners.LifecycleListener
import app.logging.Logger
import app.session.SessionTracker
import app.sync.BackgroundSyncManager
import app.data.ForegroundDataManager

object LifecycleManager {
    @SuppressLint("StaticFieldLeak")
    private var lifecycleObserver: GlobalApplicationLifecycleObserver? = null
    /**
     * Set once by registerActivityLifecycleObserver; a non-null value means the callbacks are
     * already registered with the Application.
     */
    private var activityCallbacks: ActivityObserver? = null
    /**
     * The set keeps insertion order, so listeners are called in the order they were added, and
     * adding an equal listener a second time is ignored.
     */
    private val listeners = Collections.synchronizedSet<LifecycleListener>(LinkedHashSet())
    /**
     * Guards creation of both observers. JVM monitors are reentrant, so registerForObservers can
     * hold this lock while the nested registrations lock it again.
     */
    private val lock = Any()
    private fun notifyListeners(context: Context) {
        // A synchronizedSet must be iterated while holding its own monitor; otherwise a concurrent
        // addListener could cause a ConcurrentModificationException.
        synchronized(this.listeners) {
            try {
                for (listener in this.listeners) {
                    // The per-listener catch keeps one failing listener from stopping the ones
                    // after it.
                    try {
                        listener.onNotify(context)
                    } catch (e: Exception) {
                        Logger.defaultLogger.log(1, e) { "Core_LifecycleManager notifyListeners() : " }
                    }
                }
            } catch (th: Throwable) {
                Logger.defaultLogger.log(1, th) { "Core_LifecycleManager notifyListeners() : " }
            }
        }
    }

    /**
     * Only this path notifies listeners; onAppForeground does not call them.
     */
    internal fun onAppBackground(context: Context) {
        Logger.defaultLogger.log { "Core_LifecycleManager onAppBackground() : Application goes to background." }
        SdkContextHolder.setForeground(false)
        AppLifecycleHandler.onBackground(context)
        notifyListenersInBackground(context)
    }

    /**
     * Hands notification to the executor from NotificationInboxComponents; if submission throws,
     * the error is logged and no listener is called.
     */
    private fun notifyListenersInBackground(context: Context) =
        try {
            NotificationInboxComponents.executor().execute {
                notifyListeners(context)
            }
        } catch (th: Throwable) {
            Logger.defaultLogger.log(1, th) { "Core_LifecycleManager notifyListeners() : " }
        }

    internal fun onAppForeground(context: Context) {
        // One try covers the whole sequence, so an exception in any step skips every step after
        // it. For example, a throw from SessionTracker.start leaves BackgroundSyncManager and
        // ForegroundDataManager unstarted.
        try {
            Logger.defaultLogger.log { "Core_LifecycleManager onAppForeground() : Application in foreground." }
            SdkContextHolder.setForeground(true)
            AppLifecycleHandler.onForeground(context)
            PushManager.h(context)
            ActivityLifecycleTracker.initialize(context)
            PushManager.a(context)
            SessionTracker.start(context)
            BackgroundSyncManager.start(context)
            ForegroundDataManager.start(context)
        } catch (th: Throwable) {
            Logger.defaultLogger.log(1, th) { "Core_LifecycleManager onAppForeground() : " }
        }
    }

    internal fun registerActivityLifecycleObserver(application: Application) {
        try {
            Logger.defaultLogger.log { "Core_LifecycleManager registerActivityLifecycleObserver() : " }
            // The unlocked check skips the monitor once registration is done. The second check
            // inside the lock stops two threads that both saw null from registering twice.
            if (activityCallbacks == null) {
                synchronized(lock) {
                    if (activityCallbacks == null) {
                        ActivityObserver().let {
                            activityCallbacks = it
                            application.registerActivityLifecycleCallbacks(it)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.defaultLogger.log(1, e) { "Core_LifecycleManager registerActivityLifecycleObserver() : " }
        }
    }

    private fun registerForApplicationLifecycle(context: Context) {
        try {
            Logger.defaultLogger.log { "Core_LifecycleManager registerForApplicationLifecycle() : " }
            // Same double-checked pattern as the activity observer; returning from inside
            // synchronized still releases the lock.
            if (lifecycleObserver != null) {
                return
            }
            synchronized(lock) {
                if (lifecycleObserver != null) {
                    return
                }
                GlobalApplicationLifecycleObserver(context).also {
                    lifecycleObserver = it
                }
                // Observers on ProcessLifecycleOwner must be added on the main thread, so a caller
                // off the main thread posts the add to the main looper and returns before it runs.
                if (DeviceUtils.isMainThread()) {
                    addProcessObserver()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        this.addProcessObserver()
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.defaultLogger.log(1, e) { "Core_LifecycleManager registerForApplicationLifecycle() : " }
        }
    }

    private fun addProcessObserver() {
        try {
            Logger.defaultLogger.log { "Core_LifecycleManager addObserver() : " }
            // Reads the field once, so the null check and the add see the same object.
            val observer = this.lifecycleObserver
            if (observer != null) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            }
        } catch (th: Throwable) {
            Logger.defaultLogger.log(1, th) { "Core_LifecycleManager addObserver() : " }
        }
    }

    /**
     * Public entry point. It holds the lock across both steps, so a concurrent caller waits until
     * both registrations have run.
     */
    fun registerForObservers(application: Application) {
        synchronized(lock) {
            Logger.defaultLogger.log { "Core_LifecycleManager registerForObservers() : " }
            registerForApplicationLifecycle(application.applicationContext)
            registerActivityLifecycleObserver(application)
        }
    }

    fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

    /**
     * These methods forward straight to ActivityLifecycleTracker without catching exceptions,
     * unlike the other entry points.
     */
    fun onActivityCreated(activity: Activity) {
        ActivityLifecycleTracker.onActivityCreated(activity)
    }

    fun onActivityStarted(activity: Activity) {
        ActivityLifecycleTracker.onActivityStarted(activity)
    }

    fun onActivityResumed(activity: Activity) {
        ActivityLifecycleTracker.onActivityResumed(activity)
    }

    fun onActivityPaused(activity: Activity) {
        ActivityLifecycleTracker.onActivityPaused(activity)
    }
}
