package com.belvolin.money.save.keep.moneysaver.ui.login

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import unnamed.LayoutBinding

/*
 * The sign-in screen's views under their own names. LayoutBinding holds them in its variant 1
 * (built by LoginActivity.initBinding): iconView is the email field, statusBar the password field,
 * inputView the policy check box, actionView the close button, and the three texts the sign-in
 * button, the policy text and the register link.
 */

/** The sign-in button. */
val LayoutBinding.tvLogin: TextView
    get() = titleText

/** The terms and privacy policy text. */
val LayoutBinding.tvPolicy: TextView
    get() = subtitleText

/** The link to registration. */
val LayoutBinding.tvRegister: TextView
    get() = valueText

/** The close button. */
val LayoutBinding.ivClose: AppCompatImageView
    get() = actionView as AppCompatImageView
