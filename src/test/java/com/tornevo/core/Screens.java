package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;

import app.util.AppUtils;
import app.util.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the job tests do as a user would: start, find a text, click it, follow the screen it opens. */
public final class Screens {
    /**
     * No instances; only static helpers.
     */
    private Screens() {
    }

    /** The start, signed in as the seed's user: the server stand-in, then MainActivity with the home screen. */
    public static MainActivity start() {
        // The session is written before launch, since MainActivity routes by it.
        signIn();
        return launch();
    }

    /**
     * The launcher as it starts, followed to the screen it opens: SplashActivity's screenshot check (which
     * may restart the splash once, with the windows secure), then MainActivity's route by the session.
     * With a session, MainActivity with the home screen and its answers; with none (a fresh install), the
     * first screen of the sign-in route.
     */
    public static <T extends Activity> T launch() {
        TestServer.get();
        Application application = RuntimeEnvironment.getApplication();
        // Drops intents started earlier, so next() sees only what this launch starts.
        shadowOf(application).clearNextStartedActivities();
        Activity activity = open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        // Follows the splash, which may restart itself once, and any activity that finished after
        // starting another, until a screen stays.
        while (activity instanceof SplashActivity || activity.isFinishing()) {
            activity = open(next(activity));
        }
        // Unchecked cast: a wrong T fails with ClassCastException where the caller uses the
        // result.
        @SuppressWarnings("unchecked")
        T screen = (T) activity;
        return screen;
    }

    /** The bought course (the seed's course 3, bought by the test) opened from the paid courses' "Railways" tab. */
    public static MyCourseActivity boughtCourse() {
        // The purchase is recorded before start, so the home screen loads with the course already
        // bought.
        TestServer.get().recordPurchase("3");
        MainActivity main = start();
        ExampurStyleCourseActivity courses = open(tapOpens(main, "Paid Courses", ExampurStyleCourseActivity.class));
        // The tab comes first; the course row only counts as seen once its page is shown.
        tap(text(courses, "Railways"));
        tap(text(courses, "Railway Crash Course"));
        return open(next(courses));
    }

    /** The drawer's "Time Table". */
    public static TimeTableVideoActivity timeTable() {
        MainActivity main = start();
        // Drawer items only count as seen, which tap requires, once the drawer is open.
        openDrawer(main);
        tap(text(main, "Time Table"));
        return open(next(main));
    }

    /** Signs out from the drawer and, from the launcher, signs in with the Google account of that email: its home screen. */
    public static MainActivity signOutAndSignInWithGoogle(MainActivity main, String email) {
        openDrawer(main);
        tap(main.findViewById(R.id.logout_layout));
        // Runs work delayed after sign-out: 600 ms of main-looper clock, not wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // With the session gone, launch lands on the sign-in route's first screen, where Skip is.
        OpeningActivity opening = open(tapOpens(launch(), "Skip", OpeningActivity.class));
        SignInActivity signIn = open(tapOpens(opening, "Sign in", SignInActivity.class));
        tap(text(signIn, "Sign in with Google"));
        // Hands the app the result of the Google sign-in request it started, as a successful
        // sign-in would return it.
        shadowOf(signIn).receiveResult(shadowOf(signIn).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(email, "com.google"))));
        settle();
        return open(next(signIn));
    }

    /** Signs in the seed's own user (9001, "Demo Student"), as a sign-in leaves the session. */
    public static void signIn() {
        // commit writes synchronously, then load reads the values into the session.
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("USER_ID", "9001")
                .putString("NAME", "Demo Student").putString("CONTACT", "9000000001").commit();
        UserSession.load();
    }

    /** Opens an activity from the Intent the app sent, and lets the server's answers arrive. */
    public static <T extends Activity> T open(Intent intent) {
        // A null intent means the previous step started nothing; this fails with that message
        // instead of a NullPointerException.
        assertNotNull("no screen was opened", intent);
        TestServer.get();
        T activity;
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, resume and makes the window visible, as a real launch
            // would.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        return activity;
    }

    /** Lets the answers of the server stand-in reach the screen (they come on the main thread). */
    public static void settle() {
        // 15 rounds of idling and sleeping 40 ms, about 600 ms, because answers come from other
        // threads and one idle isn't enough.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the remaining rounds then skip the sleep.
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs work posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    /** The view a user sees with the given text (the first one, in tree order). */
    public static TextView text(Activity activity, String text) {
        // Only views a user sees count; hidden or zero-size matches are passed over.
        TextView found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows \"" + text + "\"", found);
        return found;
    }

    /** The view of a dialog (a sheet) whose text is the given one (the first one, in tree order). */
    public static TextView text(android.app.Dialog dialog, String text) {
        return text(dialog.getWindow().getDecorView(), text);
    }

    /** The view a user sees inside the given one (a fragment's, a dialog's) with the given text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", found);
        return found;
    }

    /**
     * Scrolls the screen's lists, as a user's swipe would, until a view with the text is seen; that view.
     * A laid-out view below the fold is brought on screen by the list or scroll view around it; rows a list
     * has not built yet are reached by scrolling it row by row.
     */
    public static TextView scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        for (View view : found) {
            // Asks the enclosing scrolling parents to bring each match on screen at once, with no
            // animation to wait for.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        settle();
        List<View> lists = new ArrayList<>();
        // With null text, collect gathers the shown RecyclerViews instead.
        collect(root, null, lists);
        for (View list : lists) {
            // The cast holds because collect with null text adds only RecyclerViews.
            RecyclerView recycler = (RecyclerView) list;
            // Scrolls row by row until the text is seen or the list ends; a list with no adapter
            // is skipped.
            for (int i = 0; find(root, text) == null && recycler.getAdapter() != null && i < recycler.getAdapter().getItemCount(); i++) {
                recycler.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
            }
        }
        // Fails with the usual message if the text still can't be seen.
        return text(activity, text);
    }

    /** The shown views with the text (or, with no text, the shown lists), on screen or not. */
    private static void collect(View view, String text, List<View> into) {
        // A hidden view hides its whole subtree, so the recursion stops here.
        if (!view.isShown()) {
            return;
        }
        // contentEquals compares characters, so styled (Spanned) text matches too.
        if (text == null ? view instanceof RecyclerView : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, into);
            }
        }
    }

    /** Whether a view a user sees shows the text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Whether a user sees the view: shown (it and every view around it), with a size, on the screen. */
    public static boolean seen(View view) {
        // getGlobalVisibleRect is false when no part is on screen, so views scrolled off don't
        // count.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    private static TextView find(View view, String text) {
        // Depth-first, so the first match in tree order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && seen(view)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view a user sees, or the nearest clickable view (or tab) around it, as a tap would. */
    public static void tap(View view) {
        // Tapping a view a user couldn't see would hide a broken screen, so that fails.
        assertTrue("the view to tap can't be seen: " + view, seen(view));
        View target = view;
        // Walks up to the first view with a click listener, or a tab, since text inside a row or
        // tab usually has none of its own; stops at the root.
        while (!target.hasOnClickListeners() && !(target instanceof TabLayout.TabView) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Pager scrolls the click started are finished before settling, so the picked page is the
        // one shown.
        settlePages(target.getRootView());
        settle();
    }

    /** Brings the pages a tap set sliding (a tab picked) to rest, as the frames that are not drawn here would. */
    private static void settlePages(View view) {
        if (view instanceof ViewPager) {
            try {
                // completeScroll is private in ViewPager, hence reflection; false runs the
                // end-of-scroll work now instead of posting it.
                Method completeScroll = ViewPager.class.getDeclaredMethod("completeScroll", boolean.class);
                completeScroll.setAccessible(true);
                completeScroll.invoke(view, false);
            } catch (ReflectiveOperationException e) {
                // A reflection failure fails the test rather than leaving the pager mid-scroll.
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                settlePages(group.getChildAt(i));
            }
        }
    }

    /** Opens the home screen's drawer, where a swipe from the screen's edge leaves it (here nothing slides). */
    public static void openDrawer(MainActivity activity) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer opens with no animation, so settle only has to run what opening it posted.
        settle();
    }

    /** Leaves the screen as the system does when the user goes away from it: paused, stopped, destroyed. */
    public static void leave(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, destroy, in the order the system uses; a different order would run
        // callbacks in states they don't expect.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
    }

    /** The screen the activity started last. */
    public static Intent next(Activity activity) {
        // Takes and removes the most recent started intent; null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the text and returns the Intent of the screen that opened, checked against the class. */
    public static Intent tapOpens(Activity activity, String text, Class<? extends Activity> expected) {
        tap(text(activity, text));
        Intent intent = next(activity);
        assertNotNull("tapping \"" + text + "\" opened nothing", intent);
        // Compares class names, so the intent has to name an explicit component.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Every fragment shown in the activity, nested ones included. */
    public static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> all = new ArrayList<>();
        // Starts from the activity's own manager; collect walks the child managers.
        collect(activity.getSupportFragmentManager().getFragments(), all);
        return all;
    }

    /** The shown fragment of that type (nested ones included). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : fragments(activity)) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Throws rather than returning null, so the failure names the missing type.
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }

    /**
     * Depth-first: each fragment is followed by its children, then by its siblings.
     */
    private static void collect(List<Fragment> fragments, List<Fragment> all) {
        for (Fragment fragment : fragments) {
            all.add(fragment);
            collect(fragment.getChildFragmentManager().getFragments(), all);
        }
    }
}
