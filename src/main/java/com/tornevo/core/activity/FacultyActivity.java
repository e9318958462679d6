package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.FacultyDataModel;

import app.util.AppUtils;

/**
 * The faculty screen, started with the chosen "faculty" (a course's instructor, from its faculty
 * list): the instructor's picture, name and subject.
 */
public class FacultyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        // Without a "faculty" extra the screen keeps the layout's own views, and no name, subject
        // or picture is filled in.
        if (faculty != null) {
            ((TextView) findViewById(R.id.name)).setText(faculty.getName());
            ((TextView) findViewById(R.id.subject)).setText(faculty.getSubject());
            AppUtils.loadThumbnail(this, (ImageView) findViewById(R.id.image), faculty.getImage());
        }
    }
}
