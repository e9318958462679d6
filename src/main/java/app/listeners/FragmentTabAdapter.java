/*
 * Feeds a ViewPager in one of two ways chosen by mode. In mode 0, fragments holds tab titles as
 * strings, and payload is cast to a Bundle given as arguments to every page. Each page is then
 * built fresh from its title: "Content" gives a contents fragment and any other title a detail
 * fragment. In other modes, addFragment appends a fragment and its title together, so fragments
 * and payload stay index-aligned for getItem and getPageTitle.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragments.FolderCourseContentsFragment;
import app.fragments.FolderCourseDetailFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FragmentTabAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final int mode;
    /**
     * Mode 0 reads these entries as title strings; other modes read them as Fragment instances
     * added by addFragment.
     */
    public final ArrayList fragments = new ArrayList<>();
    /**
     * Starts as a list of titles, but mode 0 casts it to Bundle whenever a page is built.
     */
    public Cloneable payload = new ArrayList<>();

    public FragmentTabAdapter(androidx.fragment.app.FragmentManager fragmentManager, int mode) {
        // Behavior flag 1 keeps only the current page resumed, while the other pages are held at
        // STARTED.
        super(fragmentManager, 1);
        this.mode = mode;

        // The null check on the manager is skipped only when mode is 1.
        if (mode != 1) {
            Intrinsics.checkNotNull(fragmentManager);
        }
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public final CharSequence getPageTitle(int index) {
        switch (this.mode) {
            case 0:
                Object title = this.fragments.get(index);
                Intrinsics.checkNotNullExpressionValue(title, "fragments[position]");
                return (CharSequence) title;
            default:
                return (CharSequence) ((List) this.payload).get(index);
        }
    }

    @Override
    public final Fragment getItem(int index) {
        switch (this.mode) {
            case 0:
                Object obj = this.fragments.get(index);
                Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
                String str = (String) obj;
                // Titles are compared ignoring case, so "overview" or "CONTENT" also match; every
                // other title falls back to the detail fragment. All pages share the same Bundle
                // instance.
                if (StringsKt.equals(str, "Overview", true)) {
                    FolderCourseDetailFragment newInstance = new FolderCourseDetailFragment();
                    Bundle bundle = (Bundle) this.payload;
                    if (bundle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                    newInstance.setArguments(bundle);
                    return newInstance;
                } else if (StringsKt.equals(str, "Content", true)) {
                    FolderCourseContentsFragment newInstance2 = new FolderCourseContentsFragment();
                    Bundle bundle2 = (Bundle) this.payload;
                    if (bundle2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                    newInstance2.setArguments(bundle2);
                    return newInstance2;
                } else {
                    FolderCourseDetailFragment newInstance3 = new FolderCourseDetailFragment();
                    Bundle bundle3 = (Bundle) this.payload;
                    if (bundle3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bundle");
                        throw null;
                    }
                    newInstance3.setArguments(bundle3);
                    return newInstance3;
                }
            default:
                return (Fragment) this.fragments.get(index);
        }
    }

    /**
     * Each title goes into payload at the same index as its fragment, which getPageTitle relies
     * on.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        ((List) this.payload).add(title);
    }
}
