package unnamed

/**
 * Every bound starts at 0.0 and pointCount at 0 until assigned.
 */
class ChartBounds {
  var minX = 0.0
  var minY = 0.0
  var maxX = 0.0
  var maxY = 0.0
  var pointCount = 0

  /**
   * The assets tab reuses ChartBounds as the sums of one group of accounts (AssetsViewModel fills
   * them, AssetHomeAdapter shows them): the converted asset amount sits in minX, the debt in maxX,
   * the credit in maxY, the net total in minY and the asset type of a group header in pointCount.
   */
  var amount: Double
    get() = minX
    set(value) {
      minX = value
    }

  var profit: Double
    get() = maxX
    set(value) {
      maxX = value
    }

  var loss: Double
    get() = maxY
    set(value) {
      maxY = value
    }

  var total: Double
    get() = minY
    set(value) {
      minY = value
    }

  var index: Int
    get() = pointCount
    set(value) {
      pointCount = value
    }
}
