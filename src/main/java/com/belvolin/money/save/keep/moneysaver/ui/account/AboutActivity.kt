/*
 * Builds an about screen: it inflates the view binding, fills the version and contact labels, and
 * passes each row and the back icon to setClickListener with an action object. onCreate calls
 * super.onCreate before it touches mDataBinding, so initBinding must have assigned that field by
 * then. copyToClipboard places plain text on the system clipboard and shows a confirmation.
 */
package com.belvolin.money.save.keep.moneysaver.ui.account

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle

import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import unnamed.AboutBinding
import unnamed.AboutRegistrationAction
import unnamed.AboutVersionAction
import unnamed.AppContextHolder
import unnamed.BackAction
import unnamed.BaseActivity
import unnamed.CurrencyHelper
import unnamed.MailAction
import unnamed.WechatContactAction
import unnamed.WhatsAppAction

class AboutActivity : BaseActivity() {
    override fun initBinding(): ViewBinding {
        val option = null
        val attach = false
        // A null parent and attach set to false inflate the layout without a parent view.
        mDataBinding = AboutBinding.inflate(
            layoutInflater,
            option,
            attach
        )
        return mDataBinding
    }

    /**
     * Reading this before initBinding assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The version name is read once and reused for both the label and the version row's
        // action.
        val versionName = CurrencyHelper.getVersionName(AppContextHolder.application)
        // For example, a version name of 1.2 is shown as v1.2.
        mDataBinding.tvVersion.text = "v$versionName"
        setClickListener(
            mDataBinding.lyVersion,
            AboutVersionAction(this, versionName)
        )
        mDataBinding.tvWX.text = "sample_wx"
        setClickListener(
            mDataBinding.lyWX,
            WechatContactAction(this, "sample_wx")
        )
        mDataBinding.tvMail.text = "contact@mail.example"
        setClickListener(
            mDataBinding.lyMail,
            MailAction(this, "contact@mail.example")
        )
        setClickListener(
            mDataBinding.ivBack,
            BackAction(this)
        )
        mDataBinding.tvWhatsApp.text = "+15550000000"
        setClickListener(
            mDataBinding.lyWhatsApp,
            WhatsAppAction(this, versionName)
        )
        setClickListener(
            mDataBinding.lyRegistration,
            AboutRegistrationAction(this)
        )
    }

    fun copyToClipboard(title: String, text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The title is used both as the clip label and as the argument that fills the copy_success
        // message.
        val clip = ClipData.newPlainText(title, text)
        // This replaces whatever clip the clipboard held before.
        clipboard.setPrimaryClip(clip)
        val message = getString(
            R.string.copy_success,
            title
        )
        showTips(message)
    }
}
