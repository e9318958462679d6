/*
 * Fetches study materials of one fixed type and shows them in a pull-to-refresh list, with text
 * states for no data. onCreateView builds the FreeCoursesBinding from seven required views.
 * onViewCreated creates StudyMaterialViewModel and requests type "5", passing this fragment to
 * receive the results. The view model then reports back through showStudyMaterials or
 * showStudyEmpty.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.bharticoncept.R;

import java.util.List;

import app.adapter.NoteAdapter;
import app.callback.PermissionResultDispatcher;
import app.ui.binding.FreeCoursesBinding;
import app.util.AppUtils;
import app.view.StudyListView;
import androidx.viewbinding.ViewBindings;

public class StudyMaterialFragment3 extends BasePaymentFragment implements StudyListView {

    public FreeCoursesBinding binding;
    public StudyMaterialViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i tracks the id being looked up. The first view that is missing ends the chain and names
        // itself in the exception below.
        View view = inflater.inflate(R.layout.fragment_table, null, false);
        int i = R.id.eBook_rcv;
        RecyclerView ebookRecycler = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (ebookRecycler != null) {
            i = R.id.ebookNoData;
            TextView noDataView = (TextView) ViewBindings.findChildViewById(view, i);
            if (noDataView != null) {
                i = R.id.ebookNoInternet;
                TextView noInternetView = (TextView) ViewBindings.findChildViewById(view, i);
                if (noInternetView != null) {
                    i = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (refreshLayout != null) {
                        i = R.id.no_corse_image;
                        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (noCourseImage != null) {
                            i = R.id.no_item;
                            TextView noItemView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (noItemView != null) {
                                i = R.id.no_item_layout;
                                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (noItemLayout != null) {
                                    this.binding = new FreeCoursesBinding((ConstraintLayout) view, ebookRecycler,
                                            noDataView, noInternetView, refreshLayout, noCourseImage, noItemView,
                                            noItemLayout);
                                    return this.binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The type is passed as a string, built from the int. The fragment is the callback
        // receiver for both outcomes.
        this.viewModel.getStudyMaterialsByType(String.valueOf(5), this);
        ((SwipeRefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new PermissionResultDispatcher(this, 26));
    }

    /**
     * Shows the no-data text and hides both the no-internet text and the list.
     */
    @Override
    public void showStudyEmpty() {
        ((TextView) this.binding.noDataView).setText(AppUtils.getAppString(R.string.no_data_available));
        this.binding.noDataView.setVisibility(View.VISIBLE);
        this.binding.noInternetView.setVisibility(View.GONE);
        this.binding.ebookRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> studyModel) {
        ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);
        // A fresh adapter is built for every result and replaces the previous one. This means a
        // refresh shows only the new list rather than appending to it.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new NoteAdapter(getActivity(), studyModel, false);
        ((RecyclerView) this.binding.ebookRecycler).setHasFixedSize(true);
        ((RecyclerView) this.binding.ebookRecycler).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.ebookRecycler).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        this.binding.noDataView.setVisibility(View.GONE);
        this.binding.noInternetView.setVisibility(View.GONE);
        this.binding.ebookRecycler.setVisibility(View.VISIBLE);
        // An empty result leaves an empty but visible list, with the no-item layout shown on top
        // of it.
        if (studyModel.isEmpty()) {
            this.binding.noItemLayout.setVisibility(View.VISIBLE);
        }

    }

}
