/*
 * Pushes a new exchange rate and converted amount into the record view model, then refreshes the
 * converted-amount text when an asset is selected.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class AmountChangedAction(private val fragment: RecordEditFragment) : Function2<Double, Double, Unit> {
    /**
     * The first argument becomes the exchange rate and its formatted rate text, and the second
     * becomes the converted amount.
     */
    override fun invoke(oldRate: Double, newRate: Double) {
        val convertedAmount = RecordEditFragment.ZERO_VALUE
        val viewModel = fragment.recordViewModel
        viewModel.rateText.setValue(viewModel.rateFormat.format(oldRate))
        viewModel.convertedAmount = newRate
        viewModel.exchangeRate = oldRate
        val selection = viewModel.assetSelection
        // Only a selection of type 2 holds an AssetModel, so other selections leave the converted
        // text unchanged.
        if (selection != null && selection.type == 2) {
            val asset = selection.value as AssetModel
            viewModel.convertedText.setValue(
                StringUtils.builderOf(asset.currencySymbol).append(viewModel.amountFormat.format(newRate)).toString()
            )
        }
    }
}
