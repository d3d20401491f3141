package com.belvolin.money.save.keep.moneysaver.ui.edit

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.kn3
import unnamed.v20
import unnamed.vq1
import unnamed.z43

class TransferViewModel(private val handle: kn3) : z43() {

    val assets = vq1<List<AssetEntity>>()
    val assetsView: vq1<List<AssetEntity>> = assets
    var assetId: Long = -1L

    val accountList = vq1<List<AssetEntity>>()
    val dateText = vq1<String?>()
    val date = vq1<Date?>()
    val fromCurrency = vq1<CurrencyEntity?>()
    val toCurrency = vq1<CurrencyEntity?>()
    val rateText = vq1<String?>()
    val convertedText = vq1<String?>()
    val canConvert = vq1<Boolean>()
    val amount = vq1(0.0)
    val dateMillis = vq1<Long?>().apply { k(System.currentTimeMillis()) }
    val dateMillisView: vq1<Long?> = dateMillis
    val resultMessage = vq1<String?>()

    private suspend fun updateAssetBalance(assetId: Long, balanceDelta: Double) {
        val dao = JQDatabase.getInstance().assetDao()
        // An unknown assetId returns silently and changes no balance.
        val asset = dao.getById(assetId) ?: return
        asset.amount += balanceDelta
        dao.update(asset)
    }

    fun updateRate() {
        val from = fromCurrency.d()
        val to = toCurrency.d()
        val fromCode = from?.cny
        val toCode = to?.cny
        val fromRate = from?.rate
        val toRate = to?.rate
        if (from != null && to != null) {
            // Conversion needs two non-empty, different codes. Picking the same currency on both
            // sides leaves canConvert false.
            val enabled = from.cny != to.cny &&
                    from.cny.isNotEmpty() &&
                    to.cny.isNotEmpty()

            canConvert.k(enabled)
            if (enabled) {
                // For example, from.rate 2.0 and to.rate 7.0 give 3.5000, so an amount of 10 shows
                // 35.00. A from.rate of 0 gives Infinity, not an exception.
                val resolvedRate = to.rate / from.rate
                // String.format uses the default locale, so the decimal separator may be a comma.
                rateText.k(String.format("%.4f", resolvedRate))
                convertedText.k(
                    String.format("%.2f", (amount.d() ?: 0.0) * resolvedRate)
                )
            }
        } else {
            canConvert.k(false)
        }
    }

    fun updateDate() {
        // This always uses the current time, not a user-picked date.
        val selectedDate = Date()
        date.k(selectedDate)
        dateMillis.k(selectedDate.time)
        dateText.k(
            SimpleDateFormat(
                v20.j.getString(R.string.date_format_y_m_d),
                Locale.getDefault()
            ).format(selectedDate)
        )
    }

    fun onAmountChanged(value: Double) {
        amount.k(value)
        // Recomputes convertedText with the new amount.
        updateRate()
    }
}
