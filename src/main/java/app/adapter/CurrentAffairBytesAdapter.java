package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.tornevo.core.model.CurrentAffairBytesModel;

import java.util.List;

import app.fragments.CurrentAffairsBytesFragment;

/**
 * The pages of the current-affairs bytes pager, one a byte. Reaching the last page asks the screen
 * for the next page of bytes from there on, keeping the reader's place; once the feed has ended the
 * screen's "go to top" button is shown instead.
 */
public final class CurrentAffairBytesAdapter extends PagerAdapter {
    public final Activity activity;
    public final CurrentAffairsBytesFragment fragment;
    public final List<CurrentAffairBytesModel> items;

    public CurrentAffairBytesAdapter(Activity activity, CurrentAffairsBytesFragment fragment, List<CurrentAffairBytesModel> items) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The byte model carries nothing to show yet, so a page is an empty frame.
        FrameLayout page = new FrameLayout(activity);
        page.setTag(items.get(position));
        container.addView(page);
        if (position == items.size() - 1) {
            if (fragment.noMoreData) {
                fragment.goToTopLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.currentPosition = position;
                fragment.viewModel.currentAffairBytes(fragment, items.size());
            }
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
