/*
 * Rebuilds a WebImage from a SafeParcel-encoded Parcel. It reads fields in whatever order they
 * appear until the object's end offset, then checks that the parcel stopped exactly there.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WebImageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcelIn) {
        Uri uriVal = null;
        int height = 0;
        int width = 0;
        int versionCode = 0;
        // Fields missing from the parcel keep their starting values, so an absent width or height
        // is 0 and an absent Uri is null.
        int end = SafeParcelReader.validateObjectHeader(parcelIn);
        while (parcelIn.dataPosition() < end) {
            int header = parcelIn.readInt();
            // The low 16 bits of the header hold the field id
            char fieldId = (char) header;
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcelIn, header);
            } else if (fieldId == 2) {
                uriVal = SafeParcelReader.createParcelable(parcelIn, header, Uri.CREATOR);
            } else if (fieldId == 3) {
                width = SafeParcelReader.readInt(parcelIn, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcelIn, header);
            } else {
                height = SafeParcelReader.readInt(parcelIn, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcelIn, end);
        return new WebImage(versionCode, uriVal, width, height);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new WebImage[size];
    }
}
