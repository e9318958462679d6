// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the registry here): the crop
// screen. It shows the source image in a CropImageView; its button saves the crop as a JPEG in the
// cache folder and returns its uri (result code RESULT_OK), or the error (code 204).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

/** Crops the image in its intent's bundle (CROP_IMAGE_EXTRA_SOURCE, CROP_IMAGE_EXTRA_OPTIONS). */
public class CropImageActivity extends Activity {
    private CropImageView cropImageView;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        options = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) {
            options = new CropImageOptions();
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        cropImageView.setGuidelines(options.guidelines);
        cropImageView.setInitialCropWindowPaddingRatio(options.initialCropWindowPaddingRatio);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> cropAndFinish());
        layout.addView(crop);
        setContentView(layout);
        try {
            // The image is read on the main thread here, so a failed read ends the screen at once
            // with code 204; the library's crop screen loads the image in the background.
            cropImageView.setImageUriAsync(source);
        } catch (RuntimeException e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new CropImageView.CropResult(null, e, null));
        }
    }

    /** Saves the crop and returns its uri. */
    public void cropAndFinish() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new CropImageView.CropResult(null, new IllegalStateException("No image to crop"), null));
            return;
        }
        File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, options.outputCompressQuality, out);
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new CropImageView.CropResult(null, e, null));
            return;
        }
        finishWith(RESULT_OK, new CropImageView.CropResult(Uri.fromFile(file), null, cropImageView.getCropRect()));
    }

    private void finishWith(int resultCode, CropImageView.CropResult result) {
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result);
        setResult(resultCode, data);
        finish();
    }
}
