package com.belvolin.money.save.keep.moneysaver.base

/**
 * The app's view model base, under the name the lazy view-model helpers of this package use.
 */
typealias BaseViewModel = unnamed.BaseViewModel
