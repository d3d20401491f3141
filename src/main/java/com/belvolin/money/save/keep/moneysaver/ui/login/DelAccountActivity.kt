/*
 * Builds the account-deletion screen's view binding by hand from an inflated layout, then gives
 * each of its three clickable views an action object that receives this activity. onCreate reads
 * mDataBinding right after super.onCreate, so initBinding must have assigned the lateinit field by
 * then, or the read throws. Two main-thread EventBus subscribers close the screen when a
 * LoginFinishEvent or an AccountDeletedEvent is delivered.
 */
package com.belvolin.money.save.keep.moneysaver.ui.login

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountDeletedEvent
import unnamed.BaseActivity
import unnamed.DelAccountBinding
import unnamed.DelAccountFinisher
import unnamed.DelAccountRegisterAction
import unnamed.DeleteAccountAction
import unnamed.LoginFinishEvent
import unnamed.setClickListener

class DelAccountActivity : BaseActivity() {

    val viewModel = viewModels<LoginViewModel>()

    lateinit var mDataBinding: DelAccountBinding

    /**
     * Looks up seven children in a fixed order and writes each id into missingId just before its
     * lookup, so the first null result leaves the nested ifs with missingId naming that view. For
     * example, if both EditTexts are found but the AppCompatImageView lookup returns null,
     * missingId holds the third id when the exception is built.
     */
    override fun initBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131492904, null, false)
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
                                    // Assigning the field as well as returning it is what lets
                                    // onCreate reach the views; the cast requires the inflated
                                    // root to be a ConstraintLayout.
                                    mDataBinding = DelAccountBinding(view as ConstraintLayout, firstEdit, secondEdit,
                                        ivClose, checkBox, firstText, secondText, thirdText)
                                    return mDataBinding
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        mDataBinding.tvLogin.setClickListener(DeleteAccountAction(this))
        mDataBinding.tvRegister.setClickListener(DelAccountRegisterAction(this))
        mDataBinding.ivClose.setClickListener(DelAccountFinisher(this))

    }



    /**
     * EventBus calls both handlers on the main thread whatever thread posted the event, so
     * finish() always runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginFinishEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountDeletedEvent) {
        finish()
    }
}
