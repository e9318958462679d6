package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * The Google Drive courses page of a teacher's course tabs (TeacherCoursesFragment2), for the teacher
 * whose id it is given.
 */
public class GoogleDriveCoursesFragment extends Fragment {
    public String teacherId;

    /**
     * The no-argument constructor lets the system recreate the fragment, and teacherId is then
     * null.
     */
    public GoogleDriveCoursesFragment() {
    }

    public GoogleDriveCoursesFragment(String teacherId) {
        this.teacherId = teacherId;
    }
}
