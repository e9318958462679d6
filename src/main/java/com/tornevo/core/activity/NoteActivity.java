package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityNoteBinding;

import app.fragments.NoteFragment;
import app.fragments.NotesFragment;
import app.listeners.CheckoutActivity;

/**
 * The notes opened from the home menu (with the tile's "title"): the notes (NoteFragment) and the
 * class notes (NotesFragment) as tabs of R.layout.activity_note, each given the intent's extras.
 */
public class NoteActivity extends CheckoutActivity {
    public ActivityNoteBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing "title" leaves the heading empty, because a TextView shows null as "".
        binding.heading.setText(getIntent().getStringExtra("title"));
        binding.viewPager.setAdapter(new NotesPagerAdapter(getSupportFragmentManager()));
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    /** The two kinds of notes, in tab order. */
    private final class NotesPagerAdapter extends FragmentStatePagerAdapter {
        NotesPagerAdapter(FragmentManager manager) {
            // Only the visible tab is resumed.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives NotesFragment, so getCount must stay 2.
            Fragment fragment = position == 0 ? new NoteFragment() : new NotesFragment();
            // Both tabs receive the full extras of the intent.
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.tab_notes : R.string.tab_class_notes);
        }
    }
}
