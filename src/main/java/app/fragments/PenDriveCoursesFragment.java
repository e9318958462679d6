package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * The pen drive courses page of a teacher's course tabs (TeacherCoursesFragment2), for the teacher
 * whose id it is given.
 */
public class PenDriveCoursesFragment extends Fragment {
    public String teacherId;

    public PenDriveCoursesFragment() {
    }

    public PenDriveCoursesFragment(String teacherId) {
        this.teacherId = teacherId;
    }
}
