/*
 * Runs an offline test registration form: seven spinners are filled from string-array resources,
 * each list headed by a "Select ..." placeholder, and every choice, plus the date of birth, is
 * copied into an OfflineTestFormModel. onViewCreated must run before any callback. It builds the
 * district-to-tehsil map, the option lists and adapters indexed by FormField ordinal, and the
 * model seeded with the offline test series id. Choosing a district rebuilds the tehsil spinner
 * through loadTehsils. showOffline confirms a post with a toast and calls hideOffline on the
 * listener given to the constructor.
 */
package app.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import app.listeners.ClickDispatcher2;
import app.ui.binding.OfflineTestFormBinding;
import app.util.AppUtils;
import app.util.FormField;
import app.view.DualActionView;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as its own spinner, date and DualActionView callback target, so one instance receives
 * events from every widget it wires up.
 */
public final class OfflineTestFormFragment extends BasePaymentFragment implements AdapterView.OnItemSelectedListener, DualActionView, DatePickerDialog.OnDateSetListener {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Receives hideOffline once showOffline has shown the success toast.
    */
   public final DualActionView listener;
   public OfflineTestFormBinding binding;
   /**
    * One list per FormField ordinal, each with its placeholder at index 0. The adapters wrap these
    * same list objects, so clearing or refilling a list changes what its spinner shows.
    */
   public ArrayList<ArrayList<String>> optionLists;
   /**
    * Parallel to optionLists: slot n holds the adapter over optionLists slot n.
    */
   public ArrayList<ArrayAdapter<String>> spinnerAdapters;
   /**
    * Keyed by the exact district strings from R.array.district, which are also the district
    * spinner labels, so a selected label can be looked up directly.
    */
   public HashMap<String, List<String>> districtToTehsils;
   public List<String> districts;
   /**
    * Null until onViewCreated assigns it; onItemSelected and onDateSet write into it.
    */
   public OfflineTestFormModel formModel;
   public TestSeriesViewModel viewModel;
   /**
    * Emptied in onDestroyView.
    */
   public LinkedHashMap cache = new LinkedHashMap();

   public OfflineTestFormFragment(DualActionView listener) {
      this.listener = listener;
   }

   @Override
   public final void showOffline() {
      FragmentActivity activity = this.requireActivity();
      Toast.makeText(activity, "Posted Successfully!", Toast.LENGTH_SHORT).show();
      this.listener.hideOffline();
   }

   /**
    * Rebuilds the tehsil choices in place: the list is cleared, the placeholder is put back, and
    * the tehsils follow only when AppUtils.isListEmpty does not report them empty. A fresh adapter
    * is then built over the same list and set on the tehsil spinner.
    */
   public final void loadTehsils(List<String> tehsils) {
      this.optionLists.get(FormField.TEHSIL.ordinal()).clear();
      this.optionLists.get(FormField.TEHSIL.ordinal()).add("Select Tehsil");
      if(!AppUtils.isListEmpty(tehsils)) {
         this.optionLists.get(FormField.TEHSIL.ordinal()).addAll(tehsils);
      }

      int index = FormField.TEHSIL.ordinal();
      FragmentActivity activity = this.requireActivity();
      List<String> items = this.optionLists.get(FormField.TEHSIL.ordinal());
      this.spinnerAdapters.set(index, new ArrayAdapter<>(activity, R.layout.spinner_item, items));
      this.spinnerAdapters.get(index).setDropDownViewResource(R.layout.spinner_item);
      this.binding.tehsil.setAdapter(this.spinnerAdapters.get(index));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates without the container, and the binding is kept for onViewCreated and the
      // callbacks.
      this.binding = OfflineTestFormBinding.inflate(inflater);
      return this.binding.getRoot();
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      // DatePicker months are zero-based, hence the +1. For example, dayOfMonth 7 and month 2 give
      // "7-3-" followed by the year, with no zero padding. The same string goes to the field and
      // to the model.
      String yearText = String.valueOf(year);
      String monthText = String.valueOf(month + 1);
      String date = String.valueOf(dayOfMonth) + "-" + monthText + "-" + yearText;
      this.binding.dob.setText(date);
      this.formModel.setDob(date);
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
      // The parent view id picks which of seven model fields to set. A placeholder pick stores an
      // empty string, and any other pick stores the item's text.
      int viewId = parent.getId();
      // Position 0 of every spinner is its "Select ..." placeholder
      if(viewId == this.binding.selectExam.getId()) {
         if(position == 0) {
            this.formModel.setSelectedExam("");
         } else {
            this.formModel.setSelectedExam(parent.getSelectedItem().toString());
         }
      } else if(viewId == this.binding.language1.getId()) {
         if(position == 0) {
            this.formModel.setLanguage1("");
         } else {
            this.formModel.setLanguage1(parent.getSelectedItem().toString());
         }
      } else if(viewId == this.binding.language2.getId()) {
         if(position == 0) {
            this.formModel.setLanguage2("");
         } else {
            this.formModel.setLanguage2(parent.getSelectedItem().toString());
         }
      } else if(viewId == this.binding.examCity.getId()) {
         if(position == 0) {
            this.formModel.setExamCenterCity("");
         } else {
            this.formModel.setExamCenterCity(parent.getSelectedItem().toString());
         }
      } else if(viewId == this.binding.district.getId()) {
         // Clearing the district also empties the tehsil spinner down to its placeholder.
         if(position == 0) {
            this.formModel.setDistrict("");
            this.loadTehsils(Collections.<String>emptyList());
         } else {
            this.formModel.setDistrict(parent.getSelectedItem().toString());
            // The lookup uses the district text just stored. A district with no map entry yields
            // null, which is passed on to loadTehsils.
            this.loadTehsils(this.districtToTehsils.get(this.formModel.getDistrict()));
         }
      } else if(viewId == this.binding.tehsil.getId()) {
         if(position == 0) {
            this.formModel.setTehsil("");
         } else {
            this.formModel.setTehsil(parent.getSelectedItem().toString());
         }
      } else if(viewId == this.binding.selectOption.getId()) {
         if(position == 0) {
            this.formModel.setSelectedOption("");
         } else {
            this.formModel.setSelectedOption(parent.getSelectedItem().toString());
         }
      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.requireActivity();
      // Scoped to the activity, so the instance is shared with other owners using the same
      // activity scope.
      this.viewModel = new ViewModelProvider(activity).get(TestSeriesViewModel.class);
      String[] districtArray = this.getResources().getStringArray(R.array.district);
      // Copied into a mutable list so the same object can serve as map keys and spinner labels.
      this.districts = new java.util.ArrayList<>(java.util.Arrays.asList(Arrays.copyOf(districtArray, districtArray.length)));
      this.districtToTehsils = new HashMap<>();

      try {
         int count = this.districts.size();
         // The tehsils of the n-th district are in the array resource "district_n"
         for(int i = 0; i < count; ++i) {
            int number = i + 1;
            String arrayName = "district_" + number;
            String district = this.districts.get(i);
            // For the third district the name is "district_3". getIdentifier returns 0 when no
            // such array exists, and getStringArray then throws Resources.NotFoundException, which
            // ends the loop in the catch.
            String[] tehsilArray = this.getResources().getStringArray(this.getResources().getIdentifier(arrayName, "array", this.requireActivity().getPackageName()));
            this.districtToTehsils.put(district, new java.util.ArrayList<>(java.util.Arrays.asList(Arrays.copyOf(tehsilArray, tehsilArray.length))));
         }
      } catch (Exception ignored) {
         // A missing tehsil array leaves the remaining districts without tehsils
      }

      // Seven empty lists, addressed by FormField ordinal, so every ordinal used here must be
      // below 7.
      this.optionLists = new java.util.ArrayList<>(java.util.Arrays.<ArrayList<String>>asList(new ArrayList[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()}));
      // Placeholders for the seven adapters. Every slot is filled below before the
      // setDropDownViewResource loop, which would fail on a null.
      this.spinnerAdapters = new java.util.ArrayList<>(java.util.Arrays.<ArrayAdapter<String>>asList(new ArrayAdapter[]{null, null, null, null, null, null, null}));

      // Placeholders go in first so each sits at position 0, which onItemSelected treats as no
      // choice.
      this.optionLists.get(FormField.EXAM.ordinal()).add("Select Exam");
      this.optionLists.get(FormField.LANGUAGE_1.ordinal()).add("Select Language 1");
      this.optionLists.get(FormField.LANGUAGE_2.ordinal()).add("Select Language 2");
      this.optionLists.get(FormField.EXAM_CENTER.ordinal()).add("Select Exam Center City");
      this.optionLists.get(FormField.DISTRICT.ordinal()).add("Select District");
      this.optionLists.get(FormField.TEHSIL.ordinal()).add("Select Tehsil");
      this.optionLists.get(FormField.OPTION.ordinal()).add("Select Option");

      String[] examArray = this.getResources().getStringArray(R.array.select_exam);
      this.optionLists.get(FormField.EXAM.ordinal()).addAll(new java.util.ArrayList<>(java.util.Arrays.asList(Arrays.copyOf(examArray, examArray.length))));
      String[] language1Array = this.getResources().getStringArray(R.array.language_1);
      this.optionLists.get(FormField.LANGUAGE_1.ordinal()).addAll(new java.util.ArrayList<>(java.util.Arrays.asList(Arrays.copyOf(language1Array, language1Array.length))));
      String[] language2Array = this.getResources().getStringArray(R.array.language_2);
      this.optionLists.get(FormField.LANGUAGE_2.ordinal()).addAll(new java.util.ArrayList<>(java.util.Arrays.asList(Arrays.copyOf(language2Array, language2Array.length))));
      String[] examCenterArray = this.getResources().getStringArray(R.array.exam_centers);
      this.optionLists.get(FormField.EXAM_CENTER.ordinal()).addAll(new java.util.ArrayList<>(java.util.Arrays.asList(Arrays.copyOf(examCenterArray, examCenterArray.length))));
      // Reuses the districts list, so spinner labels match the districtToTehsils keys exactly.
      this.optionLists.get(FormField.DISTRICT.ordinal()).addAll(this.districts);
      String[] optionArray = this.getResources().getStringArray(R.array.select_option);
      this.optionLists.get(FormField.OPTION.ordinal()).addAll(new java.util.ArrayList<>(java.util.Arrays.asList(Arrays.copyOf(optionArray, optionArray.length))));

      this.spinnerAdapters.set(FormField.EXAM.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.optionLists.get(FormField.EXAM.ordinal())));
      this.spinnerAdapters.set(FormField.LANGUAGE_1.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.optionLists.get(FormField.LANGUAGE_1.ordinal())));
      this.spinnerAdapters.set(FormField.LANGUAGE_2.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.optionLists.get(FormField.LANGUAGE_2.ordinal())));
      this.spinnerAdapters.set(FormField.EXAM_CENTER.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.optionLists.get(FormField.EXAM_CENTER.ordinal())));
      this.spinnerAdapters.set(FormField.DISTRICT.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.optionLists.get(FormField.DISTRICT.ordinal())));
      // Until a district is chosen, the tehsil list holds only its placeholder.
      this.spinnerAdapters.set(FormField.TEHSIL.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.optionLists.get(FormField.TEHSIL.ordinal())));
      this.spinnerAdapters.set(FormField.OPTION.ordinal(), new ArrayAdapter<>(this.requireActivity(), R.layout.spinner_item, this.optionLists.get(FormField.OPTION.ordinal())));

      // Applies the same drop-down row layout to all seven adapters.
      for(ArrayAdapter<String> adapter : this.spinnerAdapters) {
         adapter.setDropDownViewResource(R.layout.spinner_item);
      }

      this.binding.selectExam.setAdapter(this.spinnerAdapters.get(FormField.EXAM.ordinal()));
      this.binding.language1.setAdapter(this.spinnerAdapters.get(FormField.LANGUAGE_1.ordinal()));
      this.binding.language2.setAdapter(this.spinnerAdapters.get(FormField.LANGUAGE_2.ordinal()));
      this.binding.examCity.setAdapter(this.spinnerAdapters.get(FormField.EXAM_CENTER.ordinal()));
      this.binding.district.setAdapter(this.spinnerAdapters.get(FormField.DISTRICT.ordinal()));
      this.binding.tehsil.setAdapter(this.spinnerAdapters.get(FormField.TEHSIL.ordinal()));
      this.binding.selectOption.setAdapter(this.spinnerAdapters.get(FormField.OPTION.ordinal()));

      // All seven spinners share this fragment as listener, and onItemSelected tells them apart by
      // view id.
      this.binding.selectExam.setOnItemSelectedListener(this);
      this.binding.language1.setOnItemSelectedListener(this);
      this.binding.language2.setOnItemSelectedListener(this);
      this.binding.examCity.setOnItemSelectedListener(this);
      this.binding.district.setOnItemSelectedListener(this);
      this.binding.tehsil.setOnItemSelectedListener(this);
      this.binding.selectOption.setOnItemSelectedListener(this);

      // The model must exist before any selection or date callback writes to it.
      // getOfflineTestSeries must be non-null here, or the getId call throws.
      OfflineTestFormModel model = this.formModel = new OfflineTestFormModel();
      String testSeriesId = this.viewModel.getOfflineTestSeries().getId();
      model.setTestSeriesID(testSeriesId);

      this.binding.proceed.setOnClickListener(new ClickDispatcher(this, 4));
      this.binding.dob.setOnClickListener(new ClickDispatcher2(this, 25));
      this.binding.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(this));
   }

   @Override
   public final void hideOffline() {
   }

   @Override
   public final void onDestroyView() {
      // Only the cache is cleared here. The binding still points at the old view.
      super.onDestroyView();
      this.cache.clear();
   }
}
