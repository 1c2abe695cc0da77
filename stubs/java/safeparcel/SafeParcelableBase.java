// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
