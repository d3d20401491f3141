package com.belvolin.money.save.keep.moneysaver.ui.backup

import androidx.viewbinding.ViewBinding

/**
 * The backup screens' base: the binding type is fixed by the subclass, and the injecting parent
 * (Hilt_BackupFileActivity, over the app's unnamed.BaseActivity) sets the content view from it.
 */
abstract class BaseActivity<VB : ViewBinding> : Hilt_BackupFileActivity() {

    abstract override fun initBinding(): VB
}
