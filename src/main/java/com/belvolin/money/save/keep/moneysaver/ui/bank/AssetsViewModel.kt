package com.belvolin.money.save.keep.moneysaver.ui.bank

import android.content.Context
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.db.model.Record
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import unnamed.AppExecutors
import unnamed.AssetSelectItem
import unnamed.BaseViewModel
import unnamed.ChartBounds
import unnamed.VersionedLiveData
import unnamed.onResult

class AssetsViewModel(
      val appExecutors: AppExecutors) : BaseViewModel() {

    val itemsLiveData = VersionedLiveData<MutableList<AssetSelectItem>>()
    val assetLiveData = VersionedLiveData<AssetModel>()
    val hiddenItemsLiveData = VersionedLiveData<MutableList<AssetSelectItem>>()
    var currencyLiveData = VersionedLiveData<CurrencyEntity>()
    var countLiveData = VersionedLiveData<Int>()
    val recordsLiveData = VersionedLiveData<MutableList<Record>>()

    /**
     * Rebuilds the whole list: a total header (type 1), then one row (type 3) per asset, with a
     * group header (type 2) before the first asset of each type. A placeholder (type 4) is added
     * when there are no assets. isInTotal is only passed to the query.
     */
    fun loadAssets(isInTotal:Boolean, context: Context) {
        JQDatabase.getInstance().getCategoryDao().queryAssets(isInTotal).onResult { list ->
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
            val totalBound = ChartBounds()
            // The total header is added before the loop and filled in afterwards. The item holds
            // the same object, so it shows the final sums.
            val totalItem = AssetSelectItem()
            totalItem.type = 1
            totalItem.data = totalBound
            newList.add(totalItem)
            list?.forEach {
                // Only assets flagged inTotal count toward the total header. Group headers sum
                // every asset of their type regardless of the flag.
                if (it.inTotal) {
                    totalBound.amount = totalBound.amount + it.amountFormat
                    totalBound.profit = totalBound.profit + it.debtAmountFormat
                    totalBound.loss = totalBound.loss + it.creditAmountFormat
                }
                // A group header is inserted where the first asset of a type appears, so rows sit
                // under their own header only if the query returns assets grouped by type. Types
                // outside 1 to 10 get a row but no header.
                when (it.type) {
                    1 -> {
                        // bounds to bounds9 map to types 1 to 10 in order. index stores the asset
                        // type, not the variable's suffix.
                        if (bounds == null) {
                            bounds = ChartBounds()
                            val bound = bounds!!
                            bound.index = it.type
                            val item = AssetSelectItem()
                            item.type = 2
                            item.data = bound
                            newList.add(item)
                        }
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
                // Every asset gets a row, whether or not it counts toward the total.
                val item = AssetSelectItem()
                item.type = 3
                item.data = it
                newList.add(item)
            }
            // The total is amount minus the summed debt amounts. Assets of 100 and 50 with debts
            // 30 and 0 give 150 - 30 = 120. Credit amounts go into loss and don't affect it.
            totalBound.total = totalBound.amount - totalBound.profit
            // A null or empty result still yields the total header with all sums at zero, followed
            // by the placeholder text.
            if (list.isNullOrEmpty()) {
                val item = AssetSelectItem()
                item.type = 4
                item.data = context.getString(R.string.text_add_to_start)
                newList.add(item)
            }
            // The list is published once, after it is complete, so observers never receive a
            // partly built list.
            itemsLiveData.setValue(newList)
        }
    }
}
