package unnamed

/**
 * The day picker's answer on the asset form (AddAssetLambda): the same action as SetDayCountLambda,
 * which closes the picker and shows the picked number of days.
 */
typealias UpdateCountTextAction = SetDayCountLambda
