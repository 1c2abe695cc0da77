/* Part of the stand-in for the Android-Image-Cropper library (see CropImageActivity): when the crop window shows its guidelines. */
package cropper;

public enum CropGuidelines {
    OFF, ON_TOUCH, ON
}
