package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.UserSession;
import app.view.BaseView;
import app.view.CourseActionsListener;
import app.view.FeaturedDiscountsView;
import app.view.QuickLinksView;
import app.view.EmptyResultView;
import view.StudyPassView;

/**
 * The dashboard: the slider and the social links of the home screens (kept in the app's
 * preferences under SLIDER_LIST and SOCIAL_LINKS, where the screens read them), the stacks of
 * study passes, the featured discounts of a course and the one picked, leads, and clearing what
 * the signed-out user left behind.
 */
public class DashboardViewModel extends ViewModel {
    private static final String SLIDER_LIST = "SLIDER_LIST";
    private static final String SOCIAL_LINKS = "SOCIAL_LINKS";
    private static final String SELECTED_DISCOUNT_MODEL = "SELECTED_DISCOUNT_MODEL";
    private static final String STACK_LIST = "STACK_LIST";

    /**
     * An id that isn't a whole int, null included, goes as 0: "42" gives 42, while "u42" or
     * "3000000000" give 0.
     */
    private static int userNumber() {
        try {
            return Integer.parseInt(UserSession.getInstance().getUserId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Loads the slider and the social links, keeps them and tells the screen they are there. */
    public void fetchSliderData(EmptyResultView view, boolean showProgress) {
        // Left out for background refreshes, so the screen isn't covered while it already shows
        // the kept slider.
        if (showProgress) {
            view.showProgress();
        }
        ApiCallback.api().getSlider("-1", userNumber()).enqueue(new ApiCallback<SliderResponse>(view) {
            @Override
            void onSuccess(SliderResponse body) {
                // A reply without slides is kept as "[]", so after any success getSliderData
                // returns a list; null means nothing has been kept.
                Selections.preferences().edit().putString(SLIDER_LIST,
                        new Gson().toJson(body.getData() != null ? body.getData() : new ArrayList<>())).apply();
                // Called on error too: the screen then reads whatever slider was kept before.
                view.onEmpty();
            }

            @Override
            void onError() {
                view.onEmpty();
            }
        });
        // No screen is passed, so no progress shows; a failure or a reply without data leaves the
        // last kept links in place.
        ApiCallback.api().getSocialLinkUrl().enqueue(new ApiCallback<CustomResponse>(null) {
            @Override
            void onSuccess(CustomResponse body) {
                if (body.getData() != null) {
                    Selections.preferences().edit().putString(SOCIAL_LINKS, new Gson().toJson(body.getData())).apply();
                }
            }
        });
    }

    public List<SliderModel> getSliderData() {
        String json = Selections.preferences().getString(SLIDER_LIST, null);
        // null until a slider has been kept, or again after clearData.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<SliderModel>>() {
        }.getType());
    }

    public List<SocialLinksModel> getSocialLinks() {
        String json = Selections.preferences().getString(SOCIAL_LINKS, null);
        List<SocialLinksModel> links = null;
        try {
            links = json == null ? null : new Gson().fromJson(json, new TypeToken<List<SocialLinksModel>>() {
            }.getType());
        } catch (RuntimeException e) {
            // Links kept in another shape are not shown.
        }
        // Never null: a missing or unreadable entry gives an empty list.
        return links != null ? links : new ArrayList<>();
    }

    /** The slider of the study-pass screen, handed to the screen (empty when it can't be had). */
    public void fetchStudyPassSlider(StudyPassView view, boolean showProgress) {
        // A StudyPassView that isn't a BaseView gets no progress, and the callback then has no
        // screen.
        BaseView screen = view instanceof BaseView ? (BaseView) view : null;
        if (showProgress && screen != null) {
            screen.showProgress();
        }
        ApiCallback.api().getStudyPassSlider("-1", userNumber()).enqueue(new ApiCallback<SliderResponse>(screen) {
            @Override
            void onSuccess(SliderResponse body) {
                view.showSliders(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showSliders(new ArrayList<>());
            }
        });
    }

    /** The first page of stacks as last loaded (kept under STACK_LIST), or null. */
    public List<StudyPassDataModel> getCachedStackList() {
        String json = Selections.preferences().getString(STACK_LIST, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<StudyPassDataModel>>() {
        }.getType());
    }

    /** A page of the stacks of study passes; the first page is kept for getCachedStackList. */
    public void getStackList(CourseActionsListener view, int start) {
        ApiCallback.api().getTeacherListV2(String.valueOf(start)).enqueue(new ApiCallback<StudyPassResponse>(view) {
            @Override
            void onSuccess(StudyPassResponse body) {
                // Only the first page is cached, and only when data came back, so an empty reply
                // keeps the previous cache.
                if (start == 0 && body.getData() != null) {
                    Selections.preferences().edit().putString(STACK_LIST, new Gson().toJson(body.getData())).apply();
                }
                // The screen gets its own copy, apart from the list just written to the cache.
                view.showStackList(body.getData() != null ? new ArrayList<>(body.getData()) : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showStackList(new ArrayList<>());
            }
        });
    }

    public void getFeaturedDiscountsByCourseId(BaseView view, String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        ApiCallback.api().getFeaturedDiscounts(params).enqueue(new ApiCallback<FeaturedDiscountsResponseModel>(view) {
            @Override
            void onSuccess(FeaturedDiscountsResponseModel body) {
                // Views that can't show featured discounts get nothing back.
                if (view instanceof FeaturedDiscountsView) {
                    ((FeaturedDiscountsView) view).showFeaturedDiscounts(body.getData() != null ? body.getData() : new ArrayList<>());
                }
            }
        });
    }

    /** The featured discount the user picked on the course screen. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return Selections.get(SELECTED_DISCOUNT_MODEL, FeaturedDiscountDataModel.class);
    }

    /** Tells the server the user is interested in an item, with a remark such as "Attempted". */
    public void insertLeads(String remarks, int itemType, int itemId) {
        // postInsertLeads takes the item id before its type, the reverse of this method's
        // parameters. The reply is ignored and no screen is told.
        ApiCallback.api().postInsertLeads(UserSession.getInstance().getUserId(), itemId, itemType, remarks)
                .enqueue(new ApiCallback<PaymentResponse>(null) {
                    @Override
                    void onSuccess(PaymentResponse body) {
                    }
                });
    }

    /** Forgets what the dashboard kept for the user who signed out. */
    public void clearData() {
        // One edit, so all four keys go in a single apply.
        Selections.preferences().edit().remove(SLIDER_LIST).remove(SOCIAL_LINKS).remove(SELECTED_DISCOUNT_MODEL).remove(STACK_LIST).apply();
    }

    /** Nothing listens for the signed-out user any more; the dashboard registers no listeners. */
    public void removeUserListeners() {
    }

    /** The quick links from the given start; the screen gets an empty list when there are none. */
    public void getQuickLinks(QuickLinksView view, int start) {
        // No screen is passed, so no progress shows; start picks the page, and a failure shows as
        // no links.
        ApiCallback.api().getQuickLinks(start).enqueue(new ApiCallback<QuickLinkResponseModel>(null) {
            @Override
            void onSuccess(QuickLinkResponseModel body) {
                view.showQuickLinks(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showQuickLinks(new ArrayList<>());
            }
        });
    }
}
