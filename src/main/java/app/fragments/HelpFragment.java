/*
 * A support form screen. onCreateView inflates the layout and checks that every required child
 * exists before building a HelpBinding. onViewCreated fills the issue spinner, shows or hides the
 * contact options from remote configuration, and attaches the click listeners. Attaching an image
 * passes through onRequestPermissionsResult, then showImageChooser, then openCamera or the gallery
 * choice, and ends in onActivityResult. That method decodes the image, rotates it by rotate, shows
 * it and stores it as Base64 JPEG text in imageBase64. openCamera and onActivityResult share
 * imageUri and rotate, so the camera path depends on openCamera running before its result arrives.
 */
package app.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.HelpViewModel;
import com.bharticoncept.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.logging.Logger;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HelpBinding;
import app.view.CloseableView;
import app.view.SharedView;

public class HelpFragment extends BasePaymentFragment implements SharedView, CloseableView {
    public static final int REQUEST_TYPE = 0;

    /**
     * Assigned in onCreateView and read from onViewCreated onward, so none of the other methods
     * may run before the view has been created.
     */
    public HelpBinding binding;
    public ProgressDialog progressDialog7;
    public HelpViewModel helpViewModel;
    public HelpFragment self;

    /**
     * Read from the "paymentFailed" argument. When true, the spinner starts on position 1, the
     * first real issue, instead of the hint.
     */
    public boolean paymentFailed;

    /**
     * Position 0 always holds the hint string and the issue_list entries follow it, so a spinner
     * position maps to issue_list index position minus 1.
     */
    public final ArrayList<String> issueOptions = new ArrayList<>();

    /**
     * Empty until an image decodes in onActivityResult, and after that it holds the latest
     * successful encoding.
     */
    public String imageBase64 = "";
    /**
     * openCamera sets this to the camera's output file and clears it at the start of each call. It
     * is cleared nowhere else, so once set it overrides the intent data for both request codes in
     * onActivityResult.
     */
    public Uri imageUri;
    public Dialog chooserDialog;
    /**
     * Degrees passed to Matrix.postRotate in onActivityResult: 0, 90, 180 or 270, as returned by
     * readExifRotation.
     */
    public int rotate = 0;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The views are switched before the result is checked, so even a cancelled or failed pick
        // shows newImage, possibly still empty, and hides image.
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.VISIBLE);
        Logger.debug("onActivityResult");
        // 1888 is the request openCamera starts and 1 is the other image request; -1 is
        // Activity.RESULT_OK, so a cancelled picker falls to the error log.
        if ((requestCode == 1888 || requestCode == 1) && resultCode == -1) {
            Bitmap bm = null;
            Uri pickedImage = null;
            // Only request 1 takes its image from the returned intent's data. A camera result
            // carries no data because the photo was written to the output file instead.
            if (data != null && requestCode == 1) {
                pickedImage = data.getData();
            } else {
                Logger.debug("Image Null");
            }
            if (this.imageUri != null) {
                pickedImage = this.imageUri;
                // Only the camera path re-reads EXIF, now from the freshly written photo. For
                // request 1, rotate keeps whatever value it held before.
                if (requestCode == 1888) this.rotate = readExifRotation(this.imageUri.getPath());
            } else {
                Logger.debug("Image Null 2");
            }
            try {
                // A missing target makes openInputStream throw FileNotFoundException, which is
                // caught below and leaves bm null.
                final InputStream imageStream = getActivity().getContentResolver().openInputStream(pickedImage);
                // decodeStream returns null for data it cannot decode, and a null bm skips both
                // the rotation and the display step.
                bm = BitmapFactory.decodeStream(imageStream);
                Matrix matrix = new Matrix();
                // The angle comes from the EXIF of the captured photo and is 0 when the image came
                // from anywhere else.
                matrix.postRotate(this.rotate);
                Logger.debug("Rotate : %s", this.rotate);
                // Builds a rotated copy with filtering. For example, a 4000x3000 bitmap with
                // rotate 90 comes out 3000x4000; with rotate 0 it keeps its size.
                if (bm != null) bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            } catch (final FileNotFoundException e) {
                Logger.debug("CatchActivityResult%s", e.getMessage());
            }
            if (bm != null) {
                binding.image.setImageBitmap(bm);
                binding.newImage.setImageBitmap(bm);
                Logger.debug("ImageLoadedDone Loading Image");
                try {
                    // The bitmap is read back from the view's drawable, which is the rotated
                    // bitmap just set on it. If the drawable is not a BitmapDrawable, the cast
                    // fails into the catch below and imageBase64 keeps its old value.
                    final Bitmap bitmapImage = ((BitmapDrawable) binding.image.getDrawable()).getBitmap();
                    final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Quality 100 is the highest JPEG quality, so the Base64 text grows with the
                    // photo's full resolution.
                    bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    // Flag 2 is Base64.NO_WRAP, which makes the encoding a single line without
                    // newline characters.
                    this.imageBase64 = Base64.encodeToString(outputStream.toByteArray(), 2);
                    Logger.debug(this.imageBase64);
                } catch (final Exception exc) {
                    Logger.debug("OnActivityResultException : %s", exc.toString());
                }
            }
        } else {
            Logger.debug("ErrorOccurredActivityResult");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout is inflated through the fragment's own getLayoutInflater rather than the
        // inflater parameter, and attachToRoot is false, so the fragment manager attaches the view
        // itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_help, container, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // exactly the view that was not found.
        int i = R.id.app_tutorial;
        TextView appTutorial = (TextView) ViewBindings.findChildViewById(view, R.id.app_tutorial);
        if (appTutorial != null) {
            i = R.id.call;
            TextView call = (TextView) ViewBindings.findChildViewById(view, R.id.call);
            if (call != null) {
                i = R.id.email;
                EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                if (email != null) {
                    i = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                    if (image != null) {
                        i = R.id.issue_spinner;
                        Spinner issueSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.issue_spinner);
                        if (issueSpinner != null) {
                            i = R.id.name;
                            EditText name = (EditText) ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                i = R.id.new_image;
                                CircleImageView newImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.new_image);
                                if (newImage != null) {
                                    i = R.id.phone;
                                    EditText phone = (EditText) ViewBindings.findChildViewById(view, R.id.phone);
                                    if (phone != null) {
                                        i = R.id.problem;
                                        EditText problem = (EditText) ViewBindings.findChildViewById(view, R.id.problem);
                                        if (problem != null) {
                                            i = R.id.submit_issue;
                                            LinearLayout submitIssue = (LinearLayout) ViewBindings.findChildViewById(view, R.id.submit_issue);
                                            if (submitIssue != null) {
                                                i = R.id.telegram_support;
                                                LinearLayout telegramSupport = (LinearLayout) ViewBindings.findChildViewById(view, R.id.telegram_support);
                                                if (telegramSupport != null) {
                                                    i = R.id.upload_image;
                                                    LinearLayout uploadImage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upload_image);
                                                    if (uploadImage != null) {
                                                        i = R.id.whatsapp_support;
                                                        LinearLayout whatsappSupport = (LinearLayout) ViewBindings.findChildViewById(view, R.id.whatsapp_support);
                                                        if (whatsappSupport != null) {
                                                            // The layout's root must be a ScrollView or this
                                                            // cast throws ClassCastException. A binding is
                                                            // stored only when all thirteen child lookups
                                                            // succeeded.
                                                            binding = new HelpBinding((ScrollView) view, appTutorial, call, email, image, issueSpinner, name, newImage, phone, problem, submitIssue, telegramSupport, uploadImage, whatsappSupport);
                                                            return view;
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
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onRequestPermissionsResult(
            final int requestCode,
            final String[] permissions,
            final int[] grantResults
    ) {
        // 10011 is the request that leads to the image chooser. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (requestCode == 10011) {
            // An empty grantResults array, as delivered when the request is interrupted, counts as
            // a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                showImageChooser();
            } else {
                Toast.makeText(
                        getActivity(),
                        getResources().getString(R.string.allow_permission),
                        Toast.LENGTH_SHORT
                ).show();
            }
        } else if (requestCode == 10012) {
            // 10012 opens the camera without checking grantResults.
            openCamera();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final HelpFragment self = this;
        // The ViewModel is scoped to this fragment, so it lasts as long as the fragment does
        // rather than the activity.
        helpViewModel = new ViewModelProvider(self).get(HelpViewModel.class);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.self = self;

        if (getArguments() != null) {
            try {
                // getBoolean falls back to false when the key is absent. The catch also resets to
                // false if reading the bundle throws.
                paymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception ignored) {
                ignored.printStackTrace();
                paymentFailed = false;
            }
        }
        // Both image views start hidden, and onActivityResult reveals newImage once a result comes
        // back.
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.GONE);
        progressDialog7 = new ProgressDialog(getActivity());
        // The request's answer closes the progress through dismissProgress.
        progressDialog = progressDialog7;

        // The list lives on the fragment while onViewCreated runs again for each new view.
        // Clearing it first stops the hint and issues from being appended twice.
        issueOptions.clear();
        issueOptions.add(getActivity().getResources().getString(R.string.select_issue));
        // With an issue_list of three entries, the spinner holds four items: the hint at 0 and the
        // issues at 1 to 3.
        issueOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getActivity(),
                R.layout.spinner_item,
                issueOptions
        ) {
            @Override
            public final View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Only the hint row uses hint_color in the dropdown, which sets it apart from the
                // selectable dark_blue rows.
                if (position == 0) tv.setTextColor(getActivity().getResources().getColor(R.color.hint_color));
                else tv.setTextColor(getActivity().getResources().getColor(R.color.dark_blue));
                return view;
            }

            @Override
            public final boolean isEnabled(int position) {
                // The hint can be the initial selection but cannot be picked again from the
                // dropdown.
                return position != 0;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.issueSpinner.setAdapter(dataAdapter);
        // Position 1 exists only when issue_list has at least one entry; an empty array would make
        // this selection out of range.
        if (paymentFailed) binding.issueSpinner.setSelection(1);

        binding.submitIssue.setOnClickListener(new ContactClickListener(self, 0));

        binding.uploadImage.setOnClickListener(new StoragePermissionClickListener(self, 0));

        // Each contact option is visible only when remote configuration has been updated and its
        // flag equals "1". areEqual handles null, so a missing flag hides the option instead of
        // throwing.
        binding.whatsappSupport.setVisibility((RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT()) : false) ? View.VISIBLE : View.GONE);
        binding.telegramSupport.setVisibility((RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT()) : false) ? View.VISIBLE : View.GONE);
        binding.appTutorial.setVisibility((RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT()) : false) ? View.VISIBLE : View.GONE);
        binding.call.setVisibility((RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getSocial().getCALL_US_IN_HELP_FRAGMENT()) : false) ? View.VISIBLE : View.GONE);
        binding.whatsappSupport.setOnClickListener(new PurchaseClickListener2(self, 0));
        binding.telegramSupport.setOnClickListener(new HelpClickListener(self, 0));
        binding.call.setOnClickListener(new ContactClickListener(self, 1));
        binding.appTutorial.setOnClickListener(new StoragePermissionClickListener(self, 1));
    }

    public final void showImageChooser() {
        // Inflated with no parent because the view becomes a dialog's content rather than part of
        // the fragment's layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null, false);
        int i = R.id.choose_image_camera;
        TextView chooseImageCamera = (TextView) ViewBindings.findChildViewById(view, R.id.choose_image_camera);
        if (chooseImageCamera != null) {
            i = R.id.choose_image_gallery;
            TextView chooseImageGallery = (TextView) ViewBindings.findChildViewById(view, R.id.choose_image_gallery);
            if (chooseImageGallery != null) {
                // The dialog layout's root must be a LinearLayout or this cast throws.
                LinearLayout dialogRoot = (LinearLayout) view;
                // Each call creates a new dialog and overwrites chooserDialog, so the field refers
                // only to the most recent chooser.
                chooserDialog = new Dialog(getActivity());
                chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves only the layout's own background visible
                // around the content.
                chooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                chooserDialog.setContentView(dialogRoot);
                chooserDialog.show();
                chooseImageCamera.setOnClickListener(new PurchaseClickListener2(this, 1));
                chooseImageGallery.setOnClickListener(new HelpClickListener(this, 1));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void openCamera() {
        // Clearing imageUri first means that when storage is unavailable, onActivityResult has no
        // stale camera file to fall back on.
        imageUri = null;
        // The camera path requires the external storage state to be MEDIA_MOUNTED; otherwise only
        // a toast is shown.
        if (Environment.getExternalStorageState().equals("mounted") && (!Environment.getExternalStorageState().equals("checking"))) {
            Intent takePhotoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The fixed name issue.jpg means each capture overwrites the previous one in the
            // external storage root.
            File image = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
            // EXIF is read from the file left by the previous capture, before the new photo is
            // taken; onActivityResult reads it again from the new photo. A missing file only logs
            // the error and keeps the angle at 0.
            rotate = readExifRotation(image.getAbsolutePath());
            Logger.debug("Rotate Choose  : %s", rotate);
            // "output" is MediaStore.EXTRA_OUTPUT, which tells the camera app to write the
            // full-size photo to this file instead of returning it in the result intent.
            takePhotoIntent.putExtra("output", Uri.fromFile(image));
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the Uri passed with the intent.
            takePhotoIntent.addFlags(1);
            imageUri = Uri.fromFile(image);
            // 1888 is the request code onActivityResult recognises as a camera capture.
            startActivityForResult(takePhotoIntent, 1888);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_activity_found),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** EXIF orientation 3, 6 and 8 map to 180, 90 and 270 degrees; any other value, or no file, to 0. */
    private int readExifRotation(String path) {
        try {
            // A missing orientation tag defaults to 1, normal orientation, which maps to 0. Only
            // IOException is caught here.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            if (orientation == 3) return 180;
            if (orientation == 6) return 90;
            if (orientation == 8) return 270;
        } catch (IOException e) {
            Logger.debug("Rotation Error :%s", e.getMessage());
        }
        return 0;
    }

    /** The request was sent: the form closes. */
    @Override
    public void close() {
        // Pops the top entry of the parent fragment manager's back stack, which closes this form
        // when it was added there.
        getParentFragmentManager().popBackStack();
    }
}
