/* Part of the stand-in for the Android-Image-Cropper library (see CropImageActivity): the crop window's shape. */
package cropper;

public enum CropShape {
    RECTANGLE, OVAL
}
