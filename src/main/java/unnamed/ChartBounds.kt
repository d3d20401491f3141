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
}
