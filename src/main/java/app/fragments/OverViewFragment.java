/*
 * Shows the outcome of a finished quiz: the score over the total marks with a good or bad icon and
 * message, optional accuracy and rank, buttons for top scorers and solutions, and a randomly
 * chosen pop-up. The full constructor works out score and total marks from the answers grouped by
 * attempt type and copies every figure into the arguments. onViewCreated reads them back after the
 * no-argument constructor, then uses the views onCreateView stored in overviewBinding. It asks
 * QuizMainViewModel for the rank and the pop-ups, passing the fragment itself. Pause, stop and
 * destroy each dismiss any open pop-up.
 */
package app.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import app.adapter.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.listeners.ClickDispatcher2;
import app.ui.binding.DialogPopUpBinding;
import app.ui.binding.SearchLayoutHolder;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import app.logging.Logger;
import com.tornevo.core.utils.FragmentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Handed to QuizMainViewModel as its OverviewView in onViewCreated; its state lives in public
 * fields set by the full constructor or restored from the arguments.
 */
public final class OverViewFragment extends BasePaymentFragment implements QuizMainViewModel.OverviewView {
    public static final int ZERO_VALUE2 = 0;

    public String examName;
    public QuizTitleModel quizTitle;
    /**
     * Questions grouped by how they were answered; the correct and wrong lists give the score, and
     * the correct list also gives the accuracy.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptMap;
    public boolean isPractice;
    /**
     * Parsed from the quiz title's id and sent with the rank request.
     */
    public int quizId;
    /**
     * Container into which showTopScorers adds the top scorers screen.
     */
    public int containerId;


    /**
     * Picks which pop-up to show when several are offered; it is created in onViewCreated, so
     * showPopUp relies on that having run.
     */
    public Random random;
    /**
     * Built once in onViewCreated and reused; showPopUp only refills its title and image before
     * showing it.
     */
    public Dialog popUpDialog;
    public DialogPopUpBinding popUpBinding;

    public SearchLayoutHolder overviewBinding;

    /**
     * Dialog that setRankLoading shows and dismisses.
     */
    public ProgressDialog progressDialog3;
    /**
     * Host captured in onViewCreated; openHomeFragment checks whether it is a MainActivity.
     */
    public FragmentActivity hostActivity;
    public OverViewFragment fragmentSelf;
    /**
     * Number of questions in the quiz and the divisor of the accuracy percentage.
     */
    public int totalQuestions;
    /**
     * Marks earned: net marks when marking is on, which can be negative, otherwise the count of
     * correct answers.
     */
    public int score;
    /**
     * Maximum marks: the quiz's stated marks when marking is on, otherwise the question count.
     */
    public int totalMarks;
    public QuizMainViewModel quizMainViewModel;
    /** When true, going back finishes the host activity instead of popping the back stack. */
    public boolean finishActivityOnBack;

    /** Used when the system recreates the fragment; the figures then come from the arguments. */
    public OverViewFragment() {
    }

    /** The figures are kept as arguments too, so a recreated fragment reads them back. */
    public OverViewFragment(QuizTitleModel model,int ItemSize,boolean isPractice,int containerId,HashMap<AttemptType, List<QuizQuestionsModel>> map){
        this.quizTitle = model;
        this.attemptMap = map;
        // With marking on, the marks string is parsed, so a non-numeric value throws
        // NumberFormatException here; with it off, a 10-question quiz has 10 total marks.
        totalMarks = RemoteConfig.isQuizMarkingEnabled() ? Integer.parseInt(model.getMarks()) : ItemSize;
        if(RemoteConfig.isQuizMarkingEnabled()){
            // correct answers add their score, wrong answers subtract it
            int positiveMarks = 0;
            // Example: correct answers worth 2, 2 and 1 add 5, and one wrong answer worth 2 takes
            // off 2, so score is 3; each list is skipped when AppUtils.isListEmpty reports it
            // empty.
            if(!AppUtils.isListEmpty(map.get(AttemptType.correct))){
                for(QuizQuestionsModel model1 : map.get(AttemptType.correct)){
                    positiveMarks += Integer.parseInt(model1.getCorrectScore());
                }
            }
            if(!AppUtils.isListEmpty(map.get(AttemptType.wrong))){
                for(QuizQuestionsModel model1 : map.get(AttemptType.wrong)){
                    positiveMarks -= Integer.parseInt(model1.getCorrectScore());
                }
            }
            score = positiveMarks;
        }else{
            // Without marking each correct answer is one mark, so the map must hold a correct
            // list, even an empty one, or size() throws NullPointerException.
            score = map.get(AttemptType.correct).size();;
        }
        examName = model.getExam();
        this.isPractice = isPractice;
        // The quiz id string must be numeric, or NumberFormatException is thrown.
        quizId = Integer.parseInt(model.getId());
        this.containerId = containerId;
        totalQuestions = ItemSize;
        Bundle args = new Bundle();
        // These keys must match the ones read back in onViewCreated; a mismatched key restores as
        // null or zero.
        args.putSerializable("quizTitle", model);
        args.putSerializable("attemptMap", map);
        args.putBoolean("isPractice", isPractice);
        args.putInt("containerId", containerId);
        args.putInt("totalMarks", totalMarks);
        args.putInt("score", score);
        args.putString("examName", examName);
        args.putInt("quizId", quizId);
        args.putInt("totalQuestions", totalQuestions);
        setArguments(args);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_over_view, container, false);
        int id = R.id.accuracy;
        TextView accuracyView = (TextView) ViewBindings.findChildViewById(view, R.id.accuracy);
        if (accuracyView != null) {
            id = R.id.accuracy_layout;
            LinearLayout accuracyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.accuracy_layout);
            if (accuracyLayout != null) {
                id = R.id.attempt_another_quiz;
                RelativeLayout attemptAnotherQuiz = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.attempt_another_quiz);
                if (attemptAnotherQuiz != null) {
                    id = R.id.back_to_home;
                    RelativeLayout backToHome = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.back_to_home);
                    if (backToHome != null) {
                        id = R.id.bottom_button_holder;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_button_holder) != null) {
                            id = R.id.homeIcon;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.homeIcon) != null) {
                                id = R.id.main_layout;
                                RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                                if (mainLayout != null) {
                                    id = R.id.overview_image;
                                    ImageView overviewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.overview_image);
                                    if (overviewImage != null) {
                                        id = R.id.rank;
                                        TextView rankView = (TextView) ViewBindings.findChildViewById(view, R.id.rank);
                                        if (rankView != null) {
                                            id = R.id.rank_layout;
                                            LinearLayout rankLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rank_layout);
                                            if (rankLayout != null) {
                                                id = R.id.review;
                                                TextView reviewView = (TextView) ViewBindings.findChildViewById(view, R.id.review);
                                                if (reviewView != null) {
                                                    id = R.id.score;
                                                    TextView scoreView = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                                                    if (scoreView != null) {
                                                        id = R.id.share_layout;
                                                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                                        if (shareLayout != null) {
                                                            id = R.id.test_label;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.test_label) != null) {
                                                                id = R.id.test_layout;
                                                                LinearLayout testLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.test_layout);
                                                                if (testLayout != null) {
                                                                    id = R.id.test_series_button;
                                                                    LinearLayout testSeriesButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.test_series_button);
                                                                    if (testSeriesButton != null) {
                                                                        id = R.id.top_scorer;
                                                                        LinearLayout topScorer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_scorer);
                                                                        if (topScorer != null) {
                                                                            id = R.id.view_solutions;
                                                                            LinearLayout viewSolutions = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_solutions);
                                                                            if (viewSolutions != null) {
                                                                                id = R.id.your_rank;
                                                                                TextView yourRankView = (TextView) ViewBindings.findChildViewById(view, R.id.your_rank);
                                                                                if (yourRankView != null) {
                                                                                    id = R.id.your_score;
                                                                                    TextView yourScoreView = (TextView) ViewBindings.findChildViewById(view, R.id.your_score);
                                                                                    if (yourScoreView != null) {
                                                                                        FrameLayout root = (FrameLayout) view;
                                                                                        // The root and seventeen views are passed to
                                                                                        // SearchLayoutHolder by position, so their order
                                                                                        // must match its constructor.
                                                                                        overviewBinding = new SearchLayoutHolder(root, accuracyView, accuracyLayout,
                                                                                                attemptAnotherQuiz, backToHome, mainLayout, overviewImage, rankView,
                                                                                                rankLayout, reviewView, scoreView, shareLayout, testLayout,
                                                                                                testSeriesButton, topScorer, viewSolutions, yourRankView, yourScoreView);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the last id tried into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Destroy can come without onViewCreated having run; dismissPopUp then finds popUpDialog null
     * and does nothing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissPopUp();
    }

    /**
     * Pause, stop and destroy all dismiss the pop-up, so it does not stay on screen once the
     * fragment leaves the foreground; repeated calls do nothing once it is closed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        dismissPopUp();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissPopUp();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // quizTitle is null only after the no-argument constructor, as when the system recreates
        // the fragment; every figure is then read back under the keys the full constructor wrote.
        if (quizTitle == null && getArguments() != null) {
            Bundle args = getArguments();
            quizTitle = (QuizTitleModel) args.getSerializable("quizTitle");
            attemptMap = (HashMap<AttemptType, List<QuizQuestionsModel>>) args.getSerializable("attemptMap");
            isPractice = args.getBoolean("isPractice");
            containerId = args.getInt("containerId");
            totalMarks = args.getInt("totalMarks");
            score = args.getInt("score");
            examName = args.getString("examName");
            quizId = args.getInt("quizId");
            totalQuestions = args.getInt("totalQuestions");
        }
        // hostActivity and random are set here, before the view model requests below can lead to
        // openHomeFragment or showPopUp.
        hostActivity = getActivity();
        fragmentSelf = this;
        random = new Random();
        QuizLiveViewModel quizLiveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        // Scoped to this fragment, so the view model survives configuration changes but is cleared
        // when the fragment goes away for good.
        quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        // Shown by setRankLoading while the rank is worked out.
        progressDialog3 = new ProgressDialog(context);
        // The top scorers' button shows this while they load; their answer dismisses it.
        progressDialog = new ProgressDialog(context);

        // Built once: no title bar, a white background and popUpBinding's root as content.
        popUpDialog = new Dialog(context);
        popUpBinding = DialogPopUpBinding.inflate(getLayoutInflater());
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(popUpDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUpDialog.setContentView(popUpBinding.getRelativeRoot());

        overviewBinding.searchBar.setOnClickListener(new ClickDispatcher2(this, 27));

        overviewBinding.topBar.setOnClickListener(new NavigationClickListener(this, 0));
        ((LinearLayout) overviewBinding.testSeriesButton).setOnClickListener(new OverViewButtonListener(this, 0));

        // Half the total marks, by integer division, is the cut-off, and a score equal to it
        // counts as bad. Example: totalMarks 15 gives 7, so a score of 7 shows the bad icon in red
        // and 8 the good one in green.
        if (score <= totalMarks / 2) {
            overviewBinding.icon.setImageResource(R.drawable.ic_quiz_complete_icon);
            overviewBinding.caption.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            overviewBinding.label.setText(context.getResources().getString(R.string.bad_score_overview));
        } else {
            overviewBinding.icon.setImageResource(R.drawable.good_score);
            overviewBinding.caption.setTextColor(ContextCompat.getColor(context, R.color.green_400));
            overviewBinding.label.setText(context.getResources().getString(R.string.good_score_overview));
        }
        // Example: 8 out of 15 shows as 8/15.
        overviewBinding.caption.setText(score + "/" + totalMarks);
        // Each feature flag is on only when remote config is available and its value is exactly
        // the string 1; accuracy, top scorers and rank are therefore hidden when there is no
        // config.
        if (RemoteConfig.isConfigAvailable() ? Intrinsics.areEqual("1", RemoteConfig.getConfig().getQuiz().getQUIZ_SHOW_ACCURACY()) : false) {
            overviewBinding.container.setVisibility(View.VISIBLE);
            // Accuracy counts only correct answers against all questions, multiplying before
            // dividing so integer division still gives whole percents. Example: 7 correct out of 9
            // gives 700 / 9 = 77, shown as 77%.
            int accuracy = attemptMap.get(AttemptType.correct).size() * 100 / totalQuestions;
            overviewBinding.title.setText(accuracy + "%");
        } else {
            overviewBinding.container.setVisibility(View.GONE);
        }
        if (RemoteConfig.isConfigAvailable() ? Intrinsics.areEqual("1", RemoteConfig.getConfig().getQuiz().getQUIZ_TOP_SCORER()) : false) {
            // The click listener is attached only when this view is shown.
            overviewBinding.swipeRefresh.setVisibility(View.VISIBLE);
            ((LinearLayout) overviewBinding.swipeRefresh).setOnClickListener(new NavigationClickListener(this, 1));
        } else overviewBinding.swipeRefresh.setVisibility(View.GONE);

        // Unlike the other flags this one falls back to true, so solutions are visible when remote
        // config is missing; its click listener is set whatever the visibility.
        if (RemoteConfig.isConfigAvailable() ? Intrinsics.areEqual("1", RemoteConfig.getConfig().getQuiz().getQUIZ_SOLUTIONS_ENABLED()) : true) {
            overviewBinding.recycler.setVisibility(View.VISIBLE);
        } else overviewBinding.recycler.setVisibility(View.GONE);

        ((LinearLayout) overviewBinding.recycler).setOnClickListener(new OverViewButtonListener(this, 1));

        overviewBinding.actions.setOnClickListener(new OverViewActionListener(this, 1));
        ((RelativeLayout) overviewBinding.scroll).setOnClickListener(null);
        // The rank flag shows both rank views; subtitle is where setRank writes the rank over the
        // number of attempts.
        if (RemoteConfig.isConfigAvailable() ? Intrinsics.areEqual("1", RemoteConfig.getConfig().getQuiz().getQUIZ_RANK_ENABLED()) : false) {
            overviewBinding.emptyText.setVisibility(View.VISIBLE);
            overviewBinding.subtitle.setVisibility(View.VISIBLE);
            Logger.log("Total : %s", totalMarks);
        } else {
            overviewBinding.emptyText.setVisibility(View.GONE);
            overviewBinding.subtitle.setVisibility(View.GONE);
        }

        // The rank is requested whether or not the rank views are visible, using the score and
        // total marks just shown, with this fragment as the target of the reply.
        quizMainViewModel.getQuizRank(quizId, session.getUserId(), score, totalMarks, this);
        // Pop-ups are requested on every view creation, so each return to this screen can offer a
        // different one.
        quizMainViewModel.getPopups(this);
    }


    /**
     * true shows the dialog with a fixed message; false dismisses it only when it exists and is
     * showing, so repeated false calls do nothing.
     */
    public final void setRankLoading(boolean isLoading) {
        if (isLoading) {
            progressDialog3.setMessage("Calculating Rank...");
            progressDialog3.show();
        } else {
            if (progressDialog3 != null && progressDialog3.isShowing()) {
                progressDialog3.dismiss();
            }
        }
    }

    /** Shown as rank over the number of attempts, for example "37/615". */
    public final void setRank(int rank, int total) {
        overviewBinding.subtitle.setText(rank + "/" + total);
    }

    /**
     * Inside MainActivity, this swaps the content area for the home screen: DashboardFragment when
     * the tiles config is active (isActive == 1), otherwise HomeFragment4. In any other host, the
     * activity is finished instead.
     */
    public final void openHomeFragment() {
        if (hostActivity instanceof MainActivity) {
            // The tiles config is stored as JSON text; when the key is absent the null default
            // makes Gson return null, which leads to HomeFragment4 below.
            TilesModel model = new Gson().fromJson(secondaryPreferences.getString("TILES_CONFIG", null), TilesModel.class);
            if (model != null && model.isActive() == 1) {
                FragmentHelper.ReplaceFragment(context, com.razorpay.R.id.content,  new DashboardFragment(), DashboardFragment.class.getSimpleName());
            } else {
                FragmentHelper.ReplaceFragment(context, com.razorpay.R.id.content,  new HomeFragment4(), "HomeFragment");
            }
        } else {
            hostActivity.finish();
        }
    }

    public final void dismissPopUp() {
        // Both checks let this run from onDestroy before onViewCreated built the dialog, or when
        // it was never shown.
        if (popUpDialog != null && popUpDialog.isShowing()) popUpDialog.dismiss();
    }

    public final void showPopUp(ArrayList<PopUpModel> popUpModelArrayList) {
        if (!AppUtils.isListEmpty(popUpModelArrayList)) {
            // nextInt(size) gives an index from 0 to size minus 1, so with three pop-ups each has
            // a one in three chance on every call.
            PopUpModel popUpModel = popUpModelArrayList.get(random.nextInt(popUpModelArrayList.size()));
            // The dialog is shown only when both the title and the image link are non-empty (a null
            // one counts as empty). The close and card listeners are attached either way.
            if (!TextUtils.isEmpty(popUpModel.getTitle()) && !TextUtils.isEmpty(popUpModel.getImageLink())) {
                popUpBinding.titleView.setText(popUpModel.getTitle());
                if (context != null) {
                    // The image loads only while a context is present; DiskCacheStrategy.DATA
                    // keeps the downloaded original on disk for reuse.
                    Glide.with(context).load(popUpModel.getImageLink()).diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) popUpBinding.imageView);
                }

                popUpDialog.show();
            }
            ((ImageView)popUpBinding.closeView).setOnClickListener(v -> dismissPopUp());
            ((CardView)popUpBinding.layoutView).setOnClickListener(new ClickDispatcher(this, popUpModel, 20));
        }
    }

    public final void showTopScorers(List<TopScorerItem> data) {
        // data must be non-null, since toString is called on it first.
        Logger.log(data.toString());
        // The top scorers screen, built from quizTitle and the list, is added into containerId,
        // the container given at construction or restored from the arguments.
        FragmentHelper.AddFragment(context, containerId, new TopScorersFragment2(quizTitle, data), "QuizTopScorerFragment");


    }
}
