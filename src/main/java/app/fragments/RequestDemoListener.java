/*
 * Each click builds a fresh untitled dialog from dialog_request_demo, shows it, then wires its two
 * buttons; cancel only dismisses it, while submit checks the typed number and either warns with a
 * toast, leaving the dialog open, or dismisses it and hands the number to the course view model.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bharticoncept.R;

/**
 * Request-demo button of the teacher course detail screen: opens the demo request dialog, whose
 * submit sends the phone number (exactly 10 characters) for the course.
 */
public final class RequestDemoListener implements View.OnClickListener {
    public final CourseDetailFragment2 fragment;
    public final int kind;

    public RequestDemoListener(CourseDetailFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_request_demo);
        EditText number = dialog.findViewById(R.id.number);
        Button submit = dialog.findViewById(R.id.submit_request);
        Button cancel = dialog.findViewById(R.id.cancel_request);
        dialog.show();
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            String phone = number.getText().toString();
            // Only the length is tested: empty gives the enter-number toast, exactly 10 characters
            // submit, and anything else, such as "98765" with 5, gives the 10-digit toast.
            if (phone.isEmpty()) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else if (phone.length() == 10) {
                dialog.dismiss();
                // The fragment goes in as the first argument, beside the course id and the number.
                fragment.courseViewModel.requestDemo(fragment, fragment.course.getId(), phone);
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        });
    }
}
