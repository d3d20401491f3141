/*
 * Acts as an androidx lifecycle Observer that writes observed values into RecordEditFragment's
 * binding. The index fixed at construction decides what type t is cast to and which views it
 * updates. A source that does not match its index fails at the cast. After currency and asset
 * updates, recordViewModel.convertAmount runs so the converted amount follows the latest choice.
 */
package unnamed

import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.AssetModel
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

/**
 * 记录编辑页的数据观察回调，按 index 区分：0 日期，1 账户项，2 表达式，3 币种，其他为资产列表
 */
class RecordEditUpdater(private val context: RecordEditFragment, private val index: Int) : Observer<Any?> {
    /**
     * Each branch runs inside context.run, so binding, getString, resources and recordViewModel
     * resolve on the fragment. Every view write is null-checked, so an update that arrives while
     * the fragment has no binding changes nothing.
     */
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> context.run {
                val date = t as String
                binding?.apply {
                    // The date string is inserted into the record_edit_date_info format.
                    dateView?.text = getString(R.string.record_edit_date_info, date)
                    // 刷新
                    resultView?.postInvalidate()
                }
            }
            1 -> context.run {
                // selected and item are read from AccountItemState through state.run. An item of
                // type 0 gets the name color; any other type gets the dropdown text color.
                val state = t as AccountItemState
                binding?.run {
                    state.run {
                        // 是否被选中
                        accountItem?.isSelected = selected
                        accountIcon?.setImageResource(CategoryIcons.iconResForCategory(item.icon))
                        accountName?.text = item.name
                        if (item.type == 0) {
                            accountName?.setTextColor(
                                    ColorCompat.getColor(
                                        resources,
                                        R.color.name,
                                        null
                                    )
                            )
                        } else {
                            accountName?.setTextColor(
                                    ColorCompat.getColor(
                                        resources,
                                        R.color.category_dropdown_text,
                                        null
                                    )
                            )
                        }
                    }
                }
            }
            2 -> context.run {
                val expression = t as String
                binding?.run {
                    expressionView?.text = expression
                }
            }
            3 -> context.run {
                // A new user's first record may start before a default currency is stored.
                val currency = t as CurrencyEntity? ?: return
                binding?.run {
                    currencySymbolView?.text = currency.symbol
                }
                // 转换
                recordViewModel.convertAmount()
            }
            else -> context.run {
                @Suppress("UNCHECKED_CAST")
                val values = t as List<AssetHomeItem>
                // 此处的数据生成跟随数据生成顺序，因此很有可能不是第一个
                if (values.isNotEmpty()) {
                    // With a pendingText, the code picks the type-2 item whose AssetModel uuid
                    // matches it. The && ensures only type-2 values are cast. Without a
                    // pendingText, or when no item matches, the first item is used. For example, a
                    // pendingText absent from values selects values[0].
                    recordViewModel.run {
                        // 待处理，需要进行数据修改
                        if (!pendingText.isNullOrEmpty()) {
                            // 根据pendingText中的uuid查询数据
                            val item = values.find { it.type == 2 && (it.value as AssetModel).uuid == pendingText }
                            // 修改数据
                            assetSelection = item
                        } else {
                            assetSelection = values.firstOrNull()
                        }
                        // 未找到时默认选第一个
                        if (assetSelection == null) {
                            assetSelection = values.firstOrNull()
                        }
                        // 当前已选
                        if (assetSelection?.type != 1) {
                            // 普通资产
                            binding?.iconView?.run {
                                val asset = assetSelection?.value as AssetModel
                                // Asset types 2 through 10 each map to their own drawable. Any
                                // other type falls to the else drawable.
                                setImageResource(when (asset.type) {
                                    2 -> 2131230817
                                    3 -> 2131230834
                                    4 -> 2131230831
                                    5 -> 2131230822
                                    6 -> 2131230814
                                    7 -> 2131230812
                                    8 -> 2131230819
                                    9 -> 2131231021
                                    10 -> 2131230813
                                    else -> 2131231028
                                })
                            }
                        } else {
                            // 特殊
                            binding?.iconView?.run {
                                val specialAsset = assetSelection?.value as SimpleAssetModel
                                setImageResource(specialAsset.iconRes)
                            }
                        }
                        // 计算
                        convertAmount()
                    }
                }
                // 账户资产触发事件
                binding?.iconView?.let {
                    ClickUtils.setOnClick(it, ListCallback(this, values))
                }
            }
        }
    }
}
