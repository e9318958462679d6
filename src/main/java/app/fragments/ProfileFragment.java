/*
 * Profile edit screen that fills the form from the session, hides the email field and requires a
 * name and number before passing the submit click to ClickDispatcher 5. ProfileUpdateCallback
 * handles the server reply. On success with a body it saves the entered name and phone into the
 * session, shows the message, pops the back stack and puts GeneralProfileFragment into the
 * settings container. A 401 reply navigates back through the host, while other errors and network
 * failures show a toast. Every reply first dismisses the progress dialog it was given.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.StatusResponseModel;
import com.bharticoncept.R;

import app.ui.binding.ProfileBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BasePaymentFragment {

    public static final int DEFAULT_VALUE = 0;
    public ProfileBinding binding;
    public int containerId;

    public ProfileFragment(int i) {
        containerId = R.id.setting_fragment_container;
    }

    /**
     * Used by the framework when it recreates the fragment with no arguments; picks the same
     * settings container.
     */
    public ProfileFragment() {
        containerId = R.id.setting_fragment_container;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and without attaching; the framework attaches the returned root.
        ProfileBinding fragmentProfileBinding = ProfileBinding.inflate(layoutInflater, null, false);
        this.binding = fragmentProfileBinding;
        return fragmentProfileBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.name.setText(session.getName());
        binding.mobileNumber.setText(session.getPhone());
        binding.email.setText(session.getEmail());
        binding.mobileNumber.setEnabled(true);
        binding.nameLayout.setVisibility(View.VISIBLE);
        // With the email layout hidden, the submit check skips the email field.
        binding.emailLayout.setVisibility(View.GONE);
        // The submit button refuses empty fields with a message; filled in, the form goes to
        // ClickDispatcher 5, which checks the name and number and sends the update
        // (ProfileUpdateCallback).
        binding.submit.setOnClickListener(v -> {
            if (binding.name.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), R.string.fillAllField, Toast.LENGTH_SHORT).show();
            } else if (binding.emailLayout.getVisibility() == View.VISIBLE && binding.email.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), R.string.fillAllField, Toast.LENGTH_SHORT).show();
            } else if (binding.mobileNumber.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), R.string.fillAllField, Toast.LENGTH_SHORT).show();
            } else {
                new ClickDispatcher(this, 5).onClick(v);
            }
        });
    }

    public static final class ProfileUpdateCallback implements Callback<StatusResponseModel> {

        public final ProfileFragment fragment;
        public final ProgressDialog dialog;

        public ProfileUpdateCallback(ProfileFragment fragment, ProgressDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> apiResponse) {
            dialog.dismiss();
            // A successful reply with no body only dismisses the dialog.
            if (apiResponse.isSuccessful()) {
                if (apiResponse.body() != null) {

                    fragment.session.setName(fragment.binding.name.getText().toString());
                    fragment.session.setPhone(fragment.binding.mobileNumber.getText().toString());
                    // The session is updated even if the fragment has left its activity; only the
                    // screen changes are skipped then.
                    if (fragment.getActivity() == null) return;

                    Toast.makeText(fragment.getActivity(), apiResponse.body().getMessage(), Toast.LENGTH_LONG).show();
                    // The pop and the replace are both queued and run in that order, so this
                    // screen leaves the stack before GeneralProfileFragment is added under the
                    // name GeneralFragment.
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                    FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.addToBackStack("GeneralFragment");
                    transaction.replace(fragment.containerId, new GeneralProfileFragment(), null);
                    transaction.commit();
                }
            } else {
                // An unauthorised reply returns through the host's navigateBack.
                if (401 == apiResponse.raw().code()) fragment.navigateBack();
                else Toast.makeText(fragment.getActivity(), "error " + apiResponse.errorBody().toString(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<StatusResponseModel> call, Throwable th) {
            dialog.dismiss();
            // A network failure shows the throwable's message.
            Toast.makeText(fragment.getActivity(), th.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
