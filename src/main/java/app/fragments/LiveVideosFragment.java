/*
 * Shows a paged list of videos fetched from the EP special endpoint and opens a tapped one in the
 * YouTube player activity. onCreateView binds the layout's views. onViewCreated attaches the
 * adapter, requests page 0 and registers this fragment for item clicks. loadVideos fills the
 * adapter when the Retrofit callback returns. Each non-empty page replaces the static liveVideos
 * list but is appended to the adapter's items, so the adapter accumulates pages while liveVideos
 * holds only the latest.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamSelectionListener;
import app.adapter.ExamSpecialAdapter;
import app.callback.TaggedDispatcher;
import app.ui.binding.ElementOptionsBinding;
import app.util.AppUtils;
import app.logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import api.ApiClient;
import retrofit2.Response;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

public class LiveVideosFragment extends BasePaymentFragment implements ExamSelectionListener {

    /**
     * Because this list is static, its contents outlive any one fragment instance and are shared
     * by all of them. It is cleared and refilled on every non-empty page.
     */
    public static ArrayList liveVideos = new ArrayList();
    public ExamSpecialAdapter videoAdapter;
    public ElementOptionsBinding binding;
    /**
     * pageNumber is read only for the first request here, and totalPages is stored from each
     * response's total string but not read in this class.
     */
    public int pageNumber = 0;
    public int totalPages = 0;
    public List<ExamSpecialModel> videos = new ArrayList();

    public final void loadVideos(int page) {
        ((ProgressBar) this.binding.contentView).setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getEpSpecial(String.valueOf(page)).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onFailure(Call<EPSpecialResponse> apiCall, Throwable throwable) {
                ((ProgressBar) LiveVideosFragment.this.binding.contentView).setVisibility(View.GONE);
                // The fragment may be detached by the time the callback runs, so toasts are shown
                // only while getActivity() is non-null.
                if (LiveVideosFragment.this.getActivity() != null) {
                    Toast.makeText(LiveVideosFragment.this.requireContext(), LiveVideosFragment.this.getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                Logger.error(throwable, "onFailure: ");
            }

            @Override
            public void onResponse(Call<EPSpecialResponse> apiCall, Response<EPSpecialResponse> apiResponse) {
                ((ProgressBar) LiveVideosFragment.this.binding.contentView).setVisibility(View.GONE);
                EPSpecialResponse epSpecialResponse = apiResponse.body();
                if (epSpecialResponse != null) {
                    // This 200 is the status field inside the body, not the HTTP code. A body with
                    // any other status shows its own message instead.
                    if (epSpecialResponse.getStatus() == 200) {
                        LiveVideosFragment.this.totalPages = Integer.parseInt(apiResponse.body().getTotal());
                        LiveVideosFragment.this.videos = apiResponse.body().getData();
                        // An empty data list leaves both the static list and the adapter untouched
                        // and only shows the no-data state.
                        if (LiveVideosFragment.this.videos.size() > 0) {
                            LiveVideosFragment.liveVideos.clear();
                            LiveVideosFragment.liveVideos.addAll(LiveVideosFragment.this.videos);
                            LiveVideosFragment liveVideosFragment = LiveVideosFragment.this;
                            boolean noData = true;
                            // liveVideos was just filled with a non-empty page, so noData always
                            // ends false on this path.
                            if (LiveVideosFragment.liveVideos.size() > 0) {
                                noData = false;
                            }
                            liveVideosFragment.setNoDataVisible(noData);
                            RecyclerView recyclerView = (RecyclerView) liveVideosFragment.binding.mathView;
                            // Clearing the recycled view pool drops cached item views, so every
                            // row is rebuilt from the data on notifyDataSetChanged.
                            recyclerView.getRecycledViewPool().clear();
                            ExamSpecialAdapter examSpecialAdapter = liveVideosFragment.videoAdapter;
                            // This appends rather than replaces. For example, page 0 with 3 items
                            // followed by page 1 with 2 items leaves the adapter holding 5 items
                            // while liveVideos holds 2.
                            examSpecialAdapter.items.addAll(LiveVideosFragment.liveVideos);
                            liveVideosFragment.videoAdapter.notifyDataSetChanged();
                        } else {
                            LiveVideosFragment.this.setNoDataVisible(true);
                        }
                        // isLoading is reset only on a 200 status, empty or not. A non-200 body, a
                        // null body or a network failure leaves it as it was.
                        LiveVideosFragment.this.videoAdapter.isLoading = false;
                    } else if (LiveVideosFragment.this.getActivity() != null) {
                        Toast.makeText(LiveVideosFragment.this.requireContext(), apiResponse.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (LiveVideosFragment.this.getActivity() != null) {
                    Toast.makeText(LiveVideosFragment.this.requireContext(), apiResponse.message(), Toast.LENGTH_SHORT).show();
                }
                // Retrofit gives a null body for non-2xx codes. On a 401 the response-message
                // toast therefore appears first, then the session-timeout toast, then
                // navigateBack().
                if (401 == apiResponse.code()) {
                    Toast.makeText(LiveVideosFragment.this.context, AppUtils.getAppString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    LiveVideosFragment.this.navigateBack();
                }
            }
        });
    }

    /**
     * true writes "No Videos" into numberView and shows binding.root. false only hides
     * binding.root and leaves the text as it was.
     */
    public final void setNoDataVisible(boolean isVisible) {
        if (isVisible) {
            ((TextView) this.binding.numberView).setText("No Videos");
            this.binding.root.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.root.setVisibility(View.GONE);
    }

    @Override
    public final void onItemSelected(ExamSpecialModel examSpecialModel) {
        // The id string is parsed as an int before the player activity is started.
        saveLead("Viewed", Integer.parseInt(examSpecialModel.getId()), 6);
        Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated with a null parent, so the container plays no part in resolving the
        // root element's layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_live, null, false);
        // i always holds the last ID looked up, so the exception below names the first view
        // missing from the layout.
        int i = R.id.no_data_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.no_data_layout;
            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (relativeLayout != null) {
                i = R.id.no_data_text;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (progressBar != null) {
                        i = R.id.rv_live;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (recyclerView != null) {
                            this.binding = new ElementOptionsBinding((FrameLayout) inflate, imageView, relativeLayout, textView, progressBar, recyclerView);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter must exist before loadVideos runs, because the callback adds to its items
        // and resets its isLoading flag.
        videoAdapter = new ExamSpecialAdapter((RecyclerView) this.binding.mathView);
        ((RecyclerView) this.binding.mathView).setAdapter(videoAdapter);
        loadVideos(pageNumber);
        // These are set after the request starts. The Retrofit callback runs later on the main
        // thread, so they are in place before any result arrives.
        videoAdapter.pagingHost = new TaggedDispatcher(this, 14);
        videoAdapter.clickListener = this;
    }
}
