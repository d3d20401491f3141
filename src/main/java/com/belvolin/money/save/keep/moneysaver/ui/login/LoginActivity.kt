/*
 * Shows the sign-in screen: builds its view binding with the same fail-fast lookups, wires the
 * login, register and close views to action objects, and fills the policy TextView with two
 * clickable spans that open WebActivity. The activity registers itself on the default EventBus in
 * onCreate and unregisters in onDestroy, and in between it finishes when a LoginFinishEvent
 * arrives. The companion start method launches it from any Context.
 */
package com.belvolin.money.save.keep.moneysaver.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseBindingActivity
import unnamed.LayoutBinding
import unnamed.LoginClickAction
import unnamed.LoginCloseAction
import unnamed.LoginFinishEvent
import unnamed.OpenRegisterAction
import unnamed.setClickListener

// 定义登录界面活动类，继承自 BaseBindingActivity，用于处理登录相关操作和界面展示
class LoginActivity : BaseBindingActivity() {
    
    // 通过 by viewModels() 委托获取 LoginViewModel 实例，用于管理登录相关的数据和业务逻辑
    val viewModel: LoginViewModel by viewModels()

    /**
     * Set only inside initBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: LayoutBinding

    /**
     * missingId always holds the id being looked up, so the exception names the first absent view.
     * For example, if the CheckBox lookup fails, the message carries the fourth id's resource
     * name.
     */
    override fun initBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131492908, null, false)
        // 记录当前查找的控件 ID，找不到时用于异常信息
        var missingId = 2131296441
        val firstEdit = view.findViewById<EditText>(2131296441)
        if (firstEdit != null) {
            missingId = 2131296453
            val secondEdit = view.findViewById<EditText>(2131296453)
            if (secondEdit != null) {
                missingId = 2131296546
                val ivClose = view.findViewById<AppCompatImageView>(2131296546)
                if (ivClose != null) {
                    missingId = 2131296617
                    val checkBox = view.findViewById<CheckBox>(2131296617)
                    if (checkBox != null) {
                        missingId = 2131296982
                        val firstText = view.findViewById<TextView>(2131296982)
                        if (firstText != null) {
                            missingId = 2131297028
                            val secondText = view.findViewById<TextView>(2131297028)
                            if (secondText != null) {
                                missingId = 2131297036
                                val thirdText = view.findViewById<TextView>(2131297036)
                                if (thirdText != null) {
                                    // The cast requires the inflated root to be a
                                    // ConstraintLayout; the field is assigned so that onCreate can
                                    // use it.
                                    mDataBinding = LayoutBinding(view as ConstraintLayout, firstEdit, secondEdit,
                                        ivClose, checkBox, firstText, secondText, thirdText)
                                    return mDataBinding
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // 在活动创建时调用，进行初始化操作
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any listener is wired, so a LoginFinishEvent posted at any point after
        // creation reaches onEvent.
        registerEvents()

        // 为登录按钮设置点击监听器，当点击时触发登录操作（LoginClickAction 定义具体操作）
        mDataBinding.tvLogin.setClickListener(LoginClickAction(this))


        // 创建服务条款与隐私政策的样式文本对象，用于在界面上展示带链接的协议文本
        val spanText = createLinkText(getString(R.string.permission_agree_terms_of_service2),
            getString(R.string.permission_terms_of_service2), "https://service.example/terms.html", getString(R.string.setting_btn_terms_and_service))
            .append(createLinkText(getString(R.string.permission_agree_policy2), getString(R.string.permission_privacy_policy2), "https://service.example/privacy.html", getString(R.string.setting_btn_privacy)))
        // The second builder is appended to the first, and appending a Spanned keeps its spans, so
        // both links stay clickable in one text.
        mDataBinding.tvPolicy.text = spanText
        // LinkMovementMethod routes touches on the text to ClickableSpan.onClick; without it the
        // spans would be drawn but would not respond.
        mDataBinding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvPolicy.linksClickable = true

        // 为注册文本设置点击监听器，跳转到注册页面（OpenRegisterAction 定义具体操作）
        mDataBinding.tvRegister.setClickListener(OpenRegisterAction(this))

        // 为关闭按钮设置点击监听器，关闭登录页面（LoginCloseAction 定义具体操作）
        mDataBinding.ivClose.setClickListener(LoginCloseAction(this))
    }

    // 定义创建带链接文本的方法，参数分别为完整文本、链接文本、链接地址和链接描述
    fun createLinkText(
        text: String,
        linkText: String,
        link: String,
        linkDesc: String
    ): SpannableStringBuilder {

        // 创建一个 SpannableStringBuilder 对象，用于构建带格式的文本
        val spanStr = SpannableStringBuilder()
        
        // 将文本添加到 spanStr 中
        spanStr.append(text)
        
        // The span covers the first occurrence of linkText inside text. For text "Read the Terms"
        // and linkText "Terms", it runs from 9 to 14, so only that word is clickable.
        // INCLUSIVE_EXCLUSIVE means that text inserted at the start joins the span and text
        // inserted at the end does not.
        val clip = object : ClickableSpan() {
            
            // 当链接被点击时调用，跳转到对应的网页
            override fun onClick(view: View) {
                // Inside the object, this is the span, so the activity is named explicitly. Each
                // span captures the link and linkDesc of its own call, so each opens its own page.
                WebActivity.start(this@LoginActivity, link, linkDesc)
            }
        }
        
        // 将 clip 对象设置到 spanStr 的特定位置
        spanStr.setSpan(clip, text.indexOf(linkText), text.indexOf(linkText) + linkText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    // 使用 Subscribe 注解监听登录完成事件，确保在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginFinishEvent) {
        // 当登录完成时，关闭登录页面
        finish()
    }

    /**
     * Registers for the events this screen subscribes to (BaseBindingActivity does not), for its
     * whole life.
     */
    private fun registerEvents() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the bus drops its reference to this activity
        // before it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // 定义一个静态方法 start，用于启动 LoginActivity
    companion object {

        // 创建 Intent 对象，指定要启动的 Activity
        fun start(context: Context) {
            // 创建一个 Intent 对象，指定要启动的 Activity
            // 创建Intent对象，指定从当前上下文启动LoginActivity类
            val intent = Intent(context, LoginActivity::class.java)
            // Starts the activity with a plain Intent and no extras, so the screen needs no input
            // data.
            context.startActivity(intent)
        }
    }
}
