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
import com.tornevo.core.model.DynamicTilesModel;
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

import ml.b_2;

import pl.a_2;
import pl.c_2;
import pl.d_2;
import pl.e;
import pl.f_2;
import pl.i_2;
import pl.k_2;
import pl.o_2;
import pl.t_2;
import pl.u_2;
import pl.y_2;

import xe.m_2;
import xe.r_2;

/**
 * One method per server endpoint. The relative path string on each method picks the endpoint, and
 * the string on each parameter is the exact name the server reads. Those names mix case and
 * separators (userid, user_id, ytFlag, ytflag), so copy them as written. Several paths appear on
 * more than one method with different parameters or result types; each is noted where it occurs.
 */
public interface AppService {
    /**
     * The order endpoint goes through createorderv2 or createOrderForStudyPass first; this call
     * then records the finished purchase under the transaction id. The amount is sent as text, so
     * the caller must format it.
     */
    @e
    @o_2("post/purchaseapiv5")
    b_2<PaymentResponse> postPurchase(@c_2("userid") Integer userId, @c_2("itemid") Integer itemId, @c_2("transactionid") String transactionId, @c_2("itemtype") Integer itemType, @c_2("amount") String amount, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("pricing_plan_id") String pricingPlanId);

    @f_2("get/getHlsQualtiesFromMediaId")
    b_2<CustomResponse> getHlsQualities(@t_2("media_id") String mediaId);

    @f_2("get/pdfsection")
    b_2<MaterialResponse> getPdfSection(@u_2 Map<String, String> params);

    @f_2("get/appsettingsurlv2")
    b_2<DynamicTilesModel> getAppSettingsUrlV2();

    @f_2("get/discount_coupon")
    b_2<DiscountResponseModel> getDiscountCoupon(@t_2("coupon_code") String couponCode, @t_2("user_id") String userId, @t_2("item_type") String itemType, @t_2("item_id") String itemId);

    @f_2("get/userhelp")
    b_2<UserHelpResponseModel> getUserHelp(@t_2("start") int start, @t_2("user_id") int userId);

    @f_2("get/courselistnewv2")
    b_2<FolderCourseResponseModel> getCourseListV2(@t_2("start") String start, @t_2("exam_id") String examId);

    @f_2("get/get_quiz_rank")
    b_2<RankResponse> getQuizRank(@t_2("quiz_id") int quizId, @t_2("user_id") String userId, @t_2("marks") int marks, @t_2("max_marks") int maxMarks);

    @f_2("get/coursesubcategories_by_exam")
    b_2<CourseSubCategoryResponse> getCourseSubCategoriesByExam(@t_2("exam") String exam);

    @f_2("get/cloningapps")
    b_2<BlockedAppResponse> getCloningApps();

    /**
     * Methods with no path of their own take the full address as their first argument and add the
     * named parameters to it. The caller supplies an address that already points at the right
     * endpoint.
     */
    @f_2
    b_2<AttemptTestModel> getTestAttempt(@y_2 String url, @t_2("test_id") int testId, @t_2("user_id") String userId);

    @e
    @o_2("post/update_video_views_watch_time")
    b_2<CustomResponse> postVideoWatchTime(@c_2("user_id") String userId, @c_2("course_id") String courseId, @c_2("video_id") String videoId, @c_2("ytFlag") String ytFlag, @c_2("watch_time") String watchTime, @c_2("current_position") String currentPosition, @c_2("folder_wise_course") String folderWiseCourse);

    @f_2("get/live_classv2")
    b_2<NavigationLiveClassModel> getLiveClasses(@t_2("start") int start);

    @f_2("get/getallproductbycatandsubcat")
    b_2<NewBookResponseModel> getProductsByCatAndSubCat(@t_2("category") String category, @t_2("subcategory") String subcategory);

    @f_2("get/courselist")
    b_2<CourseResponseModel> getCourseList(@t_2("exam_id") int examId);

    /**
     * The result type is the generic body type from the xe package, not a parsed model, so the
     * caller must read and decode it.
     */
    @f_2
    b_2<r_2> getUrlBody(@y_2 String url);

    @f_2("get/current_affairs_byte")
    b_2<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@t_2("start") int start, @t_2("language") String language);

    @f_2("get/teacherlistv2")
    b_2<StudyPassResponse> getTeacherListV2(@t_2("start") String start);

    /**
     * This path sits under youtube/ rather than get/ or post/. Both values go out as text.
     */
    @e
    @o_2("youtube/update_apiquota")
    b_2<ApiQuotaModel> postApiQuota(@c_2("api") String api, @c_2("quota") String quota);

    @e
    @o_2("post/social_login")
    b_2<SocialSignInResponse> postSocialLogin(@c_2("name") String name, @c_2("uid") String uid, @c_2("mydeviceid") String myDeviceId, @c_2("devicetoken") String deviceToken, @c_2("phone") String phone, @c_2("email") String email);

    @f_2("get/studymaterial_unique_categories")
    b_2<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    @f_2("get/notes_unique_categories")
    b_2<NoteCategoryResponseModel> getNotesCategories();

    /**
     * Sends a request object instead of separate named fields, so the field names come from
     * UpdateTestAttemptRequestModel.
     */
    @o_2("Test_Series/end_test_attemptv4")
    b_2<TestAttemptServerResponseModel> postEndTestAttempt(@a_2 UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

    @f_2("get/quizquestion")
    b_2<QuizQuestionsResponse> getQuizQuestions(@t_2("start") int start, @t_2("quizid") int quizId);

    @e
    @o_2("post/request_demo")
    b_2<StatusResponseModel> postRequestDemo(@c_2("userid") String userId, @c_2("itemid") String itemId, @c_2("itemtype") String itemType, @c_2("phone") String phone);

    @f_2("get/quiztitles")
    b_2<QuizTitlesResponseModel> getQuizTitles(@t_2("start") int start, @t_2("userid") String userId, @t_2("uniqueexam") String uniqueExam);

    @f_2("get/getposts")
    b_2<FeedResponseModel> getPosts(@u_2 Map<String, String> params);

    /**
     * Signup fields come from a caller-built map. Any key the server expects must be put in the
     * map by the caller, because nothing here checks them.
     */
    @e
    @o_2("post/userSignup")
    b_2<SignUpResponse> postUserSignup(@d_2 Map<String, String> fields);

    @f_2("get/course_by_teacher_id")
    b_2<CourseResponseModel> getCourseByTeacherId(@t_2("teacher_id") String teacherId);

    /**
     * Takes the address from the caller, unlike getTeacherByCourse, which uses a fixed path with
     * the same courseid parameter.
     */
    @f_2
    b_2<TeacherCourseResponseModel> getTeacherCourse(@y_2 String url, @t_2("courseid") int courseId);

    @e
    @o_2("doubt/remove_doubt_comment")
    b_2<CustomResponse> postRemoveDoubtComment(@c_2("comment_id") String commentId);

    @e
    @o_2("post/update_video_views")
    b_2<StatusResponseModel> postVideoViews(@c_2("video_id") String videoId, @c_2("ytflag") int ytFlag, @c_2("folder_wise_course") String folderWiseCourse);

    @e
    @o_2("post/doubtnut_view_answer")
    b_2<InstantDoubtsAnswerResponse> postViewDoubtAnswer(@c_2("parent_id") String parentId, @c_2("question_id") String questionId);

    @f_2("get/telegram")
    b_2<TelegramResponse> getTelegram(@t_2("course_id") String courseId, @t_2("item_type") String itemType);

    @f_2("get/youtubeclassbyexamandtypev2")
    b_2<YoutubeClassResponse> getYoutubeClassByExamType(@u_2 Map<String, String> params);

    @f_2("get/quiztitlesbycourse")
    b_2<QuizTitlesResponseModel> getQuizTitlesByCourse(@t_2("courseid") String courseId, @t_2("userid") String userId);

    @f_2("get/coursecategories_by_id")
    b_2<CourseCategoriesModel> getCourseCategoriesById();

    @f_2("get/get_all_purchases")
    b_2<MyPurchaseResponse> getAllPurchases(@t_2("userid") String userId);

    /**
     * Shares its path with postCreateOrderExtended. This variant sends upsell_items, upsell_prices
     * and installment_no instead of is_extended. Ids are ints here but Strings in
     * postStudyPassOrder.
     */
    @e
    @o_2("post/createorderv2")
    b_2<RazorPayOrderModel> postCreateOrder(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("coupon_code") String couponCode, @c_2("refer_credits") String referCredits, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("upsell_items") String upsellItems, @c_2("upsell_prices") String upsellPrices, @c_2("installment_no") String installmentNo, @c_2("pricing_plan_id") String pricingPlanId);

    @f_2("get/freeclassmaterialexamslist")
    b_2<YoutubeClassExamListResponse> getFreeClassMaterialExams();

    @f_2("get/recent_classesv2")
    b_2<AllRecordResponse> getRecentClasses(@u_2 Map<String, String> params);

    /**
     * getTestSeriesFromUrl, getTestSeriesList and getTestSeriesByUrl have the same shape: caller
     * address plus start. They differ only in name.
     */
    @f_2
    b_2<TestSeriesResponseModel> getTestSeriesFromUrl(@y_2 String url, @t_2("start") int start);

    @f_2("get/livecourseclassbycoursesubtopconceptapiv3")
    b_2<AllRecordResponse> getLiveCourseClassBySubtopic(@u_2 Map<String, String> params);

    @f_2
    b_2<MyCourseStudyResponse> getMyCourseStudy(@y_2 String url, @u_2 Map<String, String> params);

    @e
    @o_2("post/help")
    b_2<HelpResponseModel> postHelp(@c_2("email") String email, @c_2("reason") String reason, @c_2("phone") String phone, @c_2("issue") String issue, @c_2("username") String username, @c_2("photo") String photo);

    @f_2("get/quizuniqueexams")
    b_2<QuizExamsResponse> getQuizUniqueExams();

    @f_2("get/studymaterialbytype")
    b_2<MaterialResponse> getStudyMaterialByType(@u_2 Map<String, String> params);

    @f_2("get/parent_folder_contents")
    b_2<FolderCourseContentsResponseModel> getParentFolderContents(@u_2 Map<String, String> params);

    @f_2("get/examspecialv2")
    b_2<EPSpecialResponse> getExamSpecial(@t_2("start") String start);

    @e
    @o_2("post/update_user_app_category")
    b_2<AppCategoryPostResponseModel> postUserAppCategory(@c_2("userid") String userId, @c_2("app_category") String appCategory);

    @f_2("get/get_top_test_scorers")
    b_2<TopScorersResponseModel> getTopTestScorers(@t_2("test_id") int testId);

    @f_2("get/folder_contentsv2")
    b_2<AllRecordResponse> getFolderContents(@u_2 Map<String, String> params);

    @e
    @o_2("post/changename")
    b_2<UpdateNameResponse> postChangeName(@c_2("userid") String userId, @c_2("name") String name);

    @f_2("get/getallproductsubcatbycat")
    b_2<SubCategoryResponseModel> getProductSubCategoriesByCat(@t_2("category") String category);

    @f_2("get/product_by_teacher_id")
    b_2<ProductResponse> getProductsByTeacherId(@t_2("teacher_id") String teacherId);

    @f_2("get/search_teacher")
    b_2<InstructorSearchResponseModel> searchTeacher(@t_2("term") String term);

    /**
     * Same test_id and user_id parameters as getTestAttempt, but on a fixed path.
     */
    @f_2("Test_Series/check_test_attempts")
    b_2<AttemptTestModel> getCheckTestAttempts(@t_2("test_id") int testId, @t_2("user_id") String userId);

    /**
     * The path is just "search", with a key parameter and pageToken paging. The object that owns
     * this interface must point at an address where that path makes sense, not the get/ and post/
     * server. maxResults is sent as an int.
     */
    @f_2("search")
    b_2<YoutubeDataApiModel> searchYoutube(@t_2("part") String part, @t_2("key") String key, @t_2("channelId") String channelId, @t_2("order") String order, @t_2("pageToken") String pageToken, @t_2("maxResults") int maxResults);

    /**
     * Takes a prebuilt raw body, so the caller builds the batch payload and its encoding. The same
     * holds for postLiveDoubt, postLiveDoubtTimerEnd and postTeacherRating.
     */
    @o_2("post/bulk_update_video_views_watch_time")
    b_2<CustomResponse> postBulkVideoWatchTime(@a_2 r_2 body);

    @f_2("get/audio_class")
    b_2<AudioResponseModel> getAudioClasses(@t_2("start") int start);

    /**
     * Shares get/mycoursev2 with getMyCoursesByExam, which also sends exam_id.
     */
    @f_2("get/mycoursev2")
    b_2<CourseResponseModel> getMyCourses(@t_2("userid") String userId);

    @o_2("post/post_configuration")
    b_2<StatusResponseModel> postConfiguration(@a_2 ConfigurationModel configurationModel);

    @f_2("get/coursecategories")
    b_2<CourseCategoriesModel> getCourseCategories();

    @f_2("get/getallproductcategory")
    b_2<CategorizedBookResponseModel> getProductCategories();

    @f_2("get/app_categories")
    b_2<AppCategoryResponseModel> getAppCategories(@t_2("start") int start, @t_2("userid") String userId);

    /**
     * Carries no user parameter. Which account is affected must come from something outside these
     * arguments.
     */
    @o_2("post/disableUserAccount")
    b_2<CustomResponse> postDisableUserAccount();

    @f_2("get/slider")
    b_2<SliderResponse> getSlider(@t_2("start") String start, @t_2("userid") int userId);

    @e
    @o_2("post/add_freecourse_in_purchases")
    b_2<CustomResponse> postAddFreeCourseToPurchases(@c_2("item_type") String itemType, @c_2("item_id") String itemId);

    @f_2("get/livedoubt_topic_by_exam_sub")
    b_2<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@t_2("subject_id") String subjectId);

    @f_2("get/featuredcourselist")
    b_2<CourseResponseModel> getFeaturedCourseList(@t_2("start") String start);

    @f_2("get/parent_folder_courses")
    b_2<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@t_2("current_folder_id") String currentFolderId);

    @f_2("get/notes_list")
    b_2<MaterialResponse> getNotesList(@t_2("start") int start, @t_2("category") String category);

    /**
     * The query value start=-1 is fixed inside the path string, so callers cannot page this list.
     */
    @f_2("get/live_course_classv2?start=-1")
    b_2<ModelLiveClassesResponse> getLiveCourseClassesAll();

    /**
     * Uses a get/ path but sends a request object. postStoreSearch2 uses the same path and body
     * type and differs only in the result model it parses.
     */
    @o_2("get/search")
    b_2<SearchResponseModel> postStoreSearch(@a_2 SearchRequestModel searchRequestModel);

    @f_2("get/sociallinkurl")
    b_2<CustomResponse> getSocialLinkUrl();

    @o_2("post/item_access_requests")
    b_2<StatusResponseModel> postItemAccessRequest(@a_2 ItemAccessRequestModel itemAccessRequestModel);

    /**
     * The header string "authorize: false" is also on getTestQuestionSolutions, getQuestions and
     * getTestPaper. This method also sends a per-call X-Partner-Id header.
     */
    @f_2
    @k_2({"authorize: false"})
    b_2<r_2> getUrlWithPartnerId(@y_2 String url, @i_2("X-Partner-Id") String partnerId, @t_2("id") String id);

    @f_2("get/gdcourse_by_teacher_id")
    b_2<GoogleDriveCourseListResponse> getDriveCoursesByTeacher(@t_2("teacher_id") String teacherId);

    /**
     * start, courseid and userid are ints here, while the similar getTestSeriesByCourse sends
     * courseid and userid as Strings.
     */
    @f_2("get/test_titlebycourseidv2")
    b_2<TestTitleResponseModel> getTestTitlesByCourse(@t_2("start") int start, @t_2("courseid") int courseId, @t_2("userid") int userId, @t_2("folder_wise_course") String folderWiseCourse);

    @f_2("get/google_drive_course_list")
    b_2<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    @f_2
    b_2<TestSeriesResponseModel> getTestSeriesByUser(@y_2 String url, @t_2("userid") int userId);

    @e
    @o_2("post/doubtnut_update_views")
    b_2<InstantDoubtsUpdateViewResponseModel> postDoubtnutUpdateViews(@c_2("view_id") String viewId, @c_2("engage_time") String engageTime, @c_2("video_time") String videoTime);

    @o_2("post/generate_browserstream_token")
    b_2<LiveInteractiveResponseModel> postBrowserStreamToken(@a_2 LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel);

    @o_2
    b_2<StatusResponseModel> postReattemptTestAtUrl(@y_2 String url, @a_2 ReattemptTestModel reattemptTestModel);

    @f_2("get/get_mpd_drm_links")
    b_2<MpdDrmLinksResponse> getMpdDrmLinks(@u_2 Map<String, String> params);

    @f_2("get/test_series_free")
    b_2<TestSeriesResponseModel> getFreeTestSeries(@t_2("start") int start);

    @f_2("get/freeclassmaterialbyexamsubtopapiv2")
    b_2<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubtopic(@u_2 Map<String, String> params);

    @f_2("get/featuredcourselistnewv2")
    b_2<FolderCourseResponseModel> getFeaturedCourseListV2();

    @f_2("get/freeclassmaterialtopicapi")
    b_2<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@u_2 Map<String, String> params);

    @f_2("get/purchasedlivecourseclassbytypev2")
    b_2<TimeTableResponse> getPurchasedLiveClassesByType(@u_2 Map<String, String> params);

    @f_2("Test_Series/test_series_by_id")
    b_2<TestSeriesByIdResponseModel> getTestSeriesById(@t_2("id") int id, @t_2("folder_wise_course") String folderWiseCourse);

    @f_2
    b_2<LiveUpcomingResponse> getLiveUpcoming(@y_2 String url, @u_2 Map<String, String> params);

    @f_2("doubt/get_doubt_list")
    b_2<DoubtListResponseModel> getDoubtList(@t_2("start") String start, @t_2("user_id") String userId, @t_2("course_id") String courseId);

    /**
     * The result is a bare list, not a wrapper model, so the body at that address must be a
     * top-level array.
     */
    @f_2
    @k_2({"authorize: false"})
    b_2<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@y_2 String url);

    @f_2("get/youtubeclassbyexamsubtopconceptapiv2")
    b_2<AllRecordYoutubeClassResponse> getYoutubeClassByExamSubtopic(@u_2 Map<String, String> params);

    @f_2("get/freecourselist")
    b_2<CourseResponseModel> getFreeCourseList();

    @f_2("get/productlist")
    b_2<ProductResponse> getProductList();

    @f_2("get/verify_pincode")
    b_2<CustomResponse> getVerifyPincode(@t_2("pincode") String pincode);

    @f_2("get/job_notifications")
    b_2<JobNotificationResponse> getJobNotifications(@t_2("start") int start, @t_2("category") int category);

    @f_2("get/livedoubt_examsubtopic")
    b_2<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

    @e
    @o_2("doubt/add_doubt_comment")
    b_2<CustomResponse> postDoubtComment(@c_2("doubt_id") String doubtId, @c_2("comment") String comment, @c_2("user_id") String userId, @c_2("user_name") String userName, @c_2("image") String image, @c_2("audio") String audio);

    @o_2("Test_Series/report_question")
    b_2<StatusResponseModel> postReportQuestion(@a_2 ReportQuestionRequestModel reportQuestionRequestModel);

    @f_2("get/currentaffairs")
    b_2<CaResponse> getCurrentAffairs(@t_2("start") String start);

    @f_2
    @k_2({"authorize: false"})
    b_2<List<QuestionResponseModel>> getQuestions(@y_2 String url);

    @f_2("get/folder_contents")
    b_2<FolderCourseContentsResponseModel> getFolderContentsList(@u_2 Map<String, String> params);

    /**
     * Like postUpdateProfile, but on update_profilev3. Both take a HashMap, not a Map, so callers
     * must pass that type.
     */
    @e
    @o_2("post/update_profilev3")
    b_2<StatusResponseModel> postProfileV3(@d_2 HashMap<String, String> fields);

    /**
     * Same path as getMyCourses, with exam_id added.
     */
    @f_2("get/mycoursev2")
    b_2<CourseResponseModel> getMyCoursesByExam(@t_2("userid") String userId, @t_2("exam_id") int examId);

    @f_2
    b_2<TestSeriesByIdResponseModel> getTestSeriesDetail(@y_2 String url, @t_2("id") int id, @t_2("folder_wise_course") String folderWiseCourse);

    @f_2("get/getsubjectivetestattempt")
    b_2<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@t_2("userid") String userId, @t_2("test_id") String testId);

    /**
     * A get/ path that sends a request object.
     */
    @o_2("get/eligible_items")
    b_2<SearchResponseModel> postEligibleItems(@a_2 EligibilityCalculatorModel eligibilityCalculatorModel);

    @f_2
    b_2<DoubtListResponseModel> getDoubtListByUrl(@y_2 String url, @t_2("start") String start, @t_2("user_id") String userId, @t_2("course_id") String courseId);

    @e
    @o_2("post/request_demo_verification")
    b_2<StatusResponseModel> postRequestDemoVerification(@c_2("userid") String userId, @c_2("itemid") String itemId, @c_2("itemtype") String itemType, @c_2("democode") String demoCode);

    @f_2("get/examslist")
    b_2<YoutubeClassExamListResponse> getExamsList();

    @f_2("get/notes2_list")
    b_2<PDFNotesDynamicListResponseModel> getNotes2List(@t_2("start") int start, @t_2("category") String category);

    @f_2("get/upcomingcourse_class_by_courseidv2")
    b_2<LiveMyCourseResponse> getUpcomingClassesByCourse(@u_2 Map<String, String> params);

    @f_2("get/live_class")
    b_2<NavigationLiveClassModel> getLiveClassesByExam(@t_2("start") int start, @t_2("exam") String exam);

    @e
    @o_2("post/emi_request")
    b_2<StatusResponseModel> postEmiRequest(@c_2("userid") String userId, @c_2("itemid") String itemId, @c_2("itemtype") String itemType, @c_2("email") String email, @c_2("phone") String phone, @c_2("name") String name);

    @f_2("get/get_test_termsv2")
    b_2<TestTermsResponse> getTestTerms(@t_2("testtitleid") Integer testTitleId);

    @f_2("get/quiz_test_series")
    b_2<QuizTestSeriesResponseModel> getQuizTestSeries(@t_2("start") int start);

    @f_2("get/blogsv2")
    b_2<NewBlogsResponseModel> getBlogs(@t_2("start") String start);

    @f_2
    @k_2({"authorize: false"})
    b_2<TestPaperModel> getTestPaper(@y_2 String url);

    @f_2
    b_2<AllTopicResponse> getAllTopicsByUrl(@y_2 String url, @u_2 Map<String, String> params);

    @f_2("get/allconceptfrmlivecourseclass")
    b_2<AllConceptsResponse> getAllConceptsFromLiveClass(@u_2 Map<String, String> params);

    @f_2("get/shorts")
    b_2<ShortsResponseModel> getShorts(@t_2("start") String start);

    @f_2
    b_2<LiveUpcomingResponse> getLiveUpcomingByUrl(@y_2 String url, @u_2 Map<String, String> params);

    @f_2("get/purchasedtest_series")
    b_2<TestSeriesResponseModel> getPurchasedTestSeries(@t_2("userid") int userId);

    @f_2("get/product_by_id")
    b_2<ProductByIdResponse> getProductById(@t_2("product_id") String productId);

    @f_2("get/checkemailforresetpassword")
    b_2<UpdateNameResponse> checkEmailForResetPassword(@t_2("useremail") String userEmail);

    @o_2("Test_Series/reattempt_test")
    b_2<StatusResponseModel> postReattemptTestRequest(@a_2 ReattemptTestModel reattemptTestModel);

    @f_2
    b_2<DoubtExamResponseModel> getDoubtExamsByUrl(@y_2 String url, @t_2("start") String start);

    /**
     * Shares get/otpverify with verifyOtpWithDevice, which also sends device_id.
     */
    @f_2("get/otpverify")
    b_2<OTPSignInResponse> verifyOtp(@t_2("useremail") String userEmail, @t_2("otp") String otp);

    @f_2("get/exam_notes")
    b_2<CaResponse> getExamNotes(@t_2("start") String start);

    @o_2("post/livedoubt_post")
    b_2<CustomResponse> postLiveDoubt(@a_2 r_2 body);

    @f_2("get/get_user_dt")
    b_2<GeneralResponse> getUserDt(@t_2("userid") Integer userId);

    @f_2("get/zoomclasses")
    b_2<ZoomResponseModel> getZoomClasses(@t_2("start") int start);

    @f_2("get/course_multiple_categories")
    b_2<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * The amount is a Long here, while other order and payment calls send amounts as text. Check
     * the unit the caller puts in before changing the type.
     */
    @e
    @o_2("post/create_transaction")
    b_2<BharatXResponseModel> postCreateTransaction(@c_2("amount") Long amount, @c_2("email") String email, @c_2("name") String name, @c_2("phone") String phone, @c_2("item_type") int itemType, @c_2("item_id") int itemId, @c_2("teacher_id") String teacherId, @c_2("coupon_code") String couponCode, @c_2("client") String client);

    @f_2("get/course_class_freecontentv2")
    b_2<AllRecordResponse> getCourseClassFreeContent(@u_2 Map<String, String> params);

    @f_2("get/livedoubt_sub_by_exam")
    b_2<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjectsByExam(@t_2("exam_id") String examId);

    @f_2("get/gdcoursecategories_by_id")
    b_2<CourseCategoriesModel> getDriveCourseCategoriesById();

    @f_2("get/studypass_slider")
    b_2<SliderResponse> getStudyPassSlider(@t_2("start") String start, @t_2("userid") int userId);

    @f_2("get/youtubeclassstudyapi")
    b_2<YoutubeClassStudyResponse> getYoutubeClassStudy(@u_2 Map<String, String> params);

    @e
    @o_2("post/update_profile")
    b_2<StatusResponseModel> postUpdateProfile(@d_2 HashMap<String, String> fields);

    /**
     * All four query values are ints. getTestTitles is the same shape but takes its address from
     * the caller.
     */
    @f_2("get/test_titleV2")
    b_2<TestTitleResponseModel> getTestTitlesV2(@t_2("start") int start, @t_2("testseriesid") int testSeriesId, @t_2("userid") int userId, @t_2("subject_id") int subjectId);

    @f_2("get/canviewvideo")
    b_2<VideoRestrictionResponseModel> getCanViewVideo(@t_2("user_id") String userId, @t_2("course_id") String courseId, @t_2("live_course_id") String liveCourseId, @t_2("ytFlag") String ytFlag, @t_2("folder_wise_course") String folderWiseCourse);

    @e
    @o_2("post/offline_test")
    b_2<GenericModel> postOfflineTest(@d_2 Map<String, String> fields);

    @f_2("get/test_seriesbycourseid")
    b_2<CourseTestSeriesResponseModel> getTestSeriesByCourse(@t_2("start") int start, @t_2("userid") String userId, @t_2("courseid") String courseId, @t_2("folder_wise_course") String folderWiseCourse);

    @o_2("post/revisionclass")
    b_2<GenericModel> postRevisionClass(@a_2 RequestFormPostModel requestFormPostModel);

    @f_2
    b_2<DoubtCommentResponseModel> getDoubtCommentsByUrl(@y_2 String url, @t_2("start") String start, @t_2("doubt_id") String doubtId);

    @f_2
    b_2<TelegramResponse> getTelegramByUrl(@y_2 String url, @t_2("course_id") String courseId, @t_2("item_type") String itemType);

    @f_2
    b_2<RecordedUpcomingResponseModel> getRecordedUpcomingByUrl(@y_2 String url, @t_2("start") String start, @t_2("courseid") String courseId);

    @f_2("get/courselistsubscription")
    b_2<CourseResponseModel> getSubscriptionCourses();

    @f_2("get/coursenew_by_idv2")
    b_2<FolderCourseResponseModel> getCourseByIdV2(@t_2("id") String id);

    @f_2("get/configuration")
    b_2<ConfigurationResponseModel> getConfiguration();

    @e
    @o_2("post/userLogin")
    b_2<SignInResponse> postUserLogin(@c_2("email") String email, @c_2("password") String password, @c_2("devicetoken") String deviceToken, @c_2("mydeviceid") String myDeviceId);

    @e
    @o_2("post/createOrderForStudyPass")
    b_2<RazorPayOrderModel> postStudyPassOrder(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("coupon_code") String couponCode, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("upsell_items") String upsellItems, @c_2("upsell_prices") String upsellPrices, @c_2("installment_no") String installmentNo, @c_2("pricing_plan_id") String pricingPlanId);

    @f_2("get/test_series_live")
    b_2<TestSeriesResponseModel> getLiveTestSeries(@t_2("start") int start);

    @o_2("post/postsubjectivetest")
    b_2<StatusResponseModel> postSubjectiveTest(@a_2 TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    @f_2
    b_2<TestTermsResponse> getTestTermsByUrl(@y_2 String url, @t_2("testtitleid") Integer testTitleId);

    @f_2("get/teacherlist")
    b_2<InstructorResponseModel> getTeacherList(@t_2("start") String start);

    @f_2("get/instructors")
    b_2<FacultyResponseModel> getInstructors(@u_2 Map<String, String> params);

    @e
    @o_2("doubt/remove_doubt")
    b_2<CustomResponse> postRemoveDoubt(@c_2("doubt_id") String doubtId);

    @f_2("get/quiztitlebyid")
    b_2<QuizTitleByIdResponse> getQuizTitleById(@t_2("quiz_title_id") String quizTitleId, @t_2("userid") String userId);

    @f_2("get/testseries_subjects")
    b_2<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@t_2("testseries_id") String testSeriesId);

    @e
    @o_2("post/changesecurity")
    b_2<UpdateNameResponse> postChangeSecurity(@c_2("userid") String userId, @c_2("newpassword") String newPassword, @c_2("currentpassword") String currentPassword, @c_2("confirmpassword") String confirmPassword);

    @f_2("Test_Series/test_attempt_with_urls")
    b_2<TestAttemptServerResponseModel> getTestAttemptWithUrls(@t_2("test_id") String testId, @t_2("user_id") String userId);

    @f_2
    b_2<TestTitleResponseModel> getTestTitles(@y_2 String url, @t_2("start") int start, @t_2("testseriesid") int testSeriesId, @t_2("userid") int userId, @t_2("subject_id") int subjectId);

    @f_2("doubt/get_doubt_comments")
    b_2<DoubtCommentResponseModel> getDoubtComments(@t_2("start") String start, @t_2("doubt_id") String doubtId);

    @f_2("get/zoomcategory_courselist")
    b_2<OfflineCenterCourseResponse> getZoomCategoryCourses(@t_2("zoomcategory") String zoomCategory);

    @f_2
    b_2<TestSeriesResponseModel> getTestSeriesList(@y_2 String url, @t_2("start") int start);

    @f_2("get/gdcoursesubcategories_by_exam")
    b_2<CourseSubCategoryResponse> getDriveCourseSubCategories(@t_2("exam") String exam);

    /**
     * Shares get/courselist with getCourseList, which sends exam_id, and getCourseListAll, which
     * sends nothing. This one sends endpoint and parses TeacherPaidCourseResponseModel.
     */
    @f_2("get/courselist")
    b_2<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@t_2("endpoint") String endpoint);

    @e
    @o_2("post/updatedevicetoken")
    b_2<DeviceTokenResponse> postDeviceToken(@c_2("userid") String userId, @c_2("devicetoken") String deviceToken);

    @f_2("get/course_contents_by_live_status")
    b_2<LiveUpcomingResponse> getCourseContentsByLiveStatus(@u_2 Map<String, String> params);

    @f_2
    b_2<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@y_2 String url, @t_2("testseries_id") String testSeriesId);

    @f_2
    b_2<TestTitleResponseModel> getTestTitlesByCourseUrl(@y_2 String url, @t_2("start") int start, @t_2("courseid") int courseId, @t_2("userid") int userId, @t_2("folder_wise_course") String folderWiseCourse);

    @f_2("get/get_top_quiz_scorers")
    b_2<TopScorersResponseModel> getTopQuizScorers(@t_2("quiz_id") int quizId);

    @f_2
    b_2<TestSeriesResponseModel> getTestSeriesByUrl(@y_2 String url, @t_2("start") int start);

    @e
    @o_2("post/doubtnut_ask")
    b_2<InstantDoubtsResponse> postDoubtnutAsk(@c_2("image_url") String imageUrl);

    @e
    @o_2("post/user_sessions")
    b_2<UserSessionModel> postUserSession(@c_2("user_id") String userId, @c_2("duration") String duration);

    /**
     * Same path as getCourseByTeacherId, but parses TeacherPaidCourseResponseModel instead of
     * CourseResponseModel.
     */
    @f_2("get/course_by_teacher_id")
    b_2<TeacherPaidCourseResponseModel> getPaidCoursesByTeacher(@t_2("teacher_id") String teacherId);

    @f_2("get/live_upcoming_free_course_classv2")
    b_2<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourseClasses(@u_2 Map<String, String> params);

    @f_2("get/popupslider")
    b_2<PopUpResponseModel> getPopUpSlider(@t_2("start") int start, @t_2("userid") String userId);

    @f_2("youtube/get_random_apikeys")
    b_2<YoutubeApiModel> getRandomApiKeys(@t_2("start") String start);

    @f_2
    b_2<StudyPassContentResponse> getStudyPassContent(@y_2 String url);

    @f_2("get/live_upcoming_course_classv2")
    b_2<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@u_2 Map<String, String> params);

    @f_2("get/mydemocourse")
    b_2<DemoRequestResponseModel> getDemoCourses(@t_2("userid") String userId);

    @e
    @o_2("post/classtimetable")
    b_2<ModelPostTimeRemainingLiveClassResponse> postClassTimetable(@c_2("userid") String userId, @c_2("courseid") Integer courseId, @c_2("time") Integer time);

    @e
    @o_2("post/changepasswordwithotpv3")
    b_2<UpdateNameResponse> postChangePasswordWithOtp(@c_2("useremail") String userEmail, @c_2("newpassword") String newPassword, @c_2("otp") String otp);

    @f_2("get/getcombo")
    b_2<ComboResponseModel> getCombos(@t_2("start") int start, @t_2("user_id") String userId);

    @f_2("get/faqs")
    b_2<FAQResponseModel> getFaqs(@u_2 Map<String, String> params);

    @f_2("get/recorded_upcoming_course_classv2")
    b_2<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClasses(@t_2("start") String start, @t_2("courseid") String courseId);

    @f_2("get/getteacherbycourse")
    b_2<TeacherCourseResponseModel> getTeacherByCourse(@t_2("courseid") int courseId);

    @f_2
    b_2<CourseCategoriesModel> getCourseCategoriesByUrl(@y_2 String url);

    @o_2("get/search")
    b_2<StoreSearchResponseModel> postStoreSearch2(@a_2 SearchRequestModel searchRequestModel);

    @f_2("get/test_series")
    b_2<TestSeriesResponseModel> getTestSeries(@t_2("start") int start);

    @e
    @o_2("post/insertleadsdata")
    b_2<PaymentResponse> postInsertLeads(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("remarks") String remarks);

    @e
    @o_2("post/quizattempt")
    b_2<QuizSolutionResponseModel> postQuizAttempt(@c_2("userid") String userId, @c_2("quizid") String quizId, @c_2("answer") String answer);

    /**
     * Shares get/course_by_id with getCourseDetails. This one takes a free map and parses
     * SliderCourseResponse; the other sends only id and parses CourseResponseModel.
     */
    @f_2("get/course_by_id")
    b_2<SliderCourseResponse> getCourseById(@u_2 Map<String, String> params);

    /**
     * marks is a double here and in getTestRankV2, but an int in getQuizRank.
     */
    @f_2
    b_2<RankResponse> getRankByUrl(@y_2 String url, @t_2("test_id") int testId, @t_2("user_id") String userId, @t_2("marks") double marks, @t_2("test_series_id") String testSeriesId);

    @f_2("get/live_upcoming_recorded_course_classv2")
    b_2<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@u_2 Map<String, String> params);

    @f_2("Test_Series/test_section")
    b_2<TestSectionResponseModel> getTestSection(@t_2("test_title_id") int testTitleId);

    @f_2("get/courselist")
    b_2<CourseResponseModel> getCourseListAll();

    @f_2
    b_2<QualityResponseModel> getVideoQualitiesByUrl(@y_2 String url, @t_2("video_id") String videoId);

    @f_2("get/folder_courses")
    b_2<FolderLevelCourseResponseModel> getFolderCourses(@t_2("parent_id") String parentId);

    @f_2("get/youtubeclasstopicapi")
    b_2<AllTopicYoutubeResponse> getYoutubeClassTopics(@u_2 Map<String, String> params);

    @f_2("get/notes2_unique_categories")
    b_2<PDFNotesDynamicResponseModel> getNotes2Categories();

    /**
     * The path is a .php file with upper-case field names, unlike every other endpoint. The object
     * that owns this interface must point at the address that serves it. All values, including the
     * amount, go out as text.
     */
    @e
    @o_2("generateChecksum.php")
    b_2<Checksum> postGenerateChecksum(@c_2("MID") String mid, @c_2("ORDER_ID") String orderId, @c_2("CUST_ID") String custId, @c_2("CHANNEL_ID") String channelId, @c_2("TXN_AMOUNT") String txnAmount, @c_2("WEBSITE") String website, @c_2("CALLBACK_URL") String callbackUrl, @c_2("INDUSTRY_TYPE_ID") String industryTypeId);

    @f_2("doubt/get_doubt_exams")
    b_2<DoubtExamResponseModel> getDoubtExams(@t_2("start") String start);

    @f_2("get/course_by_id")
    b_2<CourseResponseModel> getCourseDetails(@t_2("id") String id);

    @e
    @o_2("doubt/add_doubt")
    b_2<CustomResponse> postDoubt(@c_2("doubt") String doubt, @c_2("exam_id") String examId, @c_2("user_id") String userId, @c_2("user_name") String userName, @c_2("course_id") String courseId, @c_2("teacher_id") String teacherId, @c_2("image") String image, @c_2("teacher_name") String teacherName, @c_2("audio") String audio);

    /**
     * Same path as postCreateOrder. It sends is_extended and omits the upsell and installment
     * fields.
     */
    @e
    @o_2("post/createorderv2")
    b_2<RazorPayOrderModel> postCreateOrderExtended(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("coupon_code") String couponCode, @c_2("refer_credits") String referCredits, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("is_extended") String isExtended, @c_2("pricing_plan_id") String pricingPlanId);

    @f_2("get/allsubjectfrmlivecourseclass")
    b_2<MyCourseStudyResponse> getAllSubjectsFromLiveClass(@u_2 Map<String, String> params);

    @e
    @o_2("post/watch_videov2")
    b_2<PostWatchVideoResponse> postWatchVideo(@c_2("user_id") String userId, @c_2("course_id") String courseId, @c_2("live_course_id") String liveCourseId, @c_2("ytFlag") String ytFlag, @c_2("folder_wise_course") String folderWiseCourse);

    @o_2("post/livedoubttimerend_post")
    b_2<CustomResponse> postLiveDoubtTimerEnd(@a_2 r_2 body);

    @f_2("get/test_title_by_id")
    b_2<TestTitleByIdResponseModel> getTestTitleById(@t_2("id") String id, @t_2("userid") String userId);

    @f_2
    b_2<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@y_2 String url, @t_2("start") int start);

    @f_2
    b_2<TestSectionResponseModel> getTestSectionByUrl(@y_2 String url, @t_2("test_title_id") int testTitleId);

    @f_2("get/freecourselistnew")
    b_2<CourseResponseModel> getFreeCourseListNew(@t_2("start") String start);

    @f_2("get/sendotp")
    b_2<StatusResponseModel> getSendOtp(@t_2("phone") String phone, @t_2("device_id") String deviceId);

    @f_2
    b_2<CourseResponseModel> getCourseByUrl(@y_2 String url);

    @f_2("get/featured_discounts_by_courseid")
    b_2<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@u_2 Map<String, String> params);

    @f_2("get/user_live_doubts")
    b_2<VideoDoubtUserResponseModel> getUserLiveDoubts(@t_2("user_id") String userId);

    @f_2
    b_2<AllConceptsResponse> getConceptsByUrl(@y_2 String url, @u_2 Map<String, String> params);

    /**
     * The path is just "config", so the address this interface is bound to decides which service
     * answers.
     */
    @f_2("config")
    b_2<VimeoVideoRequestResponse> getVimeoConfig();

    @f_2
    b_2<CourseTestSeriesResponseModel> getCourseTestSeriesByUrl(@y_2 String url, @t_2("start") int start, @t_2("userid") String userId, @t_2("courseid") String courseId, @t_2("folder_wise_course") String folderWiseCourse);

    @e
    @o_2("post/insert_testimonial")
    b_2<CustomResponse> postTestimonial(@c_2("user_id") String userId, @c_2("rating") int rating, @c_2("testimonial") String testimonial);

    @f_2("get/zoomcategory")
    b_2<OfflineCentersResponse> getZoomCategories();

    @o_2("post/teacher_rating")
    b_2<CustomResponse> postTeacherRating(@a_2 r_2 body);

    @f_2("get/video_qualities_live_video")
    b_2<QualityResponseModel> getLiveVideoQualities(@t_2("video_id") String videoId);

    @f_2("get/alltopicfrmlivecourseclass")
    b_2<AllTopicResponse> getAllTopicsFromLiveClass(@u_2 Map<String, String> params);

    /**
     * Every address field is sent even when empty. quantity goes out as text and purchase_id as an
     * int.
     */
    @e
    @o_2("post/submit_order")
    b_2<SubmitOrderResponse> postSubmitOrder(@c_2("purchase_id") int purchaseId, @c_2("user_id") String userId, @c_2("product_id") String productId, @c_2("email") String email, @c_2("phone") String phone, @c_2("city") String city, @c_2("landmark") String landmark, @c_2("state") String state, @c_2("address") String address, @c_2("pincode") String pincode, @c_2("color") String color, @c_2("size") String size, @c_2("quantity") String quantity, @c_2("phone_number_2") String phoneNumber2, @c_2("care_of") String careOf, @c_2("post_office") String postOffice);

    /**
     * Same as searchYoutube but with no pageToken, so it always fetches the first page.
     */
    @f_2("search")
    b_2<YoutubeDataApiModel> searchYoutubeByOrder(@t_2("part") String part, @t_2("key") String key, @t_2("channelId") String channelId, @t_2("order") String order, @t_2("maxResults") int maxResults);

    @f_2("get/appsettings")
    b_2<TilesResponse> getAppSettings();

    @f_2("get/get_test_rankv2")
    b_2<RankResponse> getTestRankV2(@t_2("test_id") int testId, @t_2("user_id") String userId, @t_2("marks") double marks, @t_2("test_series_id") String testSeriesId);

    @f_2
    b_2<AllRecordResponse> getRecordsByUrl(@y_2 String url, @u_2 Map<String, String> params);

    @e
    @o_2("post/qr_code_validation")
    b_2<StatusResponseModel> postQrCodeValidation(@c_2("user_id") String userId, @c_2("code") String code);

    /**
     * The result is the m_2 type from the xe package, not a named model, so the caller reads its
     * fields by hand.
     */
    @f_2
    b_2<m_2> getDynamicModelByUrl(@y_2 String url);

    @f_2("get/otpverify")
    b_2<OTPSignInResponse> verifyOtpWithDevice(@t_2("useremail") String userEmail, @t_2("otp") String otp, @t_2("device_id") String deviceId);

    @f_2("get/counsellinglist")
    b_2<CounsellingResponseModel> getCounsellingList();

    @f_2("get/quick_links")
    b_2<QuickLinkResponseModel> getQuickLinks(@t_2("start") int start);
}
