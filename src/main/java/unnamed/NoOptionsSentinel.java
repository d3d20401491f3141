/*
 * Singleton option value with no fields. equals treats every NoOptionsSentinel as equal to every
 * other, and hashCode is the hash of a fixed nine-slot array of false and null values, so all
 * instances hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class NoOptionsSentinel implements com.google.android.gms.common.api.a.d {
  public static final NoOptionsSentinel INSTANCE = new NoOptionsSentinel();

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoOptionsSentinel)) {
      return false;
    }

    NoOptionsSentinel noOptionsSentinel = (NoOptionsSentinel) o;

    Objects.requireNonNull(noOptionsSentinel);
    return EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null)
        && EqualityUtil.equal(null, null)
        && EqualityUtil.equal(null, null)
        && EqualityUtil.equal(null, null);
  }

  @Override
  public final int hashCode() {
    // The array contents never change, so every call returns the same constant.
    Object[] values = new Object[9];
    Boolean falseValue = Boolean.FALSE;
    values[0] = falseValue;
    values[1] = falseValue;
    values[2] = null;
    values[3] = falseValue;
    values[4] = falseValue;
    values[5] = null;
    values[6] = null;
    values[7] = null;
    values[8] = null;
    return Arrays.hashCode(values);
  }
}
