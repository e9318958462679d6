/*
 * Serves feature flags, tab names, list positions and delays from a configuration stored as JSON
 * in the app preferences under CONFIGURATION_MODEL. The settings getters call getConfiguration,
 * which parses that JSON with Gson, or builds the fixed model from createDefaultConfiguration when
 * nothing is stored. Each such getter first asks isConfigurationUpdated whether the model's
 * configuration-updated value is exactly "1". Only then does it read its own field; otherwise it
 * returns a constant written in the getter itself. Flag getters treat only the exact string "1" as
 * on, while positions and delays are parsed from strings. The class also holds a time value and a
 * long converter for its interfaces, a files-directory lookup and a UTF-8 byte encoder, the last
 * two guarded by CrashGuard.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import time.TimeSource;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ApiVersions;
import com.tornevo.core.model.Authentication;
import com.tornevo.core.model.Basic;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.Course;
import com.tornevo.core.model.CurrentAffairs;
import com.tornevo.core.model.FilterKey;
import com.tornevo.core.model.JobAlerts;
import com.tornevo.core.model.Quiz;
import com.tornevo.core.model.Sections;
import com.tornevo.core.model.Social;
import com.tornevo.core.model.StudyMaterial;
import com.tornevo.core.model.Test;
import com.bharticoncept.R;

import keys.Converter;
import keys.Key;
import keys.Keys;

import app.util.AppUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashSet;

import com.google.android.material.slider.Slider;

import course.CourseSubCategoryFragment;
import course.DialogHolder;

import listener.PositionListener;

import share.CourseShareListener;

import doubts.LiveDoubtsFragment;

import com.google.gson.Gson;

import session.Session;

import crash.CrashGuard;

/**
 * Has no instance fields, so instance and secondaryInstance behave alike, and all settings logic
 * is static and needs no instance.
 */
public class RemoteConfig implements Converter, PositionListener {
    /**
     * The cast to byte[] only picks which CourseShareListener constructor overload receives the
     * null argument.
     */
    public static final CourseShareListener converter = new CourseShareListener((byte[]) null);
    public static final RemoteConfig instance = new RemoteConfig();
    /**
     * The order fixes each attribute's index: entry 0 is civ_background_color and entry 7 is
     * civ_shadow_radius. Reordering shifts every index that code reads from this array.
     */
    public static final int[] CIRCLE_IMAGE_VIEW_ATTRS = {R.attr.civ_background_color, R.attr.civ_border,
            R.attr.civ_border_color, R.attr.civ_border_width, R.attr.civ_shadow, R.attr.civ_shadow_color,
            R.attr.civ_shadow_gravity, R.attr.civ_shadow_radius};
    public static final RemoteConfig secondaryInstance = new RemoteConfig();

    /**
     * Reads TimeSource.SYSTEM afresh on each call and stores nothing, so the result reflects the
     * moment of the call.
     */
    @Override
    public Object fetchValue() {
        Key<Long> key = Keys.longKey;
        // The value is boxed as a Long, so all 64 bits of the long value are kept.
        return Long.valueOf(TimeSource.SYSTEM.get().getValue());
    }

    @Override
    public Object convert(Object c) {
        // The argument must be a LiveDoubtsFragment; any other type throws ClassCastException, and
        // a null argument throws NullPointerException on the getLong call.
        return Long.valueOf(((LiveDoubtsFragment) c).getLong());
    }

    /**
     * Rereads the preferences and builds a new Gson on every call, nothing is cached, so a flag
     * getter parses the stored JSON twice: once inside isConfigurationUpdated and once for its own
     * field.
     */
    public static ConfigurationModel getConfiguration() {
        SharedPreferences appPreferences = AppUtils.getAppPreferences(Appx.instance);
        // With the key absent, getString returns the null default and Gson.fromJson returns null
        // for null input. Malformed JSON makes Gson throw, and this method does not catch that, so
        // the exception reaches the caller.
        ConfigurationModel c = new Gson().fromJson(appPreferences.getString("CONFIGURATION_MODEL",null), ConfigurationModel.class);
        // A null model falls back to the built-in defaults, so later chained getters such as
        // getAuthentication() have a section to call.
        if(null==c) {
            c = createDefaultConfiguration();
        }
        return c;
    }

    /**
     * Every section constructor takes positional strings, so a value changes meaning if it is
     * moved. When editing one, count its position against that model class's constructor
     * parameters. Each call builds new objects, so callers may not rely on getting the same
     * instance twice.
     */
    public static ConfigurationModel createDefaultConfiguration() {
        Authentication a = new Authentication("0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "0",
                "0"
        );

        Basic b = new Basic("0",
                "1",
                "0",
                "1",
                "0",
                "1",
                "1",
                "0",
                "1",
                "0",
                "1",
                "0",
                "10",
                "1",
                "1",
                "0",
                "1",
                "0",
                "1",
                "300",
                "1",
                "1",
                "",
                "1",
                "10",
                "0",
                "1",
                "30",
                "0",
                "0",
                "1",
                "0"
        );

        Course c = new Course("0",
                "0",
                "100",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "1",
                "0",
                "0",
                "Live",
                "1",
                "0",
                "Recorded",
                "Recorded",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "0",
                "0",
                "0",
                "Tests",
                "1",
                "1",
                "",
                "Web",
                "0",
                "1",
                "0",
                "0",
                "0",
                "0",
                "VOD",
                "0",
                "0",
                "0"
        );

        CurrentAffairs ca = new CurrentAffairs( "-1",
                "0",
                "-1",
                "1",
                "-1",
                "1",
                "-1",
                "0",
                "-1",
                "0",
                "-1",
                "1"
        );

        JobAlerts ja = new JobAlerts("1",
                "1",
                "1",
                "0",
                "0",
                "2",
                "1",
                "0",
                "-1",
                "Vacancy",
                "Results",
                "Admit Card",
                "Syllabus"
        );

        Quiz q = new Quiz( "0",
                "1",
                "0",
                "0",
                "0",
                "1",
                "0",
                "1",
                "0",
                "1"
        );

        Sections s = new Sections( "2500",
                "0",
                "0"
        );

        Social so = new Social("0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0"
        );

        StudyMaterial sm = new StudyMaterial( "1",
                "E-Books",
                "0",
                "0",
                "1",
                "Notes",
                "0",
                "Books",
                "0",
                "Syllabus",
                "0",
                "Books",
                "0"
        );

        Test t = new Test( "0",
                "0",
                "1",
                "0",
                "0",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "Previous Year Papers"
        );

        ApiVersions av = new ApiVersions( "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1",
                "1"
        );

        FilterKey f = new FilterKey( "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        );

        // Puts the sections built above together with empty strings, two false values and -1 for
        // the remaining model fields. The argument order must follow the ConfigurationModel
        // constructor exactly.
        return new ConfigurationModel("",
                a,
                b,
                "",
                c,
                ca,
                false,
                "",
                -1,
                "",
                ja,
                q,
                "",
                s,
                so,
                sm,
                av,
                t,
                f,
                false
        );
    }

    /**
     * Example of the pattern all flag getters share: with the updated value "1" and
     * NO_OPENING_ACTIVITY "1", this returns true. With the updated value "0", or missing, it
     * returns false whatever the field holds.
     */
    public static boolean isNoOpeningActivity() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getAuthentication().getNO_OPENING_ACTIVITY()) : false;
    }

    public static boolean isOtpSignup() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getAuthentication().getOTP_SIGNUP()) : false;
    }

    public static boolean isStateFieldInSignup() {
        // Unlike most authentication flags, this falls back to true, so the state field counts as
        // on until a configuration marked updated says otherwise.
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getAuthentication().getSTATE_FIELD_IN_SIGNUP()) : true;
    }

    public static boolean isDistrictFieldInSignup() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_SIGNUP()) : false;
    }

    public static boolean isOtpLogin() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getAuthentication().getOTP_LOGIN()) : false;
    }

    public static boolean isDistrictFieldInOtpSignup() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_OTP_SIGNUP()) : false;
    }

    public static boolean isAdvancePasswordValidation() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION()) : false;
    }

    public static boolean isStoreInStudyMaterial() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL()) : false;
    }

    /**
     * Without an updated configuration, vacancy, result and admit-card alerts fall back to shown
     * (true), and syllabus falls back to hidden (false).
     */
    public static boolean isShowJobAlertVacancy() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_VACANCY()) : true;
    }

    public static boolean isShowJobAlertSyllabus() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_SYLLABUS()) : false;
    }

    public static boolean isShowJobAlertResult() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_RESULT()) : true;
    }

    public static boolean isShowJobAlertAdmitCard() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD()) : true;
    }

    public static boolean isInAppUpdate() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getBasic().getIN_APP_UPDATE()) : false;
    }

    public static boolean isMonthlyInCurrentAffairs() {
        // Without an updated configuration, monthly, daily and videos fall back to true; PDF, quiz
        // and bytes fall back to false.
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS()) : true;
    }

    public static boolean isDailyInCurrentAffairs() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS()) : true;
    }

    public static boolean isPdfInCurrentAffairs() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS()) : false;
    }

    public static boolean isVideosInCurrentAffairs() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS()) : true;
    }

    public static boolean isQuizInCurrentAffairs() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS()) : false;
    }

    public static boolean isBytesInCurrentAffairs() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS()) : false;
    }

    public static int getMonthlyCurrentAffairsPosition() {
        // Integer.parseInt throws NumberFormatException when the stored string is null or not a
        // whole number; this method does not catch it. The fallback -1 is returned only when no
        // configuration is marked updated.
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static int getDailyCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static int getPdfCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static int getCurrentAffairsVideosPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static int getQuizCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static int getBytesCurrentAffairsPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION()) : -1;
    }

    public static boolean isShowChatInRecordedVideos() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS()) : false;
    }

    public static boolean isCourseDynamicLinkSharing() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING()) : false;
    }

    public static String getRecordedTabName() {
        // The stored name is returned as it stands, null included; only the folder variant below
        // replaces a null with the fallback.
        return isConfigurationUpdated() ? getConfiguration().getCourse().getRECORDED_TAB_NAME() : "Recorded";
    }

    public static String getRecordedTabNameInFolder() {
        String name = "Recorded";
        if (isConfigurationUpdated()) {
            String recordedTabNameInFolder = getConfiguration().getCourse().getRECORDED_TAB_NAME_IN_FOLDER();
            // A stored null keeps "Recorded", so this method never returns null. An empty string,
            // though, is not null and is returned as is.
            if (recordedTabNameInFolder != null) {
                name = recordedTabNameInFolder;
            }
        }
        return name;
    }

    public static boolean isQuizPositiveNegativeMarks() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS()): false;
    }

    public static boolean isCombinedInResult() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getTest().getCOMBINED_IN_RESULT()): false;
    }

    public static boolean isShowVideoSize() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getSHOW_VIDEO_SIZE()): false;
    }

    public static boolean isShowDateTimeInPaidCourseRecordAdapter() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER()): false;
    }

    public static boolean isSubjectTitleScrollable() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getSUBJECT_TITLE_SCROLLABLE()): true;
    }

    public static boolean isShowQuizNavigation() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getQuiz().getSHOW_QUIZ_NAVIGATION()): false;
    }

    public static boolean isQuizMoveToNextQuestionAutomatically() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getQuiz().getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY()): true;
    }

    public static boolean isPdfNotesCategorized() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getBasic().getPDF_NOTES_CATEGORIZED()): false;
    }

    public static boolean isSearchInFolderCourses() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES()): false;
    }

    public static boolean isNewUiInFolderCourses() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES()): true;
    }

    public static boolean isCardTypeSlider() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getBasic().getCARD_TYPE_SLIDER()): false;
    }

    public static boolean isOfflineDownloadVideoPlay() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getBasic().getOFFLINE_DOWNLOAD_VIDEO_PLAY()): true;
    }

    public static boolean isViewCourseIfNotPurchased() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED()): true;
    }

    public static boolean isRedirectToVideoCourseDetail() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL()): false;
    }

    public static boolean isPlayFromPreviousPosition() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getPLAY_FROM_PREVIOUS_POSITION()): false;
    }

    public static boolean isWaterMarkForVideos() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS()): true;
    }

    public static boolean isTestsDynamicLinkSharingEnabled() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING()): false;
    }

    public static boolean isBooksDynamicLinkSharing() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING()): false;
    }

    public static boolean isCourseExploreEnabled() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getCOURSE_EXPLORE()) : false;
    }

    public static boolean isVodCourses() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getVOD_COURSES()): false;
    }

    public static String getVodTitle() {
        // Calling toString on the stored String returns that same text.
        return isConfigurationUpdated() ? getConfiguration().getCourse().getVOD_TITLE().toString() : "VOD";
    }

    public static String getLiveTabName() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getLIVE_TAB_NAME() : "Live";
    }

    /**
     * Central gate for every settings getter. "1".equals is null-safe, so a model without this
     * value, or with any value other than exactly "1", reports false and sends each getter to its
     * fallback.
     */
    public static boolean isConfigurationUpdated() {
        return "1".equals(getConfiguration().getConfigurationUpdated());
    }

    public static boolean isScheduledVideosHidden() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getHIDE_SCHEDULED_VIDEOS()): false;
    }

    public static String getEbooksInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME() : "E-Books";
    }

    public static boolean isPdfInStudyMaterial() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL()) : false;
    }

    public static boolean isWebStoreInStudyMaterial() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL()) : false;
    }

    public static String getWebStoreInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME() : "Books";
    }

    public static String getNotesInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_NAME() : "Notes";
    }

    public static boolean isEnableMyTestSeries() {
        // Unlike most test flags, this falls back to true, so the my test series tab counts as on
        // until a configuration marked updated says otherwise.
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getTest().getENABLE_MY_TEST_SERIES()): true;
    }

    public static boolean isPlayInWakelock() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getPLAY_IN_WAKELOCK()): true;
    }

    public static String getStoreInStudyMaterialName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME() : "Books";
    }

    public static boolean isEnableFacultyInCourseDetail() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL()): false;
    }

    public static String getStudyMaterialSyllabusName() {
        return isConfigurationUpdated() ? getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_NAME() : "Syllabus";
    }

    public static int getJobAlertVacancyPosition() {
        // Without an updated configuration, the four job alert positions fall back to vacancy 0,
        // result 1, admit card 2 and syllabus -1. Stored values are parsed with the same
        // NumberFormatException risk as the current affairs positions.
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION()) : 0;
    }

    public static int getJobAlertResultPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION()) : 1;
    }

    public static int getJobAlertAdmitCardPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION()) : 2;
    }

    public static int getJobAlertSyllabusPosition() {
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION()) : -1;
    }

    public static boolean isContinuousPopUps() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getBasic().getCONTINUOUS_POP_UPS()): false;
    }

    public static boolean isTopScorersEnabled() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getTest().getTOP_SCORERS_ENABLED()): false;
    }

    public static String getTestTabName() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getTEST_TAB_NAME() : "Tests";
    }

    public static String getPaidCoursesFilterOneKey() {
        // All nine filter key getters fall back to the empty string, and return the stored value
        // unchanged, null included, once the configuration is marked updated.
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY() : "";
    }

    public static String getPaidCoursesFilterTwoKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY() : "";
    }

    public static String getPaidCoursesFilterThreeKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY() : "";
    }

    public static String getPaidCoursesFilterFourKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY() : "";
    }

    public static String getFolderCoursesFilterOneKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY() : "";
    }

    public static String getFolderCoursesFilterTwoKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY() : "";
    }

    public static String getFolderCoursesFilterThreeKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY() : "";
    }

    public static String getFolderCoursesFilterFourKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY() : "";
    }

    public static String getFolderCoursesFilterFiveKey() {
        return isConfigurationUpdated() ? getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY() : "";
    }

    public static boolean isExampurStylePaidCourse() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE()) : true;
    }

    public static boolean isTelegramTab() {
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getTELEGRAM_TAB()) : false;
    }

    public static String getCourseWebTabTitle() {
        return isConfigurationUpdated() ? getConfiguration().getCourse().getCOURSE_WEB_TAB_TITLE() : "Web";
    }

    public static String getCourseWebTabUrl() {
        // The fallback URL is empty, so a caller must handle "" before loading it.
        return isConfigurationUpdated() ? getConfiguration().getCourse().getCOURSE_WEB_TAB_URL() : "";
    }

    public static int getSliderDelay() {
        // Falls back to 10 when no configuration is marked updated; a stored non-numeric string
        // throws NumberFormatException.
        return isConfigurationUpdated() ? Integer.parseInt(getConfiguration().getBasic().getSLIDER_DELAY()) : 10;
    }

    public static long getMarketingNotificationsDelay() {
        // Parsed with Long.parseLong, so values beyond the int range are accepted; the fallback is
        // 300 when no configuration is marked updated.
        return isConfigurationUpdated() ? Long.parseLong(getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS()): 300L;
    }

    public static File getFacebookMlDirectory() {
        // When CrashGuard has disabled this class, the method returns null at once and runs none
        // of its body.
        if (CrashGuard.isDisabled(RemoteConfig.class)) {
            return null;
        }
        try {
            HashSet<DialogHolder> holders = CourseSubCategoryFragment.holders;
            // Session.check runs before the directory is touched. Anything it throws is caught
            // below and turns into a null result.
            Session.check();
            Context applicationContext = CourseSubCategoryFragment.applicationContext;
            // Uses the static applicationContext of CourseSubCategoryFragment. If that field is
            // null, getFilesDir throws, and the catch below returns null.
            File file = new File(applicationContext.getFilesDir(), "facebook_ml/");
            // mkdirs is attempted only when the directory is missing, and a failed creation
            // returns null. Callers must therefore check for null before using the result.
            if (!file.exists() && !file.mkdirs()) {
                return null;
            }
            return file;
        } catch (Throwable th) {
            // Every Throwable, errors included, is reported to CrashGuard with this class, and
            // then null is returned in place of a directory.
            CrashGuard.report(th, RemoteConfig.class);
            return null;
        }
    }

    // Collapses whitespace and returns the first 128 UTF-8 bytes as unsigned ints, zero-padded.
    public static int[] toUtf8Array(String str) {
        String join;
        // A disabled class returns null before the array is allocated.
        if (CrashGuard.isDisabled(RemoteConfig.class)) {
            return null;
        }
        try {
            // The length is always 128: shorter input is padded with zeros and longer input is cut
            // at 128 bytes, even in the middle of a multi-byte character.
            int[] iArr = new int[128];
            if (CrashGuard.isDisabled(RemoteConfig.class)) {
                join = null;
            } else {
                try {
                    // Trimming and splitting on runs of whitespace, then joining with single
                    // spaces, turns "  a \t b " into "a b". A null str throws inside trim, is
                    // reported, and leaves join null.
                    join = TextUtils.join(" ", str.trim().split("\\s+"));
                } catch (Throwable th) {
                    CrashGuard.report(th, RemoteConfig.class);
                    join = null;
                }
            }
            // When join is null, getBytes throws NullPointerException. The outer catch reports it
            // and returns null, so null input produces null and not a zero array.
            byte[] bytes = join.getBytes(Charset.forName("UTF-8"));
            for (int i = 0; i < 128; i++) {
                if (i < bytes.length) {
                    // The mask turns a signed byte into 0..255: "é" encodes as bytes -61, -87,
                    // which are stored as 195, 169. For "a b" the first three entries are 97, 32,
                    // 98.
                    iArr[i] = bytes[i] & 255;
                } else {
                    iArr[i] = 0;
                }
            }
            return iArr;
        } catch (Throwable th2) {
            // Catches failures from the encoding step or the loop, reports them with this class,
            // and returns null.
            CrashGuard.report(th2, RemoteConfig.class);
            return null;
        }
    }

    public void onPositionChanged(Slider slider, float f, float f2) {
        throw null;
    }

    /*
     * The names below are the ones the screens read. Each answers from the same stored
     * configuration as the getter it names, with that getter's fallback.
     */

    /** The stored configuration, as getConfiguration gives it. */
    public static ConfigurationModel getConfig() {
        // Each call rereads and reparses the stored JSON, exactly as getConfiguration does.
        return getConfiguration();
    }

    /** Whether a configuration has been marked updated, as isConfigurationUpdated. */
    public static boolean isConfigAvailable() {
        return isConfigurationUpdated();
    }

    /** Whether a configuration has been marked updated, as isConfigurationUpdated. */
    public static boolean hasConfiguration() {
        return isConfigurationUpdated();
    }

    /** Whether a configuration has been marked updated, as isConfigurationUpdated. */
    public static boolean isLoaded() {
        return isConfigurationUpdated();
    }

    /** Test series shared as dynamic links, as isTestsDynamicLinkSharingEnabled. */
    public static boolean isDynamicLinkEnabled() {
        // Follows TESTS_DYNAMIC_LINK_SHARING only. Course and book link sharing are read
        // separately through isCourseDynamicLinkSharing and isBooksDynamicLinkSharing.
        return isTestsDynamicLinkSharingEnabled();
    }

    /** The styled paid course screen, as isExampurStylePaidCourse. */
    public static boolean isExampurStyleEnabled() {
        return isExampurStylePaidCourse();
    }

    /** The styled paid course screen, as isExampurStylePaidCourse. */
    public static boolean isStyledPaidCourse() {
        return isExampurStylePaidCourse();
    }

    /** Positive and negative quiz marks, as isQuizPositiveNegativeMarks. */
    public static boolean isQuizMarkingEnabled() {
        return isQuizPositiveNegativeMarks();
    }

    /** Moving to the next quiz question by itself, as isQuizMoveToNextQuestionAutomatically. */
    public static boolean isAutoNextEnabled() {
        // Falls back to true when no configuration is marked updated, because
        // isQuizMoveToNextQuestionAutomatically does.
        return isQuizMoveToNextQuestionAutomatically();
    }

    /** The quiz question navigation, as isShowQuizNavigation. */
    public static boolean isQuizNavigationEnabled() {
        return isShowQuizNavigation();
    }

    /** The my test series tab, as isEnableMyTestSeries. */
    public static boolean isMyTestSeriesEnabled() {
        return isEnableMyTestSeries();
    }

    /** The state field of the OTP sign-up, as isStateFieldInSignup (there is no separate OTP flag). */
    public static boolean isStateEnabled() {
        // Because it delegates, this falls back to true without an updated configuration, while
        // isDistrictEnabled falls back to false.
        return isStateFieldInSignup();
    }

    /** The district field of the OTP sign-up, as isDistrictFieldInOtpSignup. */
    public static boolean isDistrictEnabled() {
        return isDistrictFieldInOtpSignup();
    }

    /** The doubts tab of the courses screen, from DOUBTS_IN_PURCHASED_COURSE_FRAGMENT; off by default. */
    public static boolean isDoubtsEnabled() {
        // Reads the Course section like the other course flags. Any value other than exactly "1",
        // null included, counts as off.
        return isConfigurationUpdated() ? "1".equals(getConfiguration().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : false;
    }

    /**
     * Whether e-books and notes come from the PDF section of the server. The configuration holds no
     * such setting, so the study material endpoint is always used.
     */
    public static boolean isPdfApiEnabled() {
        // Returns a constant without reading the preferences, so neither the stored nor the
        // default configuration can change it.
        return false;
    }

    /** As isPdfApiEnabled. */
    public static boolean usePdfApi() {
        return isPdfApiEnabled();
    }

    /**
     * Whether locked live items are checked against the purchase before they open. The
     * configuration holds no setting to turn it off, so the check is always made.
     */
    public static boolean isPurchaseCheckEnabled() {
        // Constant true, read from no preference, so callers always go through the purchase check.
        return true;
    }

    /**
     * Whether the home screen announces a new feature. The configuration holds no such setting and
     * the program has no feature to announce, so it never does.
     */
    public static boolean isNewFeatureZYURight() {
        // Constant false, read from no preference, so no stored configuration can turn it on.
        return false;
    }
}
