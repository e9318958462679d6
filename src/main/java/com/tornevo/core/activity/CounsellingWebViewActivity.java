package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The counselling web page; its close button asks before leaving (ScreenClickListener kind 7).
 */
public class CounsellingWebViewActivity extends AppCompatActivity {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling_web_view);
        // Closing asks first, so a stray tap does not drop the page.
        findViewById(R.id.close_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 7));
    }
}
