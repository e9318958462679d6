/*
 * Declares the HTTP endpoints the app calls, as one Retrofit interface whose methods each describe
 * a single request: method, relative path, how arguments become query parameters, form fields,
 * headers or a JSON body, and which model the response is decoded into. Retrofit builds the
 * implementation at run time, and each method only returns an unstarted Call, so nothing goes over
 * the network until the caller runs execute() or enqueue() on it. Relative paths such as "get/..."
 * resolve against the base URL of the Retrofit instance that created the service. Methods taking
 * @Url replace that path with a caller-chosen address instead. Many endpoints appear more than
 * once with different parameter lists or result models.
 */
package api;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DeviceTokenResponse;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Each method's annotations are parsed and checked the first time that method is invoked, so a bad
 * combination, such as a form-encoded method with no field, fails at that first call rather than
 * at startup. A Call object can be run only once. To retry a request, the caller must clone() it
 * or call the method again.
 */
public interface AppService {
    /**
     * Sent as an application/x-www-form-urlencoded body. Integer fields use boxed types, so a null
     * userId, itemId or itemType is left out of the form rather than sent as zero. A null String
     * field is likewise skipped, so the server never receives a key with an empty value for it.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> postPurchase(@Field("userid") Integer userId, @Field("itemid") Integer itemId, @Field("transactionid") String transactionId, @Field("itemtype") Integer itemType, @Field("amount") String amount, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * A single query value. If mediaId is null, Retrofit drops the parameter and the request goes
     * out as the bare path.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    /**
     * The map's entries become query parameters in its iteration order. A null key or null value
     * in the map makes Retrofit throw IllegalArgumentException when the request is built, so
     * callers must leave missing entries out instead of storing null.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> params);

    @GET("get/appsettingsurlv2")
    Call<TilesModel> getAppSettingsUrlV2();

    /**
     * All four values are Strings, so numeric ids are formatted by the caller. For example, code
     * "A1", user "7", type "2" and item "15" give
     * get/discount_coupon?coupon_code=A1&user_id=7&item_type=2&item_id=15.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String couponCode, @Query("user_id") String userId, @Query("item_type") String itemType, @Query("item_id") String itemId);

    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);

    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getCourseListV2(@Query("start") String start, @Query("exam_id") String examId);

    /**
     * Parameters are appended in declaration order, and the ints are written with their decimal
     * string form. For example, getQuizRank(5, "12", 8, 10) requests
     * get/get_quiz_rank?quiz_id=5&user_id=12&marks=8&max_marks=10.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quizId, @Query("user_id") String userId, @Query("marks") int marks, @Query("max_marks") int maxMarks);

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategoriesByExam(@Query("exam") String exam);

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getCloningApps();

    @GET
    Call<AttemptTestModel> getTestAttempt(@Url String url, @Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * Every field is a String, including watch_time and current_position, so the caller decides
     * their units and formatting. Any null argument is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> postVideoWatchTime(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("video_id") String videoId, @Field("ytFlag") String ytFlag, @Field("watch_time") String watchTime, @Field("current_position") String currentPosition, @Field("folder_wise_course") String folderWiseCourse);

    /**
     * start is a primitive int, so it is always sent. A value of 0 goes out as start=0, never as
     * an absent parameter.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClasses(@Query("start") int start);

    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getProductsByCatAndSubCat(@Query("category") String category, @Query("subcategory") String subcategory);

    /**
     * Shares its path with getTeacherPaidCourses and getCourseListAll. The three differ only in
     * their query parameters and in the model the same endpoint's JSON is decoded into.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList(@Query("exam_id") int examId);

    /**
     * The result type is Gson's generic JsonElement, not a parsed model, so the
     * caller must read and decode it.
     */
    @GET
    Call<JsonElement> getUrlBody(@Url String url);

    /**
     * language is a String and can be null, which removes it from the query, while start is always
     * present.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("start") int start, @Query("language") String language);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(@Query("start") String start);

    /**
     * Reports a quota value for a named api back to the server. Both fields are Strings, so the
     * caller formats the number.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> postApiQuota(@Field("api") String api, @Field("quota") String quota);

    /**
     * All six fields are optional from Retrofit's point of view: a null phone or email is simply
     * not sent, so the server must handle their absence.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> postSocialLogin(@Field("name") String name, @Field("uid") String uid, @Field("mydeviceid") String myDeviceId, @Field("devicetoken") String deviceToken, @Field("phone") String phone, @Field("email") String email);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNotesCategories();

    /**
     * The request model is serialized as the JSON request body by the configured converter, and
     * the result is decoded into TestAttemptServerResponseModel. postEndTestAttempt and
     * getTestAttemptWithUrls share that result type.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> postEndTestAttempt(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizId);

    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> postRequestDemo(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("phone") String phone);

    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userId, @Query("uniqueexam") String uniqueExam);

    /**
     * Filter parameters come entirely from the map, so the set of keys sent is decided by each
     * caller. A null value anywhere in the map aborts the call with an exception.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getPosts(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> postUserSignup(@FieldMap Map<String, String> fields);

    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCourseByTeacherId(@Query("teacher_id") String teacherId);

    /**
     * courseId is a primitive int and always appended to the supplied url.
     */
    @GET
    Call<TeacherCourseResponseModel> getTeacherCourse(@Url String url, @Query("courseid") int courseId);

    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> postRemoveDoubtComment(@Field("comment_id") String commentId);

    /**
     * ytFlag is an int here, while postVideoWatchTime and postWatchVideo send their ytFlag as a
     * String, so callers format the same flag differently per endpoint.
     */
    @FormUrlEncoded
    @POST("post/update_video_views")
    Call<StatusResponseModel> postVideoViews(@Field("video_id") String videoId, @Field("ytflag") int ytFlag, @Field("folder_wise_course") String folderWiseCourse);

    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> postViewDoubtAnswer(@Field("parent_id") String parentId, @Field("question_id") String questionId);

    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(@Query("course_id") String courseId, @Query("item_type") String itemType);

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassByExamType(@QueryMap Map<String, String> params);

    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseId, @Query("userid") String userId);

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String userId);

    /**
     * Builds a purchase order from eleven fields. itemId and itemType are primitive ints and
     * always sent, while every String field is dropped when null. postCreateOrderExtended posts to
     * this same path with a smaller field set plus is_extended.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> postCreateOrder(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId);

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassMaterialExams();

    /**
     * Query parameters come only from the map. An empty map sends the bare path.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> params);

    @GET
    Call<TestSeriesResponseModel> getTestSeriesFromUrl(@Url String url, @Query("start") int start);

    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveCourseClassBySubtopic(@QueryMap Map<String, String> params);

    /**
     * Both the address and its query are chosen by the caller. Entries from params are added after
     * any query already present in url.
     */
    @GET
    Call<MyCourseStudyResponse> getMyCourseStudy(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(@Field("email") String email, @Field("reason") String reason, @Field("phone") String phone, @Field("issue") String issue, @Field("username") String username, @Field("photo") String photo);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> params);

    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> params);

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> postUserAppCategory(@Field("userid") String userId, @Field("app_category") String appCategory);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") int testId);

    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContents(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> postChangeName(@Field("userid") String userId, @Field("name") String name);

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategoriesByCat(@Query("category") String category);

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeacher(@Query("term") String term);

    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> getCheckTestAttempts(@Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * A relative path with no "get/" or "post/" prefix, resolved against the base URL of whichever
     * Retrofit instance creates this interface. pageToken may be null to request the first page,
     * in which case it is omitted. maxResults is an int and is always sent.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutube(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    /**
     * The JsonElement is written as the body unchanged, so the caller assembles the whole payload,
     * for example an array of watch-time entries, itself.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> postBulkVideoWatchTime(@Body JsonElement body);

    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId);

    /**
     * The configuration model is serialized as the JSON body. Its field names in the model decide
     * the keys the server receives.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel configurationModel);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getProductCategories();

    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    /**
     * POST with no parameters at all. Retrofit sends an empty request body, so the server
     * identifies the account from something outside this signature, such as headers added
     * elsewhere.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> postDisableUserAccount();

    @GET("get/slider")
    Call<SliderResponse> getSlider(@Query("start") String start, @Query("userid") int userId);

    @FormUrlEncoded
    @POST("post/add_freecourse_in_purchases")
    Call<CustomResponse> postAddFreeCourseToPurchases(@Field("item_type") String itemType, @Field("item_id") String itemId);

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourseList(@Query("start") String start);

    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String currentFolderId);

    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * The query string is fixed in the path itself, so every call sends start=-1. No argument can
     * change it.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClassesAll();

    /**
     * POSTs to a path beginning "get/", with the search model as the JSON body. postStoreSearch2
     * hits the same path and body type but decodes the answer as StoreSearchResponseModel instead.
     */
    @POST("get/search")
    Call<SearchResponseModel> postStoreSearch(@Body SearchRequestModel searchRequestModel);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();

    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel itemAccessRequestModel);

    /**
     * Adds the static header "authorize: false" to this request, plus X-Partner-Id from partnerId,
     * which Retrofit omits when null. The body is returned as an undecoded JsonElement.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonElement> getUrlWithPartnerId(@Url String url, @Header("X-Partner-Id") String partnerId, @Query("id") String id);

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getDriveCoursesByTeacher(@Query("teacher_id") String teacherId);

    /**
     * Three primitive ints are always sent, and folder_wise_course is dropped when null. For
     * example, start 0, course 9, user 3 and a null flag give ?start=0&courseid=9&userid=3.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUser(@Url String url, @Query("userid") int userId);

    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> postDoubtnutUpdateViews(@Field("view_id") String viewId, @Field("engage_time") String engageTime, @Field("video_time") String videoTime);

    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> postBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel);

    /**
     * Unlike postReattemptTestRequest, the target address comes from the caller, but the same
     * ReattemptTestModel is sent as the JSON body.
     */
    @POST
    Call<StatusResponseModel> postReattemptTestAtUrl(@Url String url, @Body ReattemptTestModel reattemptTestModel);

    /**
     * All parameters are supplied through the map. A null value in it throws instead of sending.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> params);

    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubtopic(@QueryMap Map<String, String> params);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCourseListV2();

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@QueryMap Map<String, String> params);

    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveClassesByType(@QueryMap Map<String, String> params);

    /**
     * id is always sent. folder_wise_course is skipped when null, so the same id can be requested
     * with or without that flag.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id, @Query("folder_wise_course") String folderWiseCourse);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcoming(@Url String url, @QueryMap Map<String, String> params);

    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);

    /**
     * Sends "authorize: false" and expects the response to be a top-level JSON array, since it is
     * decoded straight into a List of TestQuestionSolutionModel rather than a wrapper object.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassByExamSubtopic(@QueryMap Map<String, String> params);

    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourseList();

    @GET("get/productlist")
    Call<ProductResponse> getProductList();

    @GET("get/verify_pincode")
    Call<CustomResponse> getVerifyPincode(@Query("pincode") String pincode);

    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

    /**
     * Adds a comment to a doubt. image and audio are plain String fields, so any media must
     * already be uploaded and referenced by a string value. A null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> postDoubtComment(@Field("doubt_id") String doubtId, @Field("comment") String comment, @Field("user_id") String userId, @Field("user_name") String userName, @Field("image") String image, @Field("audio") String audio);

    @POST("Test_Series/report_question")
    Call<StatusResponseModel> postReportQuestion(@Body ReportQuestionRequestModel reportQuestionRequestModel);

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    /**
     * Same pattern as getTestQuestionSolutions: a caller-built address, the "authorize: false"
     * header, and a body that must be a JSON array of questions.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<QuestionResponseModel>> getQuestions(@Url String url);

    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContentsList(@QueryMap Map<String, String> params);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap instance. A null value
     * in it makes Retrofit throw while building the request.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> postProfileV3(@FieldMap HashMap<String, String> fields);

    /**
     * Same path as getMyCourses, with an additional exam_id. examId is an int and so is always
     * present, and 0 is sent as exam_id=0.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesByExam(@Query("userid") String userId, @Query("exam_id") int examId);

    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesDetail(@Url String url, @Query("id") int id, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@Query("userid") String userId, @Query("test_id") String testId);

    /**
     * POSTs the eligibility model as JSON to a "get/" path and reuses SearchResponseModel for the
     * result.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> postEligibleItems(@Body EligibilityCalculatorModel eligibilityCalculatorModel);

    @GET
    Call<DoubtListResponseModel> getDoubtListByUrl(@Url String url, @Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);

    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> postRequestDemoVerification(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("democode") String demoCode);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getNotes2List(@Query("start") int start, @Query("category") String category);

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingClassesByCourse(@QueryMap Map<String, String> params);

    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClassesByExam(@Query("start") int start, @Query("exam") String exam);

    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> postEmiRequest(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);

    /**
     * testTitleId is a boxed Integer, so a null value removes the testtitleid parameter entirely.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testTitleId);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    /**
     * Fetches a whole test paper from a caller-given address with the "authorize: false" header,
     * and decodes it into TestPaperModel.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> getTestPaper(@Url String url);

    @GET
    Call<AllTopicResponse> getAllTopicsByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptsFromLiveClass(@QueryMap Map<String, String> params);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String userEmail);

    /**
     * Fixed-path counterpart of postReattemptTestAtUrl, sending the same body model.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> postReattemptTestRequest(@Body ReattemptTestModel reattemptTestModel);

    @GET
    Call<DoubtExamResponseModel> getDoubtExamsByUrl(@Url String url, @Query("start") String start);

    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtp(@Query("useremail") String userEmail, @Query("otp") String otp);

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    /**
     * The caller builds the JSON body directly, so its keys are not checked against any model
     * here.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonElement body);

    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDt(@Query("userid") Integer userId);

    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * amount is a boxed Long and is omitted when null. itemType and itemId are primitive ints and
     * are always sent. The result is decoded into BharatXResponseModel.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> postCreateTransaction(@Field("amount") Long amount, @Field("email") String email, @Field("name") String name, @Field("phone") String phone, @Field("item_type") int itemType, @Field("item_id") int itemId, @Field("teacher_id") String teacherId, @Field("coupon_code") String couponCode, @Field("client") String client);

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getCourseClassFreeContent(@QueryMap Map<String, String> params);

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjectsByExam(@Query("exam_id") String examId);

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getDriveCourseCategoriesById();

    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(@Query("start") String start, @Query("userid") int userId);

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    /**
     * Older sibling of postProfileV3 with the same HashMap-of-fields signature but a different
     * path.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> postUpdateProfile(@FieldMap HashMap<String, String> fields);

    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitlesV2(@Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId);

    /**
     * Every parameter is a String and is independently optional. A null liveCourseId, for example,
     * simply leaves live_course_id out of the query.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> getCanViewVideo(@Query("user_id") String userId, @Query("course_id") String courseId, @Query("live_course_id") String liveCourseId, @Query("ytFlag") String ytFlag, @Query("folder_wise_course") String folderWiseCourse);

    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> fields);

    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);

    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel requestFormPostModel);

    @GET
    Call<DoubtCommentResponseModel> getDoubtCommentsByUrl(@Url String url, @Query("start") String start, @Query("doubt_id") String doubtId);

    @GET
    Call<TelegramResponse> getTelegramByUrl(@Url String url, @Query("course_id") String courseId, @Query("item_type") String itemType);

    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingByUrl(@Url String url, @Query("start") String start, @Query("courseid") String courseId);

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourses();

    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCourseByIdV2(@Query("id") String id);

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * Login credentials go as form fields in the POST body, not in the URL. devicetoken and
     * mydeviceid are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> postUserLogin(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String deviceToken, @Field("mydeviceid") String myDeviceId);

    /**
     * Mirrors postCreateOrder's field set minus refer_credits, posted to a separate order path,
     * and decoded into the same RazorPayOrderModel.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> postStudyPassOrder(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId);

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    @GET
    Call<TestTermsResponse> getTestTermsByUrl(@Url String url, @Query("testtitleid") Integer testTitleId);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> postRemoveDoubt(@Field("doubt_id") String doubtId);

    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quizTitleId, @Query("userid") String userId);

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testSeriesId);

    /**
     * Sends the current, new and confirmation passwords as three separate form fields. Comparing
     * the new and confirmation values is not done by this signature.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> postChangeSecurity(@Field("userid") String userId, @Field("newpassword") String newPassword, @Field("currentpassword") String currentPassword, @Field("confirmpassword") String confirmPassword);

    /**
     * Returns the same model as postEndTestAttempt, so both results can be handled by one code
     * path.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@Query("test_id") String testId, @Query("user_id") String userId);

    @GET
    Call<TestTitleResponseModel> getTestTitles(@Url String url, @Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId);

    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubtId);

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCategoryCourses(@Query("zoomcategory") String zoomCategory);

    @GET
    Call<TestSeriesResponseModel> getTestSeriesList(@Url String url, @Query("start") int start);

    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getDriveCourseSubCategories(@Query("exam") String exam);

    /**
     * Same path as getCourseList, but sends a single endpoint query value and decodes into
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("endpoint") String endpoint);

    @FormUrlEncoded
    @POST("post/updatedevicetoken")
    Call<DeviceTokenResponse> postDeviceToken(@Field("userid") String userId, @Field("devicetoken") String deviceToken);

    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> params);

    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@Url String url, @Query("testseries_id") String testSeriesId);

    @GET
    Call<TestTitleResponseModel> getTestTitlesByCourseUrl(@Url String url, @Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    /**
     * Identical in shape to getTestSeriesFromUrl and getTestSeriesList: a caller-supplied address
     * plus an always-present start.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrl(@Url String url, @Query("start") int start);

    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> postDoubtnutAsk(@Field("image_url") String imageUrl);

    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@Field("user_id") String userId, @Field("duration") String duration);

    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getPaidCoursesByTeacher(@Query("teacher_id") String teacherId);

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourseClasses(@QueryMap Map<String, String> params);

    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUpSlider(@Query("start") int start, @Query("userid") String userId);

    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomApiKeys(@Query("start") String start);

    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@QueryMap Map<String, String> params);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getDemoCourses(@Query("userid") String userId);

    /**
     * courseId and time are boxed Integers, so either can be null and will then be missing from
     * the form.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimetable(@Field("userid") String userId, @Field("courseid") Integer courseId, @Field("time") Integer time);

    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> postChangePasswordWithOtp(@Field("useremail") String userEmail, @Field("newpassword") String newPassword, @Field("otp") String otp);

    /**
     * start is always sent, and user_id is omitted when null.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String userId);

    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> params);

    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClasses(@Query("start") String start, @Query("courseid") String courseId);

    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@Query("courseid") int courseId);

    @GET
    Call<CourseCategoriesModel> getCourseCategoriesByUrl(@Url String url);

    @POST("get/search")
    Call<StoreSearchResponseModel> postStoreSearch2(@Body SearchRequestModel searchRequestModel);

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    /**
     * Posts a lead record and decodes the reply as PaymentResponse. itemId and itemType are always
     * present.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> postInsertLeads(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("remarks") String remarks);

    /**
     * The answer is a single String field, so any multi-answer payload must be encoded into one
     * string by the caller.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(@Field("userid") String userId, @Field("quizid") String quizId, @Field("answer") String answer);

    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseById(@QueryMap Map<String, String> params);

    /**
     * marks is a double and is formatted with Java's double-to-string rules, so 7.5 is sent as
     * marks=7.5 and 8 is sent as marks=8.0.
     */
    @GET
    Call<RankResponse> getRankByUrl(@Url String url, @Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> params);

    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Query("test_title_id") int testTitleId);

    /**
     * Same path as getCourseList, but with no exam_id at all, so the server receives the bare
     * path.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListAll();

    @GET
    Call<QualityResponseModel> getVideoQualitiesByUrl(@Url String url, @Query("video_id") String videoId);

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderCourses(@Query("parent_id") String parentId);

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> params);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getNotes2Categories();

    /**
     * Posts to a path ending in .php with eight upper-case form fields. Any that are null are
     * omitted, which changes the set of values the server works from.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> postGenerateChecksum(@Field("MID") String mid, @Field("ORDER_ID") String orderId, @Field("CUST_ID") String custId, @Field("CHANNEL_ID") String channelId, @Field("TXN_AMOUNT") String txnAmount, @Field("WEBSITE") String website, @Field("CALLBACK_URL") String callbackUrl, @Field("INDUSTRY_TYPE_ID") String industryTypeId);

    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseDetails(@Query("id") String id);

    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> postDoubt(@Field("doubt") String doubt, @Field("exam_id") String examId, @Field("user_id") String userId, @Field("user_name") String userName, @Field("course_id") String courseId, @Field("teacher_id") String teacherId, @Field("image") String image, @Field("teacher_name") String teacherName, @Field("audio") String audio);

    /**
     * Shares the createorderv2 path with postCreateOrder, but sends is_extended and no upsell or
     * installment fields. The server tells the two apart only by which fields arrive.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> postCreateOrderExtended(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("is_extended") String isExtended, @Field("pricing_plan_id") String pricingPlanId);

    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getAllSubjectsFromLiveClass(@QueryMap Map<String, String> params);

    /**
     * Unlike postVideoWatchTime, this form carries no watch time or position, only the ids and
     * flags, and returns PostWatchVideoResponse.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("live_course_id") String liveCourseId, @Field("ytFlag") String ytFlag, @Field("folder_wise_course") String folderWiseCourse);

    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonElement body);

    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@Query("id") String id, @Query("userid") String userId);

    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@Url String url, @Query("start") int start);

    @GET
    Call<TestSectionResponseModel> getTestSectionByUrl(@Url String url, @Query("test_title_id") int testTitleId);

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseListNew(@Query("start") String start);

    @GET("get/sendotp")
    Call<StatusResponseModel> getSendOtp(@Query("phone") String phone, @Query("device_id") String deviceId);

    @GET
    Call<CourseResponseModel> getCourseByUrl(@Url String url);

    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String, String> params);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    @GET
    Call<AllConceptsResponse> getConceptsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A bare relative path "config" with no arguments, resolved against the base URL of the
     * Retrofit instance that builds this interface.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesByUrl(@Url String url, @Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);

    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> postTestimonial(@Field("user_id") String userId, @Field("rating") int rating, @Field("testimonial") String testimonial);

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategories();

    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonElement body);

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveClass(@QueryMap Map<String, String> params);

    /**
     * Sixteen form fields describe a delivery order. Only purchase_id is a primitive and is
     * guaranteed to be sent. Each String, such as landmark or phone_number_2, is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> postSubmitOrder(@Field("purchase_id") int purchaseId, @Field("user_id") String userId, @Field("product_id") String productId, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pincode") String pincode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("care_of") String careOf, @Field("post_office") String postOffice);

    /**
     * Same as searchYoutube but without pageToken, so it can only request the first page of
     * results.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeByOrder(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * Same parameters as getRankByUrl on a fixed path. test_series_id is omitted when null.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRankV2(@Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);

    @GET
    Call<AllRecordResponse> getRecordsByUrl(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> postQrCodeValidation(@Field("user_id") String userId, @Field("code") String code);

    /**
     * The result is a Gson JsonObject, not a named model, so the caller reads its
     * fields by hand.
     */
    @GET
    Call<JsonObject> getDynamicModelByUrl(@Url String url);

    /**
     * Same path as verifyOtp, adding device_id. A null deviceId makes the request identical to
     * verifyOtp's.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithDevice(@Query("useremail") String userEmail, @Query("otp") String otp, @Query("device_id") String deviceId);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    // The names below are the ones some screens call; each is the endpoint of the method it
    // follows (getUserDt, postChangeName, getExamSpecial, getYoutubeClassByExamType).

    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") int userId);

    /**
     * Same endpoint and fields as postChangeName. Either method produces an identical request for
     * the same arguments.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> updateName(@Field("userid") String userId, @Field("name") String name);

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getEpSpecial(@Query("start") String start);

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClasses(@QueryMap Map<String, String> params);
}
