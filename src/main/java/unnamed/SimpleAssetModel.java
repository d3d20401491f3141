package unnamed;

/**
 * A special entry of the account picker that is no stored account (kind 1 of AssetHomeItem): only
 * its icon. The picker names the icon's drawable id icon, the record editor iconRes.
 */
public class SimpleAssetModel {
    public int icon;

    public SimpleAssetModel(int icon) {
        this.icon = icon;
    }

    public int getIconRes() {
        return icon;
    }
}
