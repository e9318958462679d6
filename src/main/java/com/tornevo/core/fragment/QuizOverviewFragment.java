/*
 * Shows the result screen after a quiz: the score with a good or bad verdict, plus actions to go
 * home, try another quiz, open test series, view saved solutions or share the score. Score and
 * total come in through the constructors. Solutions and the current quiz are read back as JSON
 * from the app preferences. On each view creation it also fetches promotional pop-up items and
 * spreads their fields over parallel maps keyed by index. It then shows one item, picked at
 * random, in a dialog whose card tap opens the matching activity. Rank text and a progress dialog
 * are driven through the QuizRankListener methods, and the pop-up is dismissed on pause, stop and
 * destroy.
 */
package com.tornevo.core.fragment;

import app.fragments.HomeFragment;
import app.fragments.SolutionsFragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.FragmentOverViewBinding;
import com.tornevo.core.listener.QuizRankListener;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import api.AppService;
import api.ApiClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import app.util.UserSession;
import com.tornevo.core.viewmodel.QuizViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class QuizOverviewFragment extends Fragment implements QuizRankListener {
    public static final String TAG = "QuizOverviewFragment";
    private FragmentOverViewBinding binding;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private Map<String, String> headers;

    private Activity activity;
    private AppService api;
    private UserSession loginManager;
    private ProgressDialog progressDialog;
    private QuizViewModel quizViewModel;
    HashMap<Integer, String> hash_map = new HashMap<Integer, String>(); // For Url
    HashMap<Integer, String> hash_map1 = new HashMap<Integer, String>(); // For Id
    HashMap<Integer, String> hash_map2 = new HashMap<Integer, String>(); // For Title
    HashMap<Integer, String> hash_map3 = new HashMap<Integer, String>(); // For Image Url
    HashMap<Integer, String> hash_map4 = new HashMap<Integer, String>(); // For Type
    /**
     * Next free key for the parallel maps. Fields outlive view recreation, and this counter is
     * never reset between fetches.
     */
    public int count2 = 0;
    private Dialog popUpDialog;
    /**
     * total and mScore are fixed at construction and drive both SetUI and the share text.
     */
    int total;
    int mScore;
    private String title;
    /**
     * Container for the solutions fragment; stays 0 when a constructor without a container is
     * used.
     */
    private int fragmentContainer;
    /**
     * Chooses what "attempt another quiz" does: finish the host activity when true, otherwise pop
     * the back stack.
     */
    private boolean fromVideo;
    /**
     * Pop-up items from the last successful response; openpopup draws its random index from this
     * list's size.
     */
    List< PopUpModel > items;
    int quizId;

    /**
     * Every constructor takes score and total; each sets only the fields it names and leaves the
     * rest at their defaults.
     */
    public QuizOverviewFragment(int score, int total) {
        this.total = total;
        this.mScore = score;
    }

    public QuizOverviewFragment(int score, int total, String title, int container) {
        this.total = total;
        this.mScore = score;
        this.title = title;
        this.fragmentContainer = container;
    }

    public QuizOverviewFragment(int score, int total, boolean fromVideo, String title, int quizId){
        this.total = total;
        this.mScore = score;
        this.title = title;
        this.fromVideo = fromVideo;
        this.quizId = quizId;
    }

    public QuizOverviewFragment(int score, int total, boolean fromVideo, String title, int quizId, int holder){
        this.total = total;
        this.mScore = score;
        this.title = title;
        this.fromVideo = fromVideo;
        this.quizId = quizId;
        this.fragmentContainer = holder;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentOverViewBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();

        // requireNonNull fails at once with NullPointerException when the fragment has no
        // activity, rather than inside the preferences lookup.
        sharedpreferences = AppUtil.getAppPreferences(Objects.requireNonNull(activity));
        editor = sharedpreferences.edit();
        quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);

        // Created here but shown only through loading(true).
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Calculating Rank...");

        binding.backToHome.setOnClickListener(v -> Back_To_Home());

        binding.attemptAnotherQuiz.setOnClickListener(v -> Attempt_Quiz());

        binding.testSeriesButton.setOnClickListener(v-> onTestSeriesClick());

        SetUI();

        binding.viewSolutions.setVisibility(View.VISIBLE);

        binding.viewSolutions.setOnClickListener(v-> viewSolutions());

        binding.shareLayout.setOnClickListener(view1 -> {
            // This listener shares only on a tap made while write storage permission is held;
            // otherwise it asks for the permission with request code 9 and shares nothing.
            if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                // Example: score 7 of 10 on a quiz titled Algebra puts 7/10 and "Algebra" between
                // the localized strings.
                String shareText = activity.getResources().getString(R.string.hi) + "\n" +
                        activity.getResources().getString(R.string.quiz_share_l) + " " +  mScore + "/" + total + " " +  activity.getResources().getString(R.string.quiz_share_score) + " \"" + title + "\" " + activity.getResources().getString(R.string.quiz_share_end) + "\n" + activity.getResources().getString(R.string.download_app);
                AppUtil.share(activity, shareText);
            }else{
                ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });

        // Setting even a null listener makes the layout clickable, so taps on empty areas are
        // consumed here and do not reach views of a fragment underneath.
        binding.mainLayout.setOnClickListener(null);
        // Runs after SetUI, so the score is already displayed when the pop-up request starts.
        callapi();
    }

    void SetUI(){
        // Integer division: with total 5 the cutoff is 2, so a score of 2 is shown as bad and 3 as
        // good; total 0 with score 0 also counts as bad.
        if(mScore <= total/2){
            binding.overviewImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            binding.score.setTextColor(ContextCompat.getColor(getContext(), R.color.red_500));
            binding.review.setText(getContext().getResources().getString(R.string.bad_score_overview));
        }
        else {
            binding.overviewImage.setImageResource(R.drawable.good_score);
            binding.score.setTextColor(ContextCompat.getColor(getContext(), R.color.green_400));
            binding.review.setText(getContext().getResources().getString(R.string.good_score_overview));
        }
        binding.score.setText(mScore + "/" + total);
    }

    void viewSolutions() {
        Type listType = new TypeToken<List<QuizQuestionsModel>>(){}.getType();
        // An absent key falls back to an empty string, which Gson parses to null, so the check
        // below shows the toast.
        String questionListStr = sharedpreferences.getString("CURRENT_QUIZ_DATA", "");
        List< QuizQuestionsModel > questionsModelList = new Gson().fromJson(questionListStr, listType);
        if(questionsModelList==null || questionsModelList.isEmpty()){
            Toast.makeText(getContext(), "No solutions available right now", Toast.LENGTH_SHORT).show();
            return;
        }
        FragmentHelper.AddFragment(getContext(), fragmentContainer, new SolutionsFragment(questionsModelList), "QuizSolutionsFragment");
    }

    void Back_To_Home(){
        // Inside MainActivity the home fragment goes into R.id.content; any other host activity is
        // finished instead.
        if(activity instanceof MainActivity) {
            FragmentHelper.ReplaceFragment(getContext(), R.id.content, new HomeFragment(), "HomeFragment");
        } else {
            activity.finish();
        }
    }

    void onTestSeriesClick(){
        // Back_To_Home runs first, so the host is reset or finished before the test-series
        // activity is started.
        Back_To_Home();
        startActivity(new Intent(getContext(), TestSeriesActivity.class));
    }

    void Attempt_Quiz() {
        if(fromVideo)
            getActivity().finish();
        else
            FragmentHelper.PopBackStack(getContext());
    }

    public QuizTitleModel getQuiz() {
        Type type = new TypeToken<QuizTitleModel>(){}.getType();
        // Reads the JSON that QuizListFragment.setCurrentQuizModel saved. With nothing saved, the
        // string is null and so is the returned model.
        String model = sharedpreferences.getString("CURRENT_QUIZ_MODEL", null);
        QuizTitleModel obj = new Gson().fromJson(model, type);
        return obj;
    }

    @Override
    public void setRank(int rank, int total) {
        // Example: rank 4 of 120 shows 4/120. callapi hides the rank views, and this method does
        // not make them visible again.
        binding.rank.setText(String.format("%d/%d", rank, total));
    }

    @Override
    public void loading(boolean wait) {
        // dismiss is called only while the dialog is showing, so repeated loading(false) calls do
        // nothing.
        if (wait) progressDialog.show();
        else if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    private void callapi() {
        loginManager = new UserSession(activity);
        binding.yourRank.setVisibility(View.GONE);
        binding.rank.setVisibility(View.GONE);
        api = ApiClient.getInstance().getApi();
        headers = new HashMap<>();
        headers.put("User-ID", loginManager.getUserId());
        headers.put("Authorization", loginManager.getToken());
        // Without a connection only a toast is shown and no pop-up is fetched.
        if (AppUtil.isNetworkAvailable(activity)) {
            api.getPopUpSlider(0, loginManager.getUserId()).enqueue(new Callback<PopUpResponseModel>() {
                @Override
                public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                    // The response may arrive after the fragment has left its activity; returning
                    // early keeps the code below from using a detached context.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        PopUpResponseModel apiResponse = response.body();
                        items = apiResponse.getPopUpModelArrayList();
                        // Each item's fields go into all five maps under the same key, starting at
                        // the current count2; e.g. from count2 0, three items take keys 0, 1 and 2
                        // and leave count2 at 3.
                        for (PopUpModel item : items) {
                            hash_map2.put(count2, item.getTitle()); // Adding Title
                            hash_map3.put(count2, item.getImageLink()); // Adding ImageLink
                            hash_map4.put(count2, item.getTypeFlag()); // Adding Type Flag
                            hash_map.put(count2, item.getUrl()); // Adding Url
                            hash_map1.put(count2, item.getItemId()); // Adding ItemId
                            count2 = count2 + 1;
                        }
                        // openpopup needs at least one item, since Random.nextInt throws for a
                        // bound of 0.
                        if (items.size() > 0) {
                            openpopup();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
                    Timber.e("fetchPopUps Failure : %s", t.toString());
                    Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.e("fetchPopUps No Network");
            Toast.makeText(activity, activity.getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public void openpopup() {
        Random random = new Random();
        // The index lies in 0..size-1, e.g. 0, 1 or 2 for three items. It is used as the key into
        // every parallel map, and it lines up with the stored entries when count2 started at 0.
        int int_random = random.nextInt(items.size());
        popUpDialog = new Dialog(getContext());
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(popUpDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUpDialog.setContentView(R.layout.dialog_pop_up);
        CardView cardView = popUpDialog.findViewById(R.id.layout);
        TextView title = popUpDialog.findViewById(R.id.title);
        ImageView logo = popUpDialog.findViewById(R.id.image);
        ImageView close = popUpDialog.findViewById(R.id.close);
        // The dialog is shown only when both title and image link are non-empty (a null one counts
        // as empty).
        if (!TextUtils.isEmpty(hash_map2.get(int_random)) && !TextUtils.isEmpty(hash_map3.get(int_random))) {
            title.setText(hash_map2.get(int_random));
            Glide.with(this).load(hash_map3.get(int_random)).diskCacheStrategy(DiskCacheStrategy.ALL).into(logo);
            popUpDialog.show();
        }
        // Both listeners are attached even when the dialog was not shown; they can only react once
        // it is visible.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                // The type flag must parse as an int or NumberFormatException is thrown. 1 opens
                // the course slider with type, id and url; 2 opens the test-series slider with
                // type and id; 3 opens the video player with title and url; 4 opens the course
                // list. Any other value only dismisses the dialog.
                if (Integer.parseInt(hash_map4.get(int_random)) == 1) {
                    Intent intent = new Intent(activity, SliderCourseActivity.class);
                    intent.putExtra("type", hash_map4.get(int_random));
                    intent.putExtra("id", hash_map1.get(int_random));
                    intent.putExtra("url", hash_map.get(int_random));
                    intent.putExtra("is_notification", false);
                    startActivity(intent);
                } else if (Integer.parseInt(hash_map4.get(int_random)) == 2) {
                    Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", hash_map4.get(int_random));
                    intent.putExtra("id", hash_map1.get(int_random));
                    intent.putExtra("is_notification", false);
                    startActivity(intent);
                } else if (Integer.parseInt(hash_map4.get(int_random)) == 3) {
                    Intent intent = new Intent(activity, YoutubePlayerActivity.class);
                    intent.putExtra("title", hash_map2.get(int_random));
                    intent.putExtra("url", hash_map.get(int_random));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    startActivity(intent);
                } else if (Integer.parseInt(hash_map4.get(int_random)) == 4) {
                    Intent intent = new Intent(activity, CourseActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    public void hideDialog() {
        // The isShowing check means that after the first dismissal, later calls from onPause,
        // onStop and onDestroy do nothing.
        if (popUpDialog != null && popUpDialog.isShowing()) popUpDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause, stop and destroy keeps the dialog window from staying attached once
        // the screen leaves the foreground.
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

}
