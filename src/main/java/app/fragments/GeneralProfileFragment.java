/*
 * Shows and refreshes the signed-in user's general profile. When the view is created, the refresh
 * spinner is turned on and loadUserDetails runs. loadUserDetails checks for a network, requests
 * the session user's details through the API client, and caches the first returned record in
 * preferences. It then fills the profile fields and updates the greeting in the home screen's
 * footer. An unauthorized reply shows a session-timeout toast and navigates back, while other
 * failures swap the profile layout for the no-internet layout. onViewCreated also wires the click
 * listeners, underlines the action labels and shows or hides rows from the arguments and stored
 * preferences.
 */
package app.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.media.CommonCalls;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import api.ApiClient;
import app.callbacks.RefreshListener;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.ui.binding.DashboardBinding;
import app.ui.binding.GeneralProfileBinding;
import app.util.AppUtils;

import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.bharticoncept.R;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public class GeneralProfileFragment extends BasePaymentFragment {
    
    /**
     * Set in onCreateView, which runs before onViewCreated starts loading, so the network
     * callbacks can always reach the views through it.
     */
    public GeneralProfileBinding binding;
    /**
     * Holds the id of the first record from the last successful response and stays null until such
     * a response arrives.
     */
    public String userId;

    /**
     * Captured in onViewCreated and used as the toast context on a 401 reply and for reading
     * string resources.
     */
    public FragmentActivity activity;
    /** Account actions of the profile screen (disabling the account). */
    public UserProfileViewModel profileViewModel;

    /**
     * Adds the replacement to the back stack under "Security", so Back returns to this profile
     * screen instead of leaving the container.
     */
    public final void showSecurityFragment(){
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        final FragmentTransaction securityFragment = fragmentManager.beginTransaction();
        securityFragment.addToBackStack("Security");
        securityFragment.replace(R.id.setting_fragment_container, new ChangePasswordFragment(), null);
        securityFragment.commit();
    }

    /**
     * Returns true whenever the system reports any active network entry, whatever its connection
     * state; the boxed result is never null.
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    
    /**
     * Used as the list index of the first record, the only record that the response handling
     * reads.
     */
    public static final int NO_VALUE = 0;

    public final void loadUserDetails() {
        if (isNetworkAvailable()) {
            // The session id must be numeric, because Integer.parseInt throws
            // NumberFormatException otherwise, before any request is sent.
            ApiClient.getInstance().getApi().getUserDetails(Integer.parseInt(session.getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(final Call<GeneralResponse> call, final Response<GeneralResponse> response) {
                    if(response.isSuccessful()) {
                        // When the reply succeeds with null data, no view changes except that the
                        // spinner stops below.
                        if (response.body().getData() != null) {
                            List<GeneralModel> generalModel = response.body().getData();
                            // The first record is cached as JSON under USER_DETAILS before the
                            // views are filled.
                            preferences.edit().putString("USER_DETAILS", new Gson().toJson(generalModel.get(NO_VALUE))).apply();
                            binding.nameText.setText(generalModel.get(NO_VALUE).getName());
                            binding.mobileText.setText(generalModel.get(NO_VALUE).getPhone());
                            binding.emailText.setText(generalModel.get(NO_VALUE).getEmail());
                            binding.userName.setText(generalModel.get(NO_VALUE).getUsername());
                            binding.passwordText.setText(generalModel.get(NO_VALUE).getPassword());

                            // An empty stored password hides the update-password link; for
                            // example, "" gives GONE and "abc" gives VISIBLE.
                            if (generalModel.get(NO_VALUE).getPassword().isEmpty()) {
                                binding.updatePassword.setVisibility(View.GONE);
                            } else
                                binding.updatePassword.setVisibility(View.VISIBLE);

                            userId = generalModel.get(NO_VALUE).getId();

                            binding.generalLayout.setVisibility(View.VISIBLE);
                            binding.noInternetLayout.setVisibility(View.GONE);

                            // The home fragment is reached through its static reference, so the
                            // greeting is skipped when that reference is null.
                            HomeFragment homeFragment = HomeFragment.Companion.getRef();
                            if (homeFragment != null) {
                                if (!AppUtils.isNullOrEmpty(homeFragment.session.getName())) {
                                    // This local binding belongs to the home fragment and shadows
                                    // the field within this block.
                                    DashboardBinding binding = homeFragment.getBinding();
                                    TextView textView = (TextView) binding.footerView;
                                    // Produces the hello_ text, a space, the title-cased session
                                    // name and "!"; Arrays.copyOf only copies the same two-element
                                    // argument array.
                                    String format = String.format("%s %s!", Arrays.copyOf(new Object[]{AppUtils.getAppString(R.string.hello_), AppUtils.toTitleCase(homeFragment.session.getName())}, 2));
                                    textView.setText(format);
                                } else {
                                    ((TextView) homeFragment.getBinding().footerView).setText(AppUtils.getAppString(R.string.hello_blank));
                                }
                            }

                        }
                    } else {
                        // A 401 reply is treated as an expired session; any other error code shows
                        // the no-internet layout instead.
                        int code = response.code();
                        if (HttpURLConnection.HTTP_UNAUTHORIZED == code) {
                            CommonCalls.toast(activity, R.string.session_timeout, activity, 0);
                            navigateBack();
                        } else {
                            binding.generalLayout.setVisibility(View.GONE);
                            binding.noInternetLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Reached after both successful and error replies, so the spinner never stays
                    // on once a response arrives.
                    binding.refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(final Call<GeneralResponse> call, final Throwable t) {
                    // A transport or conversion failure also hides the save button, unlike an HTTP
                    // error reply.
                    binding.refreshLayout.setRefreshing(false);
                    binding.generalLayout.setVisibility(View.GONE);
                    binding.noInternetLayout.setVisibility(View.VISIBLE);
                    binding.saveButton.setVisibility(View.GONE);
                }
            });
        } else {
            // The offline branch sends no request and leaves the views in the same state as
            // onFailure.
            binding.refreshLayout.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            binding.saveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so the fragment framework attaches the
        // returned root.
        binding = GeneralProfileBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, so it lasts across configuration changes for
        // as long as the fragment does.
        profileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);

        activity = getActivity();
        // The spinner is switched on here, and every path through loadUserDetails switches it off.
        binding.refreshLayout.setRefreshing(true);
        loadUserDetails();

        // getArguments may return null; the catch then leaves showPassword false, so the security
        // screen opens only on an explicit true.
        boolean showPassword = false;
        try {
            showPassword = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showPassword){
            showSecurityFragment();
        }

        // The integer passed to each listener selects its action inside that listener.
        binding.updateProfile.setOnClickListener(new SettingsClickListener(this, 0));
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this, 13));
        binding.updatePassword.setOnClickListener(new ReferralClickListener(this, 0));

        SpannableString content1 = new SpannableString("Update Password");

        // The span covers the whole label, from index 0 to its length, with no flags.
        content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
        binding.updatePassword.setText(content1);

        SpannableString content2 = new SpannableString(activity.getResources().getString(R.string.developer_access));
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        binding.developerAccess.setText(content2);

        SpannableString content3 = new SpannableString("Update Profile");
        content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
        binding.updateProfile.setText(content3);

        SpannableString content4 = new SpannableString("Disable Account");
        content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
        binding.disableProfile.setText(content4);

        SpannableString content5 = new SpannableString("Refer and Earn");
        content5.setSpan(new UnderlineSpan(), 0, content5.length(), 0);
        binding.referrals.setText(content5);

        binding.disableProfile.setOnClickListener(new ClickDispatcher3(this, 14));

        binding.disableProfile.setVisibility(View.VISIBLE);
        // The developer-access link appears only when the ACTIVATE_SCREENSHOT preference is true
        // and defaults to hidden.
        binding.developerAccess.setVisibility(preferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(new SettingsClickListener(this, 1));
        // The email and password rows stay hidden whatever the loaded record contains.
        binding.emailLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
 
        binding.saveButton.setOnClickListener(new ClickDispatcher2(this, 19));

        // Gson returns null for the null default, so a missing configuration leads to the else
        // branch and hides referrals.
        ConfigurationModel configurationModel = new Gson().fromJson(preferences.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        // Referrals are shown only for the exact value "1"; for example, "0" or "true" hides them.
        if (configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn()))
            binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);
        else binding.referrals.setVisibility(View.GONE);
        // The listener is attached even when the row is hidden, so showing the row later needs no
        // further wiring.
        binding.referrals.setOnClickListener(new ReferralClickListener(this, 1));
    }
}
