/*
 * Part of the stand-in for the Android-Image-Cropper library (see CropImageActivity): the
 * cropper's options. The stand-in uses initialCropWindowRectangle (the window to crop to) and
 * outputUri (where the cropped image goes); the other options only travel with it. Parcelled in
 * the order that ads.client.ParcelCreator (kinds above 16) reads.
 */
package cropper;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ads.client.ParcelCreator;
import enums.EnumOrdinals;

public final class CropOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public CropShape cropShape = CropShape.RECTANGLE;
    /**
     * These defaults are raw numbers here. The library's options convert them from dp to pixels
     * with the screen density, and do the same for the border, corner, guideline and
     * minimum-window sizes.
     */
    public float snapRadius = 3;
    public float touchRadius = 24;
    public CropGuidelines guidelines = CropGuidelines.ON_TOUCH;
    public CropScaleType scaleType = CropScaleType.FIT_CENTER;
    public boolean showCropOverlay = true;
    public boolean showProgressBar = true;
    public boolean autoZoomEnabled = true;
    public boolean multiTouchEnabled;
    public int maxZoom = 4;
    public float initialCropWindowPaddingRatio = 0.1f;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public float borderLineThickness = 3;
    public int borderLineColor = 0xAAFFFFFF;
    public float borderCornerThickness = 2;
    public float borderCornerOffset = 5;
    public float borderCornerLength = 14;
    public int borderCornerColor = 0xFFFFFFFF;
    public float guidelinesThickness = 1;
    public int guidelinesColor = 0xAAFFFFFF;
    public int backgroundColor = 0x77000000;
    public int minCropWindowWidth = 42;
    public int minCropWindowHeight = 42;
    public int minCropResultWidth = 40;
    public int minCropResultHeight = 40;
    public int maxCropResultWidth = 99999;
    public int maxCropResultHeight = 99999;
    public CharSequence activityTitle = "";
    public int activityMenuIconColor;
    /**
     * This defaults to null here; the library's default is Uri.EMPTY.
     */
    public Uri outputUri;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    public int outputRequestWidth;
    public int outputRequestHeight;
    /**
     * This is an int here. The library's field is its RequestSizeOptions enum, which defaults to
     * NONE and is parcelled by its ordinal.
     */
    public int outputRequestSizeOptions = EnumOrdinals.values(5)[0];
    public boolean noOutputImage;
    public Rect initialCropWindowRectangle;
    public int initialRotation = -1;
    public boolean allowRotation = true;
    public boolean allowFlipping = true;
    public boolean allowCounterRotation;
    public int rotationDegrees = 90;
    public boolean flipHorizontally;
    public boolean flipVertically;
    public CharSequence cropMenuCropButtonTitle;
    public int cropMenuCropButtonIcon;

    public CropOptions() {
    }

    /** For ParcelCreator, which sets every field itself. */
    public CropOptions(int unused) {
    }

    /** Throws IllegalArgumentException for options the cropper can't work with. */
    public void validate() {
        // Unlike the library's validate(), this doesn't check borderCornerThickness or
        // minCropResultHeight, or that rotationDegrees is between 0 and 360.
        if (maxZoom < 0 || touchRadius < 0 || snapRadius < 0 || borderLineThickness < 0
                || guidelinesThickness < 0 || minCropWindowHeight < 0 || minCropResultWidth < 0
                || outputRequestWidth < 0 || outputRequestHeight < 0) {
            throw new IllegalArgumentException("Cannot set a size, radius or thickness below 0");
        }
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5f) {
            throw new IllegalArgumentException("Cannot set the initial crop window padding outside [0, 0.5)");
        }
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set an aspect ratio of 0 or below");
        }
        if (maxCropResultWidth < minCropResultWidth || maxCropResultHeight < minCropResultHeight) {
            throw new IllegalArgumentException("Cannot set a crop result's maximum below its minimum");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape.ordinal());
        dest.writeFloat(snapRadius);
        dest.writeFloat(touchRadius);
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(scaleType.ordinal());
        dest.writeByte((byte) (showCropOverlay ? 1 : 0));
        dest.writeByte((byte) (showProgressBar ? 1 : 0));
        dest.writeByte((byte) (autoZoomEnabled ? 1 : 0));
        dest.writeByte((byte) (multiTouchEnabled ? 1 : 0));
        dest.writeInt(maxZoom);
        dest.writeFloat(initialCropWindowPaddingRatio);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeFloat(borderLineThickness);
        dest.writeInt(borderLineColor);
        dest.writeFloat(borderCornerThickness);
        dest.writeFloat(borderCornerOffset);
        dest.writeFloat(borderCornerLength);
        dest.writeInt(borderCornerColor);
        dest.writeFloat(guidelinesThickness);
        dest.writeInt(guidelinesColor);
        dest.writeInt(backgroundColor);
        dest.writeInt(minCropWindowWidth);
        dest.writeInt(minCropWindowHeight);
        dest.writeInt(minCropResultWidth);
        dest.writeInt(minCropResultHeight);
        dest.writeInt(maxCropResultWidth);
        dest.writeInt(maxCropResultHeight);
        TextUtils.writeToParcel(activityTitle, dest, flags);
        dest.writeInt(activityMenuIconColor);
        dest.writeParcelable(outputUri, flags);
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        // Written as its index in EnumOrdinals.values(5), which is what the reader looks up
        int[] sizeOptions = EnumOrdinals.values(5);
        int index = 0;
        while (sizeOptions[index] != outputRequestSizeOptions) {
            index++;
        }
        dest.writeInt(index);
        dest.writeByte((byte) (noOutputImage ? 1 : 0));
        dest.writeParcelable(initialCropWindowRectangle, flags);
        dest.writeInt(initialRotation);
        dest.writeByte((byte) (allowRotation ? 1 : 0));
        dest.writeByte((byte) (allowFlipping ? 1 : 0));
        dest.writeByte((byte) (allowCounterRotation ? 1 : 0));
        dest.writeInt(rotationDegrees);
        dest.writeByte((byte) (flipHorizontally ? 1 : 0));
        dest.writeByte((byte) (flipVertically ? 1 : 0));
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
        dest.writeInt(cropMenuCropButtonIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
