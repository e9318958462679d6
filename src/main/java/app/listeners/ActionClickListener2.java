/*
 * Dispatches one click to one of many screen actions, chosen by the integer type fixed at
 * construction. The actions include opening activities with intent extras, starting purchases,
 * showing a pricing sheet, and forwarding to adapter or fragment callbacks. Each instance holds a
 * host and a model as plain Objects. onClick casts both to the classes that its type's case
 * expects, so a mismatched pairing fails with ClassCastException only when the view is clicked.
 * Most cases either call a listener reached through the host or build an Intent from model fields
 * and start it from the host's context. Any type without its own case reaches the quiz-opening
 * default.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.adapter.AudioAdapter;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.CourseAdapter6;
import app.adapter.CourseAdapterF;
import app.adapter.CourseCategoryAdapter3;
import app.adapter.CourseContentAdapter;
import app.adapter.DownloadListAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.CoursePricingPlanAdapter;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.AllRecordsAdapter;
import app.adapter.DoubtAdapter;
import app.adapter.DoubtCommentAdapter;
import app.adapter.FeaturedVideoAdapter;
import app.adapter.FolderAdapter;
import app.adapter.HomeStudyMaterialAdapter;
import app.adapter.InstructorAdapter;
import app.adapter.LiveClassAdapter2;
import app.adapter.LiveVideoAdapter3;
import app.adapter.MyPurchaseAdapter;
import app.adapter.NoteCategoryAdapter;
import app.adapter.PdfNotesAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.fragments.CourseHomeFragment;
import app.fragments.CourseTabsFragment;
import app.fragments.MyPurchaseFragment;
import app.util.AppUtils;
import app.common.CourseUtils;
import layouts.FacultyItemBinding;
import sheets.BottomSheetCourseBinding;
import com.google.gson.Gson;
import app.logging.Logger;
import factories.ScopedFactory;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * The data item the click acts on. In cases 4 and 10 the roles are swapped: this holds the
     * view binding or the adapter, while host holds the data item.
     */
    public final Object model;
    /**
     * The object that carries out the action, usually an adapter, activity or view holder. The
     * class it must have depends on type.
     */
    public final Object host;
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own cases, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int type;

    /**
     * The caller must pair host and model with exactly the classes the chosen case casts them to,
     * in that case's order.
     */
    public ActionClickListener2(Object host, Object model, int type) {
        this.type = type;
        this.host = host;
        this.model = model;
    }
    /**
     * Shortcut for a CourseAdapterF item click that fixes the type at 26, with the course as model
     * and the adapter as host.
     */
    public ActionClickListener2(CourseModel model, CourseAdapterF adapter2) {
        this.type = 26;
        this.model = model;
        this.host = adapter2;
    }
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) host;
                CourseModel courseModel = (CourseModel) model;
                int i = FolderNewCourseDetailActivity.CLASS_INIT;
                // These checks throw NullPointerException naming the parameter if the activity or
                // course is null, before any dialog or preference is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // The upsell sheet must already have been built. If the field is null, the helper
                // throws, so the following throw null is never reached.
                Dialog dialog = activity.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // The sheet is closed first so it does not stay on screen over the purchase flow
                // that buyCourse begins.
                if (dialog.isShowing()) {
                    BottomSheetDialog paymentDialog = activity.upSellDialog;
                    if (paymentDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    paymentDialog.dismiss();
                }
                SharedPreferences.Editor edit = activity.sharedpreferences.edit();
                Gson jsonParser = new Gson();
                // The chosen upsell items are serialized to JSON and stored under
                // COURSE_UPSELL_ITEMS before buyCourse runs, so the purchase flow can read them
                // back. apply writes asynchronously, but the in-memory preferences already hold
                // the new value.
                ArrayMap arrayMap = activity.upSellSelectedItems;
                if (arrayMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                edit.putString("COURSE_UPSELL_ITEMS", jsonParser.toJson(arrayMap)).apply();
                activity.buyCourse(courseModel);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) host;
                CourseModel courseModel2 = (CourseModel) model;
                // Same flow as case 0 for the main screen, but without the null guards, so a null
                // dialog or item map here throws NullPointerException.
                if (mainActivity.upSellDialog.isShowing()) mainActivity.upSellDialog.dismiss();
                mainActivity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellSelectedItems)).apply();
                // The course id is parsed as an int, so a non-numeric id throws
                // NumberFormatException before payment starts. The amount comes from
                // AppUtils.computeTotalPrice over the course and the chosen upsell items. The
                // price kicker and thumbnail travel along in a PaymentDetailsModel.
                mainActivity.startPayment(Integer.parseInt(courseModel2.getId()), PurchaseType.Course.getKey(), courseModel2.getCourseName(), AppUtils.computeTotalPrice(courseModel2, mainActivity.upSellSelectedItems), mainActivity, 0, 0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getCourseThumbnail()));
                return;
            }
            case 2: {
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) host;
                EditText editText = (EditText) model;
                int i2 = TeacherDetailsActivity.CLASS_INIT;
                Objects.requireNonNull(teacherDetailsActivity);
                // Empty input only shows a prompt and leaves the request dialog open.
                if (editText.getText().toString().isEmpty()) {
                    Toast makeText = Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG);
                    makeText.show();
                    return;
                }

                // Only an input of exactly 10 characters, as counted by CourseUtils.textLength,
                // shows success and closes the dialog. For example, 9 or 11 characters shows the
                // 10-digit hint instead. In this branch success is only a toast and a dismissal.
                int length = CourseUtils.textLength(editText);
                if (length == 10) {
                    Toast makeText2 = Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG);
                    makeText2.show();
                    teacherDetailsActivity.requestDialog.dismiss();
                    return;
                }
                Toast makeText3 = Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG);
                makeText3.show();
                return;
            }
            case 3: {
                AudioAdapter audioAdapter = (AudioAdapter) host;
                AudioModel audioModel = (AudioModel) model;
                Objects.requireNonNull(audioAdapter);
                // The audio item is repackaged as an AllRecordModel with its id, title and
                // decrypted download link. It is handed to the adapter's listener before the
                // streaming screen is started, so the selection is delivered first.
                AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
                audioAdapter.listener.onAudioSelected(allRecordModel);
                Logger.log("Hi : " + allRecordModel.toString());
                audioAdapter.activity.startActivity(new Intent(audioAdapter.activity, StreamingActivity.class));
                return;
            }
            case 4: {
                SliderModel model2 = (SliderModel) host;
                ScopedFactory binding = (ScopedFactory) model;
                Intrinsics.checkNotNullParameter(model2, "$model");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // A null or empty typeflag does nothing. Otherwise the flag is parsed as an int
                // and compared in turn, and a non-numeric flag throws NumberFormatException. Flags
                // other than 1 to 7, 10, 11 and 20 reach the final return without opening
                // anything.
                if (!AppUtils.isNullOrEmpty(model2.getTypeflag())) {
                    String typeflag = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag, "model.typeflag");
                    // Flag 1 opens the slider course screen with type, id and url. Flag 2 opens
                    // the test series screen with only type and id.
                    if (Integer.parseInt(typeflag) == 1) {
                        Intent intent = new Intent(((CardView) binding.root).getContext(), SliderCourseActivity.class);
                        intent.putExtra("type", model2.getTypeflag());
                        intent.putExtra("id", model2.getItemid());
                        intent.putExtra("url", model2.getUrl());
                        intent.putExtra("is_notification", false);
                        ((CardView) binding.root).getContext().startActivity(intent);
                        return;
                    }

                    String typeflag2 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag2, "model.typeflag");
                    if (Integer.parseInt(typeflag2) == 2) {
                        Intent intent2 = new Intent(((CardView) binding.root).getContext(), SliderTestSeriesActivity.class);
                        intent2.putExtra("type", model2.getTypeflag());
                        intent2.putExtra("id", model2.getItemid());
                        intent2.putExtra("is_notification", false);
                        ((CardView) binding.root).getContext().startActivity(intent2);
                        return;
                    }

                    String typeflag3 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag3, "model.typeflag");
                    // Flag 3 plays the slider's url in the video player screen, with is_slider set
                    // to true.
                    if (Integer.parseInt(typeflag3) == 3) {
                        Intent intent3 = new Intent(((CardView) binding.root).getContext(), YoutubePlayerActivity.class);
                        intent3.putExtra("title", model2.getTitle());
                        intent3.putExtra("url", model2.getUrl());
                        intent3.putExtra("is_notification", false);
                        intent3.putExtra("is_slider", true);
                        ((CardView) binding.root).getContext().startActivity(intent3);
                        return;
                    }

                    String typeflag4 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag4, "model.typeflag");
                    // Flags 4 and 10 open their screens without any extras.
                    if (Integer.parseInt(typeflag4) == 4) {
                        Intent intent4 = new Intent(((CardView) binding.root).getContext(), CourseActivity.class);
                        ((CardView) binding.root).getContext().startActivity(intent4);
                        return;
                    }

                    String typeflag5 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag5, "model.typeflag");
                    // Flag 5 loads the slider's url in the web view.
                    if (Integer.parseInt(typeflag5) == 5) {
                        Intent intent5 = new Intent(((CardView) binding.root).getContext(), WebViewActivity.class);
                        intent5.putExtra("url", model2.getUrl());
                        intent5.putExtra("is_notification", false);
                        ((CardView) binding.root).getContext().startActivity(intent5);
                        return;
                    }

                    String typeflag6 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag6, "model.typeflag");
                    // Flag 6 opens the live player for the slider's special class, and every
                    // getSpecialClass call assumes it is non-null. Seeking follows the class's
                    // rewind flag, while quality selection is always passed as false.
                    if (Integer.parseInt(typeflag6) == 6) {
                        Intent intent6 = new Intent(((CardView) binding.root).getContext(), ExoLiveActivity.class);
                        intent6.putExtra("url", model2.getSpecialClass().getFileLink());
                        intent6.putExtra("isPremiere", model2.getSpecialClass().getIsPremiere());
                        intent6.putExtra("chatID", model2.getSpecialClass().getRecordingSchedule());
                        intent6.putExtra("title", model2.getSpecialClass().getTitle());
                        intent6.putExtra("image", model2.getSpecialClass().getThumbnail());
                        intent6.putExtra("courseID", model2.getSpecialClass().getCourseId());
                        intent6.putExtra("liveCourseID", model2.getSpecialClass().getVideoId());
                        intent6.putExtra("isVideoSeekable", model2.getSpecialClass().getLiveRewindEnable());
                        intent6.putExtra("ytFlag", model2.getSpecialClass().getYtFlag());
                        intent6.putExtra("specialClass", true);
                        intent6.putExtra("qualitySelectionEnabled", false);
                        intent6.putExtra("live_quiz_id", model2.getSpecialClass().getLiveQuizId());
                        intent6.putExtra("specialCourseModel", model2.getSpecialClass().getSpecialCourse());
                        intent6.putExtra("mainModel", model2.getSpecialClass());
                        ((CardView) binding.root).getContext().startActivity(intent6);
                        return;
                    }

                    String typeflag7 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag7, "model.typeflag");
                    // Flag 7 opens the course detail screen for the slider's item id.
                    if (Integer.parseInt(typeflag7) == 7) {
                        Intent intent7 = new Intent(((CardView) binding.root).getContext(), FolderNewCourseDetailActivity.class);
                        intent7.putExtra("id", model2.getItemid());
                        ((CardView) binding.root).getContext().startActivity(intent7);
                        return;
                    }

                    String typeflag8 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag8, "model.typeflag");
                    if (Integer.parseInt(typeflag8) == 10) {
                        Intent intent8 = new Intent(((CardView) binding.root).getContext(), StudyMaterialActivity.class);
                        ((CardView) binding.root).getContext().startActivity(intent8);
                        return;
                    }

                    String typeflag9 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag9, "model.typeflag");
                    // Flag 11 only logs and opens nothing.
                    if (Integer.parseInt(typeflag9) == 11) {
                        Logger.log("moveToSpecialClass");
                        return;
                    }

                    String typeflag10 = model2.getTypeflag();
                    Intrinsics.checkNotNullExpressionValue(typeflag10, "model.typeflag");
                    // Flag 20 depends on the item id. Exactly "0" opens study material limited to
                    // books (isBook and categorizedBook false, onlyBook true). Any other id, null
                    // included, opens the store for that id.
                    if (Integer.parseInt(typeflag10) == 20) {
                        if (Intrinsics.areEqual("0", model2.getItemid())) {
                            Intent intent9 = new Intent(((CardView) binding.root).getContext(), StudyMaterialActivity.class);
                            intent9.putExtra("isBook", false);
                            intent9.putExtra("categorizedBook", false);
                            intent9.putExtra("onlyBook", true);
                            ((CardView) binding.root).getContext().startActivity(intent9);
                            return;
                        }

                        Intent intent10 = new Intent(((CardView) binding.root).getContext(), StoreActivity.class);
                        intent10.putExtra("id", model2.getItemid());
                        intent10.putExtra("is_notification", false);
                        ((CardView) binding.root).getContext().startActivity(intent10);
                        return;
                    }
                }
                return;
            }
            case 5: {
                CategorizedCourseAdapter adapter = (CategorizedCourseAdapter) host;
                CourseModel courseModel3 = (CourseModel) model;
                Objects.requireNonNull(adapter);
                // Only an isPaid value of exactly "1" opens the course directly. Any other value,
                // null included, takes the purchase path.
                if ("1".equals(courseModel3.getIsPaid())) {
                    adapter.activity.openCourse(courseModel3, courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                    return;
                }

                // The purchase notice is saved and sent before pricing plans are checked, so it
                // happens on both the direct-buy and the plan-sheet paths.
                AppUtils.saveAndNotifyPurchase(adapter.activity, new PurchaseNotificationModel(courseModel3.getCourseName(), courseModel3.getId(), courseModel3.getCourseThumbnail(), courseModel3.getTest_series_id(), PurchaseType.Course));
                // Without pricing plans, the course is bought with plan id "-1". With plans, a new
                // bottom sheet listing them is built and stored in the activity's
                // pricingPlanDialog, replacing any earlier sheet.
                if (AppUtils.isListEmpty(courseModel3.getPricingPlans())) {
                    adapter.activity.buyCourse(courseModel3, "-1");
                    return;
                }

                CategorizedCourseActivity categorizedCourseActivity = adapter.activity;
                Objects.requireNonNull(categorizedCourseActivity);
                CoursePricingPlanAdapter coursePricingPlanAdapter = new CoursePricingPlanAdapter(courseModel3, categorizedCourseActivity);
                categorizedCourseActivity.pricingPlanDialog = new BottomSheetDialog(categorizedCourseActivity, R.style.SheetDialog);
                BottomSheetCourseBinding binding = BottomSheetCourseBinding.inflate(categorizedCourseActivity.getLayoutInflater());
                categorizedCourseActivity.pricingPlanDialog.setContentView(binding.getRoot());
                ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(categorizedCourseActivity));
                ((RecyclerView) binding.recyclerView).setAdapter(coursePricingPlanAdapter);
                // A freshly built dialog is not yet showing, so this shows it. Both outcomes then
                // return.
                if (!categorizedCourseActivity.pricingPlanDialog.isShowing()) {
                    categorizedCourseActivity.pricingPlanDialog.show();
                    return;
                }
                return;
            }
            case 6: {
                CourseCategoryAdapter3 adapter = (CourseCategoryAdapter3) host;
                CourseCategoryItem model3 = (CourseCategoryItem) model;
                // The cast assumes the adapter's listener is a CourseHomeFragment. The view pager
                // moves to the tab whose title equals the item's exam category. If the category is
                // missing from titles, indexOf gives -1 and that value is passed on as is.
                CourseCategoryAdapter3.CategoryClickListener categoryClickListener = adapter.listener;
                String examCategory = model3.getExamCategory();
                CourseTabsFragment tabsFragment = ((CourseHomeFragment) categoryClickListener).courseTabsFragment;
                tabsFragment.viewPager.setCurrentItem(tabsFragment.titles.indexOf(examCategory));
                return;
            }
            case 7: {
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.model;
                Objects.requireNonNull(adapter);
                // When this remote flag is false, the video opens with no purchase check. When it
                // is true, a video for which isPurchaseRequired holds shows a toast instead of
                // opening.
                if (!RemoteConfig.isViewCourseIfNotPurchased()) {
                    adapter.openVideo(liveVideoModel);
                    return;
                }
                if (adapter.isPurchaseRequired(liveVideoModel)) {
                    Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                adapter.openVideo(liveVideoModel);
                return;
            }
            case 8: {
                CourseTestSeriesAdapter adapter = (CourseTestSeriesAdapter) this.host;
                CourseTestSeriesDataModel item = (CourseTestSeriesDataModel) this.model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$singleItem");
                // With link sharing enabled, the listener opens a link built from the id, the
                // title, the fixed kind "test-series" and the logo. Otherwise only the title is
                // shared.
                if (RemoteConfig.isTestsDynamicLinkSharingEnabled()) {
                    adapter.dynamicLinkListener.openLink(new DynamicLinkModel(item.getId(), item.getTitle(), "test-series", item.getLogo()));
                    return;
                }
                adapter.dynamicLinkListener.shareLink(item.getTitle());
                return;
            }
            case 9: {
                DoubtAdapter adapter = (DoubtAdapter) host;
                DoubtListDataModel item2 = (DoubtListDataModel) this.model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                adapter.listener.onDoubtClicked(item2);
                return;
            }

            case 10: {
                // Here host is the comment item and model is the adapter, the reverse of most
                // cases. The comment's id, text and audio become an AllRecordModel for the record
                // listener.
                DoubtCommentDataModel item3 = (DoubtCommentDataModel) this.host;
                DoubtCommentAdapter adapter = (DoubtCommentAdapter) this.model;
                Intrinsics.checkNotNullParameter(item3, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AllRecordModel allRecordModel2 = new AllRecordModel(item3.getId(), item3.getComment(), item3.getAudio());
                adapter.listener.onRecordSelected(allRecordModel2);
                return;
            }
            case 11: {
                // The binding's root is cast to CardView, and its context starts the faculty
                // screen with the whole faculty model as the extra.
                FacultyItemBinding binding = (FacultyItemBinding) host;
                FacultyDataModel model5 = (FacultyDataModel) model;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(model5, "$model");
                Intent intent2 = new Intent(((CardView) binding.root).getContext(), FacultyActivity.class);
                intent2.putExtra("faculty", model5);
                ((CardView) binding.root).getContext().startActivity(intent2);
                return;
            }
            case 12: {
                CourseAdapter6 adapter = (CourseAdapter6) this.host;
                CourseModel course = (CourseModel) this.model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                adapter.listener.openFreeCourse(course);
                return;
            }
            case 13: {
                CourseContentAdapter adapter = (CourseContentAdapter) host;
                AllRecordModel model6 = (AllRecordModel) model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model6, "$model");
                // The record's quiz title id goes to onUrlReady together with true.
                adapter.listener.onUrlReady(model6.getQuizTitleId(), true);
                return;
            }
            case 14: {
                FolderAdapter adapter = (FolderAdapter) host;
                CourseModel course2 = (CourseModel) model;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course2, "$course");
                adapter.listener.openPaidCourse(course2);
                return;
            }
            case 15: {
                LiveClassAdapter2 adapter = (LiveClassAdapter2) host;
                FreeClassModel model7 = (FreeClassModel) model;
                Objects.requireNonNull(adapter);
                // The PDF link is sent both as url and as save_flag, so the viewer receives the
                // same string under two keys.
                Intent intent3 = new Intent(adapter.activity, PdfViewerActivity.class);
                intent3.putExtra("url", model7.getPdf_link());
                intent3.putExtra("title", model7.getTitle());
                intent3.putExtra("save_flag", model7.getPdf_link());
                adapter.activity.startActivity(intent3);
                return;
            }
            case 16: {
                CourseListAdapter adapter = (CourseListAdapter) host;
                CourseModel courseModel4 = (CourseModel) this.model;
                Objects.requireNonNull(adapter);
                // A course with isPaid "1" opens as purchased. An unpaid course shows the plan
                // picker when plans exist, and otherwise is bought with plan id "-1", the same
                // fallback id as case 5.
                if ("1".equals(courseModel4.getIsPaid())) {
                    MainActivity categorizedCourseActivity2 = adapter.activity;
                    categorizedCourseActivity2.openPurchasedCourse(courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                    return;
                }
                if (!AppUtils.isListEmpty(courseModel4.getPricingPlans())) {
                    adapter.activity.showPricingPlans(courseModel4);
                    return;
                }

                adapter.activity.buyCourseWithPlan(courseModel4, "-1");
                return;
            }
            case 17: {
                FeaturedVideoAdapter adapter = (FeaturedVideoAdapter) host;
                NavigationLiveClassDataModel model8 = (NavigationLiveClassDataModel) model;
                // The adapter's own openVideo handles the featured item.
                adapter.openVideo(model8);
                return;
            }
            case 18: {
                HomeStudyMaterialAdapter adapter = (HomeStudyMaterialAdapter) host;
                PDFNotesDynamicDataModel model9 = (PDFNotesDynamicDataModel) model;
                adapter.openCategory(model9);
                return;
            }
            case 19: {
                InstructorAdapter adapter = (InstructorAdapter) host;
                InstructorDataItem model10 = (InstructorDataItem) model;
                // Selection goes through the adapter's static helper, with the adapter passed
                // explicitly.
                InstructorAdapter.selectInstructor(adapter, model10);
                return;
            }
            case 20: {
                MyPurchaseAdapter.CourseViewHolder holder = (MyPurchaseAdapter.CourseViewHolder) host;
                MyPurchaseModel model11 = (MyPurchaseModel) model;
                // The download link is opened with the platform VIEW action in whichever app
                // handles it. A null link makes Uri.parse throw, and a link no app handles raises
                // ActivityNotFoundException.
                holder.binding.container.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model11.getDownloadLink())));
                return;
            }
            case 21: {
                MyPurchaseAdapter.OrderViewHolder holder = (MyPurchaseAdapter.OrderViewHolder) host;
                MyPurchaseModel model12 = (MyPurchaseModel) model;
                // Same link-opening action as case 20, reached through an order view holder.
                holder.binding.container.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model12.getDownloadLink())));
                return;
            }
            case 22: {
                MyPurchaseAdapter adapter = (MyPurchaseAdapter) host;
                MyPurchaseModel purchase = (MyPurchaseModel) this.model;
                ((MyPurchaseFragment) adapter.listener).openPurchase(purchase);
                return;
            }
            case 23: {
                MyPurchaseAdapter.TestSeriesViewHolder holder = (MyPurchaseAdapter.TestSeriesViewHolder) host;
                MyPurchaseModel model13 = (MyPurchaseModel) model;
                // Same link-opening action as case 20, reached through a test series view holder.
                holder.binding.container.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model13.getDownloadLink())));
                return;
            }
            case 24: {
                DownloadListAdapter adapter = (DownloadListAdapter) host;
                DownloadListAdapter.DownloadHolder holder = (DownloadListAdapter.DownloadHolder) model;
                // The download id is read from the holder at click time, so it follows whichever
                // download the holder is bound to at that moment.
                adapter.actions.pauseDownload(holder.download.getId());
                return;
            }
            case 25: {
                DownloadListAdapter owner = (DownloadListAdapter) host;
                DownloadListAdapter.DownloadHolder holder2 = (DownloadListAdapter.DownloadHolder) model;
                // Same action as case 24, using the same adapter and holder classes.
                owner.actions.pauseDownload(holder2.download.getId());
                return;
            }
            case 26: {
                CourseModel course = (CourseModel) model;
                CourseAdapterF adapter = (CourseAdapterF) host;
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only an isPaid value of exactly "0" opens as free. "1", null or any other value
                // opens as paid, whereas cases 5 and 16 test for "1".
                if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    adapter.listener.openFreeCourse(course);
                } else {
                    adapter.listener.openPaidCourse(course);
                }
            }
            // This return ends case 26 so it does not fall through into case 27.
            return;
            case 27: {
                NoteCategoryAdapter adapter = (NoteCategoryAdapter) host;
                NoteCategoryModel model14 = (NoteCategoryModel) model;
                // The note category item goes straight to the adapter's callback.
                adapter.callback.openNoteCategory(model14);
                return;
            }
            case 28: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) host;
                PDFNotesDynamicListDataModel model15 = (PDFNotesDynamicListDataModel) model;
                Objects.requireNonNull(adapter);
                // The viewer is started from the adapter's context with the note's demo PDF link
                // as url and no save flag.
                Intent intent4 = new Intent(adapter.context, PdfViewerActivity.class);
                intent4.putExtra("title", model15.getTitle());
                intent4.putExtra("url", model15.getDemoPdf());
                adapter.context.startActivity(intent4);
                return;
            }
            default: {
                // Reached by every type outside 0 to 28. The host must be an AllRecordsAdapter
                // test view holder, whose adapter's action listener opens the quiz by title id
                // with true.
                AllRecordsAdapter.TestViewHolder holder = (AllRecordsAdapter.TestViewHolder) host;
                AllRecordModel model16 = (AllRecordModel) model;
                holder.adapter.actionListener.openQuiz(model16.getQuizTitleId(), true);
                return;
            }
        }
    }
}
