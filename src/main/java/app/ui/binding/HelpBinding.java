/*
 * Holds typed references to the help screen's views: the support entries, the issue form fields
 * and spinner, and the image views. inflate creates the tree unattached, adds it to the parent on
 * request and passes the root to bind. bind resolves thirteen ids in a fixed order. It either
 * returns a binding with all of them set or throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of fragment_help: the support links and the issue form with its picked image.
 */
public final class HelpBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    public final TextView appTutorial;

    public final TextView call;

    public final EditText email;

    public final ImageView image;

    public final Spinner issueSpinner;

    public final EditText name;

    /**
     * A CircleImageView, separate from the plain ImageView in image; both ids must exist for bind
     * to succeed.
     */
    public final CircleImageView newImage;

    public final EditText phone;

    public final EditText problem;

    public final LinearLayout submitIssue;

    public final LinearLayout telegramSupport;

    public final LinearLayout uploadImage;

    public final LinearLayout whatsappSupport;

    /**
     * Public constructor that stores references unchecked; only bind verifies that each one
     * exists.
     */
    public HelpBinding(ScrollView rootView, TextView appTutorial, TextView call, EditText email,
            ImageView image, Spinner issueSpinner, EditText name, CircleImageView newImage,
            EditText phone, EditText problem, LinearLayout submitIssue,
            LinearLayout telegramSupport, LinearLayout uploadImage, LinearLayout whatsappSupport) {
        this.rootView = rootView;
        this.appTutorial = appTutorial;
        this.call = call;
        this.email = email;
        this.image = image;
        this.issueSpinner = issueSpinner;
        this.name = name;
        this.newImage = newImage;
        this.phone = phone;
        this.problem = problem;
        this.submitIssue = submitIssue;
        this.telegramSupport = telegramSupport;
        this.uploadImage = uploadImage;
        this.whatsappSupport = whatsappSupport;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent variant; the returned root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; attaching, when asked, happens in the next lines.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static HelpBinding bind(@NonNull View rootView) {
        // Id of the lookup in progress, declared outside the block so the error path can read it.
        int id;
        missingId: {
            id = R.id.app_tutorial;
            TextView appTutorial = rootView.findViewById(id);
            if (appTutorial == null) {
                break missingId;
            }

            id = R.id.call;
            TextView call = rootView.findViewById(id);
            if (call == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.issue_spinner;
            // Found as a Spinner; no entries or adapter are set on it here.
            Spinner issueSpinner = rootView.findViewById(id);
            if (issueSpinner == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.new_image;
            CircleImageView newImage = rootView.findViewById(id);
            if (newImage == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.problem;
            EditText problem = rootView.findViewById(id);
            if (problem == null) {
                break missingId;
            }

            id = R.id.submit_issue;
            LinearLayout submitIssue = rootView.findViewById(id);
            if (submitIssue == null) {
                break missingId;
            }

            id = R.id.telegram_support;
            LinearLayout telegramSupport = rootView.findViewById(id);
            if (telegramSupport == null) {
                break missingId;
            }

            id = R.id.upload_image;
            LinearLayout uploadImage = rootView.findViewById(id);
            if (uploadImage == null) {
                break missingId;
            }

            id = R.id.whatsapp_support;
            LinearLayout whatsappSupport = rootView.findViewById(id);
            if (whatsappSupport == null) {
                break missingId;
            }

            // The cast requires a ScrollView root, matching getRoot's return type.
            return new HelpBinding((ScrollView) rootView, appTutorial, call, email, image,
                    issueSpinner, name, newImage, phone, problem, submitIssue, telegramSupport,
                    uploadImage, whatsappSupport);
        }
        // Looks up the resource name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
