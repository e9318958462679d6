/*
 * Lets a signed-in user edit their name and phone number and send them to the server. onCreateView
 * prefills both fields from UserSession. The submit handler first checks for an active network,
 * then rejects blank fields with a toast. Otherwise it posts the pair with the user id while a
 * progress dialog shows. A successful reply saves the new values in UserSession and replaces this
 * screen with GeneralProfileFragment, while failures only show a message.
 */
package com.tornevo.core.fragment;

import app.fragments.GeneralProfileFragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.StatusResponseModel;
import api.ApiClient;
import app.util.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * name and number are the editable fields; they are read at submit time and again when a
     * successful reply arrives.
     */
    EditText name, number;
    Button submit;
    UserSession loginManager;
    SwipeRefreshLayout gRefresh;
    RelativeLayout noInternet;
    LinearLayout layout;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        // ids
        loginManager = new UserSession(getContext());
        name = rootView.findViewById(R.id.general_name);
        number = rootView.findViewById(R.id.general_mobile_no);
        submit = rootView.findViewById(R.id.submit);
        gRefresh = rootView.findViewById(R.id.general_refresh);
        layout = rootView.findViewById(R.id.layout);
        noInternet = rootView.findViewById(R.id.general_no_internet);

        // set text
        name.setText(loginManager.getName());
        number.setText(loginManager.getContact());

        // headers
        Map<String, String> headers = new HashMap<>();
        headers.put("User-ID", loginManager.getUserId());
        headers.put("Authorization", loginManager.getToken());

        // upload changes
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an active network, an alert with a single dismissing Ok button is shown
                // and nothing is sent.
                if (isInternet()) {
                    UserSession loginManager = new UserSession(getContext());
                    // Only an empty string is rejected; a field holding just spaces passes both
                    // checks.
                    if (name.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else if (number.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), "Your Phone Number cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {
                        ProgressDialog progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setTitle("Updating Profile");
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show();
                        // Map.of rejects null values, so the stored user id must be non-null here;
                        // the map is copied into a HashMap before it goes to postUpdateProfile.
                        // The call runs asynchronously, and its callbacks decide what happens to
                        // the dialog and the session.
                        ApiClient.getInstance().getApi().postUpdateProfile(new HashMap<>(Map.of("userid", loginManager.getUserId(), "name", name.getText().toString(), "phone", number.getText().toString()))).enqueue(new Callback<StatusResponseModel>() {
                            @Override
                            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                                // A screen left before the answer shows nothing of it, but an
                                // accepted change is still stored.
                                if (getActivity() == null) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        loginManager.setName(name.getText().toString());
                                        loginManager.setContact(number.getText().toString());
                                    }
                                    progressDialog.dismiss();
                                    return;
                                }
                                // A non-2xx reply leaves the session unchanged; a 2xx reply with
                                // an empty body saves nothing and only closes the dialog.
                                if (!response.isSuccessful()) {
                                    Toast.makeText(getActivity(), "error " + response.errorBody().toString(), Toast.LENGTH_SHORT).show();
                                } else if (response.body()!=null) {
                                    // Values are read back from the fields when the reply arrives,
                                    // so they reflect what is on screen then, not necessarily what
                                    // was sent.
                                    loginManager.setName(name.getText().toString());
                                    loginManager.setContact(number.getText().toString());
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                                    // The top back stack entry is popped first, and the general
                                    // profile screen is then pushed as a new entry named
                                    // "GeneralFragment".
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("GeneralFragment").replace(R.id.setting_fragment_container,new GeneralProfileFragment()).commit();
                                }
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                                // The dialog is closed before the activity check so it does not
                                // stay up when the screen is gone; only the toast needs a live
                                // activity.
                                progressDialog.dismiss();
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setMessage("No Internet Connection");
                    alertDialog.setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();
                }
            }
        });

        return rootView;
    }

    private Boolean isInternet() {
        // Counts any active network as online without checking that the server can be reached;
        // requireNonNull throws if the fragment has no activity.
        return (((ConnectivityManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null);
    }

}
