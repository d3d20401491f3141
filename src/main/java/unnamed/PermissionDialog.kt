package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.belvolin.money.save.keep.moneysaver.R

/**
 * The first-run notice: what the app's permissions are used for, and consent to the privacy
 * policy and terms. Confirming with the box ticked stores key_is_permission_confirmed, so the
 * notice is not queued again; declining closes the screen.
 */
class PermissionDialog(private val activity: Activity) : Dialog(activity, R.style.CustomDialog) {
    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission, null, false)
        setContentView(view)
        val agree = view.findViewById<CheckBox>(R.id.cb_agree)
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (!agree.isChecked) {
                ToastUtils.show(activity.getString(R.string.agree_policy_pls))
                return@setOnClickListener
            }
            activity.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("key_is_permission_confirmed", true).apply()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            activity.finish()
        }
        window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(
                (0.9 * DisplayUtils.screenWidth(context)).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
