/*
 * Handles Boolean activity results for DoubtsFragment, with the action code choosing how to read
 * them. Code 0 treats the value as a permission grant and only warns when it is refused. Any other
 * code treats it as the result of taking a photo. On success, the photo path stored in the
 * fragment becomes a file Uri and the image cropper opens, and its result returns to the fragment
 * under request code 203.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    /**
     * Any value other than 0 takes the photo branch.
     */
    public final int action;
    public final DoubtsFragment owner;

    public final void onActivityResult(Boolean obj) {
        switch (action) {
            case 0:
                Fragment fragment = owner;
                Boolean granted = (Boolean) obj;
                int i = DoubtsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A granted permission needs nothing further here, and a null result would throw
                // when unboxed.
                if (!granted.booleanValue()) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                DoubtsFragment doubtsFragment = owner;
                Boolean success = (Boolean) obj;
                int i2 = DoubtsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success.booleanValue()) {
                    // fragmentCache must hold the photo file's path before the result arrives;
                    // when it is null, the Kotlin uninitialized-property error for takePhotoPath
                    // is thrown.
                    String str = doubtsFragment.fragmentCache;
                    if (str != null) {
                        Uri fromFile = Uri.fromFile(new File(str));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        CropImageOptions options = new CropImageOptions();
                        // These options are applied to the cropper before the intent is built;
                        // options.validate() must run before the options are bundled.
                        options.D = true;
                        // Guidelines are always drawn over the crop area.
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context requireContext = doubtsFragment.requireContext();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(requireContext, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The cropper reads the source Uri and the options from this inner bundle,
                        // which is stored in the intent under CROP_IMAGE_EXTRA_BUNDLE.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        doubtsFragment.startActivityForResult(intent, 203);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                    throw null;
                }
                // A false result only shows a toast, and no cropper is opened.
                Toast.makeText(doubtsFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public ImagePickerResultCallback(DoubtsFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }
}
