/*
 * Rebuilds a SafeParcelable from its marshalled bytes with the given Parcelable.Creator, using a
 * pooled Parcel that is recycled after reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Objects;

/**
 * This class provides a set of utilities for interacting with SafeParcelable objects.
 */
public final class ParcelUtils {

    public static <T extends SafeParcelable> T fromBytes(byte[] data, Parcelable.Creator<T> creator) {
        Objects.requireNonNull(creator, "null reference");
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // unmarshall leaves the position at the end of the data, so it is rewound to 0 before the
        // creator reads.
        parcel.setDataPosition(0);
        T t = creator.createFromParcel(parcel);
        parcel.recycle();
        return t;
    }
}
