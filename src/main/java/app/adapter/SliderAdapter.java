package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bharticoncept.R;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/**
 * The pages of the home banner slider: each banner's image, and a tap opens what its typeflag
 * names (ClickDispatcher case 0). isStudyPass is handed on to the course a banner opens.
 */
public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderHolder> {
    public final Context activity;
    public final List<SliderModel> sliders;
    public final boolean isStudyPass;

    public SliderAdapter(Context activity, List<SliderModel> sliders, boolean isStudyPass) {
        this.activity = activity;
        this.sliders = sliders;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        // The holder keeps the ImageView found by id. Its parent becomes the item view.
        return new SliderHolder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.slider_image_item, parent, false).findViewById(R.id.slider_image));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        SliderModel slider = sliders.get(position);
        app.util.AppUtils.loadThumbnail(holder.imageView.getContext(), holder.imageView, slider.getUrl());
        // The listener is replaced on every bind, so a recycled page opens the banner now shown.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, slider, 0));
    }

    /** One page: the banner image. */
    public static final class SliderHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView imageView;

        public SliderHolder(ImageView imageView) {
            // The image's parent becomes the item view and takes the click, so slider_image must
            // sit directly inside the layout's root.
            super((android.view.View) imageView.getParent());
            this.imageView = imageView;
        }
    }
}
