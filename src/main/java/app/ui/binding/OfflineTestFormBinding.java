package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding of the offline test form: the exam, languages, centre and date of birth choices.
 */
public final class OfflineTestFormBinding implements ViewBinding {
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

    private OfflineTestFormBinding(LinearLayout rootView, Spinner selectExam, Spinner language1,
            Spinner language2, Spinner examCity, Spinner district, Spinner tehsil,
            Spinner selectOption, TextView dob, RadioGroup radioGroup, RadioButton yesRadio,
            RadioButton noRadio, Button proceed) {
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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineTestFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineTestFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.offline_test_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static OfflineTestFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            return new OfflineTestFormBinding((LinearLayout) rootView, selectExam, language1,
                    language2, examCity, district, tehsil, selectOption, dob, radioGroup, yesRadio,
                    noRadio, proceed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
