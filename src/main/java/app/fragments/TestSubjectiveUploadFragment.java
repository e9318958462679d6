/*
 * Handles the answer sheet of a subjective test: when a result exists it shows the submitted state
 * with a view-paper button, otherwise it offers picking a file and submitting it. onCreateView
 * builds the binding, takes the selected test and any result from TestSubjectiveViewModel, casts
 * the host to TestSubjectiveActivity and forwards uploadDone to it. A picked file comes back
 * through onActivityResult, which reads it whole, stores it as Base64 text in two fields and shows
 * its display name. onResume sets the presenter's page when one was given.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.bharticoncept.R;

import app.adapter.ButtonClickListener;
import app.adapter.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.ui.binding.FreeCoursesBinding;
import app.view.FragmentNavigator;
import androidx.viewbinding.ViewBindings;
import app.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class TestSubjectiveUploadFragment extends BasePaymentFragment {

    public static final int ZERO_CODE = 0;
    /**
     * Scoped to this fragment; supplies the selected test, any earlier result and the uploadDone
     * signal.
     */
    public TestSubjectiveViewModel viewModel;
    /**
     * Host cast in onCreateView; supplies the content resolver and the toast context in
     * onActivityResult.
     */
    public TestSubjectiveActivity activity;
    /**
     * Empty until a file is picked, then the whole file as Base64 text.
     */
    public String uploadedFileData = "";
    /** The picked file's Base64 text under the name the submit handler reads; see uploadedFileData. */
    public String selectedFile = "";
    /** The subjective test being answered, as the test series screen selected it. */
    public TestSubjectiveModel test;
    public FreeCoursesBinding binding;
    /**
     * Set only by the one-argument constructor and null otherwise, which onResume checks.
     */
    public FragmentNavigator presenter;

    public TestSubjectiveUploadFragment() { }

    public TestSubjectiveUploadFragment(FragmentNavigator adapter2) { this.presenter = adapter2; }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        View view = layoutInflater.inflate(R.layout.fragment_test_subjective_upload, null, false);
        // id tracks each lookup so the exception below names the first missing view.
        int id = R.id.file_name;
        TextView fileName = (TextView) ViewBindings.findChildViewById(view, R.id.file_name);
        if (fileName != null) {
            id = R.id.remarks;
            EditText remarks = (EditText) ViewBindings.findChildViewById(view, R.id.remarks);
            if (remarks != null) {
                id = R.id.submit;
                TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
                if (submit != null) {
                    id = R.id.submitted_layout;
                    LinearLayout submittedLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.submitted_layout);
                    if (submittedLayout != null) {
                        id = R.id.upload_file;
                        TextView uploadFile = (TextView) ViewBindings.findChildViewById(view, R.id.upload_file);
                        if (uploadFile != null) {
                            id = R.id.upload_layout;
                            LinearLayout uploadLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upload_layout);
                            if (uploadLayout != null) {
                                id = R.id.view_paper;
                                TextView viewPaper = (TextView) ViewBindings.findChildViewById(view, R.id.view_paper);
                                if (viewPaper != null) {
                                    binding = new FreeCoursesBinding((LinearLayout) view, fileName, remarks, submit,
                                            submittedLayout, uploadFile, uploadLayout, viewPaper);
                                    viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                    test = viewModel.getSelectedTestSubjective();

                                    // The host must be a TestSubjectiveActivity, or this cast
                                    // throws ClassCastException.
                                    activity = (TestSubjectiveActivity) getActivity();
                                    // The end of an upload goes to the screen, which asks for the attempt again.
                                    viewModel.uploadDone.observe(this, activity::onUploadDone);

                                    TestSubjectiveResultModel model = viewModel.getTestSubjectiveResult();
                                    // A result means the paper was already submitted, so only the
                                    // view-paper action is wired; otherwise only the upload and
                                    // submit actions are.
                                    if (model != null) {
                                        binding.submittedLayout.setVisibility(View.VISIBLE);
                                        binding.uploadLayout.setVisibility(View.GONE);

                                        ((TextView) binding.viewPaper).setOnClickListener(new ClickDispatcher(this, model, 24));
                                    } else {
                                        binding.uploadLayout.setVisibility(View.VISIBLE);
                                        binding.submittedLayout.setVisibility(View.GONE);

                                        ((TextView) binding.uploadFile).setOnClickListener(new ButtonClickListener(this, 22));
                                        ((TextView) binding.submit).setOnClickListener(new ClickDispatcher3(this, 24));
                                    }
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; the message uses the resource name of the last id
        // tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Sets the presenter's state to 1 on every resume, including the first, when a presenter was given.
        if (presenter != null) {
            presenter.setCurrentPage(1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("uy");
        // Only a successful result for request code 100 that carries an Intent is handled;
        // anything else is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            try {

                // The whole file is copied into memory in 1024-byte chunks until read returns -1,
                // so memory use grows with the file size.
                InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                int nRead;
                byte[] data_bytes = new byte[1024];
                while ((nRead = inputStream.read(data_bytes)) != -1) {
                    buffer.write(data_bytes, 0, nRead);
                }
                byte[] byteArray = buffer.toByteArray();

                // Base64 turns every 3 bytes into 4 characters, so a 3000-byte file becomes 4000
                // characters, and DEFAULT also inserts a line break every 76 characters.
                uploadedFileData = Base64.encodeToString(byteArray, Base64.DEFAULT);
                selectedFile = uploadedFileData;
                // The toast confirms the selection before the display name is looked up.
                Toast.makeText(activity, activity.getResources().getString(R.string.file_selected_successfully), Toast.LENGTH_SHORT).show();

                File fileSave;
                String name = null;
                Cursor cursorRead = null;
                String uriString = uri.toString();
                // This File serves only to take the last path segment of a file URI, for example
                // answers.pdf from a URI ending in that name.
                fileSave = new File(uriString);

                // Content URIs take their name from the DISPLAY_NAME column of the first row; any
                // other scheme leaves name null, so the file name label shows nothing.
                if (uriString.startsWith("content://")) {
                    try {
                        cursorRead = getActivity().getContentResolver().query(uri, null, null, null, null);
                        if (cursorRead != null && cursorRead.moveToFirst()) {
                            name = cursorRead.getString(cursorRead.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        cursorRead.close();
                    }
                } else if (uriString.startsWith("file://")) {
                    name = fileSave.getName();
                }

                ((TextView) binding.fileName).setText(name);
                Logger.log(uploadedFileData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
