/*
 * Shows the registration screen. It inflates its binding and wires the submit, register and close
 * buttons to action objects. It also builds one agreement text holding two tappable links that
 * open the terms and privacy pages in WebActivity. createLinkSpan makes each sentence, and
 * onCreate joins the two into tvAgreement. A UserEvent delivered on the main thread closes the
 * screen.
 */
package com.belvolin.money.save.keep.moneysaver.ui.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import unnamed.InjectableFragmentActivity
import com.belvolin.money.save.keep.moneysaver.databinding.RegisterBinding
import unnamed.UserEvent
import com.belvolin.money.save.keep.moneysaver.ui.h5.WebActivity
import unnamed.setClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FinishActivityAction
import unnamed.RegisterFinishAction
import unnamed.RegisterSubmitAction

class RegisterActivity : InjectableFragmentActivity() {

    val viewModel = viewModels<LoginViewModel>()

    lateinit var mDataBinding: RegisterBinding

    /**
     * onCreate reads mDataBinding right after super.onCreate, so this must have run by then, or
     * the lateinit access throws.
     */
    override fun initBinding(): ViewBinding {
        mDataBinding = RegisterBinding.inflate(layoutInflater)
        return mDataBinding
    }

    private fun createLinkSpan(text: String, linkText: String, url: String, title: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        val serviceSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebActivity.start(this@RegisterActivity, url,
                    title)
            }
        }
        val start = text.indexOf(linkText)
        val end = text.indexOf(linkText)
        builder.setSpan(serviceSpan, start, end + linkText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.tvLogin.setClickListener(RegisterSubmitAction(this))

        // terms of service
        val service = getString(R.string.permission_agree_terms_of_service2)
        val serviceLink = getString(R.string.permission_terms_of_service2)
        val serviceLinkTitle = getString(R.string.setting_btn_terms_and_service)
        // privacy
        val privacy = getString(R.string.permission_agree_policy2)
        val privacyLink = getString(R.string.permission_privacy_policy2)
        val privacyLinkTitle = getString(R.string.setting_btn_privacy)

        // Each link gets its own page address and its own WebActivity title.
        val serviceLinkSpan = createLinkSpan(service, serviceLink, "https://app.example/service.html", serviceLinkTitle)
        val privacyLinkSpan = createLinkSpan(privacy, privacyLink, "https://app.example/privacy.html", privacyLinkTitle)
        // append changes serviceLinkSpan in place and copies the privacy span along, shifted by
        // the length of the service text.
        mDataBinding.tvAgreement.text = serviceLinkSpan.append(privacyLinkSpan)
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.linksClickable = true

        mDataBinding.tvRegister.setClickListener(RegisterFinishAction(this))
        mDataBinding.ivClose.setClickListener(FinishActivityAction(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserEvent) {
        finish()
    }
}
