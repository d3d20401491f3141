/*
 * Mutable holder for position, size and rotation, exposed as plain Java fields.
 */
package unnamed

class RectBounds {
  @JvmField var x: Double = 0.0
  @JvmField var y: Double = 0.0
  @JvmField var width: Double = 0.0
  @JvmField var height: Double = 0.0
  @JvmField var rotation: Double = 0.0
}
