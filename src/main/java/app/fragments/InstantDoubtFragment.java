/*
 * A doubt-upload screen that offers a camera button and a gallery button, shows a cropped image in
 * a preview, and dims and locks its content when the "isPurchased" argument is "0". onCreateView
 * builds the binding by looking up each required child view and fails with the name of the first
 * missing one. onViewCreated registers four activity-result launchers and wires the buttons to
 * them. A crop result arrives in onActivityResult, which shows the image and stores it as Base64
 * in preferences under SAVED_IMAGE_BASE64. The static helpers scale a bitmap to at most
 * MAX_PIXEL_AREA pixels and encode it as Base64 JPEG.
 */
package app.fragments;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Pair;
import app.ui.binding.AttemptItemBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.bharticoncept.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class InstantDoubtFragment extends BasePaymentFragment {

    public AttemptItemBinding binding;

    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryPicker;

    public Uri imageUri;
    public String selectedPath;

    /**
     * JPEG quality on the 0–100 scale; imageQuality and targetSize copy this value.
     */
    public final int compressionQuality = 70;
    /**
     * Upper bound on width times height used by compressBitmap; larger bitmaps are scaled down to
     * fit.
     */
    public final double MAX_PIXEL_AREA = 300_000.0;

    public String purchaseFlag;

    /** Placeholders the merged result handlers read before acting on this screen. */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;
    /** JPEG quality the result handlers pass when scaling a picked or taken image. */
    public final int imageQuality = compressionQuality;
    public final int targetSize = compressionQuality;
    /** Path of the file the camera writes the photo to; set when the capture starts. */
    public String takePhotoPath;
    /** The gallery picker, under the name the click handlers use. */
    public ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * Emptied in onDestroyView so nothing it holds outlives the view.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater and no parent; the root is later cast to
        // RelativeLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts, null, false);
        // id follows the view being looked up so the thrown message names the first one that is
        // missing.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
            if (layout != null) {
                id = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    id = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.options_layout);
                    if (optionsLayout != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) ViewBindings.findChildViewById(view, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            id = R.id.preview;
                            RelativeLayout preview = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.preview);
                            if (preview != null) {
                                id = R.id.preview_image;
                                ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.preview_image);
                                if (previewImage != null) {
                                    id = R.id.retry;
                                    Button retry = (Button) ViewBindings.findChildViewById(view, R.id.retry);
                                    if (retry != null) {
                                        id = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) ViewBindings.findChildViewById(view,
                                                R.id.take_photo);
                                        if (takePhoto != null) {
                                            id = R.id.upload;
                                            Button upload = (Button) ViewBindings.findChildViewById(view, R.id.upload);
                                            if (upload != null) {
                                                // Reached only when all ten child views were found.
                                                binding = new AttemptItemBinding((RelativeLayout) view, bottomLayout,
                                                        layout, lock, optionsLayout, pickFromGallery, preview,
                                                        previewImage, retry, takePhoto, upload);
                                                return binding.getRoot();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws IllegalStateException if the fragment has no arguments; a missing "isPurchased"
        // key leaves the flag null, which counts as purchased.
        purchaseFlag = requireArguments().getString("isPurchased");

        // Locked content keeps its views but is drawn at 60% opacity under the lock icon.
        if (isUnpurchased()) {
            binding.lock.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.contentLayout).setAlpha(0.6f);
        } else {
            binding.lock.setVisibility(View.GONE);
            ((LinearLayout) binding.contentLayout).setAlpha(1.0f);
        }

        // The four launchers are registered on each view creation; the click handlers below
        // capture them.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });

        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });

        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
        });

        galleryPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        // galleryLauncher is the same launcher object as galleryPicker.
        galleryLauncher = galleryPicker;

        // The storage-permission request is handed to AppUtils every time the view is created.
        AppUtils.requestStoragePermission(readStoragePermission);

        ((ImageButton) binding.takePhoto).setOnClickListener(v -> cameraPermission.launch(Manifest.permission.CAMERA));

        ((ImageButton) binding.pickFromGallery).setOnClickListener(v -> galleryPicker.launch(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));

        ((Button) binding.retry).setOnClickListener(v -> {
            // Retry hides the preview and shows the camera and gallery options again.
            binding.preview.setVisibility(View.GONE);
            binding.optionsLayout.setVisibility(View.VISIBLE);
        });

        ((Button) binding.upload).setOnClickListener(v -> {
            // Upload stops at once for unpurchased content.
            if (isUnpurchased()) {
                return;
            }
        });
    }

    /**
     * Scales by the square root of maxArea / pixelCount so the area, not each side, drops to the
     * cap: 1000×600 is 600,000 pixels, the ratio is 0.5, the factor is about 0.7071, giving
     * 707×424 = 299,768. Truncating to int keeps the result at or under 300,000, both sides shrink
     * by the same factor so the aspect ratio holds, and bitmaps already at or under the cap are
     * only encoded.
     */
    public static Pair<String, Bitmap> compressBitmap(InstantDoubtFragment fragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            double pixelCount = width * height;
            double maxArea = fragment.MAX_PIXEL_AREA;
            if (pixelCount > maxArea) {
                double sqrt = Math.sqrt(maxArea / pixelCount);
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * sqrt), (int) (height * sqrt), true);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            }
            // Only file-backed streams are closed here
            if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
                byteArrayOutputStream.close();
            }

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Returns the Base64 text of the JPEG bytes together with the bitmap that was encoded,
            // which is the scaled copy when scaling happened; Base64.DEFAULT output contains line
            // breaks.
            return new Pair<>(Base64.encodeToString(byteArray, Base64.DEFAULT), bitmap);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the original throwable, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /** Scales and compresses a picked image; see compressBitmap. */
    public static Pair<String, Bitmap> scaleBitmap(InstantDoubtFragment fragment, Bitmap bitmap, int quality) {
        return compressBitmap(fragment, bitmap, quality);
    }

    /** Saves the bitmap to the gallery and gives its content URI; see saveBitmapToGallery. */
    public Uri bitmapToUri(Bitmap bitmap) {
        return saveBitmapToGallery(bitmap);
    }

    /**
     * The image is written to the shared gallery under the title "Compressed_" plus the current
     * time in milliseconds.
     */
    public Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.compressionQuality, byteArrayOutputStream);
        // insertImage returns null when the insert fails, in which case the toString call on the
        // next line throws NullPointerException.
        String string = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null);
        Uri parse = Uri.parse(string.toString());
        return parse;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                // -1 is Activity.RESULT_OK; for any other code no view changes are made.
                if (resultCode != -1) {
                    if (resultCode == 204) {
                        // For result code 204 only a null check on the result runs, which throws
                        // if the crop result is absent.
                        Objects.requireNonNull(result);
                    }
                } else {
                    this.binding.preview.setVisibility(View.VISIBLE);
                    this.binding.optionsLayout.setVisibility(View.GONE);
                    // The cropped image is read back through the content resolver from the URI in
                    // the crop result.
                    Bitmap bitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver()
                            .openInputStream(result.getUri()));
                    ((ImageView) this.binding.previewImage).setImageBitmap(bitmap);
                    // apply writes the Base64 copy to preferences asynchronously, replacing any
                    // earlier saved image.
                    this.preferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the flag is exactly "0": "0" locks, while "1", any other text, empty or null
     * count as purchased.
     */
    public boolean isUnpurchased() {
        String str = this.purchaseFlag;
        return (!AppUtils.isNullOrEmpty(str) && Intrinsics.areEqual(str, "0"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view.
        cache.clear();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
