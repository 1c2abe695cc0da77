/*
 * Wraps a native ad image and resolves its drawable once, at construction, by unwrapping the
 * object wrapper returned by the remote image. A null wrapper or a RemoteException leaves drawable
 * null. Uri, scale, width and height are each fetched in a separate try block, so one failure does
 * not stop the rest.
 */
package ads.mediation;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class NativeAdImageWrapper {

    public final NativeAdImage image;
    public final Drawable drawable;

    public NativeAdImageWrapper(NativeAdImage image) {
        Drawable drawable;
        this.image = image;
        try {
            IObjectWrapper drawableWrapper = image.getDrawable();
            // The unwrapped object is cast to Drawable, so the wrapper must hold one.
            drawable = drawableWrapper != null ? (Drawable) ObjectWrapper.unwrap(drawableWrapper) : null;
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
            drawable = null;
        }
        this.drawable = drawable;
        // The remaining image properties are requested but not kept.
        try {
            image.getUri();
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
        try {
            image.getScale();
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
        try {
            image.getWidth();
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
        try {
            image.getHeight();
        } catch (RemoteException e) {
            AdLog.logErrorWithThrowable("", e);
        }
    }
}
