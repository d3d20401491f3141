package com.belvolin.money.save.keep.moneysaver.ui.edit

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.AppContextHolder
import unnamed.TransferEvent

class TransferViewModel(private val handle: SavedStateHandle) : ViewModel() {

    val assets = MutableLiveData<List<AssetModel>>()
    val assetsView: MutableLiveData<List<AssetModel>> = assets
    var assetId: Long = -1L

    val accountList = MutableLiveData<List<AssetModel>>()
    val dateText = MutableLiveData<String?>()
    val date = MutableLiveData<Date?>()
    val fromCurrency = MutableLiveData<CurrencyEntity?>()
    val toCurrency = MutableLiveData<CurrencyEntity?>()
    val rateText = MutableLiveData<String?>()
    val convertedText = MutableLiveData<String?>()
    val canConvert = MutableLiveData<Boolean>()
    val amount = MutableLiveData(0.0)
    val dateMillis = MutableLiveData<Long?>().apply { setValue(System.currentTimeMillis()) }
    val dateMillisView: MutableLiveData<Long?> = dateMillis
    val resultMessage = MutableLiveData<String?>()
    /** The stored transfer being edited, posted after its accounts are in [assetsView]. */
    val loadedTransfer = MutableLiveData<TransferEntity>()

    /**
     * Stores the transfer and moves the balances as the editor's summary shows them: fromDelta
     * leaves the from account and toDelta reaches the to account. When editing (assetId holds the
     * loaded transfer's id), the stored transfer's moves are undone first and its row is rewritten.
     * Then TransferEvent is posted (a detail screen below closes on it); onSaved runs on the main
     * thread.
     */
    fun saveTransfer(transfer: TransferEntity, fromDelta: Double, toDelta: Double, onSaved: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = JQDatabase.getInstance().transferDao()
            val old = if (assetId != -1L) dao.getById(assetId) else null
            if (old != null) {
                undoBalanceMoves(old)
                transfer.id = old.id
                transfer.createTime = old.createTime
                dao.update(transfer)
            } else {
                dao.insert(transfer)
            }
            updateAssetBalance(transfer.fromAccountId, -fromDelta)
            updateAssetBalance(transfer.toAccountId, toDelta)
            EventBus.getDefault().post(TransferEvent())
            withContext(Dispatchers.Main) { onSaved() }
        }
    }

    fun updateRate() {
        val from = fromCurrency.value
        val to = toCurrency.value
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

            canConvert.setValue(enabled)
            if (enabled) {
                // For example, from.rate 2.0 and to.rate 7.0 give 3.5000, so an amount of 10 shows
                // 35.00. A from.rate of 0 gives Infinity, not an exception.
                val resolvedRate = to.rate / from.rate
                // The rate is written with a '.' in any locale, as it is parsed back.
                rateText.setValue(String.format(Locale.ROOT, "%.4f", resolvedRate))
                convertedText.setValue(
                    String.format("%.2f", (amount.value ?: 0.0) * resolvedRate)
                )
            }
        } else {
            canConvert.setValue(false)
        }
    }

    fun updateDate() {
        // This always uses the current time, not a user-picked date.
        val selectedDate = Date()
        date.setValue(selectedDate)
        dateMillis.setValue(selectedDate.time)
        dateText.setValue(
            SimpleDateFormat(
                AppContextHolder.getAppContext().getString(R.string.date_format_y_m_d),
                Locale.getDefault()
            ).format(selectedDate)
        )
    }

    fun onAmountChanged(value: Double) {
        amount.setValue(value)
        // Recomputes convertedText with the new amount.
        updateRate()
    }

    /**
     * Loads the stored transfer with this id for editing: its day, its from and to accounts as the
     * first two entries of [assetsView], then the whole row as [loadedTransfer] for the amount,
     * fee, discount, note and rate. Blocking; called on the IO dispatcher.
     */
    fun loadTransfer(transferId: Long) {
        val database = JQDatabase.getInstance()
        val transfer = database.transferDao().getById(transferId) ?: return
        val time = if (transfer.time > 0) transfer.time else System.currentTimeMillis()
        date.postValue(Date(time))
        dateMillis.postValue(time)
        dateText.postValue(
            SimpleDateFormat(
                AppContextHolder.getAppContext().getString(R.string.date_format_y_m_d),
                Locale.getDefault()
            ).format(Date(time))
        )
        val dao = database.getCategoryDao()
        val accounts = listOf(transfer.fromAccountId, transfer.toAccountId).mapNotNull { id ->
            dao.getById(id)?.let { dao.getAssetByName(it.uuid) }
        }
        if (accounts.size == 2) {
            assets.postValue(accounts)
        }
        loadedTransfer.postValue(transfer)
    }

    companion object {
        private suspend fun updateAssetBalance(assetId: Long, balanceDelta: Double) {
            val dao = JQDatabase.getInstance().getCategoryDao()
            // An unknown assetId returns silently and changes no balance.
            val asset = dao.getById(assetId) ?: return
            asset.amount += balanceDelta
            dao.updateAsset(asset)
        }

        /**
         * What a stored transfer took from its from account and gave its to account, counted as the
         * editor's summary counts them (fee, discount and rate included).
         */
        private fun balanceMoves(t: TransferEntity): Pair<Double, Double> {
            val rate = if (t.fromCurrency != t.toCurrency) t.exchangeRate else 1.0
            var from = t.amount
            var to = t.amount
            if (t.fee > 0 && t.feeAccountId == t.fromAccountId) from += t.fee
            else if (t.fee > 0 && t.feeAccountId == t.toAccountId) to -= t.fee / rate
            if (t.discountAmount > 0 && t.discountAccountId == t.fromAccountId) from -= t.discountAmount
            else if (t.discountAmount > 0 && t.discountAccountId == t.toAccountId) to += t.discountAmount / rate
            val converted = t.fromCurrency != t.toCurrency && !t.fromCurrency.isNullOrEmpty() && !t.toCurrency.isNullOrEmpty()
            return from to maxOf(to, 0.0) * (if (converted) t.exchangeRate else 1.0)
        }

        /**
         * Gives both accounts back what a stored transfer moved, before an edit rewrites it or a
         * delete removes it.
         */
        suspend fun undoBalanceMoves(t: TransferEntity) {
            val (from, to) = balanceMoves(t)
            updateAssetBalance(t.fromAccountId, from)
            updateAssetBalance(t.toAccountId, -to)
        }
    }
}
