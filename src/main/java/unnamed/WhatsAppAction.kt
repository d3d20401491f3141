package unnamed

import android.content.Intent
import android.net.Uri
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.account.AboutActivity

/**
 * The About screen's WhatsApp row: opens a chat with the support number shown on the row, the app
 * version as its first words; without WhatsApp, copies the number instead.
 */
class WhatsAppAction(private val activity: AboutActivity, private val versionName: String) : () -> Unit {
    override fun invoke() {
        val number = activity.mDataBinding.tvWhatsApp.text.toString()
        val text = activity.getString(R.string.app_name) + " v" + versionName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number.filter { it.isDigit() } + "?text=" + Uri.encode(text)))
            .setPackage("com.whatsapp")
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            activity.copyToClipboard("WhatsApp", number)
        }
    }
}
