package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.databinding.ActivityZoomRecordBinding;

/**
 * The Zoom classes opened from the home menu (with the tile's "title"): the live, upcoming and
 * recorded lists of R.layout.activity_zoom_record.
 */
public class ZoomRecordActivity extends AppCompatActivity {
    public ActivityZoomRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding supplies the live, upcoming and recorded lists of the layout.
        binding = ActivityZoomRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title comes from the home tile's extra.
        setTitle(getIntent().getStringExtra("title"));
    }
}
