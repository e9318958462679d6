/*
 * Drives a photo-upload screen built from the fragment_live_doubts layout. onCreateView creates
 * the CourseCardBinding and has to run first, because onViewCreated and onActivityResult read
 * binding and throw if it is unset. onViewCreated reads the "isPurchased" argument and uses it to
 * show or hide the binding.scaleBuffer image and dim or restore the viewport. It then registers
 * four result launchers, requests storage permission and attaches a numbered dispatcher listener
 * to each button. A crop result that reaches onActivityResult is decoded, shown in the preview and
 * saved as Base64 in preferences. compressBitmap and saveBitmapToGallery are bitmap helpers;
 * compressBitmap is static and takes the fragment only to read maxPixelCount.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBindings;

import app.adapter.ButtonClickListener;
import app.callback.PermissionResultDispatcher;
import app.callback.RefreshListener;
import app.callback.TaggedDispatcher;
import app.fragments.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.handler.CallbackDispatcher;
import app.ui.binding.CourseCardBinding;
import app.util.AppUtils;

import com.bharticoncept.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtImageFragment extends BasePaymentFragment {
    public static final int ZERO = 0;
    /**
     * Assigned in onCreateView; every later read checks it for null and throws an
     * uninitialized-property exception rather than dereferencing it.
     */
    public CourseCardBinding binding;
    /**
     * Raw "isPurchased" argument string. It stays null when the fragment has no arguments, and
     * isFreeDoubt treats null as false.
     */
    public String isPurchasedArg;
    public Uri imageUri;
    public String takePhotoPath = "";
    /**
     * JPEG quality for saveBitmapToGallery; the quality field copies it at construction.
     */
    public final int compressQuality = 70;
    /**
     * Pixel budget for compressBitmap: a bitmap with width times height above this value is scaled
     * down to fit.
     */
    public final double maxPixelCount = 300000.0;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> pickImageLauncher;
    public ActivityResultLauncher<Uri> takePhotoLauncher;
    public ActivityResultLauncher<Intent> cropImageLauncher;
    /**
     * Emptied in onDestroyView, so anything held here lives no longer than the fragment's view.
     */
    public final LinkedHashMap pendingCache = new LinkedHashMap();
    public String purchaseState;
    /** JPEG quality the take-photo handler passes to compressBitmap. */
    public final int quality = compressQuality;
    /** The camera permission request (its result handler only warns on a denial). */
    public ActivityResultLauncher<String> cameraPermission;
    /** Starts the gallery pick whose result goes to the crop step. */
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws IllegalStateException when no arguments were set. The catch
        // swallows that, and isPurchasedArg keeps its previous value.
        try {
            Bundle argsBundle = requireArguments();
            isPurchasedArg = argsBundle.getString("isPurchased");
        } catch (Exception ignored) {

        }

        // When the argument is exactly "0", scaleBuffer is shown and the viewport drops to 60%
        // opacity. Any other value, including null or empty, hides scaleBuffer and restores full
        // opacity.
        if (isFreeDoubt()) {
            CourseCardBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // throwUninitializedPropertyAccessException always throws. The throw null only
                // lets Java see that the branch cannot continue with a null binding.
                throw null;
            }
            ((ImageView) binding.scaleBuffer).setVisibility(View.VISIBLE);

            CourseCardBinding b2 = this.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((LinearLayout) b2.viewport).setAlpha(0.6f);
        } else {
            CourseCardBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding.scaleBuffer).setVisibility(View.GONE);
            CourseCardBinding b2 = this.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((LinearLayout) b2.viewport).setAlpha(1.0f);
        }

        // All launchers are registered here, before the fragment is started, as the Activity
        // Result API requires; registering later, such as inside a click handler, throws
        // IllegalStateException.
        ActivityResultLauncher<String> readPermRequest = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionResultDispatcher(this, 17));
        Intrinsics.checkNotNullExpressionValue(readPermRequest, "registerForActivityResul\u2026          }\n            }");
        readStoragePermission = readPermRequest;

        // A second permission-request launcher with its own dispatcher, stored under both
        // pickImageLauncher and cameraPermission so either name launches the same request.
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new TaggedDispatcher(this, 19));
        Intrinsics.checkNotNullExpressionValue(pickImage, "registerForActivityResul\u2026          }\n            }");
        pickImageLauncher = pickImage;
        cameraPermission = pickImage;

        // The TakePicture contract writes the photo to the Uri passed at launch; RefreshListener
        // receives only the success flag.
        ActivityResultLauncher<Uri> takePhoto = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new RefreshListener(this, 19));
        Intrinsics.checkNotNullExpressionValue(takePhoto, "registerForActivityResul\u2026)\n            }\n        }");
        takePhotoLauncher = takePhoto;

        // The StartActivityForResult launcher is stored as both cropImageLauncher and
        // galleryLauncher, so gallery picks and crops share the CallbackDispatcher handler.
        ActivityResultLauncher<Intent> cropPick = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 16));
        Intrinsics.checkNotNullExpressionValue(cropPick, "registerForActivityResul\u2026          }\n            }");
        cropImageLauncher = cropPick;
        galleryLauncher = cropPick;

        ActivityResultLauncher<String> requestPerm = readStoragePermission;
        if (requestPerm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
            throw null;
        }
        // The storage permission is requested as soon as the view exists, after
        // readStoragePermission has been assigned just above.
        AppUtils.requestStoragePermission(requestPerm);

        CourseCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) binding.takePhotoButtonRef).setOnClickListener(new ButtonClickListener(this, 17));

        CourseCardBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageButton) binding2.pixelMatrix).setOnClickListener(new ClickDispatcher3(this, 17));

        CourseCardBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button) binding3.pointArray).setOnClickListener(new ClickDispatcher(this, 0));

        CourseCardBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button) binding4.actionButton).setOnClickListener(new ClickDispatcher2(this, 23));
    }

    /** True when the course is not bought ("0"), so posting a doubt needs a purchase. */
    public final boolean isPurchaseRequired() {
        return isFreeDoubt();
    }

    public final boolean isFreeDoubt() {
        // Returns true only for a non-empty value equal to "0"; null, "" and "1" all give false.
        return !AppUtils.isNullOrEmpty(isPurchasedArg) && Intrinsics.areEqual(isPurchasedArg, "0");
    }

    // Scales the bitmap down to at most maxPixelCount pixels and returns its JPEG bytes as Base64 with the bitmap used.
    public static Pair<String, Bitmap> compressBitmap(DoubtImageFragment fragment, Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        double pixelCount = width * height;
        double maxPixels = fragment.maxPixelCount;
        // Example: a 1000x600 bitmap has 600000 pixels, so the scale is sqrt(300000/600000) ≈
        // 0.7071, giving 707x424 = 299768 pixels. Truncating to int keeps the result at or under
        // the budget, and the aspect ratio is kept.
        if (pixelCount > maxPixels) {
            double scale = Math.sqrt(maxPixels / pixelCount);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        if ((Object) stream instanceof FileOutputStream) {
            stream.close();
        }
        byte[] bytes = stream.toByteArray();
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output. The returned
        // bitmap is the scaled copy when scaling happened, otherwise the input.
        return new Pair<>(Base64.encodeToString(bytes, 0), bitmap);
    }

    public final Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, outStream);

        // MediaStore.insertImage writes the bitmap itself, titled "Compressed_" plus the current
        // time in milliseconds, and returns the new item's content URI as a string, which is
        // parsed back into a Uri.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null).toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(path.toString())");
        return uri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 203 is handled here, and its data is read through
            // CropImage.getActivityResult.
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                // -1 is Activity.RESULT_OK. On success the preview container is shown and the
                // picker options are hidden before the image loads.
                if (resultCode == -1) {
                    CourseCardBinding b = binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((RelativeLayout) b.inverseMatrix).setVisibility(View.VISIBLE);

                    CourseCardBinding b1 = binding;
                    if (b1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((LinearLayout) b1.pointBuffer).setVisibility(View.GONE);

                    Uri resultUri = result.getUri();

                    // Decodes the cropped file through the content resolver. openInputStream can
                    // throw FileNotFoundException, which the outer catch rethrows unchecked.
                    Bitmap bitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(resultUri));

                    CourseCardBinding b2 = binding;
                    if (b2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ImageView) b2.offsetBuffer).setImageBitmap(bitmap);

                    String value = AppUtils.bitmapToBase64(bitmap);

                    // apply() writes asynchronously, so the Base64 image is stored under
                    // SAVED_IMAGE_BASE64 without blocking the main thread.
                    preferences.edit().putString("SAVED_IMAGE_BASE64", value).apply();
                } else if (resultCode == 204) {
                    // Result code 204 only null-checks the crop result; nothing else is updated.
                    Objects.requireNonNull(result);
                }
            }
        } catch (Throwable th) {
            // Any Throwable, checked ones included, is rethrown as-is without being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down so cached entries do not outlive it.
        pendingCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own layout inflater with no parent, so the root gets no
        // parent layout params. The inflater argument is checked for null but not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_live_doubts, (ViewGroup) null, false);
        // id always holds the child currently being looked up, so the exception below names the
        // first one missing. For example, if preview_image is absent, id ends as
        // R.id.preview_image.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.layout);
            if (linearLayout != null) {
                id = R.id.lock;
                ImageView lock = ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    id = R.id.options_layout;
                    LinearLayout optionsLayout = ViewBindings.findChildViewById(view, R.id.options_layout);
                    if (optionsLayout != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = ViewBindings.findChildViewById(view, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            id = R.id.preview;
                            RelativeLayout preview = ViewBindings.findChildViewById(view, R.id.preview);
                            if (preview != null) {
                                id = R.id.preview_image;
                                ImageView previewImage = ViewBindings.findChildViewById(view, R.id.preview_image);
                                if (previewImage != null) {
                                    id = R.id.retry;
                                    Button retry = ViewBindings.findChildViewById(view, R.id.retry);
                                    if (retry != null) {
                                        id = R.id.take_photo;
                                        ImageButton takePhoto = ViewBindings.findChildViewById(view, R.id.take_photo);
                                        if (takePhoto != null) {
                                            id = R.id.upload;
                                            Button uploadBtn = ViewBindings.findChildViewById(view, R.id.upload);
                                            if (uploadBtn != null) {
                                                // Built only when all ten required children are
                                                // found; binding is then set before the root is
                                                // returned.
                                                CourseCardBinding binding = new CourseCardBinding((RelativeLayout) view, bottomLayout, linearLayout, lock, optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, uploadBtn);
                                                this.binding = binding;
                                                RelativeLayout root = binding.getRootLayout();
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        // Reached only when a lookup returned null. It converts the last id tried into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
