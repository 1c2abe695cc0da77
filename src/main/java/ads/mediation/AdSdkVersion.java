/*
 * Version descriptor for the ad SDK. It writes a name, major and minor numbers and two build flags
 * to a Parcel as a field-tagged object.
 */
package ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import ads.common.ParcelWriter;
import ads.parcel.ParcelableBase;

public final class AdSdkVersion extends ParcelableBase {
   public static final Parcelable.Creator<AdSdkVersion> CREATOR = new ParcelCreator(9);
   public final String versionName;
   public final int majorVersion;
   public final int minorVersion;
   public final boolean stableBuild;
   public final boolean experimentalBuild;

   public AdSdkVersion(String versionName, int majorVersion, int minorVersion, boolean stableBuild, boolean experimentalBuild) {
      this.versionName = versionName;
      this.majorVersion = majorVersion;
      this.minorVersion = minorVersion;
      this.stableBuild = stableBuild;
      this.experimentalBuild = experimentalBuild;
   }

   /**
    * Builds the name from the two numbers with a trailing ".0" and marks the build stable, not
    * experimental. For example, (21, 3) gives "afma-sdk-a-v21.3.0".
    */
   public AdSdkVersion(int majorVersion, int minorVersion) {
      this("afma-sdk-a-v" + majorVersion + "." + minorVersion + ".0", majorVersion, minorVersion, true, false);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObject(parcel, 20293);
      // Ids start at 2 with the name. The ints and the booleans, written as 1 or 0, each follow a
      // header of size 4.
      ParcelWriter.writeString(parcel, 2, this.versionName);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.majorVersion);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.minorVersion);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.stableBuild?1:0);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(this.experimentalBuild?1:0);
      ParcelWriter.finishObject(parcel, headerPosition);
   }
}
