/*
 * Adapts one object to many callback interfaces: each instance holds a target and an integer tag,
 * both fixed at construction. Each callback method casts the target to the single type it expects
 * and acts on it. Where one interface serves several screens (onActivityResult, onRefresh, invoke
 * with one argument), a switch on the tag picks the cast and the behaviour, and unlisted tags fall
 * to the default branch. A tag and target that don't match fail with ClassCastException only when
 * the callback fires. In apply and onActivityResult, checked exceptions leave unwrapped through
 * rethrow.
 */
package app.callback;

import android.view.View;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragments.AllCourseFragment;
import app.fragments.CategoryCoursesFragment;
import app.fragments.DanceClassesFragment;
import app.fragments.DoubtDetailFragment;
import app.fragments.DoubtImageFragment;
import app.fragments.DoubtsFragment;
import app.fragments.FreeClassesFragment;
import app.fragments.CourseFragment2;
import app.fragments.InstantDoubtFragment;
import app.fragments.MyCourseStudyFragment;
import app.fragments.StudyMaterialFragment;
import app.fragments.SubCategoryFragment;
import app.fragments.CoursesFragment;
import app.fragments.TestResultFragment;
import app.fragments.UpcomingLiveFragment;
import app.fragments.VideoDoubtFragment;

import app.util.AppUtils;
import app.listeners.MainUpdateCallback;
import app.ui.binding.ActivityBinding;
import app.view.TestQuestionListener;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.encoders.EncodingException;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.Pair;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.stfalcon.chatkit.commons.ImageLoader;

/** Routes many callback types to one target object, picking the behaviour by tag. */
public final class TaggedDispatcher implements androidx.arch.core.util.Function, DeveloperMenu.HideAction, ImageLoader, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, r5.c_2, ActivityResultCallback, TestQuestionListener, w6.a_2.a_3, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Selects the branch in the switching methods: 7, 13, 16, 17 and 19 for activity results; 3,
     * 5, 8 to 12, 15, 18, 21 and 22 for refresh; 28 for the one-argument invoke. Methods without a
     * switch ignore it.
     */
    public final int tag;
    /**
     * The object every callback casts and acts on. Its runtime type must match what the called
     * method and, where it switches, the tag expect.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a wrong pairing surfaces only when a callback runs.
     */
    public TaggedDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * The target must be a MainActivity and the argument an AppUpdateInfo, whatever the tag is.
     */
    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        int i10 = MainActivity.DEFAULT_INDEX;
        // Fails fast with NullPointerException on a null target, before anything is logged or
        // started.
        Objects.requireNonNull(mainActivity);
        // Logs the full update info before the decision, so every outcome leaves a record of what
        // was checked.
        Timber.e(updateInfo.toString());
        // updateAvailability() must equal 2, updatePriority() must be at most 4, and the update
        // type must be allowed for the same options value that is passed to the manager below.
        // If any one fails, no update is started.
        if (updateInfo.updateAvailability() == 2 && updateInfo.updatePriority() <= 4 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            // The activity hosts the flexible flow. The success listener is a MainUpdateCallback
            // built with the activity and 1.
            mainActivity.updateManager.startUpdateFlow(updateInfo, mainActivity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)).addOnSuccessListener(new MainUpdateCallback(mainActivity, 1));
        } else {
            // Reached when any one of the three conditions fails; no flow is started and nothing
            // is retried here.
            Timber.e("No Update Available");
        }
    }

    /**
     * The target must be an m6.b_2 and the argument an m6.b_2.a_2. The result is an m6.b_2.b_3
     * built from a status code, an optional URL and a long.
     */
    @Override
    public final Object apply(Object obj) {
        // Wraps the whole body, because openConnection, getResponseCode and the response read
        // throw checked IOException that apply cannot declare; rethrow passes them on unchanged.
        try {
            m6.b_2 backend = (m6.b_2) this.target;
            m6.b_2.a_2 request = (m6.b_2.a_2) obj;
            Objects.requireNonNull(backend);
            s6.a_2.e("Making request to: %s", request.a);
            // Opens request.a; the cast assumes an http or https URL.
            HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
            // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from backend.g.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.g);
            // Needed so getOutputStream below can be used to send the POST body.
            connection.setDoOutput(true);
            // Redirects are not followed automatically, so a 301, 302 or 307 can be handed back
            // with its Location below instead.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            // Formats to the fixed value "datatransport/3.1.8 android/".
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
            // Declares the gzip compression applied by the GZIPOutputStream below; Accept-Encoding
            // lets the server reply compressed, which the read below undoes.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.c;
            // The header is added only when request.c is non-null.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Closing the gzip stream first writes its trailer and closes the connection stream,
            // so the body is complete before getResponseCode sends the request.
            try (OutputStream outputStream = connection.getOutputStream();
                 OutputStream stream = new GZIPOutputStream(outputStream)) {
                // request.b is passed to backend.a.b with a buffered writer over the gzip stream.
                backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
            } catch (ConnectException | UnknownHostException e) {
                // A failure to reach the host yields status 500, no URL and 0.
                s6.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new m6.b_2.b_3(500, null, 0L);
            } catch (EncodingException | IOException e) {
                // Encoding or other write errors yield status 400, no URL and 0.
                s6.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                return new m6.b_2.b_3(400, null, 0L);
            }
            // Blocks until the status line arrives. An IOException here is not mapped to a code;
            // it leaves through the outer catch.
            int responseCode = connection.getResponseCode();
            s6.a_2.e("Status Code: %d", responseCode);
            s6.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
            s6.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
            // A 301, 302 or 307 returns the status and the Location header as a URL, with 0 and no
            // body read.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                String location = connection.getHeaderField("Location");
                return new m6.b_2.b_3(responseCode, new URL(location), 0L);
            }
            // Any other non-200 status, for example 404 or 503, returns that code with no URL and
            // 0, leaving the body unread.
            if (responseCode != 200) {
                return new m6.b_2.b_3(responseCode, null, 0L);
            }
            // Decompresses only when the response Content-Encoding equals "gzip" exactly. Any
            // other value, or none, is read raw.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // The body is parsed by n6.n_2.a and cast to n6.h_2, whose field a becomes the
                // third value. A 200 response therefore gives (200, null, that value).
                long nextRequestMillis = ((n6.h_2) n6.n_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                return new m6.b_2.b_3(responseCode, null, nextRequestMillis);
            }
        } catch (Throwable undeclared) {
            // Throws the original throwable itself, not a wrapper, so callers see the real
            // exception type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Switches the PDF viewer from loading to ready. It hides the status, loading and progress
     * views, then sets the three action buttons from viewMode and optionValue. The target must be
     * a PdfViewerActivity; the tag is ignored.
     */
    public final void b() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        pdfViewerActivity.binding.statusView.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        // The primary button shows only for viewMode "1" or "0". Any other value, including null,
        // hides it; equals on the literal cannot throw on null.
        if (!"1".equals(pdfViewerActivity.viewMode) && !"0".equals(pdfViewerActivity.viewMode)) {
            pdfViewerActivity.binding.primaryFab.setVisibility(View.GONE);
        } else {
            pdfViewerActivity.binding.primaryFab.setVisibility(View.VISIBLE);
        }
        // The secondary button is shown in every mode.
        pdfViewerActivity.binding.secondaryFab.setVisibility(View.VISIBLE);
        // && binds tighter than ||. The tertiary button shows for viewMode "1" with null or empty
        // optionValue, or for "3" in any case. So "1" with "x" hides it, "3" shows it, and "0"
        // hides it.
        if ("1".equals(pdfViewerActivity.viewMode) && AppUtils.isNullOrEmpty(pdfViewerActivity.optionValue) || "3".equals(pdfViewerActivity.viewMode)) {
            pdfViewerActivity.binding.tertiaryFab.setVisibility(View.VISIBLE);
        } else {
            pdfViewerActivity.binding.tertiaryFab.setVisibility(View.GONE);
        }
    }

    /**
     * The tag decides what obj holds. Tags 7, 19 and the default get a Boolean; tags 13, 16 and 17
     * get an ActivityResult.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // Needed because decoding and content queries below throw checked exceptions that this
        // override cannot declare.
        try {
            switch (this.tag) {
                case 7: {
                    // Tag 7 handles a camera capture result. The photo is written to
                    // currentPhotoPath before capture, so that path must already be set.
                    UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                    Boolean success = (Boolean) obj;
                    int i11 = UploadImageActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                    Intrinsics.checkNotNullExpressionValue(success, "success");
                    if (success) {
                        String path = uploadImageActivity.currentPhotoPath;
                        // A null path throws UninitializedPropertyAccessException naming
                        // takePhotoPath before any decoding.
                        if (path == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // decodeFile gives null for an unreadable file, and the check below then
                        // throws. That throw is outside the inner try, so no crop fallback runs.
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(takePhotoPath)");
                        Bitmap preparedBitmap = uploadImageActivity.prepareBitmap(bitmap);
                        Intrinsics.checkNotNull(preparedBitmap);
                        // The prepared bitmap is scaled by imageQuality, and the second element of
                        // the returned pair is the bitmap that is used.
                        Pair scaled = UploadImageActivity.scaleBitmap(uploadImageActivity, preparedBitmap, uploadImageActivity.imageQuality);
                        // If converting the scaled bitmap to a Uri or building the crop request
                        // throws, the catch retries with the unscaled file on disk. Both paths
                        // launch the same crop screen with request code 203.
                        try {
                            Uri uri = uploadImageActivity.bitmapToUri((Bitmap) scaled.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            // Both crop paths use the same options, validated before they go into
                            // the bundle.
                            options.D = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            // Source and options go inside a nested bundle stored under
                            // CROP_IMAGE_EXTRA_BUNDLE, not as direct extras, so the crop screen
                            // must read that bundle.
                            Intent intent = new Intent();
                            intent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(intent, 203);
                        } catch (Exception unused) {
                            String photoPath = uploadImageActivity.currentPhotoPath;
                            if (photoPath == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            // The fallback source is the original capture file, not the scaled
                            // copy.
                            Uri uri = Uri.fromFile(new File(photoPath));
                            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                            CropImageOptions options = new CropImageOptions();
                            options.D = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(intent, 203);
                            // Logged after the fallback crop has already been started.
                            Timber.e("Empty Input Stream");
                        }
                    } else {
                        // A false result shows a toast and starts no crop.
                        Toast.makeText(uploadImageActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 13: {
                    // Tag 13 handles an image picked for an instant doubt. A null result intent,
                    // as on cancel, does nothing and shows no toast.
                    InstantDoubtFragment instantDoubtFragment = (InstantDoubtFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    int i12 = InstantDoubtFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(instantDoubtFragment, "this$0");
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // Stores the picked Uri on the fragment before testing it, so the fallback
                        // branch below can read it.
                        if ((instantDoubtFragment.imageUri = intent.getData()) != null) {
                            ContentResolver contentResolver = instantDoubtFragment.requireActivity().getContentResolver();
                            Uri uri = instantDoubtFragment.imageUri;
                            Intrinsics.checkNotNull(uri);
                            // Loads the full image. An IOException here escapes through the outer
                            // catch, not the inner fallback.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(\n             \u2026                        )");
                            // Scales the image by imageQuality. Because the fragment launches the
                            // crop, the 203 result returns to the fragment.
                            Pair scaled = InstantDoubtFragment.scaleBitmap(instantDoubtFragment, bitmap, instantDoubtFragment.imageQuality);
                            try {
                                Uri uploadUri = instantDoubtFragment.bitmapToUri((Bitmap) scaled.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = instantDoubtFragment.requireActivity();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uploadUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                instantDoubtFragment.startActivityForResult(cropIntent, 203);
                            } catch (Exception unused2) {
                                // The fallback crops the originally picked image, unscaled.
                                Uri imageUri = instantDoubtFragment.imageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = instantDoubtFragment.requireActivity();
                                options.validate();
                                Intent cropIntent = new Intent();
                                cropIntent.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                instantDoubtFragment.startActivityForResult(cropIntent, 203);
                            }
                        } else {
                            Toast.makeText(instantDoubtFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                case 16: {
                    // Tag 16 handles an audio file pick. The file is accepted only after a size
                    // check.
                    DoubtDetailFragment doubtDetailFragment = (DoubtDetailFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    int i13 = DoubtDetailFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(doubtDetailFragment, "this$0");
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            Context context = doubtDetailFragment.context;
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            // Declared outside the try so the catch can close it on failure. On
                            // success it is closed after the try instead.
                            Cursor cursor = null;
                            String size;
                            try {
                                // Asks only for the _size column. A null cursor fails the check
                                // that follows.
                                String[] projection = {"_size"};
                                cursor = context.getContentResolver().query(data, projection, null, null, null);
                                Intrinsics.checkNotNull(cursor);
                                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                                cursor.moveToFirst();
                                size = cursor.getString(columnIndexOrThrow);
                            } catch (Throwable t) {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw t;
                            }
                            cursor.close();
                            // The size arrives as a string. A null or non-numeric value throws
                            // NumberFormatException, which leaves through the outer catch.
                            int parseInt = Integer.parseInt(size);
                            // Integer division truncates: 3145728 bytes logs as 3072 KB, and 1500
                            // bytes as 1 KB.
                            Timber.e("Size : " + (parseInt / 1024) + " KB");
                            // 5242880 is 5 × 1024 × 1024. Exactly 5242880 bytes is accepted;
                            // 5242881 shows the toast, and audioUri is left unchanged.
                            if (parseInt > 5242880) {
                                Toast.makeText(doubtDetailFragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                // The binding must already exist; a null one throws
                                // UninitializedPropertyAccessException naming binding.
                                ActivityBinding activityBinding = doubtDetailFragment.binding;
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityBinding.audioLayout.setVisibility(View.VISIBLE);
                                ActivityBinding activityBinding2 = doubtDetailFragment.binding;
                                if (activityBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView audioNameText = activityBinding2.audioNameText;
                                Context nameContext = doubtDetailFragment.context;
                                Intrinsics.checkNotNullExpressionValue(nameContext, "context");
                                String displayName = null;
                                // A second query with all columns reads _display_name. If it
                                // returns null, the name stays null and the label is cleared.
                                Cursor nameCursor = nameContext.getContentResolver().query(data, null, null, null, null);
                                if (nameCursor != null) {
                                    nameCursor.moveToFirst();
                                }
                                if (nameCursor != null) {
                                    displayName = nameCursor.getString(nameCursor.getColumnIndex("_display_name"));
                                }
                                if (nameCursor != null) {
                                    nameCursor.close();
                                }
                                audioNameText.setText(displayName);
                                // Stored last, only after the file has passed the size check and
                                // its name is shown.
                                doubtDetailFragment.audioUri = data;
                            }
                        } else {
                            Toast.makeText(doubtDetailFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                case 17: {
                    // Tag 17 sends the picked image straight to the crop screen, with no scaling
                    // and no fallback.
                    DoubtsFragment doubtsFragment = (DoubtsFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) obj;
                    int i14 = DoubtsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            CropImageOptions options = new CropImageOptions();
                            options.D = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            Context requireContext = doubtsFragment.requireContext();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(requireContext, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            doubtsFragment.startActivityForResult(cropIntent, 203);
                        } else {
                            Toast.makeText(doubtsFragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                case 19: {
                    // Tag 19 handles a permission result; only a denial does anything.
                    DoubtImageFragment doubtImageFragment = (DoubtImageFragment) this.target;
                    Boolean granted = (Boolean) obj;
                    int i15 = DoubtImageFragment.ZERO;
                    Intrinsics.checkNotNullParameter(doubtImageFragment, "this$0");
                    if (!granted) {
                        Toast.makeText(doubtImageFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                default: {
                    // Covers every tag not listed above, and expects a VideoDoubtFragment with a
                    // Boolean permission result.
                    VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
                    Boolean granted = (Boolean) obj;
                    int i16 = VideoDoubtFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                    if (!granted) {
                        Toast.makeText(videoDoubtFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void loadImage(ImageView imageView, String url) {
        // The target must be a FolderCourseChatActivity for any tag.
        FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
        int i10 = FolderCourseChatActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A null or empty url leaves the view untouched, so it keeps whatever it showed before.
        if (!AppUtils.isNullOrEmpty(url)) {
            // Glide binds the load to the activity's lifecycle.
            com.bumptech.glide.Glide.with(folderCourseChatActivity).load(url).into(imageView);
        }
    }

    @Override
    public final void onRefresh() {
        // The tag picks which screen reloads after a swipe. Any unlisted tag falls to the default
        // branch.
        switch (this.tag) {
            case 3: {
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) this.target;
                int i10 = FreeCourseTopicActivity.DEFAULT_INDEX;
                freeCourseTopicActivity.loadTopics();
                return;
            }
            case 5: {
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) this.target;
                // Reloads by the stored course and subject ids, with the activity as the third
                // argument.
                paidCourseTopicActivity.viewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, paidCourseTopicActivity);
                return;
            }
            case 8: {
                AllCourseFragment allCourseFragment = (AllCourseFragment) this.target;
                // Passes the fragment's subscriptionListener to the fetch.
                allCourseFragment.viewModel.fetchSubscriptionCourses(allCourseFragment.subscriptionListener);
                return;
            }
            case 9: {
                CoursesFragment teacherCoursesFragment = (CoursesFragment) this.target;
                String str = teacherCoursesFragment.teacherId;
                // Needs a teacherId, otherwise nothing loads. With no courseParam it loads by
                // teacher; with a non-empty courseParam it loads by that param; with an empty
                // courseParam it loads nothing.
                if (str != null && teacherCoursesFragment.courseParam == null) {
                    teacherCoursesFragment.courseViewModel.fetchAllCoursesByTeacherId(teacherCoursesFragment, str);
                } else if (str != null) {
                    String param = teacherCoursesFragment.courseParam;
                    if (param != null && !param.isEmpty()) {
                        teacherCoursesFragment.courseViewModel.fetchAllCoursesByParam(teacherCoursesFragment, teacherCoursesFragment.courseParam);
                    }
                }
                return;
            }
            case 10: {
                CategoryCoursesFragment categoryCoursesFragment = (CategoryCoursesFragment) this.target;
                // Passes the value returned for categoryId straight to showCourses.
                categoryCoursesFragment.showCourses(categoryCoursesFragment.viewModel.getSubcriptionCategoryCourses(categoryCoursesFragment.categoryId));
                return;
            }
            case 11: {
                SubCategoryFragment subCategoryFragment = (SubCategoryFragment) this.target;
                subCategoryFragment.courseViewModel.fetchAllCourses(subCategoryFragment);
                return;
            }
            case 12: {
                CourseFragment2 freeCourseListFragment = (CourseFragment2) this.target;
                // Passes the fragment's self field to the fetch.
                freeCourseListFragment.viewModel.fetchFreeCourseList(freeCourseListFragment.self);
                return;
            }
            case 15: {
                DanceClassesFragment danceClassesFragment = (DanceClassesFragment) this.target;
                Objects.requireNonNull(danceClassesFragment);
                // Fetches with 0 as the second argument and the fragment's className.
                danceClassesFragment.viewModel.fetchDanceLiveClasses(danceClassesFragment, 0, danceClassesFragment.className);
                return;
            }
            case 18: {
                StudyMaterialFragment studyMaterialFragment = (StudyMaterialFragment) this.target;
                int i10 = StudyMaterialFragment.DEFAULT_INDEX;
                studyMaterialFragment.loadStudyMaterials();
                return;
            }
            case 21: {
                MyCourseStudyFragment myCourseStudyFragment = (MyCourseStudyFragment) this.target;
                myCourseStudyFragment.recordedViewModel.getCourseSubjects(myCourseStudyFragment.courseId, myCourseStudyFragment);
                return;
            }
            case 22: {
                UpcomingLiveFragment upcomingLiveFragment = (UpcomingLiveFragment) this.target;
                int i10 = UpcomingLiveFragment.DEFAULT_INDEX;
                upcomingLiveFragment.loadLiveCourses();
                return;
            }
            default: {
                FreeClassesFragment freeClassesFragment = (FreeClassesFragment) this.target;
                int i10 = FreeClassesFragment.DEFAULT_INDEX;
                // prepareRefresh runs before the fetch, which passes courseId and the literal "1".
                freeClassesFragment.prepareRefresh();
                freeClassesFragment.liveViewModel.getLive(freeClassesFragment.courseId, "1", freeClassesFragment);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Tag 28 expects a z6.c0_2 target and notifies listeners through f5. Every other tag
        // expects a MediaMetadata target and forwards it through N1.
        switch (this.tag) {
            case 28: {
                // The value k_2.n0 returns for the target is computed again for each listener
                // call.
                z6.c0_2 info = (z6.c0_2) this.target;
                ((com.google.android.exoplayer2.w_2.c_2) obj).f5(com.google.android.exoplayer2.k_2.n0(info));
                return;
            }
            default: {
                // Every listener receives the same MediaMetadata instance held as the target.
                com.google.android.exoplayer2.MediaMetadata eventData = (com.google.android.exoplayer2.MediaMetadata) this.target;
                com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) obj;
                int l02 = com.google.android.exoplayer2.k_2.l0;
                listener.N1(eventData);
                return;
            }
        }
    }

    /**
     * Passes all three arguments unchanged to the TestResultFragment target; the tag is ignored.
     */
    @Override
    public final void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int i) {
        ((TestResultFragment) this.target).onQuestionSelected(testQuestionModel, list, i);
    }

    /**
     * The target must be a k_2 and obj a w_2.c_2 listener.
     */
    @Override
    public final void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flags) {
        com.google.android.exoplayer2.k_2 player = (com.google.android.exoplayer2.k_2) this.target;
        com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) obj;
        com.google.android.exoplayer2.w_2 wrappingPlayer = player.f;
        // Each listener gets its own new w_2.b_2 wrapping the same flags.
        listener.u2(new com.google.android.exoplayer2.w_2.b_2(flags));
    }

    /**
     * Calls b on the target's i field and always returns null, so callers get no value back.
     */
    @Override
    public final Object h() {
        ((u6.i_2) this.target).i.b();
        return null;
    }

    /**
     * Finishes the DeveloperMenuActivity target, closing that screen whatever the tag is.
     */
    @Override
    public final void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }

    // Lets a checked exception pass through methods that do not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable leaves as is. The return type lets callers write "throw rethrow(...)"
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
