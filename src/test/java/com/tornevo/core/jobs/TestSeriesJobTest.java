package com.tornevo.core.jobs;

import static org.junit.Assert.assertTrue;

import com.tornevo.core.Screens;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fragments.TestSeriesFragment3;

/** Test series: from the home tile to the list of series that the server holds. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobTest {
    @Test
    public void homeTileOpensTheSeriesList() throws Exception {
        MainActivity main = Screens.start();
        TestSeriesActivity series = Screens.open(Screens.tapOpens(main, "Test Series", TestSeriesActivity.class));
        assertTrue(Screens.fragments(series).stream().anyMatch(f -> f instanceof TestSeriesFragment3));
        com.tornevo.core.Start.save(series, "test-series");
    }
}
