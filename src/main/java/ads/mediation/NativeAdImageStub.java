/*
 * Local binder object holding one ad image's drawable, URI, scale, width and height, registered
 * under the INativeAdImage descriptor. The getters return the stored values, and onTransact serves
 * them to remote callers by transaction code.
 */
package ads.mediation;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;

import ads.dynamic.WrappedObject;
import ads.dynamic.WrappedObjectImpl;

public final class NativeAdImageStub extends DescriptorStub implements NativeAdImageInterface {
   public final Drawable drawable;
   public final Uri uri;
   public final double scale;
   public final int width;
   public final int height;
   public static final int DEFAULT_CODE = 0;

   public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
      super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
      this.drawable = drawable;
      this.uri = uri;
      this.scale = scale;
      this.width = width;
      this.height = height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final WrappedObject getDrawable() {
      // Each call, including code 1 in onTransact, builds a new WrappedObjectImpl around the same
      // drawable.
      return new WrappedObjectImpl(this.drawable);
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      boolean handled = true;
      switch(code) {
      case 1:
         WrappedObject wrapper = this.getDrawable();
         reply.writeNoException();
         ParcelUtils.writeWrapper(reply, wrapper);
         return handled;
      case 2:
         Uri imageUri = this.getUri();
         reply.writeNoException();
         ParcelUtils.writeUri(reply, imageUri);
         return handled;
      case 3:
         double imageScale = this.getScale();
         reply.writeNoException();
         reply.writeDouble(imageScale);
         return handled;
      case 4:
         int imageWidth = this.getWidth();
         reply.writeNoException();
         reply.writeInt(imageWidth);
         return handled;
      case 5:
         int imageHeight = this.getHeight();
         reply.writeNoException();
         reply.writeInt(imageHeight);
         return handled;
      default:
         return false;
      }
   }

   @Override
   public final double getScale() {
      return this.scale;
   }
}
