// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.net.Uri;
import android.os.Parcel;

import ads.client.AdConfigParcel;
import ads.dynamic.WrappedObject;

public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static void writeAdConfigParcel(Parcel parcel, AdConfigParcel value) {
    }

    public static void writeUri(Parcel parcel, Uri value) {
    }

    public static void writeWrapper(Parcel parcel, WrappedObject value) {
    }
}
