package com.belvolin.money.save.keep.moneysaver.ui.base

/**
 * The base of the security screens: the app's screen base (binding, language, status bar, exit
 * event) under the package those screens import.
 */
abstract class BaseActivity : unnamed.BaseActivity()
