/*
 * Shows the result of a subjective test: attempt and result dates, marks obtained, up to five
 * section rows and an optional button to open the result PDF. onCreateView inflates the layout,
 * builds the view binding by hand from required children, reads the result model from a view model
 * scoped to this fragment, and fills every view before returning the root. A navigator, when given
 * through the constructor, is told which page is current each time the screen resumes.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ViewClickListener;
import app.ui.binding.TestSubjectiveResultBinding;
import app.util.AppUtils;
import app.view.FragmentNavigator;
import androidx.viewbinding.ViewBindings;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.bharticoncept.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestSubjectiveResultFragment extends BasePaymentFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Built in onCreateView; every child view in it has been checked to exist.
     */
    public TestSubjectiveResultBinding binding;
    /**
     * Null when the no-argument constructor is used.
     */
    public FragmentNavigator navigator;
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;

    public TestSubjectiveResultFragment() {}

    public TestSubjectiveResultFragment(FragmentNavigator navigator){
        this.navigator=navigator;
    }

    // Looks up a required child view, failing with the view's resource name when it is missing.
    private static View requireChild(View root, int id) {
        // findChildViewById searches the root's descendants for the id.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The message carries the full resource name of the id, so a layout mismatch can be
            // traced to the exact view.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        // The root is cast to LinearLayout, so the layout's top element must be one; each child
        // goes through requireChild, so a missing id fails here rather than later at setText.
        binding= new TestSubjectiveResultBinding((LinearLayout) view,
                (TextView) requireChild(view, R.id.attempted_on),
                (TextView) requireChild(view, R.id.marks_obtained),
                (TextView) requireChild(view, R.id.result_date),
                (LinearLayout) requireChild(view, R.id.section_layout_1),
                (LinearLayout) requireChild(view, R.id.section_layout_2),
                (LinearLayout) requireChild(view, R.id.section_layout_3),
                (LinearLayout) requireChild(view, R.id.section_layout_4),
                (LinearLayout) requireChild(view, R.id.section_layout_5),
                (TextView) requireChild(view, R.id.section_marks_1),
                (TextView) requireChild(view, R.id.section_marks_2),
                (TextView) requireChild(view, R.id.section_marks_3),
                (TextView) requireChild(view, R.id.section_marks_4),
                (TextView) requireChild(view, R.id.section_marks_5),
                (TextView) requireChild(view, R.id.section_name_1),
                (TextView) requireChild(view, R.id.section_name_2),
                (TextView) requireChild(view, R.id.section_name_3),
                (TextView) requireChild(view, R.id.section_name_4),
                (TextView) requireChild(view, R.id.section_name_5),
                (TextView) requireChild(view, R.id.view_result));
        // Scoped to this fragment, so the result comes from this fragment's own view model
        // instance.
        viewModel= new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The host must be a TestSubjectiveActivity or the cast throws ClassCastException.
        activity= (TestSubjectiveActivity) getActivity();
        TestSubjectiveResultModel model = viewModel.getTestSubjectiveResult();

        String attemptedOn = "", resultDate = "";
        // Both patterns use the default locale, so month abbreviations follow the device language;
        // hh reads the hour in 12-hour form.
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        DateFormat dateFormat2 = new SimpleDateFormat("dd MMM yyyy");
        // Both dates are parsed before either is formatted, so if either fails to parse both texts
        // stay empty.
        try {
            Date date1 = dateFormat1.parse(model.getAttemptDatetime());
            Date date2 = dateFormat1.parse(model.getResultDatetime());
            attemptedOn = dateFormat2.format(date1);
            resultDate = dateFormat2.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Marks are shown as given, with no formatting.
        binding.marksObtained.setText(model.getMarksObtained());
        binding.attemptedOn.setText(attemptedOn);
        binding.resultDate.setText(resultDate);

        // A section row shows only when both its name and its marks are present, otherwise it is
        // hidden; the same rule repeats for sections two to five.
        if(AppUtils.isNullOrEmpty(model.getSection1Name()) || AppUtils.isNullOrEmpty(model.getSection1Marks())){
            binding.sectionLayout1.setVisibility(View.GONE);
        }
        else{
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            binding.sectionName1.setText(model.getSection1Name());
            binding.sectionMarks1.setText(model.getSection1Marks());
        }

        if(AppUtils.isNullOrEmpty(model.getSection2Name()) || AppUtils.isNullOrEmpty(model.getSection2Marks())){
            binding.sectionLayout2.setVisibility(View.GONE);
        }
        else{
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName2).setText(model.getSection2Name());
            binding.sectionMarks2.setText(model.getSection2Marks());
        }

        if(AppUtils.isNullOrEmpty(model.getSection3Name()) || AppUtils.isNullOrEmpty(model.getSection3Marks())){
            binding.sectionLayout3.setVisibility(View.GONE);
        }
        else{
            binding.sectionLayout3.setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName3).setText(model.getSection3Name());
            binding.sectionMarks3.setText(model.getSection3Marks());
        }

        if(AppUtils.isNullOrEmpty(model.getSection4Name()) || AppUtils.isNullOrEmpty(model.getSection4Marks())){
            binding.sectionLayout4.setVisibility(View.GONE);
        }
        else{
            binding.sectionLayout4.setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName4).setText(model.getSection4Name());
            binding.sectionMarks4.setText(model.getSection4Marks());
        }

        if(AppUtils.isNullOrEmpty(model.getSection5Name()) || AppUtils.isNullOrEmpty(model.getSection5Marks())){
            binding.sectionLayout5.setVisibility(View.GONE);
        }
        else{
            binding.sectionLayout5.setVisibility(View.VISIBLE);
            ((TextView) binding.sectionName5).setText(model.getSection5Name());
            binding.sectionMarks5.setText(model.getSection5Marks());
        }

        // The button is shown only with a non-empty PDF link; its clicks go to a ViewClickListener
        // built with this fragment, the model and the code 13.
        if(AppUtils.isNullOrEmpty(model.getResultPdfLink())){
            binding.viewResult.setVisibility(View.GONE);
        }
        else{
            binding.viewResult.setVisibility(View.VISIBLE);
            ((TextView) binding.viewResult).setOnClickListener(new ViewClickListener(this, model, 13));
        }

        return binding.root;
    }

    @Override
    public void onResume() {
        // The base fragment's resume runs before the navigator is updated.
        super.onResume();
        // Page index 2 is reported to the navigator, when one is set, every time this screen comes to the front.
        if (navigator != null) {
            navigator.setCurrentPage(2);
        }
    }
}
