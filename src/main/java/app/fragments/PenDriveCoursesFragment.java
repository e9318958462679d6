package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The pen drive courses page of a teacher's course tabs (TeacherCoursesFragment2), for the teacher
 * whose id it is given.
 */
public class PenDriveCoursesFragment extends Fragment {
    public String teacherId;

    public PenDriveCoursesFragment() {
    }

    /** The id is kept as an argument too, so a fragment recreated by the system reads it back. */
    public PenDriveCoursesFragment(String teacherId) {
        this.teacherId = teacherId;
        Bundle args = new Bundle();
        args.putString("teacherId", teacherId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (teacherId == null && getArguments() != null)
            teacherId = getArguments().getString("teacherId");
    }
}
