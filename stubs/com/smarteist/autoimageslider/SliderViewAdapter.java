// Stand-in for com.github.smarteist:autoimageslider (not served by the registry here): the adapter that
// gives SliderView its pages.
package com.smarteist.autoimageslider;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** Makes and fills one view holder a page. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    /**
     * The library's adapter is itself a PagerAdapter; this stub's only notifies its observers, and
     * SliderView wraps it.
     */
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Makes the slider show the pages again. */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Holds one page's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
