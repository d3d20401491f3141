/*
 * Holds the transfer editor's views as public fields for Java callers. These cover the amount
 * text, the from and to account rows with their icons, names and balances, the fee and discount
 * rows, the exchange texts, and a keypad of digits, dot, plus, minus, delete, clear and OK. It
 * neither inflates nor looks anything up: every view the constructor receives is exposed
 * unchanged. The parameters are positional and many share the type TextView, so swapping two
 * arguments still compiles and connects the wrong view.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout/fragment_transfer.xml. TransferFragment looks the views up itself and
 * passes them in this order.
 */
class FragmentTransferBinding(
    private val rootView: ConstraintLayout,
    @JvmField val etAmount: TextView,
    @JvmField val flDiscountAccount: FrameLayout,
    @JvmField val flFeeAccount: FrameLayout,
    @JvmField val ivDelete: AppCompatImageView,
    @JvmField val ivDiscountAccount: ImageView,
    @JvmField val ivFeeAccount: ImageView,
    @JvmField val ivFromAccount: ImageView,
    @JvmField val ivSwitch: ImageView,
    @JvmField val ivToAccount: ImageView,
    @JvmField val layoutFromAccount: ConstraintLayout,
    @JvmField val layoutToAccount: ConstraintLayout,
    @JvmField val llDiscount: LinearLayout,
    @JvmField val llFee: LinearLayout,
    @JvmField val tvClear: TextView,
    @JvmField val tvDate: TextView,
    @JvmField val tvDesc: TextView,
    @JvmField val tvDiscountAmount: TextView,
    @JvmField val tvDot: TextView,
    @JvmField val tvExchangeAmount: TextView,
    @JvmField val tvExchangeRate: TextView,
    @JvmField val tvFeeAmount: TextView,
    @JvmField val tvFromAccountBalance: TextView,
    @JvmField val tvFromAccountName: TextView,
    @JvmField val tvFromAmount: TextView,
    @JvmField val tvHelp: TextView,
    @JvmField val tvInput: TextView,
    @JvmField val tvMinus: TextView,
    @JvmField val tvNum0: TextView,
    @JvmField val tvNum1: TextView,
    @JvmField val tvNum2: TextView,
    @JvmField val tvNum3: TextView,
    @JvmField val tvNum4: TextView,
    @JvmField val tvNum5: TextView,
    @JvmField val tvNum6: TextView,
    @JvmField val tvNum7: TextView,
    @JvmField val tvNum8: TextView,
    @JvmField val tvNum9: TextView,
    @JvmField val tvOk: TextView,
    @JvmField val tvPlus: TextView,
    @JvmField val tvRate: TextView,
    @JvmField val tvToAccountBalance: TextView,
    @JvmField val tvToAccountName: TextView,
    @JvmField val tvToAmount: TextView,
) : ViewBinding {

    // Returns the first constructor argument, so anything that uses this binding as a ViewBinding
    // gets that ConstraintLayout as its root.
    override fun getRoot(): ConstraintLayout = rootView
}
