package com.tornevo.core.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveDoubtOptionModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.listeners.CheckoutActivity;

/**
 * Asks a doubt on a course video, started with "isVideoDoubt": the photo the doubt screens saved
 * ("SAVED_IMAGE_BASE64"), and the exam, subject and topic picked from the server's lists as the
 * doubt's course, chapter and video; the post button (ScreenClickListener kind 9) sends the doubt with its image.
 */
public class CourseLiveDoubtsActivity extends CheckoutActivity {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public String courseId;
    public String chapterId;
    public String videoId;
    public UserSession loginManager;
    public FirebaseViewModel firebaseViewModel;
    public CourseLiveDoubtsViewModel viewModel;
    public boolean isImageAttached;
    /** The image of the doubt, Base64-encoded. */
    public String imageBase64;
    /** The database node the doubt was stored under. */
    public String firebaseNode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        loginManager = new UserSession(this);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        // The button can be pressed before any pick, while courseId, chapterId and videoId are
        // still null.
        findViewById(R.id.post_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 9));
        imageBase64 = preferences.getString("SAVED_IMAGE_BASE64", null);
        // Only the presence of the saved string counts. Base64.decode throws
        // IllegalArgumentException on text that isn't Base64, and decodeByteArray returns null for
        // bytes that aren't an image.
        isImageAttached = imageBase64 != null;
        if (isImageAttached) {
            byte[] image = Base64.decode(imageBase64, Base64.DEFAULT);
            ((ImageView) findViewById(R.id.doubt_image)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }
        // The spinners are chained: exams load first, each exam pick loads its subjects, and each
        // subject pick loads its topics.
        viewModel.getExams(exams -> showOptions(R.id.exam_spinner, exams, exam -> {
            courseId = exam.getId();
            // A new pick clears the picks below it, so none of them stays from the pick before.
            chapterId = null;
            videoId = null;
            // Emptied at once so the earlier exam's subjects and topics can't be seen or picked
            // while the new ones load. An empty spinner selects nothing, so the null listener is
            // never called.
            showOptions(R.id.subject_spinner, new ArrayList<>(), null);
            showOptions(R.id.topic_spinner, new ArrayList<>(), null);
            viewModel.getSubjects(courseId, subjects -> showOptions(R.id.subject_spinner, subjects, subject -> {
                chapterId = subject.getId();
                videoId = null;
                showOptions(R.id.topic_spinner, new ArrayList<>(), null);
                viewModel.getTopics(chapterId, topics -> showOptions(R.id.topic_spinner, topics, topic -> videoId = topic.getId()));
            }));
        }));
    }

    /** Lists the options by name in the spinner; the one picked goes to the listener. */
    private void showOptions(int spinnerId, List<LiveDoubtOptionModel> options, Consumer<LiveDoubtOptionModel> picked) {
        // Names keep the order of options, so a spinner position indexes options directly.
        List<String> names = new ArrayList<>();
        for (LiveDoubtOptionModel option : options) {
            names.add(option.getName());
        }
        Spinner spinner = findViewById(spinnerId);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner reports its first item as selected once its adapter is set, so the
                // first option is picked and the next level loaded without user action.
                picked.accept(options.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
