// Compile-only shell for a library internal that the first commit's library pieces reach; no job runs it.
package state;

import android.os.Parcel;

public final class IntegerSavedState {
    public Integer value;

    public IntegerSavedState(Parcel source) {
    }
}
