/*
 * Checks that MainActivity, built and set up under Robolectric after Screens.signIn(), inflates
 * its drawer layout, navigation view and main content.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevo.core.R;
import com.tornevo.core.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndShowsItsLayout() {
        Screens.signIn();
        // setup() runs create, start and resume, so the layout is inflated before the lookups
        // below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertNotNull(activity.findViewById(R.id.nav_view));
        assertNotNull(activity.findViewById(R.id.main_content));
    }
}
