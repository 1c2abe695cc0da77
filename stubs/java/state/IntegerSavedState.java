// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package state;

import android.os.Parcel;

public final class IntegerSavedState {
    public Integer value;

    public IntegerSavedState(Parcel source) {
    }
}
