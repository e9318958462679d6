package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;

/**
 * Shows the doubt's image, started with its "image" URL, over the whole screen.
 */
public class FullImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        // Glide ties the request to this activity's lifecycle and loads the "image" URL into the
        // view once it arrives.
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.image));
    }
}
