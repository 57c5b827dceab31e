/*
 * Declares the app's HTTP API for Retrofit. Each method maps to one endpoint and returns an RxJava
 * Single that emits the Gson-parsed body once or fails. Paths have no leading slash, so they are
 * appended to the base URL's path, which must end in a slash. Writes use form or multipart bodies
 * and reads mostly use GET with query parameters. Several endpoints have two overloads that differ
 * only in an optional field.
 */
package com.cynorix.app.retrofit;

import com.cynorix.app.model.AllContent;
import com.cynorix.app.model.ContentDetail;
import com.cynorix.app.model.Genre;
import com.cynorix.app.model.HomePage;
import com.cynorix.app.model.Language;
import com.cynorix.app.model.LiveTv;
import com.cynorix.app.model.ReelVideoResponse;
import com.cynorix.app.model.Response;
import com.cynorix.app.model.SubscriptionPlans;
import com.cynorix.app.model.UserRegistration;
import com.cynorix.app.model.UserSubscription;

import java.util.HashMap;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

// Every call sends the api key as the "apikey" header.
public interface RetrofitService {
    /**
     * Each map entry becomes one multipart part named by its key, so values must already be
     * wrapped as RequestBody.
     */
    @Multipart
    @POST("register_user")
    Single<UserRegistration> registerUser(@Header("apikey") String apiKey, @PartMap HashMap<String, RequestBody> params);

    /**
     * Sends the same kind of text parts as registration, plus one image part whose name and file
     * name come from how that Part was built.
     */
    @Multipart
    @POST("update_profile")
    Single<UserRegistration> updateProfile(@Header("apikey") String apiKey, @PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part image);

    /**
     * Two overloads post to the same otp_register path: this one adds fullname, and the next sends
     * only number.
     */
    @FormUrlEncoded
    @POST("otp_register")
    Single<Response> otpRegister(@Header("apikey") String apiKey, @Field("fullname") String fullName, @Field("number") String number);

    @FormUrlEncoded
    @POST("otp_register")
    Single<Response> otpRegister(@Header("apikey") String apiKey, @Field("number") String number);

    /**
     * Only the user id is sent; per the Response comment, the outcome arrives in response_code.
     */
    @FormUrlEncoded
    @POST("logout_user")
    Single<Response> logOutUser(@Header("apikey") String apiKey, @Field("user_id") int userId);

    /**
     * Sends no user id, only the api key header.
     */
    @GET("subscription_plans")
    Single<SubscriptionPlans> getSubscriptionPlans(@Header("apikey") String apiKey);

    @FormUrlEncoded
    @POST("make_user_subscribe")
    Single<Response> makeUserSubscribe(@Header("apikey") String apiKey, @Field("user_id") int userId, @Field("package_id") int packageId, @Field("pay_type") int payType);

    /**
     * Same form as the previous overload plus transaction_id; the first overload leaves that field
     * out entirely.
     */
    @FormUrlEncoded
    @POST("make_user_subscribe")
    Single<Response> makeUserSubscribe(@Header("apikey") String apiKey, @Field("user_id") int userId, @Field("package_id") int packageId, @Field("pay_type") int payType, @Field("transaction_id") String transactionId);

    /**
     * A POST although it reads data, so user_id travels in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("user_subscriptions")
    Single<UserSubscription> getUserSubscriptions(@Header("apikey") String apiKey, @Field("user_id") int userId);

    /**
     * user_id is a String here but an int elsewhere; Retrofit skips a null query value, so a null
     * id drops the parameter.
     */
    @GET("home_data")
    Single<HomePage> getHomeData(@Header("apikey") String apiKey, @Query("user_id") String userId, @Query("type") int type);

    @GET("content_detail")
    Single<ContentDetail> getContentDetail(@Header("apikey") String apiKey, @Query("user_id") int userId, @Query("content_id") String contentId);

    /**
     * The three increase_* counters send only content_id and carry no user id.
     */
    @FormUrlEncoded
    @POST("increase_content_share")
    Single<Response> increaseContentShare(@Header("apikey") String apiKey, @Field("content_id") String contentId);

    @FormUrlEncoded
    @POST("increase_content_view")
    Single<Response> increaseContentView(@Header("apikey") String apiKey, @Field("content_id") String contentId);

    @FormUrlEncoded
    @POST("increase_content_download")
    Single<Response> increaseContentDownload(@Header("apikey") String apiKey, @Field("content_id") String contentId);

    @FormUrlEncoded
    @POST("add_watchlist")
    Single<Response> addWatchList(@Header("apikey") String apiKey, @Field("user_id") int userId, @Field("content_id") String contentId);

    @FormUrlEncoded
    @POST("remove_watchlist")
    Single<Response> removeFromWatchList(@Header("apikey") String apiKey, @Field("user_id") int userId, @Field("content_id") String contentId);

    /**
     * Each map entry becomes a form field through its string form; Retrofit rejects a null map or
     * a null value with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("search_content")
    Single<AllContent> searchContent(@Header("apikey") String apiKey, @FieldMap HashMap<String, Object> params);

    @GET("languages")
    Single<Language> getLanguages(@Header("apikey") String apiKey);

    /**
     * start and limit are sent as given, so the caller controls paging through the genre list.
     */
    @GET("genres")
    Single<Genre> getGenre(@Header("apikey") String apiKey, @Query("start") int start, @Query("limit") int limit);

    @GET("reels")
    Single<ReelVideoResponse> getReels(@Header("apikey") String apiKey, @Query("user_id") int userId);

    /**
     * Like and dislike are separate endpoints that both take the user and reel ids;
     * increaseReelView takes only the reel id.
     */
    @FormUrlEncoded
    @POST("like_reel")
    Single<Response> likeReel(@Header("apikey") String apiKey, @Field("user_id") int userId, @Field("reel_id") int reelId);

    @FormUrlEncoded
    @POST("dislike_reel")
    Single<Response> dislikeReel(@Header("apikey") String apiKey, @Field("user_id") int userId, @Field("reel_id") int reelId);

    @FormUrlEncoded
    @POST("increase_reel_view")
    Single<Response> increaseReelView(@Header("apikey") String apiKey, @Field("reel_id") int reelId);

    @GET("live_tv")
    Single<LiveTv> getLiveTv(@Header("apikey") String apiKey, @Query("user_id") int userId);

    /**
     * Returns the same AllContent shape as searchContent, so the watchlist and search results
     * share one list model.
     */
    @GET("watchlist")
    Single<AllContent> getWatchList(@Header("apikey") String apiKey, @Query("user_id") int userId);
}
