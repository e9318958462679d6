/*
 * Collects the third home layout's views into typed final references, including two included
 * sub-layouts that are wrapped in their own bindings. inflate builds the tree without attaching,
 * adds it to the parent if asked, then calls bind. bind resolves twelve ids in a fixed order and
 * turns the two include roots into nested bindings as it goes. If any lookup fails, it throws with
 * the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import com.smarteist.autoimageslider.SliderView;
import slider.CardSliderBinding;

/**
 * Binding of fragment_third_home_layout, the home screen of HomeFragment3.
 */
public final class FragmentThirdHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding over the included card slider layout; its child views are reached through
     * this object rather than directly on this binding.
     */
    public final CardSliderBinding cardSlider;

    public final LinearLayout courseLayout;

    public final RecyclerView courseRecycler;

    public final Button getHelp;

    public final RelativeLayout languageHolder;

    public final LinearLayout recentVideosLayout;

    public final RecyclerView recentVideosRecycler;

    public final SliderView slider;

    /**
     * Nested binding built from the view found under the socials id.
     */
    public final SocialsLayoutBinding socials;

    public final RecyclerView tilesRecycler;

    public final TextView usernamemain;

    public final LinearLayout watermarkLayout;

    public FragmentThirdHomeBinding(LinearLayout rootView, CardSliderBinding cardSlider,
            LinearLayout courseLayout, RecyclerView courseRecycler, Button getHelp,
            RelativeLayout languageHolder, LinearLayout recentVideosLayout,
            RecyclerView recentVideosRecycler, SliderView slider, SocialsLayoutBinding socials,
            RecyclerView tilesRecycler, TextView usernamemain, LinearLayout watermarkLayout) {
        this.rootView = rootView;
        this.cardSlider = cardSlider;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelp = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosRecycler = recentVideosRecycler;
        this.slider = slider;
        this.socials = socials;
        this.tilesRecycler = tilesRecycler;
        this.usernamemain = usernamemain;
        this.watermarkLayout = watermarkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThirdHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container; the root comes back detached, and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThirdHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the inflater from attaching, so bind receives the layout root
        // itself; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_third_home_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentThirdHomeBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the error path can name it after a break.
        int id;
        missingId: {
            id = R.id.card_slider_layout;
            // Only the include's root is looked up here, as a plain View; it must be non-null
            // before it is handed to the nested bind.
            View cardSliderView = rootView.findViewById(id);
            if (cardSliderView == null) {
                break missingId;
            }
            // Built before the remaining lookups, so the nested binding is created even when a
            // later id turns out to be missing and the whole call then throws.
            CardSliderBinding cardSlider = CardSliderBinding.bind(cardSliderView);

            id = R.id.course_layout;
            LinearLayout courseLayout = rootView.findViewById(id);
            if (courseLayout == null) {
                break missingId;
            }

            id = R.id.course_recycler;
            RecyclerView courseRecycler = rootView.findViewById(id);
            if (courseRecycler == null) {
                break missingId;
            }

            id = R.id.get_help;
            Button getHelp = rootView.findViewById(id);
            if (getHelp == null) {
                break missingId;
            }

            id = R.id.language_holder;
            RelativeLayout languageHolder = rootView.findViewById(id);
            if (languageHolder == null) {
                break missingId;
            }

            id = R.id.recent_videos_layout;
            LinearLayout recentVideosLayout = rootView.findViewById(id);
            if (recentVideosLayout == null) {
                break missingId;
            }

            id = R.id.recent_videos_reycler;
            RecyclerView recentVideosRecycler = rootView.findViewById(id);
            if (recentVideosRecycler == null) {
                break missingId;
            }

            id = R.id.slider;
            SliderView slider = rootView.findViewById(id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.socials;
            View socialsView = rootView.findViewById(id);
            if (socialsView == null) {
                break missingId;
            }
            // Same pattern as the card slider: the socials root is resolved first, and the nested
            // binding is created from it.
            SocialsLayoutBinding socials = SocialsLayoutBinding.bind(socialsView);

            id = R.id.tiles_recycler;
            RecyclerView tilesRecycler = rootView.findViewById(id);
            if (tilesRecycler == null) {
                break missingId;
            }

            id = R.id.usernamemain;
            TextView usernamemain = rootView.findViewById(id);
            if (usernamemain == null) {
                break missingId;
            }

            id = R.id.watermark_layout;
            LinearLayout watermarkLayout = rootView.findViewById(id);
            if (watermarkLayout == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, the type getRoot returns; a root of any other type
            // fails here.
            return new FragmentThirdHomeBinding((LinearLayout) rootView, cardSlider, courseLayout,
                    courseRecycler, getHelp, languageHolder, recentVideosLayout,
                    recentVideosRecycler, slider, socials, tilesRecycler, usernamemain,
                    watermarkLayout);
        }
        // Turns the last attempted id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
