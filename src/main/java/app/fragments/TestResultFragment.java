/*
 * Grades a finished test and shows the result as tabs in a ViewPager. When the fragment is built
 * with a paper and its solutions, onViewCreated walks each section and question in order. It fills
 * in missing question text from the solutions, grades the answer, adds score, counts and time to
 * an OverviewEntity and per-section entries, and files the question into correct, wrong and
 * unattempted maps. Parallel maps hold the translated questions. Those maps feed
 * TestAttemptListFragment tabs that call back into onQuestionSelected, and a language toggle flips
 * a stored flag that both the rebuilt tabs and onQuestionSelected read.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Iterables;

import app.listeners.FragmentTabAdapter;
import app.config.RemoteConfig;
import app.view.TestQuestionListener;
import app.logging.Logger;
import com.tornevo.core.utils.FragmentHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public class TestResultFragment extends BasePaymentFragment implements TestQuestionListener {

    /**
     * Reset value for the four time totals of the overview before grading starts.
     */
    public final static int ZERO_VALUE3 = 0;
    public TestActivity activity;
    public TestPaperModel testPaper;
    /**
     * Set only by the three-argument constructor, as copies of the caller's lists. The grading
     * path runs only when testPaper is set, which that constructor also does.
     */
    public ArrayList<TestQuestionSolutionModel> solutions, translatedSolutions;
    /**
     * Read only on the quiz path, when testPaper is null. This class never writes to it, so
     * entries must be present before the view is created; a missing type yields null for that tab.
     */
    public LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptQuestions = new LinkedHashMap<>();
    /**
     * questions and currentIndex are set by onQuestionSelected and passed on to the full-solution
     * screen.
     */
    public int currentIndex;
    public SharedPreferences preferences4;
    /**
     * Kept from onCreateView so the language toggle can write the CHANGE_SOLUTION_LANGUAGE flag.
     */
    public SharedPreferences.Editor preferencesEditor;
    public ImageView changeLanguageView;
    public TestSeriesViewModel seriesViewModel;
    public TestViewModel testViewModel;
    public VideoFragment overviewFragment;
    public BasePaymentFragment wrongFragment;
    public BasePaymentFragment correctFragment;
    public TestAttemptListFragment solutionsFragment;
    public BasePaymentFragment unattemptedFragment;
    public OverviewEntity overview = new OverviewEntity();
    public TextView resultHeading;
    /**
     * Section title to the number of original questions in it, passed to every list tab.
     */
    public LinkedHashMap<String, Integer> sectionQuestionCounts;
    /**
     * The correct, wrong and unattempted maps are keyed by section title and keep paper order
     * because they are LinkedHashMaps. Their translation counterparts get an entry at the same
     * moment, so position i in each list pairs an original with its translation.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> correctBySection;
    public LinkedHashMap<String, List<TestQuestionModel>> wrongBySection;
    public LinkedHashMap<String, List<TestQuestionModel>> unattemptedBySection;
    public LinkedHashMap<String, List<TestQuestionModel>> correctTranslations;
    public LinkedHashMap<String, List<TestQuestionModel>> wrongTranslations;
    public LinkedHashMap<String, List<TestQuestionModel>> unattemptedTranslations;
    /**
     * Every question of a section, in paper order, tagged with its outcome; used by the combined
     * solutions tab.
     */
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAttempts;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedTranslationAttempts;
    public ViewPager resultPager;
    public TabLayout resultTabs;
    public List<TestQuestionModel> questions;
    /**
     * Stays null unless the remote top-scorers flag is on when the view is created.
     */
    public TopScorersFragment topScorersFragment = null;
    /**
     * The two totals are compared after grading to decide whether the language toggle is shown.
     */
    public int totalQuestions = 0;
    public int totalTranslationQuestions = 0;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        activity = (TestActivity) getActivity();
        preferences4 = AppUtils.getAppPreferences(getActivity());
        preferencesEditor = preferences4.edit();
        return view;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeLanguageView = view.findViewById(R.id.change_language);
        seriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        resultHeading = view.findViewById(R.id.result_heading);
        resultPager = view.findViewById(R.id.result_pager);
        resultTabs = view.findViewById(R.id.result_tabs);
        // Links the tabs to the pager before any adapter exists, so the tabs take their titles
        // from the adapter set further down.
        resultTabs.setupWithViewPager(resultPager);
        resultHeading.setText("" + getActivity().getResources().getString(R.string.results_));
        // A paper means the graded test path; without one, the quiz tabs are built from
        // attemptQuestions.
        if (testPaper != null) {
            totalQuestions = 0;
            totalTranslationQuestions = 0;
            overview.totalTimeConsumed = ZERO_VALUE3;
            overview.correctAnswerTimeConsumed = ZERO_VALUE3;
            overview.wrongAnswerTimeConsumed = ZERO_VALUE3;
            overview.unAttemptedAnswerTimeConsumed = ZERO_VALUE3;
            ArrayList<TestQuestionModel> questionsList = new ArrayList<>();
            // Integer.parseInt rejects marks with a fraction: "100" works, but "100.5" throws
            // NumberFormatException.
            overview.total = Integer.parseInt(testPaper.getMarks());
    
            // The running score across all sections. Each question adds or subtracts its marks,
            // and the total is rounded down after every question.
            double amount = 0;
            if (!AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())) {
                for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
                    // A repeated section title replaces the lists already filled under that title.
                    // The earlier section's questions then drop out of these maps, while its
                    // overview entry stays.
                    correctBySection.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    wrongBySection.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    unattemptedBySection.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    combinedAttempts.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    correctTranslations.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    wrongTranslations.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    unattemptedTranslations.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    combinedTranslationAttempts.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    sectionQuestionCounts.put(sectionModel.getSectionTitle(), sectionModel.getTestQuestionModelArrayList().size());
                    SectionOverviewEntity sectionOverview = new SectionOverviewEntity();
                    sectionOverview.sectionName = sectionModel.getSectionTitle();
                    sectionOverview.sectionId = sectionModel.getSectionId();
                    totalQuestions = totalQuestions + sectionModel.getTestQuestionModelArrayList().size();
                    totalTranslationQuestions = totalTranslationQuestions + sectionModel.getTranslationQuestionModelArrayList().size();
                    for (int i = 0; i < sectionModel.getTestQuestionModelArrayList().size(); i++) {

                        TestQuestionModel question = sectionModel.getTestQuestionModelArrayList().get(i);
                        // Questions arriving without text borrow it from the matching solution,
                        // and the same object is changed and returned.
                        question = applySolutionQuestion(question, solutions);
                        TestQuestionModel translation = null;
                        // A translation is taken only when the section has translations,
                        // translated solutions exist and there is a translation at the same index.
                        // Otherwise it stays null, and that null is still filed in the translation
                        // maps whenever translated solutions exist.
                        if (
                          !sectionModel.getTranslationQuestionModelArrayList().isEmpty() &&
                          translatedSolutions.size() > 0 &&
                          sectionModel.getTranslationQuestionModelArrayList().size() > i
                        ) {
                            translation = sectionModel.getTranslationQuestionModelArrayList().get(i);
                            translation = applySolutionQuestion(
                              translation,
                              translatedSolutions
                            );
                        }
                        // The key lists 1-based option numbers separated by commas, for example
                        // "1,3". These are matched against the j+1 positions collected below.
                        String[] correctAnswers = question.getAnswer().split(",");
                        // The section's maximum adds each question's positive marks cut to an int,
                        // so "2.5" adds 2.
                        sectionOverview.total = sectionOverview.total + (int) Double.parseDouble(question.getPositiveMarks());


                        /* Handling single-option numerical questions */
                        ArrayList<Integer> selectedAnswers=new ArrayList<>();
                        boolean attempted=false;
                        // A question with exactly one option is treated as numerical. The option's
                        // value holds the typed answer and its option text holds the key, and they
                        // are only compared when a value was typed and it differs, after trimming,
                        // from the key.
                        if (question.getTestOptionModelArrayList().size() == 1) {
                            if (!AppUtils.isNullOrEmpty(question.getTestOptionModelArrayList().get(0).getOptionVal()) && !question.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(question.getTestOptionModelArrayList().get(0).getOption())) {
                                boolean doesContain=false;
                                // A key of the form "[[12/12.0]]" is a list of accepted strings
                                // that must match exactly, so "12" matches while "12.00" does not.
                                // The text is then rewritten for display, with the "Any of the
                                // following" prefix added only when there are two or more choices.
                                if(question.getTestOptionModelArrayList().get(0).getOption().startsWith("[[")&&question.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")){
                                    String[] opt=question.getTestOptionModelArrayList().get(0).getOption().substring(2,question.getTestOptionModelArrayList().get(0).getOption().length()-2).split("/");
                                    for(int i1=0;i1<opt.length;i1++){
                                        if(question.getTestOptionModelArrayList().get(0).getOptionVal().equals(opt[i1])){
                                            doesContain=true;
                                        }
                                    }
                                    question.getTestOptionModelArrayList().get(0).setOption((opt.length>1?"Any of the following :\n\n":"")+question.getTestOptionModelArrayList().get(0).getOption().substring(2,question.getTestOptionModelArrayList().get(0).getOption().length()-2));
                                }
                                // A key of the form "((2.5,3))" is an inclusive range. A typed
                                // "2.8" satisfies 2.5 ≤ 2.8 ≤ 3, and the option text becomes
                                // "2.8". A key without a comma throws
                                // ArrayIndexOutOfBoundsException once the value passes the
                                // pattern.
                                if (question.getTestOptionModelArrayList().get(0).getOption().startsWith("((")&&question.getTestOptionModelArrayList().get(0).getOption().endsWith("))")){
                                    String[] opt=question.getTestOptionModelArrayList().get(0).getOption().substring(2,question.getTestOptionModelArrayList().get(0).getOption().length()-2).split(",");
                                    // Whole numbers and values with a dot pass this pattern: "3",
                                    // "3.5" and "3." match. A lone "." matches and then fails in
                                    // parseDouble.
                                    if (Pattern.matches("([0-9]*)(\\.([0-9]*))?",question.getTestOptionModelArrayList().get(0).getOptionVal())) {
                                        if(Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal())>=Double.parseDouble(opt[0])&&Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal())<=Double.parseDouble(opt[1])){
                                            doesContain=true;
                                        }
                                    }
                                    question.getTestOptionModelArrayList().get(0).setOption(doesContain?question.getTestOptionModelArrayList().get(0).getOptionVal():"Answer should lie between :\n\n"+question.getTestOptionModelArrayList().get(0).getOption().substring(2,question.getTestOptionModelArrayList().get(0).getOption().length()-2));
                                }
                                // On a match, option 1 keeps its selection. Otherwise, including a
                                // key in neither bracket form, option 1 is deselected and a second
                                // option carrying the typed value is appended. This changes the
                                // question model itself, so a key of "1" can no longer match.
                                if(!doesContain) {
                                    TestOptionModel newOption = new TestOptionModel(2, "<p>" + question.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true);
                                    question.getTestOptionModelArrayList().get(0).setSelected(false);
                                    question.getTestOptionModelArrayList().add(newOption);
                                }
                            }
                        }
                        /* Numerical questions handled*/

                        for (int j = 0; j < question.getTestOptionModelArrayList().size(); j++) {
                            if (question.getTestOptionModelArrayList().get(j).isSelected()) {
                                selectedAnswers.add(j+1);
                                attempted=true;
                            }
                        }

                        boolean isCorrectAnswer = false;
                        int totalRightAnswers = 0;
                        // The strict rule needs the same count and every key number selected. With
                        // key "1,3", both [1,3] and [3,1] are correct, while [1] is not.
                        if (selectedAnswers.size() == correctAnswers.length) {
                            isCorrectAnswer = true;
                            for (String correctAnswer : correctAnswers) {
                                if (!selectedAnswers.contains(Integer.parseInt(correctAnswer))) {
                                    isCorrectAnswer = false;
                                }
                            }
                        }
                            
                        // With partial marking on and at least one selection, this result replaces
                        // the strict one. The answer is correct when every selected option appears
                        // in the key, and totalRightAnswers counts those options. With key "1,3",
                        // [1] is correct with one right, while [1,2] is wrong.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && selectedAnswers.size() > 0) {
                            isCorrectAnswer = true;
                            for (int ans : selectedAnswers) {
                                if (Arrays.stream(correctAnswers).noneMatch(String.valueOf(ans)::equals)) {
                                    isCorrectAnswer = false;
                                } else {
                                    totalRightAnswers++;
                                }
                            }
                        }
                        
                        // Wrong means attempted but not correct, and it subtracts the negative
                        // marks. An untouched question scores nothing.
                        if (!isCorrectAnswer) {
                            if (attempted) {
                                amount = amount - Double.parseDouble(question.getNegativeMarks());
                                overview.incorrect++;
                                sectionOverview.incorrect++;
                                overview.wrongAnswerTimeConsumed = overview.wrongAnswerTimeConsumed + question.getTimeConsumed();
                                sectionOverview.wrongAnswerTimeConsumed = sectionOverview.wrongAnswerTimeConsumed + question.getTimeConsumed();
                                wrongBySection.get(sectionModel.getSectionTitle()).add(question);
                                combinedAttempts.get(sectionModel.getSectionTitle()).add(
                                  new TestQuestionCombinedModel(question, AttemptType.wrong)
                                );
                                // Translation lists grow only when translated solutions exist,
                                // which keeps them aligned index for index with the original
                                // lists.
                                if (translatedSolutions.size() > 0) {
                                    wrongTranslations.get(sectionModel.getSectionTitle()).add(translation);
                                    combinedTranslationAttempts.get(sectionModel.getSectionTitle()).add(
                                      new TestQuestionCombinedModel(translation, AttemptType.wrong)
                                    );
                                }
                            } else {
                                overview.unattempted++;
                                sectionOverview.unattempted++;
                                overview.unAttemptedAnswerTimeConsumed = overview.unAttemptedAnswerTimeConsumed + question.getTimeConsumed();
                                sectionOverview.unAttemptedAnswerTimeConsumed = sectionOverview.unAttemptedAnswerTimeConsumed + question.getTimeConsumed();
                                unattemptedBySection.get(sectionModel.getSectionTitle()).add(question);
                                combinedAttempts.get(sectionModel.getSectionTitle()).add(
                                  new TestQuestionCombinedModel(question, AttemptType.unattempted)
                                );
                                if (translatedSolutions.size() > 0) {
                                    unattemptedTranslations.get(sectionModel.getSectionTitle()).add(translation);
                                    combinedTranslationAttempts.get(sectionModel.getSectionTitle()).add(
                                      new TestQuestionCombinedModel(translation, AttemptType.unattempted)
                                    );
                                }
                            }
                        } else {
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                // Partial credit is the share of the key that was selected. With
                                // key "1,3", selection [1] and positive marks "4", the question
                                // adds 4 × 0.5 = 2.
                                float percentage = (float) totalRightAnswers / (float) correctAnswers.length;
                                amount = amount + (Double.parseDouble(question.getPositiveMarks()) * percentage);
                            } else {
                                amount = amount + Double.parseDouble(question.getPositiveMarks());
                            }
                            overview.correctAnswerTimeConsumed = overview.correctAnswerTimeConsumed + question.getTimeConsumed();
                            overview.correct++;
                            sectionOverview.correctAnswerTimeConsumed = sectionOverview.correctAnswerTimeConsumed + question.getTimeConsumed();
                            sectionOverview.correct++;
                            correctBySection.get(sectionModel.getSectionTitle()).add(question);
                            combinedAttempts.get(sectionModel.getSectionTitle()).add(
                              new TestQuestionCombinedModel(question, AttemptType.correct)
                            );
                            if (translatedSolutions.size() > 0) {
                                correctTranslations.get(sectionModel.getSectionTitle()).add(translation);
                                combinedTranslationAttempts.get(sectionModel.getSectionTitle()).add(
                                  new TestQuestionCombinedModel(translation, AttemptType.correct)
                                );
                            }
                        }
                        // Rounding is applied to the running total after each question, not once
                        // at the end.
                        amount = AppUtils.roundDown(amount);
                        Logger.log(question.getQuestionId() + " -- type - " + question.getQuestionType() + " -- selected : " + selectedAnswers.toString() + " --- answers : " + Arrays.toString(correctAnswers) + " --- isCorrectAnswer : " + isCorrectAnswer + " ---- totalRightAnswers : " + totalRightAnswers + " -- score : " + amount);
                        // Total time counts every question, whatever its outcome.
                        overview.totalTimeConsumed = overview.totalTimeConsumed + question.getTimeConsumed();
                        sectionOverview.totalTimeConsumed = sectionOverview.totalTimeConsumed + question.getTimeConsumed();
                    }
                    // The section entry is added only after all its questions are graded, so its
                    // counts are complete.
                    overview.sectionOverviewEntityArrayList.add(sectionOverview);
                }
            }
            overview.score = amount;
            
            // The toggle shows only when the paper has as many translated questions as originals
            // and at least one question. Totals of 50 and 50 show it, while 50 and 0 or 0 and 0
            // hide it.
            if (totalQuestions == totalTranslationQuestions && totalQuestions > 0) {
                changeLanguageView.setVisibility(View.VISIBLE);
            } else {
                changeLanguageView.setVisibility(View.GONE);
            }
            // Each list tab is given the shared maps filled above together with this fragment as
            // its question listener.
            overviewFragment = new VideoFragment(overview);
            correctFragment = new TestAttemptListFragment(
              correctBySection,
              correctTranslations,
              AttemptType.correct,
              this,
              sectionQuestionCounts
            );
            wrongFragment = new TestAttemptListFragment(
              wrongBySection,
              wrongTranslations,
              AttemptType.wrong,
              this,
              sectionQuestionCounts
            );
            unattemptedFragment = new TestAttemptListFragment(
              unattemptedBySection,
              unattemptedTranslations,
              AttemptType.unattempted,
              this,
              sectionQuestionCounts
            );
            solutionsFragment = new TestAttemptListFragment(
              combinedAttempts,
              combinedTranslationAttempts,
              this,
              sectionQuestionCounts
            );
            if (RemoteConfig.isTopScorersEnabled()) {
                topScorersFragment = new TopScorersFragment(testPaper.getId());
            }
        } else {
            // On the quiz path the three tabs come straight from attemptQuestions, keyed by
            // outcome.
            correctFragment = new QuizAttemptFragment(AttemptType.correct, attemptQuestions.get(AttemptType.correct));
            wrongFragment = new QuizAttemptFragment(AttemptType.wrong, attemptQuestions.get(AttemptType.wrong));
            unattemptedFragment = new QuizAttemptFragment(AttemptType.unattempted, attemptQuestions.get(AttemptType.unattempted));
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(getActivity().getSupportFragmentManager(), 1);
        adapter.addFragment(overviewFragment, getActivity().getResources().getString(R.string.overview));
        // Tabs beyond the overview appear only when solutions aren't hidden and the paper has
        // sections. Otherwise the tab strip is hidden and the pager holds only the overview.
        if (!seriesViewModel.getHideSolution() && (testPaper != null && !AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList()))) {
            resultTabs.setVisibility(View.VISIBLE);
            // Counts the pages for the offscreen limit: overview plus three lists gives 4, the
            // combined tab adds 1 and top scorers adds 1, for at most 6. Keeping that many pages
            // alive means no tab is destroyed while swiping.
            int number = 1;
            try {
                TestTitleModel selectedTestTitle = testViewModel.getSelectedTestTitle();
                // Solution tabs need showSolutions to be exactly "1"; null or any other value
                // leaves them out.
                if (selectedTestTitle.getShowSolutions() != null && selectedTestTitle.getShowSolutions().equals("1")) {
                    adapter.addFragment(correctFragment, getActivity().getResources().getString(R.string.correct_));
                    adapter.addFragment(wrongFragment, getActivity().getResources().getString(R.string.incorrect_));
                    adapter.addFragment(unattemptedFragment, getActivity().getResources().getString(R.string.unattempted_));
                    number = 4;
                    if (RemoteConfig.isCombinedInResult()) {
                        adapter.addFragment(solutionsFragment, getActivity().getResources().getString(R.string.solutions));
                        number++;
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // Top scorers is added whether or not the solution tabs are shown.
            if (RemoteConfig.isTopScorersEnabled()) {
                adapter.addFragment(topScorersFragment, getString(R.string.top_scorers));
                number++;
            }
            resultPager.setOffscreenPageLimit(number);
        } else {
            resultTabs.setVisibility(View.GONE);
        }
        resultPager.setAdapter(adapter);
        
        // The toggle flips the stored language flag and rebuilds every solution tab so each reads
        // the flag again. The rebuilt adapter holds the same tabs that hideSolution,
        // showSolutions and the remote flags allowed at first.
        changeLanguageView.setOnClickListener(v -> {
                if (preferences4.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)) {
                    // commit writes the flag synchronously, so it is stored before the new tabs
                    // are built below.
                    preferencesEditor.putBoolean("CHANGE_SOLUTION_LANGUAGE", false).commit();
                    changeLanguageView.setImageResource(R.drawable.ic_language);
                } else {
                    preferencesEditor.putBoolean("CHANGE_SOLUTION_LANGUAGE", true).commit();
                    changeLanguageView.setImageResource(R.drawable.ic_english);
                }
                correctFragment = new TestAttemptListFragment(
                  correctBySection,
                  correctTranslations,
                  AttemptType.correct,
                  this,
                  sectionQuestionCounts
                );
                wrongFragment = new TestAttemptListFragment(
                  wrongBySection,
                  wrongTranslations,
                  AttemptType.wrong,
                  this,
                  sectionQuestionCounts
                );
                unattemptedFragment = new TestAttemptListFragment(
                  unattemptedBySection,
                  unattemptedTranslations,
                  AttemptType.unattempted,
                  this,
                  sectionQuestionCounts
                );
                solutionsFragment = new TestAttemptListFragment(
                  combinedAttempts,
                  combinedTranslationAttempts,
                  this,
                  sectionQuestionCounts
                );
                // A fresh adapter with new fragment instances replaces the old one, rather than
                // the existing pages being changed.
                FragmentTabAdapter adapter1 = new FragmentTabAdapter(getActivity().getSupportFragmentManager(), 1);
                adapter1.addFragment(overviewFragment, getActivity().getResources().getString(R.string.overview));
                // The section check of the first build isn't repeated here. The toggle is only
                // visible when totalQuestions is above zero, which already requires at least one
                // section. The offscreen limit set at first is also kept.
                if (!seriesViewModel.getHideSolution()) {
                    TestTitleModel selectedTestTitle = testViewModel.getSelectedTestTitle();
                    if ("1".equals(selectedTestTitle.getShowSolutions())) {
                        adapter1.addFragment(correctFragment, getActivity().getResources().getString(R.string.correct_));
                        adapter1.addFragment(wrongFragment, getActivity().getResources().getString(R.string.incorrect_));
                        adapter1.addFragment(unattemptedFragment, getActivity().getResources().getString(R.string.unattempted_));
                        if (RemoteConfig.isCombinedInResult()) {
                            adapter1.addFragment(solutionsFragment, getActivity().getResources().getString(R.string.solutions));
                        }
                    }
                    if (RemoteConfig.isTopScorersEnabled()) {
                        adapter1.addFragment(topScorersFragment, getString(R.string.top_scorers));
                    }
                }
                resultPager.setAdapter(adapter1);
                // Links the tabs to the pager again after the adapter swap.
                resultTabs.setupWithViewPager(resultPager);
            }
        );
    }

    /**
     * Leaves testPaper and both solution lists unset, so the view takes the quiz path.
     */
    public TestResultFragment() {
        new ArrayList<>();
        this.correctBySection = new LinkedHashMap<>();
        this.wrongBySection = new LinkedHashMap<>();
        this.unattemptedBySection = new LinkedHashMap<>();
        this.correctTranslations = new LinkedHashMap<>();
        this.wrongTranslations = new LinkedHashMap<>();
        this.unattemptedTranslations = new LinkedHashMap<>();
        this.combinedAttempts = new LinkedHashMap<>();
        this.combinedTranslationAttempts = new LinkedHashMap<>();
        this.sectionQuestionCounts = new LinkedHashMap<>();
    }
    
    /**
     * Copies both lists, so later changes by the caller don't reach the grading. A null list
     * throws NullPointerException in the ArrayList constructor.
     */
    public TestResultFragment(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> translatedSolutions) {
        new ArrayList<>();
        this.correctBySection = new LinkedHashMap<>();
        this.wrongBySection = new LinkedHashMap<>();
        this.unattemptedBySection = new LinkedHashMap<>();
        this.correctTranslations = new LinkedHashMap<>();
        this.wrongTranslations = new LinkedHashMap<>();
        this.unattemptedTranslations = new LinkedHashMap<>();
        this.combinedAttempts = new LinkedHashMap<>();
        this.combinedTranslationAttempts = new LinkedHashMap<>();
        this.sectionQuestionCounts = new LinkedHashMap<>();
        this.testPaper = testPaper;
        this.solutions = new ArrayList<>(solutions);
        this.translatedSolutions = new ArrayList<>(translatedSolutions);
    }

    /**
     * A question that already has text is returned as is, and the list is not read. Otherwise the
     * first solution with the same question id supplies the text. With no such solution,
     * Optional.get throws IllegalStateException.
     */
    public final TestQuestionModel applySolutionQuestion(TestQuestionModel question, ArrayList<TestQuestionSolutionModel> models) {
        if (AppUtils.isNullOrEmpty(question.getQuestion())) {
            question.setQuestion(
              Iterables
                .tryFind(models, m -> m.getQuestionId().equals(question.getQuestionId()))
                .get()
                .getQuestion()
            );
        }
        return question;
    }

    @Override
    public final void onQuestionSelected(
      TestQuestionModel question,
      List<TestQuestionModel> initialQuestions,
      int index
    ) {
        this.questions = initialQuestions;
        this.currentIndex = index;
        boolean useTranslation = preferences4.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) && !translatedSolutions.isEmpty();
        // The solution must exist in the chosen list; with no match, Optional.get throws
        // IllegalStateException.
        TestQuestionSolutionModel solution = Iterables
          .tryFind(
            useTranslation ?
              translatedSolutions :
              solutions,
            s -> s.getQuestionId().equals(question.getQuestionId())
          )
          .get();
        FragmentHelper.AddFragment(
          getContext(),
          R.id.test_fragment_container,
          new TestFullSolutionFragment(
            question,
            solution,
            questions,
            currentIndex,
            useTranslation ?
              translatedSolutions :
              solutions
          ),
          "FullSolutionFragment"
        );
    }

}
