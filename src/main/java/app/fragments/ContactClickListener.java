/*
 * Handles two kinds of click for the help screen, chosen by the type passed in. Type 0 validates
 * and submits the contact form held in the HelpFragment's binding, and any other type opens the
 * phone dialer. Submission reads every value straight from the fragment's views and passes them,
 * with the fragment's image string, to the fragment's help view model. The fragment's binding,
 * progress dialog and view model must therefore exist before a click arrives.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import app.common.CourseUtils;

import com.bharticoncept.R;

import java.util.regex.Pattern;

/**
 * Any type other than 0 falls into the dialer branch, so only 0 submits the form.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final int type;
    public final HelpFragment fragment;

    public ContactClickListener(HelpFragment contactFragment, int type) {
        this.type = type;
        this.fragment = contactFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean validEmail;
        int validPhone;
        switch (this.type) {
            case 0:
                HelpFragment contactFragment = this.fragment;
                // Spinner position 0 counts as no issue chosen. Any one field whose
                // CourseUtils.textLength is 0, or that spinner position, stops the submit with a
                // single mandatory-fields toast.
                if (CourseUtils.textLength(contactFragment.binding.problem) == 0 || CourseUtils.textLength(contactFragment.binding.email) == 0 || CourseUtils.textLength(contactFragment.binding.phone) == 0 || CourseUtils.textLength(contactFragment.binding.name) == 0 || contactFragment.binding.issueSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(contactFragment.getActivity(), contactFragment.getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                } else {
                    String email = contactFragment.binding.email.getText().toString();
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    // The checks run in a fixed order, email then phone. Each failing check shows
                    // its own toast and goes no further, so only the first problem is reported.
                    if (TextUtils.isEmpty(email) || !pattern.matcher(email).matches()) {
                        validEmail = false;
                    } else {
                        validEmail = true;
                    }
                    if (!validEmail) {
                        Toast.makeText(contactFragment.getActivity(), contactFragment.getActivity().getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
                    } else {
                        String phone = contactFragment.binding.phone.getText().toString();
                        // validPhone works only as a 1/0 flag for the check just below.
                        if (!TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches()) {
                            validPhone = 1;
                        } else {
                            validPhone = 0;
                        }
                        if (validPhone == 0) {
                            Toast.makeText(contactFragment.getActivity(), contactFragment.getActivity().getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog is made non-cancelable while the issue is being sent.
                            // Nothing in this class hides it again.
                            contactFragment.progressDialog7.show();
                            contactFragment.progressDialog7.setMessage(contactFragment.getActivity().getResources().getString(R.string.submit_issue));
                            contactFragment.progressDialog7.setCancelable(false);
                            // The email, name and phone are read again from the views here, the
                            // same text that passed the checks above. The issue is the spinner
                            // item's toString.
                            contactFragment.helpViewModel.callHelp(contactFragment.self, contactFragment.binding.email.getText().toString(), contactFragment.binding.name.getText().toString(), contactFragment.binding.phone.getText().toString(), contactFragment.binding.issueSpinner.getSelectedItem().toString(), contactFragment.binding.problem.getText().toString(), contactFragment.imageBase64);
                            // When opened after a failed payment, the activity closes once the
                            // issue is sent.
                            if (contactFragment.paymentFailed) {
                                contactFragment.getActivity().finish();
                                return;
                            }
                        }
                    }
                }
                return;
            default:
                HelpFragment contactFragment2 = this.fragment;
                // ACTION_DIAL with a bare tel: URI opens the dialer with no number filled in and
                // needs no call permission.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"));
                contactFragment2.startActivity(intent);
                return;
        }
    }
}
