// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.IInterface;
import android.os.Parcel;

public final class AdParcelUtils {
    public static final ClassLoader classLoader = AdParcelUtils.class.getClassLoader();

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Object value) {
    }

    public static void writeParcelableResult(Parcel parcel, Object value) {
    }

    public static void writeRequestConfig(Parcel parcel, AdRequestConfig value) {
        writeStrongInterface(parcel, value);
    }

    public static void finishRead(Parcel parcel) {
    }
}
