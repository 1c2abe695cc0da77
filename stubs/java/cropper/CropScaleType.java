/* Part of the stand-in for the Android-Image-Cropper library (see CropImageActivity): how the image is scaled in the crop view. */
package cropper;

public enum CropScaleType {
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
}
