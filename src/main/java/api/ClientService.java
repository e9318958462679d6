package api;

import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UserDetailResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The calls the screens make through ApiClient.getService(), on the same server as AppService:
 * the user's details and password (change password screen) and a test's terms.
 */
public interface ClientService {

    /**
     * Relative paths resolve against ApiClient's base URL, and every call carries the session
     * headers.
     */
    @GET("get/get_user_dt")
    Call<UserDetailResponse> getUserDetails(@Query("userid") int userId);

    /**
     * Sent as a form body: sessionUserId goes in field userid and userId in field id.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> updatePassword(@Field("userid") String sessionUserId, @Field("id") String userId, @Field("currentpassword") String currentPassword, @Field("newpassword") String newPassword);

    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") int testTitleId);

    /** The same terms from the full address given (the stored root plus the path). */
    @GET
    Call<TestTermsResponse> getTestTermsV2(@Url String url, @Query("testtitleid") int testTitleId);
}
