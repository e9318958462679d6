/*
 * Handles two activity results for a DoubtDetailFragment, chosen by kind. Kind 0 receives a
 * storage permission answer and only warns when it is denied. Any other kind receives the outcome
 * of taking a photo. A successful photo, read from the fragment's takePhotoPath, is sent to
 * CropImageActivity with guidelines on, and the crop result comes back to the fragment under
 * request code 203.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public class ImageResultCallback implements ActivityResultCallback {

    public final DoubtDetailFragment fragment;
    public final int kind;

    public ImageResultCallback(DoubtDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object object) {
        switch (kind) {
            case 0: {
                Boolean granted = (Boolean) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default: {
                Boolean success = (Boolean) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success) {
                    String takePhotoPath = fragment.takePhotoPath;
                    // takePhotoPath must be set before this result arrives. A null path throws an
                    // uninitialized-property exception instead of starting the crop.
                    if (takePhotoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri uri = Uri.fromFile(new File(takePhotoPath));
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                    CropImageOptions options = new CropImageOptions();
                    options.D = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context requireContext = fragment.requireContext();

                    // validate runs after every option is set, so it checks their final values.
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(requireContext, CropImageActivity.class);
                    // The source URI and the options go into a nested bundle stored under
                    // CROP_IMAGE_EXTRA_BUNDLE, not as direct intent extras.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The cropped result returns to the fragment's onActivityResult with request
                    // code 203.
                    fragment.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
