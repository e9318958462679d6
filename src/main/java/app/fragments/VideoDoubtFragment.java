/*
 * Lets a user attach a photo to a doubt: pictures come from the camera or the gallery, pass
 * through a cropping screen, are shown as a preview and are saved as Base64 in preferences.
 * onCreateView builds the view binding and fails fast if any required view is absent.
 * onViewCreated reads the purchase flag, dims the content when a purchase is required, registers
 * the activity-result launchers, asks for storage permission and attaches click handlers.
 * encodeBitmap shrinks large images to at most maxPixelCount pixels before JPEG encoding, and
 * bitmapCache is emptied when the view is destroyed.
 */
package app.fragments;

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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import com.bharticoncept.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.ButtonClickListener;
import app.binding.VideoDoubtBinding;
import app.callback.RefreshListener;
import app.callback.TaggedDispatcher;
import kotlin.Pair;
import app.handler.CallbackDispatcher;
import app.listeners.ClickDispatcher3;
import app.util.AppUtils;

public final class VideoDoubtFragment extends BasePaymentFragment {
    public static final int DEFAULT_INDEX = 0;
    public VideoDoubtBinding binding;
    /**
     * Upper bound on width times height for an encoded image, set to 300000 pixels. encodeBitmap
     * scales larger images down to fit.
     */
    public final double maxPixelCount;
    public String isPurchased;
    /** The gallery chooser (ClickDispatcher3 25): its pick is cropped through cropImageLauncher. */
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Intent> cropImageLauncher;
    public String doubtId;
    /**
     * These launchers are created in onViewCreated and are null until it runs.
     */
    public ActivityResultLauncher<String> cameraPermission;
    /**
     * Uses the TakePicture contract, so it captures a camera photo into the Uri it is launched
     * with.
     */
    public ActivityResultLauncher<Uri> pickImageLauncher;

    public ActivityResultLauncher<String> readStoragePermission;
    public Uri photoUri;
    public String takePhotoPath = "";
    /**
     * Cleared in onDestroyView so that its bitmaps are released together with the view.
     */
    public LinkedHashMap bitmapCache;
    /**
     * JPEG quality on the 0 to 100 scale, used by saveBitmapToGallery.
     */
    public final int jpegQuality;
    /** The JPEG quality under the name the photo result handler reads; see jpegQuality. */
    public final int quality;

    public VideoDoubtFragment() {
            this.maxPixelCount = (double)300000.f;
        this.bitmapCache = new LinkedHashMap();
        this.jpegQuality = 70;
        this.quality = this.jpegQuality;
    }

    /**
     * Returns the JPEG bytes as Base64 together with the bitmap that was encoded. When scaling
     * happened, that bitmap is the scaled copy, so the caller holds exactly the image that was
     * encoded.
     */
    public static Pair<String, Bitmap> encodeBitmap(VideoDoubtFragment fragment, Bitmap bitmap, int quality) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final double width = bitmap.getWidth();
        final double height = bitmap.getHeight();
        if (width * height > fragment.maxPixelCount) {
            // Scale down so the pixel count stays within the limit
            final double sqrt = Math.sqrt(fragment.maxPixelCount / (width * height));
            final int scaledWidth = (int)(width * sqrt);
            final int scaledHeight = (int)(height * sqrt);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            bitmap = scaledBitmap;
        }
        else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
            byteArrayOutputStream.close();
        }
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        return new Pair<>(Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0), bitmap);
    }

    public final Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outputStream);
        // insertImage adds the bitmap to the shared image store under a title made distinct by the
        // current time, and returns the new entry's URI as a string.
        String path = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        );
        return Uri.parse(path.toString());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 203 is handled; any other result returns right after the super
            // call.
            if (requestCode != 203) return;

            CropImageView.CropResult result = CropImage.getActivityResult(data);

            // result must be non-null in this branch because getUri is called on it.
            // openInputStream can throw FileNotFoundException, which the catch below rethrows
            // unchanged.
            if (resultCode == -1) {
                // ✅ Success: Hide capture layout, show preview layout
               binding.recyclerContainer.setVisibility(View.VISIBLE);
               binding.bottomLayout.setVisibility(View.GONE);

                // Load cropped image
                Uri uri = result.getUri();
                Bitmap bitmap = BitmapFactory.decodeStream(
                        requireActivity()
                                .getContentResolver()
                                .openInputStream(uri)
                );
                ((ImageView) binding.infoView).setImageBitmap(bitmap);

                // Save to prefs
                String base64 = AppUtils.bitmapToBase64(bitmap);
                // Stored under SAVED_IMAGE_BASE64, replacing any earlier image. apply writes the
                // change asynchronously.
                preferences.edit().putString("SAVED_IMAGE_BASE64", base64).apply();
            }
            else if (resultCode == 204) {
                Objects.requireNonNull(result);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions, such as the one from openInputStream, leave
            // this method unwrapped and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_video_doubt, null, false);
        // id is updated before each lookup, so when a view is missing the exception names the
        // first absent one. All twelve child views must exist for the binding to be built.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.how_to;
            TextView howTo = (TextView) ViewBindings.findChildViewById(view, R.id.how_to);
            if (howTo != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    id = R.id.lock;
                    ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        id = R.id.my_doubts;
                        Button myDoubts = (Button) ViewBindings.findChildViewById(view, R.id.my_doubts);
                        if (myDoubts != null) {
                            id = R.id.options_layout;
                            LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                    R.id.options_layout);
                            if (optionsLayout != null) {
                                id = R.id.pick_from_gallery;
                                ImageButton pickFromGallery = (ImageButton) ViewBindings.findChildViewById(view,
                                        R.id.pick_from_gallery);
                                if (pickFromGallery != null) {
                                    id = R.id.preview;
                                    RelativeLayout preview = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.preview);
                                    if (preview != null) {
                                        id = R.id.preview_image;
                                        ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view,
                                                R.id.preview_image);
                                        if (previewImage != null) {
                                            id = R.id.retry;
                                            Button retry = (Button) ViewBindings.findChildViewById(view, R.id.retry);
                                            if (retry != null) {
                                                id = R.id.take_photo;
                                                ImageButton takePhoto = (ImageButton) ViewBindings.findChildViewById(view,
                                                        R.id.take_photo);
                                                if (takePhoto != null) {
                                                    id = R.id.upload;
                                                    Button upload = (Button) ViewBindings.findChildViewById(view,
                                                            R.id.upload);
                                                    if (upload != null) {
                                                        // The layout's root must be a RelativeLayout,
                                                        // otherwise this cast throws ClassCastException.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        this.binding = new VideoDoubtBinding(root, bottomLayout, howTo,
                                                                layout, lock, myDoubts, optionsLayout, pickFromGallery,
                                                                preview, previewImage, retry, takePhoto, upload);
                                                        return root;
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
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // A missing arguments bundle makes requireArguments throw. The exception is swallowed,
            // leaving isPurchased null, which isPurchaseRequired treats as no purchase required.
            isPurchased = requireArguments().getString("isPurchased");
        } catch (Exception ignored) {}

        // When isPurchaseRequired() is true, the imageView is shown and the content is dimmed to 60%
        // opacity.
        if (isPurchaseRequired()) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.contentLayout.setAlpha(0.6f);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.contentLayout.setAlpha(1f);
        }

        // All five launchers are registered here, inside onViewCreated, which is before the
        // fragment is started as registerForActivityResult requires. Moving these calls to a later
        // point would throw.
        readStoragePermission =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MultiCallback(this, 0));

        cameraPermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new TaggedDispatcher(this, 23)
        );

        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                new RefreshListener(this, 25)
        );

        cropImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher(this, 28)
        );

        // The picked photo is cropped, as the camera's photo is (RefreshListener 25).
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or empty pick has no data Uri and is ignored. Otherwise the chosen Uri
            // is sent to CropImageActivity with guidelines on, and the crop result comes back
            // through cropImageLauncher.
            if (result.getData() != null && result.getData().getData() != null) {
                CropImageOptions cropImageOptions = new CropImageOptions();
                cropImageOptions.D = true;
                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                // validate checks the option values before they are parcelled into the intent.
                cropImageOptions.validate();
                Intent intent = new Intent(requireActivity(), CropImageActivity.class);
                Bundle cropBundle = new Bundle();
                cropBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", result.getData().getData());
                cropBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", cropBundle);
                cropImageLauncher.launch(intent);
            }
        });

        // Runs after readStoragePermission is registered, which launching requires.
        AppUtils.requestStoragePermission(readStoragePermission);
        binding.titleText.setOnClickListener(new VideoDoubtClickListener(this, 0));
        binding.buyButton.setOnClickListener(new DoubtsClickListener(this, 0));
        binding.footerView.setOnClickListener(new ButtonClickListener(this, 24));
        binding.shareView.setOnClickListener(new ClickDispatcher3(this, 25));
        binding.subtitleText.setOnClickListener(new VideoDoubtClickListener(this, 1));
        binding.sliderView.setOnClickListener(new DoubtsClickListener(this, 1));
    }


    public final boolean isPurchaseRequired() {
        // Returns true only when isPurchased is exactly "0". Null, empty, "1" or any other value
        // returns false.
        if (AppUtils.isNullOrEmpty(this.isPurchased) || !Intrinsics.areEqual(this.isPurchased, "0")) {
            return false;
        }
        return true;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment instance, and with it the cache, can outlive its view, so the cached
        // bitmaps are dropped here.
        this.bitmapCache.clear();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
