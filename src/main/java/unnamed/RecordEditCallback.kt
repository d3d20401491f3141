/*
 * Resets defaults from the fragment's settings store, clearing the default asset key and then the
 * default currency; with no store, it instead calls the currency search with null.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class RecordEditCallback(val provideFragment: RecordEditFragment) : () -> Unit {
  override fun invoke() {
    val store = provideFragment.settingsStore
    if (store != null) {
      store.clearDefaultAssetKey()
      provideFragment.settingsStore?.clearDefaultCurrency()
    } else {
      provideFragment.currencyViewModel.search(null)
    }
  }
}
