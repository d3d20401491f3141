package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.TransferFragment

/**
 * The Hilt fragment component's view of the transfer editor: injects its members.
 */
interface TransferFragmentInjector {
    fun injectTransferFragment(fragment: TransferFragment)
}
