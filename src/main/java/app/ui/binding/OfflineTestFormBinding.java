/*
 * Holds typed references to the views of the offline test form, so screens can reach them without
 * doing their own lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or calls bind on a root it already has. bind finds each view by id in a
 * fixed order. It then either passes them all to the private constructor or, at the first one not
 * found, throws with that view's resource name. After construction the instance only keeps those
 * references and gives out the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the offline test form: the name, contact, care-of and address fields, the exam,
 * languages, centre and date of birth choices, and the rows of the tehsil and enrolled questions.
 */
public final class OfflineTestFormBinding implements ViewBinding {
    /**
     * The view bind was given, kept as a LinearLayout because bind casts it; getRoot returns this
     * same object, and every other field is a view found under it.
     */
    @NonNull
    public final LinearLayout rootView;

    public final Spinner selectExam;

    public final Spinner language1;

    public final Spinner language2;

    public final Spinner examCity;

    public final Spinner district;

    public final Spinner tehsil;

    public final Spinner selectOption;

    public final TextView dob;

    public final RadioGroup radioGroup;

    public final RadioButton yesRadio;

    public final RadioButton noRadio;

    public final Button proceed;

    public final EditText nameInput;

    public final EditText mobileInput;

    public final EditText confirmMobileInput;

    public final EditText emailInput;

    public final EditText careOfInput;

    public final EditText addressInput;

    public final LinearLayout tehsilLayout;

    public final LinearLayout enrolledLayout;

    /**
     * Private, so bind is the only way to an instance; it calls this with each view it found, in
     * the same order as these parameters. Several neighbours share a type, such as the seven
     * Spinners, so swapping two arguments would still compile and quietly bind a field to the
     * wrong view.
     */
    private OfflineTestFormBinding(LinearLayout rootView, Spinner selectExam, Spinner language1,
            Spinner language2, Spinner examCity, Spinner district, Spinner tehsil,
            Spinner selectOption, TextView dob, RadioGroup radioGroup, RadioButton yesRadio,
            RadioButton noRadio, Button proceed, EditText nameInput, EditText mobileInput,
            EditText confirmMobileInput, EditText emailInput, EditText careOfInput,
            EditText addressInput, LinearLayout tehsilLayout, LinearLayout enrolledLayout) {
        this.rootView = rootView;
        this.selectExam = selectExam;
        this.language1 = language1;
        this.language2 = language2;
        this.examCity = examCity;
        this.district = district;
        this.tehsil = tehsil;
        this.selectOption = selectOption;
        this.dob = dob;
        this.radioGroup = radioGroup;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.proceed = proceed;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.confirmMobileInput = confirmMobileInput;
        this.emailInput = emailInput;
        this.careOfInput = careOfInput;
        this.addressInput = addressInput;
        this.tehsilLayout = tehsilLayout;
        this.enrolledLayout = enrolledLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build
     * LayoutParams from, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static OfflineTestFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineTestFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent from the
        // root's layout_ attributes without adding the view, so adding happens only in the branch
        // below.
        View root = inflater.inflate(R.layout.offline_test_form, parent, false);
        if (attachToParent) {
            // Added before bind runs, but bind searches only under root, so attaching first does
            // not change which views it finds; attachToParent true needs a non-null parent, since
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static OfflineTestFormBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed, which the code after the block names in the exception.
        int id;
        // Every failed lookup breaks out of this block and skips the return at its end, so the
        // code after the block runs only when a required view is missing.
        missingId: {
            // Lookups run in this order and stop at the first miss, so with several views missing
            // only the earliest is reported, select_exam before language1 and so on.
            // findViewById's result is cast to the variable's type on assignment, so a view of
            // another class under an id throws ClassCastException instead of counting as missing.
            id = R.id.select_exam;
            Spinner selectExam = rootView.findViewById(id);
            if (selectExam == null) {
                break missingId;
            }

            id = R.id.language1;
            Spinner language1 = rootView.findViewById(id);
            if (language1 == null) {
                break missingId;
            }

            id = R.id.language2;
            Spinner language2 = rootView.findViewById(id);
            if (language2 == null) {
                break missingId;
            }

            id = R.id.exam_city;
            Spinner examCity = rootView.findViewById(id);
            if (examCity == null) {
                break missingId;
            }

            id = R.id.district;
            Spinner district = rootView.findViewById(id);
            if (district == null) {
                break missingId;
            }

            id = R.id.tehsil;
            Spinner tehsil = rootView.findViewById(id);
            if (tehsil == null) {
                break missingId;
            }

            id = R.id.select_option;
            Spinner selectOption = rootView.findViewById(id);
            if (selectOption == null) {
                break missingId;
            }

            id = R.id.dob;
            TextView dob = rootView.findViewById(id);
            if (dob == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.yes_radio;
            RadioButton yesRadio = rootView.findViewById(id);
            if (yesRadio == null) {
                break missingId;
            }

            id = R.id.no_radio;
            RadioButton noRadio = rootView.findViewById(id);
            if (noRadio == null) {
                break missingId;
            }

            id = R.id.proceed;
            Button proceed = rootView.findViewById(id);
            if (proceed == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.mobile_input;
            EditText mobileInput = rootView.findViewById(id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.confirm_mobile_input;
            EditText confirmMobileInput = rootView.findViewById(id);
            if (confirmMobileInput == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.care_of_input;
            EditText careOfInput = rootView.findViewById(id);
            if (careOfInput == null) {
                break missingId;
            }

            id = R.id.address_input;
            EditText addressInput = rootView.findViewById(id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.tehsil_layout;
            LinearLayout tehsilLayout = rootView.findViewById(id);
            if (tehsilLayout == null) {
                break missingId;
            }

            id = R.id.enrolled_layout;
            LinearLayout enrolledLayout = rootView.findViewById(id);
            if (enrolledLayout == null) {
                break missingId;
            }

            // Reached only once every lookup has succeeded. The cast needs the root itself to be a
            // LinearLayout; any other root class throws ClassCastException here, even though all
            // the child views were found.
            return new OfflineTestFormBinding((LinearLayout) rootView, selectExam, language1,
                    language2, examCity, district, tehsil, selectOption, dob, radioGroup, yesRadio,
                    noRadio, proceed, nameInput, mobileInput, confirmMobileInput, emailInput,
                    careOfInput, addressInput, tehsilLayout, enrolledLayout);
        }
        // getResourceName turns the failed id into its full package:type/entry name, so the
        // message shows which view is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is thrown, never returned as null, so a caller either gets an instance with
        // every field set or no instance at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
