package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link RectMeasure} for sizing subrects as a ratio of the container's {@link
 * RectF#height()}.
 */
public final class HeightRatio implements RectMeasure {

  /**
   * Scaling factor applied to the container's height; its sign and range are not checked.
   */
  public final float ratio;

  public HeightRatio(float ratio) {
    this.ratio = ratio;
  }

  @Override
  public float measure(RectF container) {
    // Follows the container's height, e.g. ratio 0.25 on a 200-high rect gives 50.
    return ratio * container.height();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeightRatio)) {
      return false;
    }
    HeightRatio that = (HeightRatio) o;
    return (that.ratio == this.ratio);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {ratio});
  }
}
