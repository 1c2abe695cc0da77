/*
 * Part of the stand-in for the Android-Image-Cropper library (see CropImageActivity): the result
 * the cropper returns as CROP_IMAGE_EXTRA_RESULT. Parcelled in the order that
 * ads.client.ParcelCreator (kind 16) reads.
 */
package cropper;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;

public final class CropResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    /**
     * The fields are public here. The library's result exposes them through getters such as
     * getUri() and getError(), and it adds isSuccessful() and the result bitmaps.
     */
    public final Uri originalUri;
    /** The image to use: the cropped one, or the original when no crop window was set. */
    public final Uri uri;
    public final Exception error;
    public final float[] cropPoints;
    public final Rect cropRect;
    public final Rect wholeImageRect;
    public final int rotation;
    public final int sampleSize;

    public CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                      Rect wholeImageRect, int rotation, int sampleSize) {
        this.originalUri = originalUri;
        this.uri = uri;
        this.error = error;
        this.cropPoints = cropPoints;
        this.cropRect = cropRect;
        this.wholeImageRect = wholeImageRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originalUri, flags);
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(error);
        dest.writeFloatArray(cropPoints);
        dest.writeParcelable(cropRect, flags);
        dest.writeParcelable(wholeImageRect, flags);
        dest.writeInt(rotation);
        dest.writeInt(sampleSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
