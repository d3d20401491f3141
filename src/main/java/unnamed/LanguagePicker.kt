/*
 * Bottom-sheet language chooser for an activity. show builds a RecyclerView with a vertical list
 * of two language codes and keeps the sheet in dialog. LanguageAdapter binds each row to a label
 * string. Clicking a row saves its code, dismisses the sheet and relaunches the app's launch
 * activity. getViewBinding inflates each row and assembles its binding by hand.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvolin.money.save.keep.moneysaver.R
import androidx.viewbinding.ViewBinding

class LanguagePicker(val activity: FragmentActivity) {

    /**
     * Holds the sheet from the latest show call so a row click can dismiss it; it is null before
     * show.
     */
    var dialog: BottomSheetDialog? = null

    /**
     * Shows the languages (English, Chinese) in a bottom sheet; picking one stores it and restarts
     * the app in it.
     */
    fun show() {
        val list = androidx.recyclerview.widget.RecyclerView(activity).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            adapter = LanguageAdapter().apply { setData(listOf("en", "cn")) }
        }
        dialog = BottomSheetDialog(activity).apply {
            setContentView(list)
            show()
        }
    }

    inner class LanguageAdapter: BaseRecyclerAdapter<String>() {
        override fun bindingData(holder: BindingViewHolder, position: Int) {
            val languageSetting = mData[position]
            val textView = holder.binding as ItemLanguagePickBinding
            // Only the exact code en gets the English label; every other code, including cn, gets
            // the language_zh string.
            if(languageSetting == "en") {
                textView.titleView.text = holder.itemView.context.getString(R.string.language_en)
            } else {
                textView.titleView.text = holder.itemView.context.getString(R.string.language_zh)
            }
            holder.itemView.setClickListener {
                EmailUtils.saveLanguage(holder.itemView.context,languageSetting)
                dialog?.dismiss()
                // restart the app from its launch activity
                val intent = holder.itemView.context.packageManager
                    .getLaunchIntentForPackage(holder.itemView.context.packageName)!!
                // The launch intent is forced non-null, so a package without a launch activity
                // throws here; CLEAR_TOP closes any activities above an existing instance of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                holder.itemView.context.startActivity(intent)
            }
            (holder.binding as ItemLanguagePickBinding).bottomPadding.setViewVisible(position + 1 == mData.size)
        }

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_language_pick, parent, false)
            // missingId is updated before each lookup, so the exception names the first required
            // view that is not found.
            var missingId = 2131296352
            val bottomPadding = itemView.findViewById<View>(2131296352)
            if (bottomPadding != null) {
                missingId = 2131296659
                val layout = itemView.findViewById<ConstraintLayout>(2131296659)
                if (layout != null) {
                    missingId = 2131296978
                    val firstText = itemView.findViewById<TextView>(2131296978)
                    if (firstText != null) {
                        missingId = 2131296979
                        val secondText = itemView.findViewById<TextView>(2131296979)
                        if (secondText != null) {
                            // The root is cast to LinearLayout, so a layout with another root type
                            // throws ClassCastException.
                            return ItemLanguagePickBinding(itemView as LinearLayout, bottomPadding, layout, firstText, secondText)
                        }
                    }
                }
            }
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
