package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.listeners.EmiCancelClickListener;
import app.util.UserSession;

/**
 * The EMI screen for a course, started with its "itemId": the EMI request form (name, email and
 * phone, filled in from the session) in a dialog; submit sends it (post/emi_request), cancel
 * closes it and the screen (EmiCancelClickListener).
 */
public class EmiActivity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // This is null when the caller sent no "itemId". It is passed on to the request unchanged.
        String itemId = getIntent().getStringExtra("itemId");
        UserSession session = UserSession.getInstance();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_emi_request);
        // Back and taps outside do not close the form. Only cancel does, through
        // EmiCancelClickListener.
        dialog.setCancelable(false);
        EditText name = dialog.findViewById(R.id.name);
        EditText email = dialog.findViewById(R.id.email);
        EditText phone = dialog.findViewById(R.id.phone);
        name.setText(session.getName());
        email.setText(session.getEmail());
        phone.setText(session.getContact());
        // The fields are read when submit is tapped, so the user's edits to the session values are
        // what is sent.
        dialog.findViewById(R.id.submit).setOnClickListener(view -> courseViewModel.requestEmi(this, itemId,
                name.getText().toString(), email.getText().toString(), phone.getText().toString()));
        dialog.findViewById(R.id.cancel).setOnClickListener(new EmiCancelClickListener(this, dialog));
        dialog.show();
    }
}
