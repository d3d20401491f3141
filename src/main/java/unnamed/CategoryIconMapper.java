/*
 * Maps category key strings to int values through iconResForCategory and publishes the list of
 * category keys. The lookup is pure: null, and any string without a case of its own, gets the same
 * default value, so an unrecognized key never causes an error.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class CategoryIconMapper {
   /**
    * Fixed-size list backed by the array, so set works but add or remove throws
    * UnsupportedOperationException. Not every entry has its own case below: "Other" falls through
    * to the default.
    */
   public static final List<String> categoryKeys = Arrays.asList(new String[]{
            "Other",
            "CanYin",
            "JiaoTong",
            "GouWu",
            "FuShi",
            "RiYongPin",
            "YuLe",
            "ShiCai",
            "LingShi",
            "YanJiuCha",
            "XueXi",
            "YiLiao",
            "ZhuFang",
            "ShuiDianMei",
            "TongXun",
            "RenQing",
            "XinZi",
            "JiangJin",
            "JieRu",
            "ShouZhai",
            "LixiShouRu",
            "TouZiHuiShou",
            "YiWaiSuoDe",
            "TouZiShouYi",
            "Card",
            "Park",
            "Train",
            "Travel",
            "Trend",
            "Wine",
    });

   // unknown or missing keys get the default icon
   public static int iconResForCategory(String str) {
        // Checked before the switch because switching on a null String throws
        // NullPointerException; the value returned equals the default branch.
        if (str == null) {
            return 2131231063;
        }
        // A String switch matches by hashCode and then equals, so matching is exact and
        // case-sensitive: "shicai" takes the default.
        switch (str) {
            case "ShiCai":
                return 2131231052;
            case "Travel":
                return 2131231111;
            case "YiLiao":
                return 2131231060;
            case "RenQing":
                return 2131231048;
            // This is the only key handled here that is absent from categoryKeys, so it is reached
            // only by callers passing this exact literal.
            case "moneysaver.ic.category_setting":
                return 2131231170;
            case "ShuiDianMei":
                return 2131231042;
            case "YiWaiSuoDe":
                return 2131231102;
            case "ShouZhai":
                return 2131231081;
            case "Card":
                return 2131231030;
            case "Park":
                return 2131231105;
            case "Wine":
                return 2131231117;
            case "YuLe":
                return 2131231045;
            case "FuShi":
                return 2131231033;
            case "GouWu":
                return 2131231066;
            case "JieRu":
                return 2131231093;
            case "Train":
                return 2131231108;
            case "Trend":
                return 2131231114;
            case "XinZi":
                return 2131231099;
            case "XueXi":
                return 2131231072;
            case "TongXun":
                return 2131231036;
            case "TouZiHuiShou":
                return 2131231090;
            case "YanJiuCha":
                return 2131231075;
            case "RiYongPin":
                return 2131231039;
            case "LixiShouRu":
                return 2131231084;
            case "ZhuFang":
                return 2131231057;
            case "TouZiShouYi":
                return 2131231087;
            case "JiangJin":
                return 2131231096;
            case "JiaoTong":
                return 2131231078;
            case "LingShi":
                return 2131231069;
            case "CanYin":
                return 2131231051;
            // Reached by "Other" as well as by any unknown key, returning the same value as the
            // null check.
            default:
                return 2131231063;
        }
    }
}
