/*
 * Sets up the calculator form. One EligibilityCalculatorModel is created and stored under three
 * field names. The state field suggests names from the india_states array. Every step, progress
 * and result layout is looked up once. The three buttons each get a listener built with this
 * activity and a kind number. The attempt-history radio group writes the checked button's label
 * straight into the model. All public fields are assigned in onCreate, before any button can be
 * pressed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.EligibilityCalculatorModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;

/**
 * The eligibility calculator: the state (ClickDispatcher 6; one of the states the app lists), the
 * date of birth (ScreenClickListener kind 10) and the attempt history (ViewClickListener 4, which opens the
 * result) fill one model.
 */
public class EligibilityCalculatorActivity extends CheckoutActivity {
    /**
     * The model the steps fill. The handlers name it calculatorModel, eligibilityModel and
     * eligibilityData; all three are this one object.
     */
    public EligibilityCalculatorModel calculatorModel;
    /**
     * Alias of calculatorModel, assigned in onCreate. Assigning a new object to one of the three
     * fields would not update the other two.
     */
    public EligibilityCalculatorModel eligibilityModel;
    public EligibilityCalculatorModel eligibilityData;

    /** The states the typed state must match exactly; the state field offers them. */
    public ArrayList<String> stateList = new ArrayList<>();

    public AutoCompleteTextView stateInput;
    public EditText dobInput;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * These sections are found once in onCreate, so they can be shown or hidden later without
     * looking them up again.
     */
    public LinearLayout stateSelectionLayout;
    public LinearLayout detailsLayout;
    public LinearLayout step1Layout;
    public LinearLayout step2Layout;
    public LinearLayout step3Layout;
    public LinearLayout formLayout;
    public LinearLayout progressLayout;
    public LinearLayout resultLayout;
    public LinearLayout noResultLayout;
    public LinearLayout emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        calculatorModel = new EligibilityCalculatorModel();
        // Both aliases get the same instance, so a value set through any of the three names can be
        // read through the others.
        eligibilityModel = calculatorModel;
        eligibilityData = calculatorModel;
        stateInput = findViewById(R.id.state_input);
        // The list is filled before the adapter is built. ArrayAdapter keeps the list it is given,
        // so the suggestions are exactly the resource's states.
        stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        stateInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, stateList));
        dobInput = findViewById(R.id.dob_input);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress_text);
        stateSelectionLayout = findViewById(R.id.state_selection_layout);
        detailsLayout = findViewById(R.id.details_layout);
        step1Layout = findViewById(R.id.step1_layout);
        step2Layout = findViewById(R.id.step2_layout);
        step3Layout = findViewById(R.id.step3_layout);
        formLayout = findViewById(R.id.form_layout);
        progressLayout = findViewById(R.id.progress_layout);
        resultLayout = findViewById(R.id.result_layout);
        noResultLayout = findViewById(R.id.no_result_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        findViewById(R.id.state_next_button).setOnClickListener(new ClickDispatcher(this, 6));
        // The date-of-birth button uses a different listener class from the state and result
        // buttons, each with its own kind number.
        findViewById(R.id.dob_next_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 10));
        // The attempt history has no button. The radio group below stores the checked button's
        // text in the model each time the choice changes.
        findViewById(R.id.result_button).setOnClickListener(new ViewClickListener(this, 4));
        ((RadioGroup) findViewById(R.id.attempt_history_group)).setOnCheckedChangeListener((group, checkedId) ->
                calculatorModel.setAttemptHistory(((RadioButton) group.findViewById(checkedId)).getText().toString()));
    }
}
