package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.InstructorAdapter;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.repository.InstructorRepository;

/**
 * The instructor list, paged by ScrollChangeListener kind 0: when the scroll reaches the end it
 * asks the repository for the page that starts at the adapter's item count, and instructorsLoading
 * keeps it to one request at a time.
 */
public class HomeFragment2 extends BasePaymentFragment implements InstructorRepository.Listener {

    /** The views of this screen: the scrolling container and the list inside it. */
    public static final class Binding {
        public final NestedScrollView primaryView;
        public final RecyclerView list;

        public Binding(NestedScrollView primaryView, RecyclerView list) {
            this.primaryView = primaryView;
            this.list = list;
        }
    }

    public Binding binding;
    public boolean instructorsLoading;
    public InstructorRepository repository = new InstructorRepository();
    public InstructorAdapter instructorAdapter;
    private ScrollChangeListener scrollChangeListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NestedScrollView scrollView = new NestedScrollView(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        // Nested scrolling is off, so the list lays out at full height and the outer scroll view
        // does the scrolling that the paging listener watches.
        list.setNestedScrollingEnabled(false);
        scrollView.addView(list);
        binding = new Binding(scrollView, list);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        instructorAdapter = new InstructorAdapter(requireContext(), false);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(instructorAdapter);
        // This is set before the request for offset 0, so a scroll during the first load does not
        // start a second request.
        instructorsLoading = true;
        // Offset 0 is the adapter's item count while the adapter is still empty.
        repository.getInstructors(this, 0);
        scrollChangeListener = new ScrollChangeListener(this, 0);
        binding.primaryView.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
    }

    @Override
    public void onDestroyView() {
        if (binding != null && scrollChangeListener != null) {
            // The view has left the window by now; the listener sits on the window's observer.
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangeListener);
            // Cleared so that a second onDestroyView skips the removal.
            scrollChangeListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showInstructors(List<InstructorDataItem> instructors) {
        // Cleared on every answer, even an empty one, so the next scroll to the end can request
        // again. The adapter is null only before onViewCreated.
        instructorsLoading = false;
        if (instructorAdapter != null) {
            instructorAdapter.addInstructors(instructors);
        }
    }
}
