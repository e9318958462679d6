package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The QR code scanner opened from the home menu; a course found through it opens in
 * MyCourseActivity (ClickListener kind 5).
 */
public class QRScannerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen only sets its layout.
        setContentView(R.layout.activity_qr_scanner);
    }
}
