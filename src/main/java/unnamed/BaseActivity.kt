/*
 * Base for the app's screens. onCreate sets a transparent status bar with dark icons, applies the
 * saved language or one picked from the system, inflates the subclass binding, and then binds the
 * dialog queue and EventBus. onDestroy undoes those bindings before calling super. Each instance
 * owns its own dialogManager, whose ready flag is true only between register and unregister.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Objects
import org.greenrobot.eventbus.ThreadMode
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.belvolin.money.save.keep.moneysaver.R

abstract class BaseActivity : AppCompatActivity() {

    //通用请求弹窗管理
    val dialogManager = DialogQueueHandler()

    /**
     * Called once from onCreate, after the locale is applied, so views inflated into the binding
     * use the chosen language; its root becomes the content view.
     */
    abstract fun initBinding(): ViewBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        //设置状态栏透明及亮色状态栏
        transparentStatusBar()
        // Must follow transparentStatusBar, which assigns systemUiVisibility outright and would
        // otherwise wipe the light-status-bar flag.
        changeToLightStatusBar()

        super.onCreate(savedInstanceState)
        val appLanguage = EmailUtils.getLanguage(this)
        // An empty stored language means following the system: English stays English, and any
        // other system language becomes Chinese. Example: system "fr" gives setLocale("zh"), which
        // stores "cn", so later launches read "cn" and skip this check.
        if(appLanguage.isEmpty()){
            val language: String = resources.configuration.locale.language
            if (language == Locale.ENGLISH.language) {
                //跟随系统
                setLocale(Locale.ENGLISH.language)
            } else {
                setLocale(Locale.CHINESE.language)
            }
        }else{
            setLocale(appLanguage)
        }
        setContentView(initBinding().root)
        register()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Repeats the onCreate language choice without rebuilding views, so only resources looked
        // up afterwards see a changed locale.
        val appLanguage = EmailUtils.getLanguage(this)
        if(appLanguage.isEmpty()){
            val language: String = resources.configuration.locale.language
            if (language == Locale.ENGLISH.language) {
                //跟随系统
                setLocale(Locale.ENGLISH.language)
            } else {
                setLocale(Locale.CHINESE.language)
            }
        }else{
            setLocale(appLanguage)
        }
    }

    public override fun onDestroy() {
        unregister()
        super.onDestroy()
    }

    private fun register() {
        // 将弹窗状态的观察者重新绑定到当前页面
        dialogManager.readyState.removeObserver(dialogManager.readyObserver)
        dialogManager.readyState.observe(this, dialogManager.readyObserver)
        dialogManager.activityRef = WeakReference(this)
        dialogManager.readyState.postValue(true)
        registerBroadcast()
    }

    private fun unregister() {
        // Pending callbacks are dropped and the dialog queue is cleared, so anything still waiting
        // when the screen is destroyed is discarded.
        dialogManager.removeCallbacksAndMessages(null)
        dialogManager.readyState.value = false
        dialogManager.activityRef = null
        dialogManager.dialogQueue.clear()
        unregisterBroadcast()
    }

    private fun registerBroadcast() {
        // EventBus requires a registered class to declare a @Subscribe method; exit below provides
        // it.
        EventBus.getDefault().register(this)
    }

    private fun unregisterBroadcast() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 退出应用
     * @param event ExitEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exit(event: ExitEvent) {
        // Any ExitEvent posted on the default bus finishes every BaseActivity still registered, on
        // the main thread.
        finish()
    }

    open fun changeToLightStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        // OR-ing sets only the light flag, and the clear below ANDs with its inverse, so other
        // bits survive; both return early below API 23.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    open fun cancelLightStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        window.decorView
            .systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun transparentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setLocale(language: String) {
        if (language == Locale.ENGLISH.language) {
            EmailUtils.saveLanguage(AppContextHolder.appContext, Locale.ENGLISH.language)
        } else {
            // Any non-English language is stored as "cn"; the configuration receives the language
            // passed in, with the stored "cn" read as Chinese ("zh").
            EmailUtils.saveLanguage(AppContextHolder.appContext, "cn")
        }
        val res: Resources = resources
        val config: Configuration = res.configuration
        config.setLocale(if (language == "cn") Locale.CHINESE else Locale(language))
        // updateConfiguration changes this Resources object in place, so later string and layout
        // lookups use the new locale.
        res.updateConfiguration(config, res.displayMetrics)
    }

    /** Runs the action when the view is clicked (taps in quick succession count once). */
    fun setClickListener(view: View, action: () -> Unit) {
        view.setClickListener(action)
    }

    /** A short message at the bottom of the screen. */
    fun showTips(message: String) {
        ToastUtils.show(message)
    }

    fun loading(isShow: Boolean) {
        if (isShow) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun showLoading() {
        val rootView: FrameLayout = window.decorView.findViewById(android.R.id.content)
        // The overlay is found by its id in the content frame, so repeated loading(true) calls add
        // at most one overlay.
        var loadingView: LoadingView? = rootView.findViewById(R.id.loadingView)
        if (loadingView == null) {
            loadingView = LoadingView(this)
            loadingView.id = R.id.loadingView
            // Giving the overlay a click listener makes it clickable, so taps on it stop there
            // instead of reaching views beneath.
            loadingView.setOnClickListener { Objects.requireNonNull(ToastUtils.instance) }
            rootView.addView(loadingView)
        }
    }

    /**
     * Returns true when an overlay was removed and false when none was shown; loading ignores the
     * result.
     */
    private fun hideLoading(): Boolean {
        val rootView: FrameLayout = window.decorView.findViewById(android.R.id.content)
        val loadingView: LoadingView? = rootView.findViewById(R.id.loadingView)
        if (loadingView != null) {
            rootView.removeView(loadingView)
            return true
        }
        return false
    }

    fun restartApp(packageContext: Context) {
        try {
            val intent = packageContext.packageManager
                    .getLaunchIntentForPackage(packageContext.packageName)?.apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
            packageContext.startActivity(intent)
            // The ExitEvent finishes every registered BaseActivity, this one included. If any step
            // throws, the exception is swallowed and no ExitEvent is posted.
            EventBus.getDefault().post(ExitEvent())
        } catch (e: Exception) {
        }

    }
}
