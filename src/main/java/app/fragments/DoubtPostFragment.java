package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bharticoncept.R;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;

import app.listeners.ClickDispatcher3;
import app.util.UserSession;

/**
 * The request form for a revision class: exam, subject, topic and a comment. Submit
 * (ClickDispatcher3 action 22) checks each field and sends the request, for the form named by the
 * "formId" argument, through the custom doubts view model.
 */
public class DoubtPostFragment extends BasePaymentFragment {
    public FormBinding binding;
    public CustomDoubtsViewModel viewModel;
    public UserSession userSession;
    /**
     * Stays empty unless the "formId" argument is set; the getString default keeps it non-null
     * when the key is absent.
     */
    public String formId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FormBinding(inflater.inflate(R.layout.fragment_doubt_post, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        userSession = UserSession.getInstance();
        // A fragment created without a bundle has no arguments, and formId then stays empty.
        if (getArguments() != null) {
            formId = getArguments().getString("formId", "");
        }
        // The dispatcher gets this fragment, so the submit path reads viewModel, userSession and
        // formId. Each is set above, before the listener is attached.
        binding.submitButton.setOnClickListener(new ClickDispatcher3(this, 22));
    }

    /** Tells the user which field is missing. */
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The views of fragment_doubt_post. */
    public static final class FormBinding {
        public final View root;
        public final EditText examInput;
        public final EditText subjectInput;
        public final EditText topicInput;
        public final EditText commentInput;
        public final View submitButton;

        /**
         * Each view is looked up once by id. A view missing from the layout leaves its field null.
         */
        public FormBinding(View root) {
            this.root = root;
            examInput = root.findViewById(R.id.doubt_post_exam);
            subjectInput = root.findViewById(R.id.doubt_post_subject);
            topicInput = root.findViewById(R.id.doubt_post_topic);
            commentInput = root.findViewById(R.id.doubt_post_comment);
            submitButton = root.findViewById(R.id.doubt_post_submit);
        }
    }
}
