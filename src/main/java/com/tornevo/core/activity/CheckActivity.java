package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import app.listeners.MarketRedirectDialogListener;

/**
 * Shows the "title" and "message" a check screen is opened with; its button is handled by
 * MarketRedirectDialogListener with the given "type" as the mode (1 opens the app's store page),
 * and the screen closes after it.
 */
public class CheckActivity extends AppCompatActivity {
    /** Read by MarketRedirectDialogListener before it uses this screen. */
    public static final int CLASS_INIT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        // Not cancellable, so back and outside touches are ignored; only the button leaves this
        // screen.
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("message"))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new MarketRedirectDialogListener(this, getIntent().getIntExtra("type", 0)))
                .show();
    }
}
