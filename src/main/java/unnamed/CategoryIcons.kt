package unnamed

import com.belvolin.money.save.keep.moneysaver.R

/**
 * The category icon keys (stored in category_icon) and the drawable of each.
 */
object CategoryIcons {
    private val icons: LinkedHashMap<String, Int> = linkedMapOf(
        "Other" to R.drawable.ic_category_other,
        "CanYin" to R.drawable.ic_category_canyin,
        "JiaoTong" to R.drawable.ic_category_jiaotong,
        "GouWu" to R.drawable.ic_category_gouwu,
        "FuShi" to R.drawable.ic_category_fushi,
        "RiYongPin" to R.drawable.ic_category_riyongpin,
        "YuLe" to R.drawable.ic_category_yule,
        "ShiCai" to R.drawable.ic_category_shicai,
        "LingShi" to R.drawable.ic_category_lingshi,
        "YanJiuCha" to R.drawable.ic_category_yanjiucha,
        "XueXi" to R.drawable.ic_category_xuexi,
        "YiLiao" to R.drawable.ic_category_yiliao,
        "ZhuFang" to R.drawable.ic_category_zhufang,
        "ShuiDianMei" to R.drawable.ic_category_shuidianmei,
        "TongXun" to R.drawable.ic_category_tongxun,
        "RenQing" to R.drawable.ic_category_renqing,
        "XinZi" to R.drawable.ic_category_xinzi,
        "JiangJin" to R.drawable.ic_category_jiangjin,
        "JieRu" to R.drawable.ic_category_jieru,
        "ShouZhai" to R.drawable.ic_category_shouzhai,
        "LixiShouRu" to R.drawable.ic_category_lixishouru,
        "TouZiHuiShou" to R.drawable.ic_category_touzihuishou,
        "TouZiShouYi" to R.drawable.ic_category_touzishouyi,
        "YiWaiSuoDe" to R.drawable.ic_category_yiwaisuode,
    )

    /** Every icon key, in the order the icon picker shows them. */
    @JvmField
    val categoryKeys: List<String> = icons.keys.toList()

    /** The drawable of the key; an unknown or empty key gets the "Other" icon. */
    @JvmStatic
    fun iconResForCategory(key: String?): Int = icons[key] ?: R.drawable.ic_category_other
}
