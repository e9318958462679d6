package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bharticoncept.R;
import com.tornevo.core.model.CurrentAffairBytesModel;

import java.util.List;

import app.fragments.CurrentAffairsBytesFragment;
import app.util.AppUtils;

/**
 * The pages of the current-affairs bytes pager, one a byte: its image, title and text. Reaching the last page asks the screen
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
        // instantiateItem returns the page view itself, so the view is its own key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CurrentAffairBytesModel item = items.get(position);
        View page = LayoutInflater.from(activity).inflate(R.layout.element_current_affair_byte, container, false);
        ((TextView) page.findViewById(R.id.byte_title)).setText(item.getTitle());
        ((TextView) page.findViewById(R.id.byte_description)).setText(item.getDescription());
        AppUtils.loadThumbnail(activity, (ImageView) page.findViewById(R.id.byte_image), item.getImage());
        page.setTag(item);
        // The page must be added to the container here; the pager does not add it.
        container.addView(page);
        // The pager builds the neighbouring page ahead of time, so this can run while the page
        // before the last is shown, and again if the last page is rebuilt.
        if (position == items.size() - 1) {
            if (fragment.noMoreData) {
                fragment.goToTopLayout.setVisibility(View.VISIBLE);
            } else {
                // Saved before the request, so the screen can return the reader to this page.
                fragment.currentPosition = position;
                // The offset is the count already held: with 10 bytes loaded, the next page starts
                // at 10.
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
