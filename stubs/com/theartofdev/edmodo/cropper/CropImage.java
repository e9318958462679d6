// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the registry here): the
// request/result codes and extras of the crop screen, and reading its result.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;

/** Constants and helpers for starting CropImageActivity and reading what it returns. */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** The result that CropImageActivity put in its result intent, or null if there is none. */
    public static CropImageView.CropResult getActivityResult(Intent data) {
        // This stub returns a plain CropResult; the library's version returns its subclass,
        // ActivityResult.
        return data == null ? null : (CropImageView.CropResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
    }
}
