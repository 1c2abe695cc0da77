// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package writer;

import android.os.Parcel;

public final class SafeParcelWriter {
    public static int beginObjectHeader(Parcel parcel, int id) {
        return 0;
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
    }
}
