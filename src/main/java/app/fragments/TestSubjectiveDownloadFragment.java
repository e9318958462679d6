/*
 * Shows a download action for the subjective test selected in TestSubjectiveViewModel, obtained in
 * this fragment's scope. The action button is wired to a GenericClickListener given this fragment,
 * that test model and the value 15. An optional FragmentNavigator, passed only through the
 * one-argument constructor, is sent back to page DEFAULT_POSITION whenever the fragment resumes.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.GenericClickListener;
import app.view.FragmentNavigator;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.bharticoncept.databinding.FragmentTestSubjectiveDownloadBinding;

public class TestSubjectiveDownloadFragment extends BasePaymentFragment {
    /**
     * Page index handed to the navigator in onResume.
     */
    public static final int DEFAULT_POSITION = 0;

    public TestSubjectiveViewModel viewModel;
    public FragmentTestSubjectiveDownloadBinding binding;
    public TestSubjectiveActivity activity;
    public FragmentNavigator presenter;
    
    /**
     * The framework recreates fragments through this constructor, so a recreated instance has a
     * null presenter.
     */
    public TestSubjectiveDownloadFragment() {

    }
    public TestSubjectiveDownloadFragment(FragmentNavigator presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestSubjectiveDownloadBinding.inflate(inflater);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The host must be a TestSubjectiveActivity; any other host makes this cast throw.
        activity = (TestSubjectiveActivity) getActivity();
        
        // The selected model is read once here, so the click listener keeps the model from view
        // creation time.
        TestSubjectiveModel model = viewModel.getSelectedTestSubjective();
        binding.action.setOnClickListener(new GenericClickListener(this, model, 15));
        return binding.getRoot();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Each resume moves the navigator back to the first tab. The presenter is set only by the
        // one-argument constructor, so an instance built with the no-argument constructor skips
        // this step.
        if (presenter != null) {
            presenter.setCurrentPage(DEFAULT_POSITION);
        }
    }
}
