/*
 * Holds one int and writes it as a tagged parcel: an object header is opened, field 2 is written
 * with size 4 and holds the value, and then the header is closed. ParcelCreator kind 1 reads field
 * 2 back into value.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;
import writer.SafeParcelWriter;

public final class IntParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(1);
    public final int value;

    public IntParcel(int i) {
        this.value = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
