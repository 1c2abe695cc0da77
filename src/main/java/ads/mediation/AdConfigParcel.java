/*
 * Immutable set of eleven ad settings (ints, booleans and a nested VideoOptionsParcel) written to
 * a Parcel as a field-tagged object. Constructor arguments map one to one onto final fields, and
 * writeToParcel emits them in id order from 1 to 11.
 */
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import ads.client.VideoOptionsParcel;
import ads.common.ParcelWriter;
import ads.parcel.ParcelableBase;

public final class AdConfigParcel extends ParcelableBase {
   public static final Parcelable.Creator<AdConfigParcel> CREATOR = new ParcelCreator(3);
   public final int primaryCode;
   public final boolean primaryEnabled;
   public final int secondaryCode;
   public final boolean secondaryEnabled;
   public final int tertiaryCode;
   public final VideoOptionsParcel nestedConfig;
   public final boolean nestedEnabled;
   public final int quaternaryCode;
   public final boolean quinaryEnabled;
   public final int quinaryCode;
   public final int senaryCode;

   /**
    * quinaryCode comes before quinaryEnabled here, matching ids 9 and 10 in writeToParcel, even
    * though the fields are declared in the opposite order.
    */
   public AdConfigParcel(int primaryCode, boolean primaryEnabled, int secondaryCode, boolean secondaryEnabled, int tertiaryCode, VideoOptionsParcel nestedConfig, boolean nestedEnabled, int quaternaryCode, int quinaryCode, boolean quinaryEnabled, int senaryCode) {
      this.primaryCode = primaryCode;
      this.primaryEnabled = primaryEnabled;
      this.secondaryCode = secondaryCode;
      this.secondaryEnabled = secondaryEnabled;
      this.tertiaryCode = tertiaryCode;
      this.nestedConfig = nestedConfig;
      this.nestedEnabled = nestedEnabled;
      this.quaternaryCode = quaternaryCode;
      this.quinaryEnabled = quinaryEnabled;
      this.quinaryCode = quinaryCode;
      this.senaryCode = senaryCode;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // beginObject returns the position that finishObject needs at the end to close the object.
      // Each primitive field gets a header with its id and size 4 before its int.
      int headerPosition = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.primaryCode);
      ParcelWriter.writeHeader(parcel, 2, 4);
      // Booleans are written as int 1 or 0, so a true flag writes 1.
      parcel.writeInt(this.primaryEnabled?1:0);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.secondaryCode);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.secondaryEnabled?1:0);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.tertiaryCode);
      // Id 6 goes straight to writeParcelable and is not preceded by a writeHeader call.
      ParcelWriter.writeParcelable(parcel, 6, this.nestedConfig, flags);
      ParcelWriter.writeHeader(parcel, 7, 4);
      parcel.writeInt(this.nestedEnabled?1:0);
      ParcelWriter.writeHeader(parcel, 8, 4);
      parcel.writeInt(this.quaternaryCode);
      ParcelWriter.writeHeader(parcel, 9, 4);
      parcel.writeInt(this.quinaryCode);
      ParcelWriter.writeHeader(parcel, 10, 4);
      parcel.writeInt(this.quinaryEnabled?1:0);
      ParcelWriter.writeHeader(parcel, 11, 4);
      parcel.writeInt(this.senaryCode);
      ParcelWriter.finishObject(parcel, headerPosition);
   }
}
