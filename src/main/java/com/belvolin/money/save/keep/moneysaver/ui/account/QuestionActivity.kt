/*
 * Shows a help and contact screen: it inflates its layout by hand, checks that each needed child
 * view exists, and wraps them in a QuestionBinding. onCreate then fills that binding with the app
 * version and the fixed contact values, and gives each row its own click action. onCreate reads
 * mBinding only after super.onCreate, and mBinding must already be set by initBinding by then.
 * copyToClipboard is separate from that flow: it copies text, shows a toast, and then tries to
 * open another app.
 */
package com.belvolin.money.save.keep.moneysaver.ui.account

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar

import unnamed.AppContextHolder
import unnamed.BackAction
import unnamed.BindingActivity
import unnamed.CurrencyHelper
import unnamed.MailCopyAction
import unnamed.QqGroupAction
import unnamed.QuestionBinding
import unnamed.ShowImageDialogLambda
import unnamed.ToastUtils
import unnamed.VersionCopyAction
import unnamed.WeChatCopyAction
import unnamed.setClickListener
import androidx.viewbinding.ViewBinding as ys1

class QuestionActivity : BindingActivity() {
    /**
     * Assigned only in initBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: QuestionBinding

    /**
     * The label is used twice: as the clip label and as the format argument of the success toast.
     */
    fun copyToClipboard(label: String, text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToast(getString(R.string.copy_success, label))

        // The copy and the toast happen before the launch attempt, so the text is already on the
        // clipboard even if the launch fails.
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // The activity is started in its own task, with the launcher category and an explicit
            // component.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // WeChat is not installed
        }
    }

    override fun initBinding(): ys1 {
        // Inflated with no parent and without attaching, so the root is returned as a standalone
        // view.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_question, null, false)
        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup throws NullPointerException with the resource name, so a layout missing any
        // of these ids fails here rather than on a later click.
        val ivBack: ImageView = requireView(R.id.iv_back)
        val scrollView: ScrollView = requireView(R.id.sv_layout)
        val ly_mail: ConstraintLayout = requireView(R.id.ly_mail)
        val ly_qq_group: ConstraintLayout = requireView(R.id.ly_qq_group)
        val ly_version: ConstraintLayout = requireView(R.id.ly_version)
        val ly_wx: ConstraintLayout = requireView(R.id.ly_wx)
        val ly_wework_group: ConstraintLayout = requireView(R.id.ly_wework_group)
        val ly_xhs: ConstraintLayout = requireView(R.id.ly_xhs)
        val mStatusBar: StatusBar = requireView(R.id.tool_bar)
        val tv_title: TextView = requireView(R.id.tv_title)
        val tv_wx: TextView = requireView(R.id.tv_wx)
        val tv_mail: TextView = requireView(R.id.tv_mail)
        val tv_qq: TextView = requireView(R.id.tv_qq)

        val tv_title0: TextView = requireView(R.id.tv_title_0)
        val tv_title1: TextView = requireView(R.id.tv_title_1)
        val tv_title2: TextView = requireView(R.id.tv_title_2)
        val tv_title3: TextView = requireView(R.id.tv_title_3)
        val tv_title4: TextView = requireView(R.id.tv_title_4)
        val tv_title5: TextView = requireView(R.id.tv_title_5)
        val tv_title6: TextView = requireView(R.id.tv_title_6)
        val tv_version: TextView = requireView(R.id.tv_version)
        val tv_title7: TextView = requireView(R.id.tv_title_7)

        // The root must be a LinearLayout or the cast throws ClassCastException. The arguments
        // must follow the QuestionBinding constructor order, because two swapped views of the same
        // type still compile.
        mBinding = QuestionBinding(view as LinearLayout, ivBack, scrollView, ly_mail, ly_qq_group, ly_version,
            ly_wx, ly_wework_group, ly_xhs, mStatusBar, tv_title, tv_wx, tv_mail, tv_qq,
            tv_title0, tv_title1, tv_title2, tv_title3, tv_title4, tv_title5, tv_title6,
            tv_version, tv_title7)
        return mBinding
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The version string is shown with a "v" prefix but passed to the copy action without it;
        // a version "1.2" appears as "v1.2".
        val version = CurrencyHelper.getVersionName(AppContextHolder.context)
        mBinding.tvVersion.text = "v$version"
        mBinding.lyVersion.setClickListener(VersionCopyAction(this, version))
        // The same constant fills the text and its click action, so what is shown and what is
        // acted on stay the same.
        mBinding.tvWX.text = WE_CHAT_ACCOUNT
        mBinding.lyWX.setClickListener(WeChatCopyAction(this, WE_CHAT_ACCOUNT))
        mBinding.tvMail.text = EMAIL_ACCOUNT
        mBinding.lyMail.setClickListener(MailCopyAction(this, EMAIL_ACCOUNT))
        mBinding.ivBack.setClickListener(BackAction(this))
        mBinding.tvQQ.text = QQ_GROUP_NUMBER
        // QqGroupAction gets only the activity, not the number shown in tvQQ.
        mBinding.lyQQGroup.setClickListener(QqGroupAction(this))
        mBinding.lyWeworkGroup.setClickListener(ShowImageDialogLambda(this))
    }

    /**
     * These compile-time constants are the shown contact values and are also passed to the row
     * actions.
     */
    companion object {
        const val EMAIL_ACCOUNT = "support@mail.example"
        const val WE_CHAT_ACCOUNT = "example_wechat"
        const val QQ_GROUP_NUMBER = "123456789"
    }
}
