// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package reader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader {
    /**
     * Returns 0 without reading the parcel, where the library reads a field header; the readers
     * below likewise return fixed defaults.
     */
    public static int readHeader(Parcel parcel) {
        return 0;
    }

    public static void ensureSize(Parcel parcel, int header, int size) {
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }

    public static void skipField(Parcel parcel, int header) {
    }

    public static int readInt(Parcel parcel, int header) {
        return 0;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return false;
    }

    public static String readString(Parcel parcel, int header) {
        return null;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return null;
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return null;
    }
}
