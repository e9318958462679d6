/*
 * Builds the home dashboard screen. onCreateView inflates the layout, binds its child views and
 * creates the view model. onViewCreated then fills a three-column grid with six fixed tiles and
 * shows a slider of items read from SharedPreferences, using the card slider or the auto-scrolling
 * image slider as RemoteConfig decides. The Context saved in onAttach feeds the preferences, the
 * session and the greeting, and onDetach clears it. onResume writes a greeting built from the
 * session's stored name, and fetchSliderData is called last in onViewCreated.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.bharticoncept.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import slider.CardSliderBinding;
import app.adapter.ButtonClickListener;
import app.adapter.CardSliderAdapter;
import app.adapter.GridAdapter;
import app.adapter.SliderAdapter;
import app.config.RemoteConfig;
import app.ui.binding.CardViewHolder;
import app.util.AppUtils;
import app.util.DimensionUtils;
import app.util.GridSpacingDecoration;
import app.util.UserSession;
import app.view.CourseCategoryView;
import app.view.EmptyResultView;

public class DashboardFragment extends BasePaymentFragment implements CourseCategoryView, EmptyResultView {

    /**
     * Set in onAttach and cleared to null in onDetach; onViewCreated and onResume read it, so both
     * rely on the fragment being attached.
     */
    public Context context15;
    /**
     * Assigned in onCreateView only once every required child view is found; the other lifecycle
     * methods reach the views only through it.
     */
    public CardViewHolder binding;
    /**
     * Refers to this same fragment; onViewCreated sets it and passes it to fetchSliderData.
     */
    public DashboardFragment selfRef;
    public DashboardViewModel dashboardViewModel5;
    /**
     * Session built from context15 in onViewCreated; onResume reads the user's name from it for
     * the greeting.
     */
    public UserSession networkHelper;
    /**
     * Filled by onEmpty: sliderType holds the generic list type, and sliderList holds the decoded
     * slider items or null when nothing is stored.
     */
    public Type sliderType;
    public List<SliderModel> sliderList;
    public SharedPreferences preferences5;
    /**
     * Lists built in onViewCreated that run side by side: titles, tileIcons and tileBackgrounds
     * are read at the same index to make each GridModel in tiles.
     */
    public ArrayList tiles, titles, tileIcons, tileBackgrounds;
    public SettingViewModel settingViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated against the parent without attaching, because the fragment system adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(R.layout.similar_tile_home_fragment, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that exact resource; a layout without grid_recycler, for example, fails with the
        // name of R.id.grid_recycler.
        int i = R.id.card_slider_layout;
        View cardSliderView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderBinding extra = CardSliderBinding.bind(cardSliderView);
            i = R.id.grid_recycler;
            RecyclerView footer = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.grid_recycler);
            if (footer != null) {
                i = R.id.language_holder;
                RelativeLayout container = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.language_holder);
                if (container != null) {
                    i = R.id.normal_slider;
                    LinearLayout holder = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.normal_slider);
                    if (holder != null) {
                        i = R.id.slider;
                        SliderView image = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.slider);
                        if (image != null) {
                            // This lookup uses the title ID from the com.razorpay R class rather
                            // than the app's own R.
                            i = com.razorpay.R.id.title;
                            TextView username = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
                            if (username != null) {
                                i = R.id.user_name;
                                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.user_name);
                                if (subtitle != null) {
                                    // All seven child views were found, so the binding is built
                                    // with the inflated LinearLayout as its root.
                                    binding = new CardViewHolder((LinearLayout) inflate, extra, footer, container, holder, image, username, subtitle);
                                    // Scoped to this fragment, so onViewCreated and later calls
                                    // get the same DashboardViewModel instance for this fragment.
                                    dashboardViewModel5 = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return (LinearLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; no view is returned, so the fragment
        // cannot show its screen.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selfRef = this;
        // context15 was set in onAttach, which the fragment lifecycle runs before this method.
        preferences5 = AppUtils.getAppPreferences(context15);
        networkHelper = new UserSession(context15);

        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        tiles = new ArrayList();
        titles = new ArrayList();
        tileIcons = new ArrayList<>();
        tileBackgrounds = new ArrayList<>();
        // The language holder starts hidden, but its click handler is attached anyway.
        binding.container.setVisibility(View.GONE);
        ((RelativeLayout) binding.container).setOnClickListener(new ButtonClickListener(this, 19));
        // onEmpty must come after preferences5 is set, because it reads the stored slider list
        // from it; calling it here shows any cached slider before fetchSliderData is called.
        onEmpty();
            // Titles, icons and backgrounds must stay the same length, six each here, because the
            // loop below reads all three lists by the title index and a shorter list would throw
            // IndexOutOfBoundsException.
            titles.add("Live");
            titles.add("1 on 1");
            titles.add("Pre Recorded");
            titles.add("Diet & Workout Chart");
            titles.add("Yoga");
            titles.add("HIIT & Functional");

            tileIcons.add(R.drawable.ic_similar_tile_1);
            tileIcons.add(R.drawable.ic_similar_tile_2);
            tileIcons.add(R.drawable.ic_similar_tile_3);
            tileIcons.add(R.drawable.ic_similar_tile_4);
            tileIcons.add(R.drawable.ic_similar_tile_5);
            tileIcons.add(R.drawable.ic_similar_tile_6);

            tileBackgrounds.add(R.drawable.ic_similar_item_bg_1);
            tileBackgrounds.add(R.drawable.ic_similar_item_bg_2);
            tileBackgrounds.add(R.drawable.ic_similar_item_bg_3);
            tileBackgrounds.add(R.drawable.ic_similar_item_bg_4);
            tileBackgrounds.add(R.drawable.ic_similar_item_bg_5);
            tileBackgrounds.add(R.drawable.ic_similar_item_bg_6);
            // Each tile takes the n-th entry of every list, plus 0 and its own index n; for n = 2
            // that is "Pre Recorded" with ic_similar_tile_3, ic_similar_item_bg_3, 0 and 2, and
            // the six tiles fill two rows of the three-column grid.
            for (int n = 0; n < titles.size(); n++)
                tiles.add(new GridModel((String) titles.get(n), (Integer) tileIcons.get(n), (Integer) tileBackgrounds.get(n), 0, n));
        ((RecyclerView) binding.footer).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) binding.footer).addItemDecoration(new GridSpacingDecoration(3, DimensionUtils.dpToPx(context15, 0)));
        ((RecyclerView) binding.footer).setHasFixedSize(true);
        // The adapter receives tiles, made above from titles, icons and backgrounds; a tapped tile
        // opens nothing.
        GridAdapter gridAdapter = new GridAdapter(getContext(), tiles, position -> { });
        ((RecyclerView) binding.footer).setAdapter(gridAdapter);

        // Runs last, after the grid and the cached slider are in place; selfRef is this fragment,
        // which implements CourseCategoryView and EmptyResultView.
        dashboardViewModel5.fetchSliderData(selfRef,false);
    }

    /**
     * Decodes the slider list stored as JSON under SLIDER_LIST and shows it in one of two slider
     * widgets; with no stored value Gson returns null, so only the visibility switch takes effect.
     */
    @Override
    public void onEmpty() {
        // The TypeToken subclass keeps the generic List<SliderModel> type at runtime, which Gson
        // needs to build SliderModel items instead of plain maps.
        sliderType = new SliderListTypeToken().getType();
        sliderList = (List) new com.google.gson.Gson().fromJson(preferences5.getString("SLIDER_LIST", null), sliderType);

        // Exactly one slider is visible: when RemoteConfig selects the card type, binding.action
        // is hidden and the card slider root is shown, and otherwise the reverse.
        binding.action.setVisibility(RemoteConfig.isCardTypeSlider() ? View.GONE : View.VISIBLE);
        ((CardSliderBinding) binding.extra).getRoot().setVisibility(RemoteConfig.isCardTypeSlider() ? View.VISIBLE : View.GONE);

        // A null list leaves both sliders without an adapter, while the visibility set above still
        // applies.
        if (sliderList != null) {
            // isCardTypeSlider is read again here, so it must give the same answer as above for
            // the visible slider to be the one that gets the adapter.
            if (RemoteConfig.isCardTypeSlider()) {
                CardSliderAdapter cardAdapter = new CardSliderAdapter(sliderList);
                ((CardSliderViewPager) ((CardSliderBinding) binding.extra).cardSlider).setAdapter(cardAdapter);
            } else {
                // The image slider auto-cycles every 10 seconds, with white indicator dots for the
                // current page and gray for the rest; the false argument goes straight to
                // SliderAdapter.
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(),sliderList,false);
                ((SliderView) binding.image).setSliderAdapter(sliderAdapter);
                ((SliderView) binding.image).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                ((SliderView) binding.image).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.image).setAutoCycleDirection(2);
                ((SliderView) binding.image).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.image).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.image).setScrollTimeInSec(10);
                ((SliderView) binding.image).startAutoCycle();
            }
        }


    }

    /**
     * Keeps the host Context for onViewCreated and onResume.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context15 = context;
    }

    /**
     * Clears the saved Context, so any later read of context15 sees null until the next onAttach.
     */
    @Override
    public void onDetach() {
        this.context15 = null;
        super.onDetach();
    }

    /**
     * Casts the host activity, so this works only while the fragment sits inside MainActivity; any
     * other host throws ClassCastException.
     */
    public void openMainMenu() {
        ((MainActivity) getActivity()).openMainMenu();
    }

    @Override
    public void showCourseCategories(List<CourseCategoryItem> list) {
    }

    @Override
    public void showEmptyCategories() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so a name changed elsewhere shows on return. A null or empty
        // name gives the hello_blank string. Otherwise the name is recased, so "sAM" becomes the
        // hello_ text, a space, "Sam" and " !".
        if (networkHelper.getName() == null || networkHelper.getName().isEmpty() || networkHelper.getName().length() <= 0) {
            ((TextView) binding.subtitle).setText(context15.getResources().getString(R.string.hello_blank));
        } else {
            ((TextView) binding.subtitle).setText(String.format("%s %s%s !", context15.getResources().getString(R.string.hello_), networkHelper.getName().substring(0, 1).toUpperCase(), networkHelper.getName().substring(1).toLowerCase()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
