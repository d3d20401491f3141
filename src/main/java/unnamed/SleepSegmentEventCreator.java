/*
 * Rebuilds a SleepSegmentEvent from a Parcel. It reads tagged fields while the parcel position is
 * below end, then passes them to the SleepSegmentEvent constructor. newArray supplies correctly
 * typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Any field absent from the parcel keeps its zero default.
        long startMillis = 0L;
        long endMillis = 0L;
        int status = 0;
        int confidence = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. For example,
            // header 0x00080003 becomes 3, so status is read. Ids 1 to 5 fill start, end, status,
            // confidence and type, and every other id takes the default branch.
            switch ((char)header) {
                default: {
                    SafeParcelReader.v(parcel, header);
                    break;
                }
                case 5: {
                    type = SafeParcelReader.r(parcel, header);
                    break;
                }
                case 4: {
                    confidence = SafeParcelReader.r(parcel, header);
                    break;
                }
                case 3: {
                    status = SafeParcelReader.r(parcel, header);
                    break;
                }
                case 2: {
                    endMillis = SafeParcelReader.s(parcel, header);
                    break;
                }
                // This is the last case, so falling out of the switch needs no break.
                case 1:
                    startMillis = SafeParcelReader.s(parcel, header);
            }
        }
        SafeParcelReader.m(parcel, end);
        return new SleepSegmentEvent(startMillis, endMillis, status, confidence,
                type);
    }

    @Override
    public final Object[] newArray(int n) {
        // The returned array holds n null slots.
        return new SleepSegmentEvent[n];
    }
}
