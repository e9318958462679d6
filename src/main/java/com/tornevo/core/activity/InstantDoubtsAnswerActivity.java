/*
 * Inflates its layout through view binding and wires the full screen button to ClickDispatcher
 * type 9, with this activity passed to the dispatcher.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.databinding.ActivityInstantDoubtsAnswerBinding;

import app.listeners.ClickDispatcher;

/**
 * The video answer of an instant doubt. Its full screen button is ClickDispatcher 9.
 */
public class InstantDoubtsAnswerActivity extends AppCompatActivity {
    /**
     * The binding is kept in a field so its views stay reachable after onCreate returns.
     */
    public ActivityInstantDoubtsAnswerBinding binding;
    public ImageView fullScreenButton;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstantDoubtsAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The button is stored in a field as well as bound, so code holding this activity can
        // reach it.
        fullScreenButton = binding.fullScreenButton;
        fullScreenButton.setOnClickListener(new ClickDispatcher(this, 9));
    }
}
