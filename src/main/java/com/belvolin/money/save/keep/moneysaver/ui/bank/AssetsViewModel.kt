/*
 * Holds the data behind the asset screens: the grouped asset list, the add and edit account form,
 * the bank picker and an account's records. Reads go through the category or account DAO, or the
 * shared disk executor, and results come back through MutableLiveData fields that activities
 * observe; getAssetKey, queryBanks and getRecords run off the main thread and use postValue. The
 * form keeps its state here (picked currency, type in countLiveData, statementDay, repaymentDay,
 * currentAsset), and save and saveById read it, so it has to be filled first. Writes end by
 * posting AddAssetEvent or UpdateAssetEvent on EventBus, which makes AssetsHideActivity reload.
 */
package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.content.Context
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import androidx.lifecycle.viewModelScope
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AddAssetCoroutine
import unnamed.AddAssetEvent
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.BottomSheetHelper
import unnamed.CurrencyHelper2
import unnamed.ToastUtils
import unnamed.UpdateAssetEvent
import java.util.UUID
import unnamed.AssetSelectItem
import unnamed.BaseViewModel
import unnamed.ChartBounds
import androidx.lifecycle.MutableLiveData
import unnamed.onResult

/**
 * appExecutors supplies the disk thread used by queryBanks and getRecords.
 */
class AssetsViewModel(
      val appExecutors: AppExecutors) : BaseViewModel() {

    /**
     * Written both by the two-argument loadAssets and by queryBanks, so an observer sees the list
     * from whichever of the two ran last.
     */
    val itemsLiveData = MutableLiveData<MutableList<AssetSelectItem>>()
    val assetLiveData = MutableLiveData<AssetModel>()
    val hiddenItemsLiveData = MutableLiveData<MutableList<AssetSelectItem>>()
    var currencyLiveData = MutableLiveData<CurrencyEntity>()
    /**
     * Holds the account type: getAssetKey posts the edited account's type here, and save reads it
     * as the type of the new account.
     */
    var countLiveData = MutableLiveData<Int>()
    val recordsLiveData = MutableLiveData<MutableList<Record>>()

    /**
     * Turns the DAO result into adapter rows: row type 1 is the totals row, type 2 a group header
     * per asset type, type 3 one asset, type 4 the empty prompt. isInTotal is passed to
     * observeAssets unchanged; the totals row does not depend on it.
     */
    fun loadAssets(isInTotal:Boolean, context: Context) {
        JQDatabase.getInstance().getCategoryDao().observeAssets(isInTotal).onResult { list ->
            // one group header per asset type, created on first use
            var bounds: ChartBounds? = null
            var bounds1: ChartBounds? = null
            var bounds2: ChartBounds? = null
            var bounds3: ChartBounds? = null
            var bounds4: ChartBounds? = null
            var bounds5: ChartBounds? = null
            var bounds6: ChartBounds? = null
            var bounds7: ChartBounds? = null
            var bounds8: ChartBounds? = null
            var bounds9: ChartBounds? = null
            val newList = mutableListOf<AssetSelectItem>()
            // The totals row is always at index 0, even when the list is null or empty, and keeps
            // this ChartBounds so later sums show in it.
            val totalBound = ChartBounds()
            val totalItem = AssetSelectItem()
            totalItem.type = 1
            totalItem.data = totalBound
            newList.add(totalItem)
            list?.forEach {
                // Only assets with inTotal count toward the totals row, while the group sums below
                // count every asset of the type.
                if (it.inTotal) {
                    totalBound.amount = totalBound.amount + it.amountFormat
                    totalBound.profit = totalBound.profit + it.debtAmountFormat
                    totalBound.loss = totalBound.loss + it.creditAmountFormat
                }
                // Types outside 1..10 match no branch, so such an asset gets no header and its row
                // sits under the previous group's header.
                when (it.type) {
                    1 -> {
                        // Headers are placed where their type first shows up, not in type order:
                        // types 1, 1, 2 give total, header 1, row, row, header 2, row.
                        if (bounds == null) {
                            bounds = ChartBounds()
                            val bound = bounds!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        // A group's profit sums debtAmountFormat and its loss sums
                        // creditAmountFormat, the same mapping the totals row uses.
                        val bnd = bounds!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    2 -> {
                        if (bounds1 == null) {
                            bounds1 = ChartBounds()
                            val bound = bounds1!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds1!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    3 -> {
                        if (bounds2 == null) {
                            bounds2 = ChartBounds()
                            val bound = bounds2!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds2!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    4 -> {
                        if (bounds3 == null) {
                            bounds3 = ChartBounds()
                            val bound = bounds3!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds3!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    5 -> {
                        if (bounds4 == null) {
                            bounds4 = ChartBounds()
                            val bound = bounds4!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds4!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    6 -> {
                        if (bounds5 == null) {
                            bounds5 = ChartBounds()
                            val bound = bounds5!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds5!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    7 -> {
                        if (bounds6 == null) {
                            bounds6 = ChartBounds()
                            val bound = bounds6!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds6!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    8 -> {
                        if (bounds7 == null) {
                            bounds7 = ChartBounds()
                            val bound = bounds7!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds7!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    9 -> {
                        if (bounds8 == null) {
                            bounds8 = ChartBounds()
                            val bound = bounds8!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds8!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                    10 -> {
                        if (bounds9 == null) {
                            bounds9 = ChartBounds()
                            val bound = bounds9!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
                        val bnd = bounds9!!
                        bnd.amount = bnd.amount + it.amountFormat
                        bnd.profit = bnd.profit + it.debtAmountFormat
                        bnd.loss = bnd.loss + it.creditAmountFormat
                    }
                }
                // Every asset gets its own row, whatever its type, carrying the asset itself as
                // data.
                val item = AssetSelectItem()
                item.type = 3
                item.data = it
                newList.add(item)
            }
            // The total nets debts off amounts: amount 500 and debt 200 give 300.
            totalBound.total = totalBound.amount - totalBound.profit
            // Null and empty lists both end up as the zero totals row followed by the prompt.
            if (list.isNullOrEmpty()) {
                val item = AssetSelectItem()
                item.type = 4
                item.data = context.getString(R.string.text_add_to_start)
                newList.add(item)
            }
            // setValue is only allowed on the main thread, so onResult has to run this block
            // there.
            itemsLiveData.setValue(newList)
        }
    }

    /**
     * Lets the default ViewModel factory build this view model; all instances share one set of
     * executors.
     */
    constructor() : this(sharedExecutors)

    /**
     * The visible accounts as plain models (the transfer screen's account lists), filled by the
     * one-argument loadAssets.
     */
    val assets = MutableLiveData<List<AssetModel>>()

    /**
     * The type of the account loaded for editing.
     */
    val assetTypeLiveData = MutableLiveData<Int>()

    /**
     * The stored row of the account being edited; null while creating a new one.
     */
    val currentAsset = MutableLiveData<AssetEntity?>()

    /**
     * Bill (statement) day and repayment day of the month picked in the form; 0 means not set.
     */
    var statementDay: Int = 0
    var repaymentDay: Int = 0

    /**
     * Loads the accounts whose hidden flag equals isHide into [assets].
     */
    fun loadAssets(isHide: Boolean) {
        // Passes isHide to the same DAO query the two-argument loadAssets uses; a null result
        // becomes an empty list.
        JQDatabase.getInstance().getCategoryDao().observeAssets(isHide).onResult { list ->
            assets.value = list ?: emptyList()
        }
    }

    /**
     * Prepares the form: an empty id starts a new account in the default currency, any other id is
     * the uuid of the account to edit, loaded on the IO dispatcher.
     */
    fun initAsset(assetId: String) {
        // A currency already picked is kept, so coming back to the form does not reset it to the
        // default.
        if (assetId.isEmpty()) {
            if (currencyLiveData.value == null) {
                currencyLiveData.value = CurrencyHelper2.getDefaultCurrency()
            }
            return
        }
        // getAssetKey blocks on the database, so it runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            getAssetKey(assetId)
        }
    }

    /**
     * Loads the account with this uuid and publishes it; blocking, so it runs off the main thread.
     */
    fun getAssetKey(key: String) {
        // Looks the account up by uuid, then fetches its entity by numeric id; an unknown uuid
        // returns without publishing anything.
        if (key.isEmpty()) return
        val dao = JQDatabase.getInstance().getCategoryDao()
        val model = dao.getAssetByName(key) ?: return
        val entity = dao.getById(model.id)
        // The two days are plain fields written on this background thread, ready for the pickers
        // and the save methods.
        statementDay = model.statement_day
        repaymentDay = model.repayment_day
        currentAsset.postValue(entity)
        assetTypeLiveData.postValue(model.type)
        // Copies the type into countLiveData too, so the type-dependent form and save see the
        // edited account's type.
        countLiveData.postValue(model.type)
        assetLiveData.postValue(model)
    }

    /**
     * Saves a new account of the chosen type (countLiveData) from the form. Credit cards (3) and
     * loans (6) keep the entered amount as their debt, every other type as its balance.
     */
    fun save(exclude: Boolean, include: Boolean, name: String, amount: String, note: String) {
        if (name.isBlank()) {
            // A blank or whitespace-only name shows a toast and nothing is saved.
            ToastUtils.showToast(R.string.no_title_tip)
            return
        }
        val now = System.currentTimeMillis()
        // With no type chosen the account is saved as type 0, which takes the balance branch
        // below.
        val type = countLiveData.value ?: 0
        // Unparseable text counts as zero: " 12.5 " becomes 12.5, while "abc" or "" become 0.0.
        val value = amount.trim().toDoubleOrNull() ?: 0.0
        val entity = AssetEntity(
            create_time = now,
            edit_time = now,
            repayment_day = repaymentDay,
            statement_day = statementDay,
            account_name = name.trim(),
            desc = note.trim(),
            cny = selectedCurrencyCode(),
            type = type,
            uuid = UUID.randomUUID().toString(),
            inTotal = include && !exclude,
        )
        // Only one of debtAmount and amount is set from the form; the other keeps the entity's
        // default.
        if (type == 3 || type == 6) {
            entity.debtAmount = value
        } else {
            entity.amount = value
        }
        addAsset(entity)
    }

    /**
     * Writes the form into the account with this uuid, keeping its other columns.
     */
    fun saveById(id: String, exclude: Boolean, include: Boolean, name: String, amount: String, note: String) {
        if (name.isBlank()) {
            ToastUtils.showToast(R.string.no_title_tip)
            return
        }
        val value = amount.trim().toDoubleOrNull() ?: 0.0
        val code = selectedCurrencyCode()
        // Runs on viewModelScope's default main dispatcher; only the fallback lookup is moved to
        // IO.
        viewModelScope.launch {
            val dao = JQDatabase.getInstance().getCategoryDao()
            // Uses the entity getAssetKey loaded if there is one; otherwise looks it up by uuid,
            // and if none is found the coroutine ends silently without posting events.
            val stored = currentAsset.value ?: kotlinx.coroutines.withContext(Dispatchers.IO) {
                dao.getAssetByName(id)?.let { dao.getById(it.id) }
            } ?: return@launch
            stored.account_name = name.trim()
            stored.desc = note.trim()
            stored.cny = code
            stored.inTotal = include && !exclude
            stored.statement_day = statementDay
            stored.repayment_day = repaymentDay
            stored.edit_time = System.currentTimeMillis()
            // The stored type, not countLiveData, decides whether the amount goes into debt or
            // balance.
            if (stored.type == 3 || stored.type == 6) {
                stored.debtAmount = value
            } else {
                stored.amount = value
            }
            dao.updateAsset(stored)
            // Posted after updateAsset returns, so screens reloading on the event read the new
            // values.
            EventBus.getDefault().post(UpdateAssetEvent())
            // The form, the picker and the account's record list close on this event.
            EventBus.getDefault().post(AddAssetEvent())
        }
    }

    /**
     * Inserts the account, then tells the screens an account was added (they close or reload).
     */
    fun addAsset(entity: AssetEntity) {
        viewModelScope.launch {
            AddAssetCoroutine(entity).addAsset()
            // Posted only after addAsset returns, so screens that reload on it see the new
            // account.
            EventBus.getDefault().post(AddAssetEvent())
        }
    }

    /**
     * The currency picked in the form, else the edited account's, else the default currency.
     */
    private fun selectedCurrencyCode(): String {
        // Falls back in the order of its chain and ends at the empty string if no currency is
        // known at all.
        return currencyLiveData.value?.cny
            ?: currentAsset.value?.cny
            ?: CurrencyHelper2.getDefaultCurrency()?.cny
            ?: ""
    }

    /**
     * Shows the day-of-month picker for the bill date and keeps the chosen day.
     */
    fun selectBillDate(activity: AddAssetActivity) {
        val helper = BottomSheetHelper(activity)
        // Opens on the current day, 0 when none was set, and writes the chosen day both here and
        // to the form's label.
        helper.showDayPicker(statementDay) { day ->
            helper.dismissDialog()
            statementDay = day
            activity.mDataBinding.tvBillDate.text = day.toString()
        }
    }

    /**
     * Shows the day-of-month picker for the repayment date and keeps the chosen day.
     */
    fun selectBillRepayDate(activity: AddAssetActivity) {
        val helper = BottomSheetHelper(activity)
        // Same flow as selectBillDate, for repaymentDay and the tvDays label.
        helper.showDayPicker(repaymentDay) { day ->
            helper.dismissDialog()
            repaymentDay = day
            activity.mDataBinding.tvDays.text = day.toString()
        }
    }

    /**
     * Lists the banks of the bundled banks.json (code and name of each) as rows of the bank
     * picker. level is the account type the picker was opened for; every type gets the same list.
     */
    fun queryBanks(@Suppress("UNUSED_PARAMETER") level: Int) {
        // Reads the asset file and parses JSON on the disk executor, away from the main thread.
        appExecutors.diskIO.execute {
            val banks: List<AssetsItem> = try {
                val json = AppContextHolder.readAsset("banks.json", AppContextHolder.getAppContext())
                // A null result from Gson falls back to an empty list, and any exception while
                // reading or parsing gives an empty list as well, so the picker shows no rows
                // instead of crashing.
                Gson().fromJson(json, object : TypeToken<List<AssetsItem>>() {}.type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            // Bank rows use row type 3, the same as asset rows, but carry an AssetsItem as data.
            val rows = banks.mapTo(mutableListOf()) { bank ->
                val item = AssetSelectItem()
                item.type = 3
                item.data = bank
                item
            }
            // postValue because this runs on the disk thread; it replaces any asset list in
            // itemsLiveData.
            itemsLiveData.postValue(rows)
        }
    }

    /**
     * Loads the records booked on the account with this uuid, newest first.
     */
    fun getRecords(assetId: String) {
        appExecutors.diskIO.execute {
            val records = JQDatabase.getInstance().getAccountDao().getRecordsByAccountUuid(assetId)
            // Posted as a mutable copy from the disk thread.
            recordsLiveData.postValue(records.toMutableList())
        }
    }

    companion object {
        /**
         * Built on first use and then shared by every instance made through the no-argument
         * constructor.
         */
        private val sharedExecutors: AppExecutors by lazy { AppExecutors() }
    }
}
