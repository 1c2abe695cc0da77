/*
 * Stand-in for the Android-Image-Cropper library's CropImageActivity, which can't be had here
 * (with cropper.* for its options and result). A small working activity without a crop view:
 * given no image (CROP_IMAGE_EXTRA_SOURCE), it asks the system to pick one; it then returns the
 * image as CROP_IMAGE_EXTRA_RESULT, cropped to the options' initialCropWindowRectangle when one
 * is set (written to the options' outputUri, or to a file in the cache folder).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import cropper.CropOptions;
import cropper.CropResult;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 200;

    private CropOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle == null ? null : bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        options = bundle == null ? null : bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        if (source == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        } else {
            finishWith(source);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            finishWith(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void finishWith(Uri source) {
        Uri result = source;
        Rect window = options == null ? null : options.initialCropWindowRectangle;
        Exception error = null;
        if (window != null) {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                Bitmap cropped = Bitmap.createBitmap(image, window.left, window.top, window.width(), window.height());
                Uri output = options.outputUri != null ? options.outputUri
                        : Uri.fromFile(File.createTempFile("cropped", ".png", getCacheDir()));
                try (OutputStream out = getContentResolver().openOutputStream(output)) {
                    // The output is always PNG at quality 100; the library's activity uses the
                    // options' outputCompressFormat and outputCompressQuality.
                    cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                result = output;
            } catch (Exception e) {
                error = e;
            }
        }
        Intent data = new Intent();
        // Crop points and the whole-image rect are null, rotation is 0 and sample size is 1; the
        // library fills these from its crop view.
        data.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(source, result, error, null, window, null, 0, 1));
        // A failed crop gives RESULT_CANCELED here, where the library's activity returns
        // CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
        setResult(error == null ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
