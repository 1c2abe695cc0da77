/*
 * Stand-in for the host's MediaStore.Images.Media.getBitmap: Robolectric's own shadow hands back
 * a blank 100x100 bitmap, where the host decodes the image that the Uri names. This one decodes
 * it. Registered in src/test/resources/robolectric.properties.
 */
package shadows;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
