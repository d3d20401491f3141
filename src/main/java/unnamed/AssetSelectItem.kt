package unnamed

/**
 * A row of the account lists (assets tab, hidden accounts, bank picker): the row type and its
 * data, as AssetHomeAdapter shows them.
 */
typealias AssetSelectItem = AssetHomeItem
