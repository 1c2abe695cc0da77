// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.common;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        return 0;
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void writeString(Parcel parcel, int id, String value) {
    }

    public static void writeParcelable(Parcel parcel, int id, Object value, int flags) {
    }

    public static void finishObject(Parcel parcel, int start) {
    }

    public static void checkMainThread() {
    }
}
