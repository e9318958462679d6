/*
 * Shows a list of book categories in a RecyclerView, swapping to an empty-state layout when no
 * list arrives, and opens a subcategory screen when a category is chosen. onCreateView inflates
 * and checks the layout, builds the binding, and asks StoreViewModel for the categorized books
 * with this fragment as the callback. The answer comes back through showCategorizedBooks. The
 * attached context is kept between onAttach and onDetach and is used to build the list's layout
 * manager.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.CategorizedBookAdapter;
import app.ui.binding.CategorizedBookBinding;
import app.view.CategorizedBookView;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.bharticoncept.R;

import java.util.List;

public class CategorizedBookFragment extends BasePaymentFragment implements CategorizedBookView {

    public CategorizedBookBinding binding2;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public Context context5;
    public CategorizedBookAdapter categorizedBookAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context5 = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context5 = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.categorized_book_fragment_layout, container, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names that view; for example, a layout that has the recycler but no no_corse_image
        // ends with id set to no_corse_image.
        int id = R.id.categorized_book_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.categorized_book_recycler);
        if (recyclerView != null) {
            id = R.id.no_corse_image;
            // The image and text views are only checked for presence; the binding keeps just the
            // root, the recycler and the empty-state layout.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image) != null) {
                id = R.id.no_item;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.no_item) != null) {
                    id = R.id.no_item_layout;
                    LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                    if (noItemLayout != null) {
                        binding2 = new CategorizedBookBinding((RelativeLayout) view, recyclerView, noItemLayout);
                        StoreViewModel viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        // binding2 is assigned before this request because showCategorizedBooks
                        // reads it when the books arrive.
                        viewModel.getCategorizedBooks(this);
                        CategorizedBookBinding binding = binding2;
                        RelativeLayout root;
                        // every binding variant exposes the same root view
                        switch (binding.layoutVariant) {
                            case 0:
                                root = binding.rootView;
                                break;
                            default:
                                root = binding.rootView;
                                break;
                        }
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the required child views is missing; the message carries that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showCategorizedBooks(List<CategorizedBookDataModel> list) {
        // A null list shows the empty-state layout, while an empty but non-null list still shows
        // the recycler, with no rows in it.
        if (list != null) {
            binding2.noItemLayout.setVisibility(View.GONE);
            binding2.recycler.setVisibility(View.VISIBLE);
            // A new adapter, given this fragment, is built on each call and replaces any earlier
            // one on the recycler.
            categorizedBookAdapter = new CategorizedBookAdapter(list, this);
            binding2.recycler.setLayoutManager(new LinearLayoutManager(context5));
            binding2.recycler.setHasFixedSize(true);
            binding2.recycler.setAdapter(categorizedBookAdapter);
        } else {
            binding2.noItemLayout.setVisibility(View.VISIBLE);
            binding2.recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubCategoriesLoaded(List<SubCategoryDataModel> list) {

    }

    @Override
    public void openSubCategory(String category) {
        // Replaces the shared fragment container with a subcategory screen that receives the
        // chosen category under the "category" argument key; the back-stack entry lets Back return
        // to this list.
        SubCategoryBookFragment subCategoryBookFragment = new SubCategoryBookFragment();
        Bundle bundle=new Bundle();
        bundle.putString("category", category);
        subCategoryBookFragment.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack("SubCategory");
        transaction.replace(R.id.fragment_container, subCategoryBookFragment, null);
        transaction.commit();
    }

    @Override
    public void onCategorySelected(String category) {

    }
}
