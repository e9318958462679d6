package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.callback.PermissionResultDispatcher;
import app.callback.RefreshListener;
import app.callback.TaggedDispatcher;
import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher3;
import app.listeners.ViewClickListener;
import app.ui.binding.PanelBinding;
import app.view.InstantDoubtsView;
import kotlin.Pair;

/**
 * An instant doubt: a photo of the question, taken (ViewClickListener 27, with the camera
 * permission asked through PermissionResultDispatcher 8 and the photo taken through
 * TaggedDispatcher 7) or picked from the gallery (RefreshListener 7), is cropped (request 203)
 * and uploaded (ActionClickListener 8); the answer opens in InstantDoubtsAnswerActivity.
 */
public class UploadImageActivity extends CheckoutActivity implements InstantDoubtsView {
    /** Read by TaggedDispatcher before it uses this screen. */
    public static final int DEFAULT_INDEX = 0;

    /** Read by PermissionResultDispatcher before it uses this screen. */
    public static final int REQUEST_CODE = 203;

    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ActionClickListener before it uses this screen. */
    public static final int CLASS_INIT = 0;

    public PanelBinding binding;
    public InstantDoubtsViewModel viewModel;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> pickImage;
    /** Where the camera writes the photo. */
    public String currentPhotoPath;
    /** The picture to upload and its content. */
    public Uri imageUri;
    public InputStream inputStream;
    /** The JPEG quality of a photo taken and of a picture picked. */
    public int imageQuality = 80;
    /**
     * This second quality is also 80. encodeBitmap takes its quality as an argument and reads
     * neither field.
     */
    public int quality = 80;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        binding = new PanelBinding((RelativeLayout) findViewById(R.id.upload_button).getParent(), findViewById(R.id.container),
                (Button) findViewById(R.id.upload_button), (LinearLayout) findViewById(R.id.banner_layout),
                (ImageButton) findViewById(R.id.camera_button), (RelativeLayout) findViewById(R.id.intro_layout),
                (ImageView) findViewById(R.id.preview_image), (Button) findViewById(R.id.gallery_button),
                (ImageButton) findViewById(R.id.info_button), null);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        // Activity result launchers must be registered before the activity is started, hence all
        // three here in onCreate.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultDispatcher(this, 8));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new TaggedDispatcher(this, 7));
        pickImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshListener(this, 7));

        findViewById(R.id.camera_button).setOnClickListener(new ViewClickListener(this, 27));
        // The picked image comes back to RefreshListener 7, not to onActivityResult.
        findViewById(R.id.gallery_button).setOnClickListener(v -> pickImage.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
        findViewById(R.id.info_button).setOnClickListener(new ClickDispatcher3(this, 0));
        findViewById(R.id.upload_button).setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop screen answers the cropped picture.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            try {
                // The stream is opened now and kept for the upload; the preview is set only if
                // opening succeeded.
                inputStream = getContentResolver().openInputStream(imageUri);
                binding.imageView.setImageURI(imageUri);
            } catch (FileNotFoundException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The photo as taken. */
    public Bitmap prepareBitmap(Bitmap bitmap) {
        // The same bitmap is returned unchanged, with no rotation or copy.
        return bitmap;
    }

    /** Scales a picture down to at most 1280 pixels on its longer side. */
    public Bitmap scaleBitmap(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // At exactly 1280 the same object is returned, not a copy.
        if (longer <= 1280) {
            return bitmap;
        }
        // Example: 4000×3000 gives a ratio of 0.32 and becomes 1280×960. The aspect ratio is kept
        // within rounding, and true turns on filtering.
        float ratio = 1280f / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }

    /** The picture scaled down and compressed at the given quality: its JPEG in Base64 and the compressed picture. */
    public static Pair<String, Bitmap> scaleBitmap(UploadImageActivity activity, Bitmap bitmap, int quality) {
        // This scales first, then compresses; the instance scaleBitmap decides the size.
        return encodeBitmap(activity, activity.scaleBitmap(bitmap), quality);
    }

    /** The picture compressed as a JPEG at the given quality: the JPEG in Base64 and the compressed picture. */
    public static Pair<String, Bitmap> encodeBitmap(UploadImageActivity activity, Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality runs from 0 to 100; JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        // NO_WRAP keeps line breaks out of the Base64 text. The bitmap is decoded back from the
        // same JPEG bytes, so it shows exactly what is sent.
        return new Pair<>(Base64.encodeToString(bytes, Base64.NO_WRAP), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** Writes the picture to a file of this app and answers its address. */
    public Uri bitmapToUri(Bitmap bitmap) throws IOException {
        // The file goes in the app cache and is named by the millisecond, so two writes in the
        // same millisecond share one file.
        File file = new File(getCacheDir(), "doubt_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the file even when compress throws; quality 100 adds no
        // further loss.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Adds the picture to the gallery and answers its address. */
    public Uri saveBitmapToGallery(Bitmap bitmap) {
        // The gallery title carries the same millisecond stamp, and no description is given.
        return Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "doubt_" + System.currentTimeMillis(), null));
    }

    @Override
    public void showAnswer(InstantDoubtsAnswerModel instantDoubtsAnswerModel) {
        // The answer model is not passed on; the answer screen starts with no extras.
        startActivity(new Intent(this, InstantDoubtsAnswerActivity.class));
    }

    /**
     * This screen shows no list of doubts, so the data is ignored.
     */
    @Override
    public void showDoubts(InstantDoubtsData instantDoubtsData) {
    }

    @Override
    public void showStatus(boolean status, String message, String detail) {
        // Only the message is toasted; the status and detail are not shown.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
