/*
 * Shows a test's terms before the test starts. The title, total duration and maximum marks come
 * from the selected test title in TestViewModel, and the terms page itself is a URL fetched from
 * the server and loaded into a WebView. onViewCreated finds every view and fills the header, then
 * calls loadTerms. loadTerms uses the v2 endpoint under the stored SELECTED_STACK root URL when
 * one is set and the default endpoint otherwise, and both callbacks handle the reply the same way.
 * noDataText, noInternetText and contentLayout act as three states, and every outcome except a 401
 * leaves exactly one of them visible. Tapping agree hands control to the host TestActivity.
 */
package app.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import app.util.AppUtils;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bharticoncept.R;
import timber.log.Timber;

public class TestTermsFragment extends BasePaymentFragment {
    /**
     * Set from getActivity() at the start of onViewCreated. The network callbacks read strings
     * through it, so they rely on the fragment still being attached when the reply arrives.
     */
    public FragmentActivity hostActivity;
    /**
     * Its settings and client are set again on each successful reply that carries data.
     */
    public WebView webView;

    /**
     * Shown only when there is no network; it then holds the no_internet_ message.
     */
    public TextView noInternetText;
    /**
     * Doubles as the status line: it shows the please-wait, no-data, server-not-responding and
     * no-response messages.
     */
    public TextView noDataText;

    /**
     * Holds the loaded terms. It is shown only after a successful reply that has data.
     */
    public ConstraintLayout contentLayout;
    /**
     * Its pull gesture is disabled in onViewCreated. loadTerms sets and clears its refreshing
     * state around each request.
     */
    public SwipeRefreshLayout refreshLayout;

    /**
     * Its click listener hands control to navigateFragment.
     */
    public Button agreeButton;
    public static final int DEFAULT_STATE = 0;

    /**
     * Read once in onViewCreated. Its id, title, time and marks are all used, and its id must
     * parse as an int for the request.
     */
    public TestTitleModel selectedTestTitle;

    /**
     * Header texts filled once in onViewCreated from selectedTestTitle.
     */
    public TextView titleText, durationText, marksText;

    /**
     * Shows the please-wait state and then requests the terms. Every path through either callback
     * ends by clearing the refreshing state. Without a network, it shows the no-internet message
     * and sends nothing.
     */
    public final void loadTerms() {
        if (AppUtils.isNetworkAvailable(hostActivity)) {
            // rootUrl picks the endpoint: a non-empty value selects the v2 path under it,
            // otherwise the default service call below is used.
            String rootUrl = preferences.getString("SELECTED_STACK", "");
            refreshLayout.setRefreshing(true);
            noDataText.setText(hostActivity.getResources().getString(R.string.please_wait_));
            noInternetText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            if (!AppUtils.isNullOrEmpty(rootUrl)) {
                // The path is appended to rootUrl as it stands, so rootUrl must end with a
                // separator. The test id is parsed before the call, so a non-numeric id throws
                // NumberFormatException and no request is sent.
                ApiClient.getInstance().getService().getTestTermsV2(rootUrl.concat("get/get_test_termsv2"), Integer.parseInt(selectedTestTitle.getId())).enqueue(new Callback<TestTermsResponse>() {
                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        // Retrofit calls onFailure when no usable reply arrives, such as a network
                        // exception or a body that fails to convert; both show
                        // server_not_responding.
                        refreshLayout.setRefreshing(false);
                        noDataText.setText(hostActivity.getResources().getString(R.string.server_not_responding));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
                        // The status code is logged at error level for every reply, successful or
                        // not.
                        Timber.e(new StringBuilder().append("on Response ").append(response.code()).toString());
                        if (response.isSuccessful()) {
                            // A successful reply must still carry a data object. response.body()
                            // is taken as non-null here.
                            if (response.body().getData() != null) {
                                Timber.e(new StringBuilder().append("Response : ").append(response.body().toString()).toString());
                                // JavaScript and DOM storage are enabled, and the page is fitted
                                // to the screen width. LOAD_CACHE_ELSE_NETWORK serves a cached
                                // copy whenever one exists, even an expired one.
                                WebSettings webSettings = webView.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webView.setWebChromeClient(new WebChromeClient());
                                webView.getSettings().setDomStorageEnabled(true);
                                webView.getSettings().setLoadWithOverviewMode(true);
                                webView.getSettings().setUseWideViewPort(true);
                                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                webView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        // Every navigation inside the page becomes a reload of the
                                        // terms URL, and returning true stops the WebView's own
                                        // handling, so the view stays on the terms page.
                                        view.loadUrl(response.body().getData().getTermsUrl());
                                        return true;
                                    }

                                    // Page-load errors are only logged; the state views are not
                                    // changed, so contentLayout stays visible.
                                    @Override
                                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                        super.onReceivedError(view, request, error);
                                        Timber.e("onReceivedError : " + error);
                                    }

                                    @Override
                                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                        super.onReceivedHttpError(view, request, errorResponse);
                                        Timber.e("onReceivedHttpError : " + errorResponse);
                                    }

                                    @Override
                                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                        // Calling super keeps the WebView's default handling of
                                        // the SSL error; the error is also logged.
                                        super.onReceivedSslError(view, handler, error);
                                        Timber.e("onReceivedSslError : " + error);
                                    }
                                });
                                // The URL is loaded and contentLayout shown straight away, without
                                // waiting for the page to finish.
                                webView.loadUrl(response.body().getData().getTermsUrl());
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                // A successful reply without data shows the no-data message
                                // instead of the page.
                                noDataText.setText(hostActivity.getResources().getString(R.string.no_data_available));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        }  else if (401 == response.code()) {
                       // A 401 shows a session-timeout toast and leaves through navigateBack. The
                       // please-wait text set before the request is left as it was.
                       FragmentActivity activity = hostActivity;
                       android.support.v4.media.CommonCalls.toast(activity, R.string.session_timeout, activity,DEFAULT_STATE);
                            navigateBack();
                        } else {
                            // Any other non-success status shows no_response_from_server.
                            noDataText.setText(hostActivity.getResources().getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                        }
                        // Reached on every reply, including after navigateBack in the 401 branch.
                        refreshLayout.setRefreshing(false);
                    }
                });
            } else {
                // Handled the same way as the v2 call. Only the endpoint differs, and it takes
                // just the test id.
                ApiClient.getInstance().getService().getTestTerms(Integer.parseInt(selectedTestTitle.getId())).enqueue(new Callback<TestTermsResponse>() {
                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        // As above, a failed call shows server_not_responding and hides the page.
                        refreshLayout.setRefreshing(false);
                        noDataText.setText(hostActivity.getResources().getString(R.string.server_not_responding));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
                        Timber.e(new StringBuilder().append("on Response ").append(response.code()).toString());
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                Timber.e(new StringBuilder().append("Response : ").append(response.body().toString()).toString());
                                WebSettings webSettings = webView.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webView.setWebChromeClient(new WebChromeClient());
                                webView.getSettings().setDomStorageEnabled(true);
                                webView.getSettings().setLoadWithOverviewMode(true);
                                webView.getSettings().setUseWideViewPort(true);
                                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                webView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(response.body().getData().getTermsUrl());
                                        return true;
                                    }

                                    @Override
                                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                        super.onReceivedError(view, request, error);
                                        Timber.e("onReceivedError : " + error);
                                    }

                                    @Override
                                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                        super.onReceivedHttpError(view, request, errorResponse);
                                        Timber.e("onReceivedHttpError : " + errorResponse);
                                    }

                                    @Override
                                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                        super.onReceivedSslError(view, handler, error);
                                        Timber.e("onReceivedSslError : " + error);
                                    }
                                });
                                webView.loadUrl(response.body().getData().getTermsUrl());
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                noDataText.setText(hostActivity.getResources().getString(R.string.no_data_available));
                                noDataText.setVisibility(View.VISIBLE);
                                noInternetText.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.GONE);
                            }
                        }  else if (401 == response.code()) {
                       FragmentActivity activity = hostActivity;
                       android.support.v4.media.CommonCalls.toast(activity, R.string.session_timeout, activity,DEFAULT_STATE);
                            navigateBack();
                        } else {
                            noDataText.setText(hostActivity.getResources().getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                        }
                        refreshLayout.setRefreshing(false);
                    }
                });
            }
        } else {
            // No request is made; only the no-internet message is shown.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(hostActivity.getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching to it. The views are looked up
        // afterwards in onViewCreated.
        return inflater.inflate(R.layout.fragment_test_terms, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken first, because the header strings and loadTerms read resources through it.
        hostActivity = getActivity();

        hostActivity.getSharedPreferences("login-check", Activity.MODE_PRIVATE).edit();

        // ViewModelProvider(this) returns the view model scoped to this fragment. The returned
        // test title must not be null, because the header and loadTerms both dereference it.
        selectedTestTitle = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();

        webView = view.findViewById(R.id.webView);
        contentLayout = view.findViewById(R.id.test_terms_internet);
        noInternetText = view.findViewById(R.id.testTermsNoInternet);
        noDataText = view.findViewById(R.id.testTermsNoData);

        titleText = view.findViewById(R.id.test_terms_name);
        durationText = view.findViewById(R.id.test_term_duration);
        marksText = view.findViewById(R.id.test_term_marks);


        // The title is shown exactly as stored.
        titleText.setText(selectedTestTitle.getTitle());

        // the duration may come as several parts joined by '+' or ','; they are summed up
        if (selectedTestTitle.getTime().contains("+")) {
            // For example, "30+20" splits into "30" and "20", and 50 minutes is shown. "+" is
            // checked first, so a value containing both separators is split on "+" only, and a
            // part such as "20,10" then throws NumberFormatException.
            int sumTime = 0;
            String[] timeParts = selectedTestTitle.getTime().split("\\+");
            for (String timePart : timeParts) {
                sumTime = sumTime + Integer.parseInt(timePart);
            }
            durationText.setText(hostActivity.getResources().getString(R.string.duration_colon) + " " + sumTime + " " + hostActivity.getResources().getString(R.string.mins));
        } else if (selectedTestTitle.getTime().contains(",")) {
            // For example, "45,15" gives 60 minutes. Any part that is not a plain integer,
            // including one with spaces, throws NumberFormatException.
            int sumTime = 0;
            String[] timeParts = selectedTestTitle.getTime().split(",");
            for (String timePart : timeParts) {
                sumTime = sumTime + Integer.parseInt(timePart);
            }
            durationText.setText(hostActivity.getResources().getString(R.string.duration_colon) + " " + sumTime + " " + hostActivity.getResources().getString(R.string.mins));
        } else {
            // A value without separators is shown as stored and is never parsed, so any text
            // passes through unchanged.
            durationText.setText(hostActivity.getResources().getString(R.string.duration_colon) + " " + selectedTestTitle.getTime() + " " + hostActivity.getResources().getString(R.string.mins));
        }

        // The marks are shown as stored, after the maximum_marks label.
        marksText.setText(hostActivity.getResources().getString(R.string.maximum_marks) + " " + selectedTestTitle.getMarks());

        refreshLayout = view.findViewById(R.id.testTermsRefresh);

        agreeButton = view.findViewById(R.id.testTerms_agree_btn);

        // Turns off the pull gesture only; loadTerms still sets and clears the refreshing state
        // itself.
        refreshLayout.setEnabled(false);

        agreeButton.setOnClickListener((v) -> {
            navigateFragment();
        });

        agreeButton.setOnClickListener((v) -> {
            navigateFragment();
        });

        // Must run after every findViewById above, since loadTerms writes to refreshLayout and to
        // both message texts.
        loadTerms();

        // This listener fires only on a user pull, and pulling is disabled above, so loadTerms
        // runs from here only if the layout is enabled again.
        refreshLayout.setOnRefreshListener(() -> {
            loadTerms();
        });
    }

    /**
     * Agreeing to the terms hands over to the host TestActivity, which removes this page and
     * starts the test.
     */
    public void navigateFragment() {
        ((TestActivity) hostActivity).onTermsAccepted();
    }


}
