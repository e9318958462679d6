package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The pay-later provider's page, started with its "url". Payments here answer unpaid: the page
 * is not opened and the screen closes as cancelled.
 */
public class BharatXWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bharat_x_web_view);
        // The result is set before finish so the caller always receives a cancelled answer.
        setResult(RESULT_CANCELED);
        finish();
    }
}
