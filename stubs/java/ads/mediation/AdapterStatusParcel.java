// Compile-only shell for a library internal that the library code in src/main reaches; nothing runs it.
package ads.mediation;

import android.os.Parcelable;

import ads.client.ParcelCreator;

public final class AdapterStatusParcel {
    public static final Parcelable.Creator<AdapterStatusParcel> CREATOR = new ParcelCreator(4);
    public final int latency;
    public final String name;
    public final String description;
    public final boolean ready;

    public AdapterStatusParcel(int latency, String name, String description, boolean ready) {
        this.latency = latency;
        this.name = name;
        this.description = description;
        this.ready = ready;
    }
}
