/*
 * Immutable holder of media options. Through MediaOptionsInterface it returns the allowed type
 * set, the custom-control and URL flags, and a request code exactly as given.
 */
package ads.mediation;

import java.util.HashSet;
import java.util.Set;

import app.typeface.MediaOptionsInterface;

public final class MediaOptions implements MediaOptionsInterface {
   public final Set allowedTypes;
   public final boolean customControls;
   public final int requestCode;
   public final boolean returnUrls;

   /**
    * Keeps the given set by reference, so later changes to that set show through getAllowedTypes.
    */
   public MediaOptions(HashSet allowedTypes, boolean customControls, int requestCode, boolean returnUrls) {
      this.allowedTypes = allowedTypes;
      this.customControls = customControls;
      this.requestCode = requestCode;
      this.returnUrls = returnUrls;
   }

   @Override
   public final boolean shouldReturnUrls() {
      return this.returnUrls;
   }

   @Override
   public final boolean hasCustomControls() {
      return this.customControls;
   }

   @Override
   public final Set getAllowedTypes() {
      return this.allowedTypes;
   }

   @Override
   public final int getRequestCode() {
      return this.requestCode;
   }
}
