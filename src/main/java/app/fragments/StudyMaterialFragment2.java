/*
 * Lists study materials of one fixed type, "11", fetched through StudyMaterialViewModel with this
 * fragment as the StudyListView that receives the answer. The same request runs once when the view
 * is created and again on each pull-to-refresh. showStudyEmpty shows the empty-state layout and
 * hides the list, while showStudyMaterials does the reverse and attaches a fresh NoteAdapter; both
 * stop the refresh spinner first.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.bharticoncept.R;

import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.NoteAdapter;
import app.ui.binding.ListItemBinding;
import androidx.viewbinding.ViewBindings;
import app.view.StudyListView;

public final class StudyMaterialFragment2 extends BasePaymentFragment implements StudyListView {
    private static final int DEFAULT_TYPE = 0;

    private ListItemBinding binding;
    private StudyMaterialViewModel viewModel;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; missingId follows each child lookup so the thrown exception
        // names the first absent view, e.g. a layout that has no_corse_image but lacks no_item
        // reports no_item.
        View view = inflater.inflate(R.layout.fragment_syllabus, null, false);
        int missingId = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (noCourseImage != null) {
            missingId = R.id.no_item;
            TextView noItem = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
            if (noItem != null) {
                missingId = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    missingId = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        // The inflated root is itself the SwipeRefreshLayout and is passed to the
                        // binding twice, so the refresh listener set through extraView is attached
                        // to the root.
                        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                        binding = new ListItemBinding(root, noCourseImage, noItem, noItemLayout, recycler, root);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        ((SwipeRefreshLayout) this.binding.extraView).setOnRefreshListener(() -> this.viewModel.getStudyMaterialsByType("11", this));

        // The first load is started directly; later loads come only from the refresh listener set
        // above.
        this.viewModel.getStudyMaterialsByType("11", this);
    }

    @Override
    public void showStudyEmpty() {
        ((SwipeRefreshLayout) this.binding.extraView).setRefreshing(false);
        ((LinearLayout) this.binding.root).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.listView).setVisibility(View.GONE);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> list) {
        ((SwipeRefreshLayout) this.binding.extraView).setRefreshing(false);
        ((LinearLayout) this.binding.root).setVisibility(View.GONE);
        ((RecyclerView) this.binding.listView).setVisibility(View.VISIBLE);
        // A new adapter replaces the previous one on every answer, so a refresh shows the new list
        // in full rather than appending to the old one.
        NoteAdapter noteAdapter = new NoteAdapter(getActivity(), list, false);
        ((RecyclerView) this.binding.listView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.listView).setAdapter(noteAdapter);
    }

    /**
     * Raw LinkedHashMap built in the constructor and emptied each time the view is destroyed; the
     * map object itself lives as long as the fragment.
     */
    private final LinkedHashMap cache;

    public StudyMaterialFragment2() {
        super();
        this.cache = new LinkedHashMap();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
}
