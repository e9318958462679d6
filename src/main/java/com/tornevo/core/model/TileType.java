package com.tornevo.core.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The home tile types a tiles config ({@link TilesModel}) may name: each is a section key the home
 * screen opens. Read through the single {@link #INSTANCE}.
 */
public final class TileType {
    /**
     * The only instance; the private constructor stops any other.
     */
    public static final TileType INSTANCE = new TileType();

    /**
     * Every name here also appears in ALL_TYPES. Both lists are unmodifiable, so add or remove
     * throws.
     */
    private final List<String> FOLDER_COURSES = Collections.unmodifiableList(Arrays.asList(
            "FOLDER_LEVEL_COURSES", "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO",
            "FOLDER_COURSES_FILTER_THREE", "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE",
            "FOLDER_FREE_COURSE"));

    /**
     * A new tile type must be listed here for the home screen to know it; order is kept as
     * written.
     */
    private final List<String> ALL_TYPES = Collections.unmodifiableList(Arrays.asList(
            "PAID_COURSES", "CATEGORIZED_COURSES", "FEATURED_CLASSES", "FREE_COURSES", "TEST_SERIES",
            "DAILY_QUIZ", "STUDY_MATERIAL", "CURRENT_AFFAIRS", "JOB_ALERTS", "PREVIOUS_YEAR", "SHORTS",
            "NOTES", "BOOKS", "DISCUSSION", "BLOG", "E_BOOKS", "ZOOM_CLASSES", "ONLY_BOOKS", "PDF_TIMETABLE",
            "SYLLABUS", "TEACHERS", "TIMETABLE", "AUDIO", "PDF_DYNAMIC", "EXTERNAL_BOOK", "QUICK_LINKS",
            "CURRENT_AFFAIRS_BYTES", "NEW_BLOG", "FOLDER_LEVEL_COURSES", "FEED", "COUNSELLING",
            "FREE_PAID_COURSE", "INSTANT_DOUBTS", "QUIZ_SERIES", "QR_CODE", "PREVIOUS_YEAR_WITH_EXAMS",
            "MOCK_TEST_PDF", "CATEGORIZED_BOOKS", "OFFLINE_CENTRES", "PAID_COURSES_FILTER_ONE",
            "PAID_COURSES_FILTER_TWO", "PAID_COURSES_FILTER_THREE", "PAID_COURSES_FILTER_FOUR",
            "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO", "FOLDER_COURSES_FILTER_THREE",
            "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE", "CURRENT_AFFAIRS_QUIZ",
            "FOLDER_FREE_COURSE"));

    private TileType() {
    }

    /** Tile types that open folder courses. */
    public List<String> getFOLDER_COURSES() {
        // Returns the shared unmodifiable list itself, so callers cannot change it.
        return FOLDER_COURSES;
    }

    /** Every tile type the home screen knows. */
    public List<String> getALL_TYPES() {
        return ALL_TYPES;
    }
}
