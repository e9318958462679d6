package com.tornevo.core.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.UserSession;
import app.view.BaseView;
import app.view.CategorizedCourseView;
import app.view.CourseActionsListener;
import app.view.CourseCallbacks;
import app.view.CourseDetailView;
import app.view.CourseView;
import app.view.InstructorView;
import app.view.TeacherCoursesView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The courses: all of them, by class, by teacher, the free and the subscription ones, their
 * categories, the Google Drive courses, and the course, teacher course or instructor picked on one
 * screen for the next. The lists last loaded and the picks are kept in the app's preferences, so
 * that a screen can show them at once while it loads them again. Also the demo requests of a
 * course, access requests, adding a free course to the purchases, the order that starts a
 * course's payment and the coupon of that payment.
 */
public class CourseViewModel extends ViewModel {
    /**
     * Not private, so other classes of the package can read the picked course by this key.
     */
    static final String SELECTED_COURSE = "SELECTED_COURSE";
    private static final String SELECTED_TEACHER_COURSE = "SELECTED_TEACHER_COURSE";
    private static final String SELECTED_GD_COURSE = "SELECTED_GD_COURSE";
    private static final String SELECTED_INSTRUCTOR = "SELECTED_INSTRUCTOR";
    private static final String ALL_COURSE_LIST = "ALL_COURSE_LIST";
    private static final String SUBSCRIPTION_COURSE_LIST = "SUBSCRIPTION_COURSE_LIST";
    private static final String ALL_CATEGORIES_LIST = "ALL_CATEGORIES_LIST";
    private static final String ALL_GD_CATEGORIES_LIST = "ALL_GD_CATEGORIES_LIST";
    private static final String ALL_CATEGORIZED_COURSE_LIST = "ALL_CATEGORIZED_COURSE_LIST";
    /**
     * The order id is stored under this key before the checkout starts, and the payment side reads
     * it.
     */
    static final String RAZORPAY_ORDER_ID = "RAZORPAY_ORDER_ID";

    /**
     * The TypeTokens keep the element type, so Gson reads stored JSON back as CourseModel and
     * CourseCategoryItem lists rather than maps.
     */
    private static final Type COURSES = new TypeToken<List<CourseModel>>() {
    }.getType();
    private static final Type CATEGORIES = new TypeToken<List<CourseCategoryItem>>() {
    }.getType();

    /**
     * Held in memory only, unlike the stored lists; a new view model starts empty.
     */
    private List<TeacherPaidCourseModel> teacherPaidCourses = new ArrayList<>();

    /**
     * Nothing stored, or JSON that parses to null, gives an empty list; malformed JSON makes Gson
     * throw. Each call parses afresh, so changing the result does not change what is stored.
     */
    private static <T> List<T> storedList(String key, Type type) {
        String json = Selections.preferences().getString(key, null);
        List<T> list = json == null ? null : new Gson().fromJson(json, type);
        return list != null ? list : new ArrayList<>();
    }

    /**
     * apply writes to disk in the background, but reads in this process see the new list at once.
     * The whole list under the key is replaced.
     */
    private static void storeList(String key, List<?> list) {
        Selections.preferences().edit().putString(key, new Gson().toJson(list)).apply();
    }

    private static String userId() {
        return UserSession.getInstance().getUserId();
    }

    // The course lists.

    private ApiCallback<CourseResponseModel> showCourses(CourseCallbacks view, String keepAs) {
        return new ApiCallback<CourseResponseModel>(view) {
            @Override
            void onSuccess(CourseResponseModel body) {
                // An answer without data stores an empty list, replacing the kept one.
                List<CourseModel> courses = body.getData() != null ? body.getData() : new ArrayList<>();
                if (keepAs != null) {
                    storeList(keepAs, courses);
                }
                view.showCourses(courses);
            }

            @Override
            void onError() {
                // Every error, a server error code included, is shown as no network.
                view.showNoNetwork();
            }
        };
    }

    public void fetchAllCourses(CourseCallbacks view) {
        // Only this list is kept. The lists by class, free, teacher and stack are shown but not
        // stored.
        ApiCallback.api().getCourseListAll().enqueue(showCourses(view, ALL_COURSE_LIST));
    }

    /** The courses of one class (the server's exam id). */
    public void fetchAllCoursesByClass(int classNumber, CourseCallbacks view) {
        ApiCallback.api().getCourseList(classNumber).enqueue(showCourses(view, null));
    }

    /** The course list the user's own courses are picked from: of one class, or all when classNumber is -1. */
    public void fetchMyCoursesByClass(int classNumber, CourseCallbacks view) {
        // Any other value, negative ones included, is sent to the server as a class.
        if (classNumber == -1) {
            fetchAllCourses(view);
        } else {
            fetchAllCoursesByClass(classNumber, view);
        }
    }

    public void fetchFreeCourseList(CourseCallbacks view) {
        ApiCallback.api().getFreeCourseList().enqueue(showCourses(view, null));
    }

    public void getInstructorCourses(CourseCallbacks view, String teacherId) {
        ApiCallback.api().getCourseByTeacherId(teacherId).enqueue(showCourses(view, null));
    }

    /** The courses of the chosen stack, read at the stack's own address. */
    public void fetchStackedCourses(CourseCallbacks view, String stackUrl) {
        ApiCallback.api().getCourseByUrl(stackUrl).enqueue(showCourses(view, null));
    }

    public void fetchSubscriptionCourses(CourseCallbacks view) {
        ApiCallback.api().getSubscriptionCourses().enqueue(new ApiCallback<CourseResponseModel>(view) {
            @Override
            void onSuccess(CourseResponseModel body) {
                List<CourseModel> courses = body.getData() != null ? body.getData() : new ArrayList<>();
                storeList(SUBSCRIPTION_COURSE_LIST, courses);
                view.onCoursesRefreshed(courses);
            }

            @Override
            void onError() {
                view.showNoNetwork();
            }
        });
    }

    public List<CourseModel> getAllCourse() {
        return storedList(ALL_COURSE_LIST, COURSES);
    }

    public List<CourseModel> getSubscriptionCourses() {
        return storedList(SUBSCRIPTION_COURSE_LIST, COURSES);
    }

    /** The courses last loaded of one exam category. */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        // Works on the stored list, so it stays empty until fetchAllCourses has succeeded once.
        return ofCategory(getAllCourse(), examCategory);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String examCategory) {
        return ofCategory(getSubscriptionCourses(), examCategory);
    }

    /**
     * Case is ignored. Courses without a category never match, and a null examCategory matches
     * nothing.
     */
    private static List<CourseModel> ofCategory(List<CourseModel> courses, String examCategory) {
        List<CourseModel> result = new ArrayList<>();
        for (CourseModel course : courses) {
            if (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(examCategory)) {
                result.add(course);
            }
        }
        return result;
    }

    /** Whether one of the courses last loaded is bought. */
    public boolean isMyCoursePresent() {
        for (CourseModel course : getAllCourse()) {
            // Compared as text. Only "1" counts as bought; null or any other value does not.
            if ("1".equals(course.getIsPaid())) {
                return true;
            }
        }
        return false;
    }

    // The teachers' courses.

    private ApiCallback<TeacherPaidCourseResponseModel> showTeacherCourses(TeacherCoursesView view) {
        return new ApiCallback<TeacherPaidCourseResponseModel>(view) {
            @Override
            void onSuccess(TeacherPaidCourseResponseModel body) {
                // An answer without data replaces the last list with an empty one.
                teacherPaidCourses = body.getData() != null ? body.getData() : new ArrayList<>();
                view.onTeacherCoursesLoaded(teacherPaidCourses);
            }

            @Override
            void onError() {
                view.showNoNetwork();
            }
        };
    }

    public void fetchAllCoursesByTeacherId(TeacherCoursesView view, String teacherId) {
        ApiCallback.api().getPaidCoursesByTeacher(teacherId).enqueue(showTeacherCourses(view));
    }

    /** The courses of a list the server names by an endpoint parameter. */
    public void fetchAllCoursesByParam(TeacherCoursesView view, String param) {
        ApiCallback.api().getTeacherPaidCourses(param).enqueue(showTeacherCourses(view));
    }

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return teacherPaidCourses;
    }

    // The categories, kept in the preferences where the category screens read them.

    private static void fetchCategoriesInto(Call<CourseCategoriesModel> call, String key, CategorizedCourseView view) {
        // No onError: on failure the stored list stays as it was, and no screen is told.
        call.enqueue(new ApiCallback<CourseCategoriesModel>(view) {
            @Override
            void onSuccess(CourseCategoriesModel body) {
                storeList(key, body.getData() != null ? body.getData() : new ArrayList<>());
                // The plain and Drive category fetches pass no screen, so only the store is
                // updated.
                if (view != null) {
                    view.loadCategories();
                }
            }
        });
    }

    public void fetchCategories() {
        fetchCategoriesInto(ApiCallback.api().getCourseCategories(), ALL_CATEGORIES_LIST, null);
    }

    public void fetchGDCategories() {
        fetchCategoriesInto(ApiCallback.api().getDriveCourseCategoriesById(), ALL_GD_CATEGORIES_LIST, null);
    }

    public void fetchCategorizedCourseList(CategorizedCourseView view) {
        fetchCategoriesInto(ApiCallback.api().getMultipleCourseCategories(), ALL_CATEGORIZED_COURSE_LIST, view);
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return storedList(ALL_CATEGORIES_LIST, CATEGORIES);
    }

    /** The categories and the stacks of the chosen stack, read at the stack's own address. */
    public void fetchStackedCategories(String stackUrl, CourseActionsListener view) {
        // ApiCallback dismisses this progress on every answer and failure.
        view.showProgress();
        ApiCallback.api().getCourseCategoriesByUrl(stackUrl).enqueue(new ApiCallback<CourseCategoriesModel>(view) {
            @Override
            void onSuccess(CourseCategoriesModel body) {
                view.showStackCategories(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                // An error shows an empty list, so the screen is not left waiting.
                view.showStackCategories(new ArrayList<>());
            }
        });
    }

    /** The subcategories of an exam. */
    public LiveData<CourseSubCategoryResponse> getCategory(String exam) {
        return liveData(ApiCallback.api().getCourseSubCategoriesByExam(exam));
    }

    // The Google Drive courses.

    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean refresh) {
        // Each call makes a new request and returns a new LiveData.
        return liveData(ApiCallback.api().getGoogleDriveCourseList());
    }

    /** The subcategories of a Google Drive course category. */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        return liveData(ApiCallback.api().getDriveCourseSubCategories(category));
    }

    /** The Google Drive courses, for the subcategory screen of a category to filter. */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        // Returns the whole Drive list; the category is not applied here. On an error no value is
        // set at all, unlike liveData, which sets null.
        MutableLiveData<List<GoogleDriveCourseModel>> result = new MutableLiveData<>();
        ApiCallback.api().getGoogleDriveCourseList().enqueue(new ApiCallback<GoogleDriveCourseListResponse>(null) {
            @Override
            void onSuccess(GoogleDriveCourseListResponse body) {
                result.setValue(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
        return result;
    }

    /** An answer that arrives as the value of a LiveData; null when the request failed. */
    private static <T> LiveData<T> liveData(Call<T> call) {
        MutableLiveData<T> result = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // An error code or an empty body gives null, the same as a failed call.
                result.setValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<T> c, Throwable throwable) {
                result.setValue(null);
            }
        });
        return result;
    }

    // What was picked on one screen for the next.

    public void setSelectedCourse(CourseModel course) {
        // Kept through Selections, so the next screen's view model can read the pick.
        Selections.put(SELECTED_COURSE, course);
    }

    public CourseModel getSelectedCourseModel() {
        return Selections.get(SELECTED_COURSE, CourseModel.class);
    }

    public void getSelectedCourse(CourseDetailView view) {
        CourseModel course = getSelectedCourseModel();
        // With nothing picked, the view is not called.
        if (course != null) {
            view.showCourseDetails(course);
        }
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        Selections.put(SELECTED_TEACHER_COURSE, course);
    }

    /** The teacher's course picked in the list, or null. */
    public TeacherPaidCourseModel getSelectedTeacherCourseModel() {
        return Selections.get(SELECTED_TEACHER_COURSE, TeacherPaidCourseModel.class);
    }

    public void getSelectedTeacherCourse(CourseView view) {
        TeacherPaidCourseModel course = Selections.get(SELECTED_TEACHER_COURSE, TeacherPaidCourseModel.class);
        if (course != null) {
            view.showCourseDetails(course);
        }
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        Selections.put(SELECTED_GD_COURSE, course);
    }

    /** The Google Drive course picked on the list screen. */
    public GoogleDriveCourseModel getSelectedGDCourse(BaseView view) {
        return Selections.get(SELECTED_GD_COURSE, GoogleDriveCourseModel.class);
    }

    public void setSelectedInstructor(InstructorDataItem instructor) {
        Selections.put(SELECTED_INSTRUCTOR, instructor);
    }

    /** Fills the instructor screen's header with the instructor picked on the list. */
    public void getSelectedInstructor(InstructorView view) {
        InstructorDataItem instructor = Selections.get(SELECTED_INSTRUCTOR, InstructorDataItem.class);
        // Only a Fragment whose view exists can be filled; otherwise nothing happens.
        View root = view instanceof Fragment ? ((Fragment) view).getView() : null;
        if (instructor == null || root == null) {
            return;
        }
        // Each view is looked up and skipped if the layout lacks it.
        TextView name = root.findViewById(R.id.name);
        if (name != null) {
            name.setText(instructor.getName());
        }
        ImageView picture = root.findViewById(R.id.picture);
        if (picture != null) {
            // Glide ties the load to the lifecycle of the screen that holds the image view.
            Glide.with(picture).load(instructor.getPicture()).into(picture);
        }
    }

    // Prices.

    /**
     * The price of a course with the study material and the book if they are selected (1), and
     * the up-sells chosen for it (COURSE_UPSELL_ITEMS).
     */
    public String getFullPrice(CourseModel course, int studyMaterialSelected, int bookSelected) {
        // The flags are passed in the callee's order, book first. The cast truncates: price "400",
        // study material "99.99" and no up-sells give 499.99, shown as "499".
        return String.valueOf((long) getTotalPriceInDouble(course, bookSelected, studyMaterialSelected));
    }

    public double getTotalPriceInDouble(CourseModel course, int bookSelected, int studyMaterialSelected) {
        // A missing or unparsable price counts as 0.
        double total = number(course.getPrice());
        if (studyMaterialSelected == 1) {
            total += upSellPrice(course.getStudyMaterial());
        }
        if (bookSelected == 1) {
            total += upSellPrice(course.getBookModel());
        }
        // Every up-sell chosen is added, whatever the two flags say.
        Map<String, String> upSells = PaymentViewModel.getUpSells();
        if (upSells != null) {
            for (String price : upSells.values()) {
                total += number(price);
            }
        }
        return total;
    }

    private static double upSellPrice(CourseUpSellModel model) {
        if (model == null) {
            return 0;
        }
        double discounted = number(model.getDiscountPrice());
        // A discount price that is 0, negative or unparsable falls back to the full price; e.g.
        // price "300" with discount "250" gives 250.
        return discounted > 0 ? discounted : number(model.getPrice());
    }

    private static double number(String value) {
        try {
            // " 499 " parses as 499; "₹499" or "499,00" count as 0.
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // The coupon of a course's payment, kept as the payment screens keep it.

    public boolean isDiscountEnabled() {
        // Delegates to a new PaymentViewModel, so the coupon is read from where that class keeps
        // it, not from this one.
        return new PaymentViewModel().isDiscountEnabled();
    }

    /** Checks a coupon for the course being paid, as PaymentViewModel.discount does. */
    public void discount(Object host, DiscountRequestModel request) {
        new PaymentViewModel().discount(host, request);
    }

    // Requests about a course.

    /** Asks for a demo of a course on a phone number; the OTP that confirms it is asked next. */
    public void requestDemo(BaseView view, String courseId, String phone) {
        // ApiCallback dismisses this progress on every answer and failure.
        view.showProgress();
        ApiCallback.api().postRequestDemo(userId(), courseId, String.valueOf(PurchaseType.Course.getKey()), phone)
                .enqueue(new ApiCallback<StatusResponseModel>(view) {
                    @Override
                    void onSuccess(StatusResponseModel body) {
                        // On 200 only a CourseView opens the OTP dialog; any other screen gets the
                        // server's message instead.
                        if (body.getStatus() == 200 && view instanceof CourseView) {
                            ((CourseView) view).showOtpDialog();
                        } else {
                            ApiCallback.toast(body.getMessage());
                        }
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(R.string.server_error);
                    }
                });
    }

    /** As requestDemoVerification(view, courseId, otp); the host screen is not needed. */
    public void requestDemoVerification(BaseView view, String courseId, String otp, android.content.Context host) {
        requestDemoVerification(view, courseId, otp);
    }

    public void requestDemoVerification(BaseView view, String courseId, String otp) {
        view.showProgress();
        ApiCallback.api().postRequestDemoVerification(userId(), courseId, String.valueOf(PurchaseType.Course.getKey()), otp)
                .enqueue(new ApiCallback<StatusResponseModel>(view) {
                    @Override
                    void onSuccess(StatusResponseModel body) {
                        ApiCallback.toast(body.getMessage());
                        // As with the demo request, only a CourseView moves on after 200.
                        if (body.getStatus() == 200 && view instanceof CourseView) {
                            ((CourseView) view).onDemoVerified();
                        }
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(R.string.server_error);
                    }
                });
    }

    /**
     * Asks for a course to be bought on EMI with the user's name, email and phone; the server's
     * answer is shown and, once it took the request, the EMI screen closes.
     */
    public void requestEmi(android.app.Activity screen, String courseId, String name, String email, String phone) {
        // No view, so there is no progress to dismiss and a 401 only toasts. The EMI screen closes
        // only on status 200.
        ApiCallback.api().postEmiRequest(userId(), courseId, String.valueOf(PurchaseType.Course.getKey()), email, phone, name)
                .enqueue(new ApiCallback<StatusResponseModel>(null) {
                    @Override
                    void onSuccess(StatusResponseModel body) {
                        ApiCallback.toast(body.getMessage());
                        if (body.getStatus() == 200) {
                            screen.finish();
                        }
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(R.string.server_error);
                    }
                });
    }

    public void itemAccessRequests(BaseView view, CourseModel course) {
        // No progress is shown and there is no onError, so a failure is silent.
        ItemAccessRequestModel request = new ItemAccessRequestModel(userId(), course.getId(), String.valueOf(PurchaseType.Course.getKey()));
        ApiCallback.api().postItemAccessRequest(request).enqueue(new ApiCallback<StatusResponseModel>(view) {
            @Override
            void onSuccess(StatusResponseModel body) {
                ApiCallback.toast(body.getMessage());
            }
        });
    }

    /** Adds a course that costs nothing to the user's purchases. */
    public void buyCourseForFree(BaseView view, String courseId) {
        view.showProgress();
        // Unlike the other course requests, no user id is sent here.
        ApiCallback.api().postAddFreeCourseToPurchases(String.valueOf(PurchaseType.Course.getKey()), courseId)
                .enqueue(new ApiCallback<CustomResponse>(view) {
                    @Override
                    void onSuccess(CustomResponse body) {
                        ApiCallback.toast(body.getMessage());
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(R.string.server_error);
                    }
                });
    }

    // The order that starts a payment. Only the server's order is made here; the payment itself
    // is the payment screen's, which answers unpaid on this machine.

    public void callPaymentApi(CourseView view, TeacherPaidCourseModel course, int referCredits, int studyMaterialSelected, int bookSelected) {
        // Once the order exists, the teacher course's payment starts through startTeacherPayment.
        createOrder(view, course.getId(), referCredits, studyMaterialSelected, bookSelected, view::startTeacherPayment);
    }

    public void callPaymentApi(BaseView view, CourseModel course, int referCredits, int studyMaterialSelected, int bookSelected) {
        // The checkout depends on the screen. A BaseView that is neither kind gets an order but no
        // checkout.
        Runnable start = view instanceof CourseDetailView ? ((CourseDetailView) view)::startPaymentGateway
                : view instanceof CourseView ? ((CourseView) view)::startPaymentCheckout : () -> { };
        createOrder(view, course.getId(), referCredits, studyMaterialSelected, bookSelected, start);
    }

    /**
     * The server's order for the course with the user's choices, as the checkout's notes carry
     * them: the kept coupon, the up-sells chosen (COURSE_UPSELL_ITEMS, ids and prices), the
     * instalments due of an instalment purchase (COURSE_INSTALLMENT_MODEL) and the pricing plan.
     */
    private void createOrder(BaseView view, String courseId, int referCredits, int studyMaterialSelected, int bookSelected, Runnable startPayment) {
        view.showProgress();
        // Read once, before the request; choices made after it starts are not sent.
        Map<String, String> upSells = PaymentViewModel.getUpSells();
        // With no instalment purchase kept, the instalment numbers go out empty.
        CourseModel instalments = Selections.get("COURSE_INSTALLMENT_MODEL", CourseModel.class);
        // courseId must be a decimal integer, or parseInt throws NumberFormatException before the
        // request is made. The up-sells also go as a JSON map, e.g. {"12":"99"} for one up-sell.
        ApiCallback.api().postCreateOrder(userId(), Integer.parseInt(courseId), PurchaseType.Course.getKey(), new PaymentViewModel().getCouponCode(),
                String.valueOf(referCredits), String.valueOf(studyMaterialSelected), String.valueOf(bookSelected),
                AppUtils.isMapEmpty(upSells) ? "" : AppUtils.joinMapKeys(upSells), AppUtils.isMapEmpty(upSells) ? "" : new Gson().toJson(upSells),
                instalments == null ? "" : AppUtils.joinInstallmentNos(instalments.getInstallationModels()),
                Selections.preferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new ApiCallback<RazorPayOrderModel>(view) {
                    @Override
                    void onSuccess(RazorPayOrderModel body) {
                        // No order id means no payment: the server's message is shown and the
                        // checkout does not start.
                        if (body.getOrderId() == null) {
                            ApiCallback.toast(body.getMessage());
                            return;
                        }
                        // Stored before the checkout starts, so the payment screen can read it
                        // under RAZORPAY_ORDER_ID.
                        Selections.preferences().edit().putString(RAZORPAY_ORDER_ID, body.getOrderId()).apply();
                        startPayment.run();
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(R.string.server_error);
                    }
                });
    }
}
