/*
 * Declares the Retrofit endpoints for account access: username checks, login and logout, password
 * reset, registration, profile reads and writes, terms acceptance, file upload, self-exclusion and
 * session keep-alive. Each method returns an RxJava 3 Observable, so a request is made only when a
 * caller subscribes, and each subscription issues a new request. Methods marked @FormUrlEncoded
 * send each @Field as a form parameter, while @Body methods hand a params object to the configured
 * converter. Endpoints with a {version} segment take that segment from the caller; the others pin
 * v2, v3 or v4 in the path.
 */
package com.evtario.sportpesa.authmodule.network.api;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.data.models.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthUserAPI {

    // Auth User
    /**
     * Checks if the username exists.
     */
  @POST("player/{version}/registration/checkuser")
  @FormUrlEncoded
  Observable<BasicResponse> checkUser(@Path("version") String version, @Field("usr") String username);

   @POST("player/{version}/registration/checkuser")
   Observable<BasicResponse> checkUserIom(@Path("version") String version, @Body CheckUserParams checkUserParams);


    /**
     * Requests the username for the given user and date of birth.
     */
    @POST("player/v3/request_username")
    @FormUrlEncoded
    Observable<BasicResponse> requestUsername(@Field("usr") String usr, @Field("dob") String dob);


    /**
     * Login.
     *
     * @param loginParams contains login fields
     * @return Return LoginModel json response
     */
    @POST("player/{version}/login")
    Observable<LoginResponse> login(@Path("version") String version, @Body LoginParams loginParams);


    /**
     * Logout
     *
     * @return Server Response
     */
    @POST("player/{version}/logout")
    @FormUrlEncoded
    Observable<String> logout(@Path("version") String version, @Field("usr") String usr, @Field("token") String token);

    /**
     * Requests a password reset code
     *
     * @return Server Response
     */
    @POST("player/v4/reset_code")
    @FormUrlEncoded
    Observable<BasicResponse> resetCode(@Field("usr") String usr, @Field("idNumber") String idNumber, @Field("forced") int type);

    /**
     * Reset Password
     *
     * @return ResetPasswordResponse
     */
    @POST("player/{version}/reset_password/step1")
    @FormUrlEncoded
    Observable<ResetPasswordResponse> resetPasswordStep1(@Path("version") String version, @Field("usr") String usr, @Field("username") String username, @Field("pin") String pin);

    /**
     * Unlike step1, which sends usr, username and pin as form fields, this step sends a
     * ResetPasswordParams object through the converter as the body.
     */
    @POST("player/{version}/reset_password/step2")
    Observable<BasicResponse> resetPasswordStep2(@Path("version") String version, @Body ResetPasswordParams resetPasswordParams);




    /**
     * A plain GET with only the version in the path; the request carries no usr, token or other
     * field that identifies a user.
     */
    @GET("player/{version}/reset_code_expiration")
    Observable<ResetCodeExpiration> resetCodeExpiration(@Path("version") String version);

    /**
     * Change Password
     */
    @POST("player/{version}/change_password")
    @FormUrlEncoded
    Observable<BasicResponse> changePassword(@Path("version") String version, @Field("usr") String usr, @Field("token") String token, @Field("pwd") String pwd, @Field("newPwd") String newPwd);


    /**
     *  * Registration Step1
     * @return Server Response
     */
    @POST("player/{version}/registration/step1")
    Observable<BasicResponse> registerStep1(@Path("version") String version, @Body RegistrationParams registrationParams);



    /**
     *  Registration step 1 for IoM.
     */
    @POST("player/v3/registration/step1")
    Observable<BasicResponse> registerStep1IoM(@Body RegistrationIoMParams params);



    /**
     *  * Registration Step2. Verifies the OTP
     * @return Server Response
     */
    @POST("player/v2/registration/step2")
    @FormUrlEncoded
    Observable<BasicResponse> registerStep2(@Field("usr") String usr, @Field("otp") String otp);



    /**
     * Registration step 2 for IoM.
     */
    @POST("player/v3/registration/step2")
    Observable<BasicResponse> registerStep2IoM(@Body PersonalDetailsRegIoM params);



    /**
     * Registration step 2 for South Africa.
     */
    @POST("player/v4/registration/step2")
    Observable<BasicResponse> registerStep2Za(@Body RegistrationZaParams regaParams);



    /**
     * Registration step 3 for IoM.
     */
    @POST("player/v3/registration/step3")
    Observable<BasicResponse> registerStep3IoM(@Body PersonalDetailsRegIoM params);


    /**
     * Registration step 3 for South Africa.
     */
    @POST("player/v4/registration/step3")
    @FormUrlEncoded
    Observable<BasicResponse> registerStep3Za(@Field("usr") String usr, @Field("name") String name);


    /**
     * Resend OTP
     **/
    @POST("player/v4/registration/resend_otp")
    @FormUrlEncoded
    Observable<BasicResponse> resendRegaCode(@Field("usr") String usr, @Field("idNumber") String idNumber);


    /**
     * Sets Markets Layout
     */
    @POST("player/{version}/set_markets_layout")
    @FormUrlEncoded
    Observable<BasicResponse> setMarketsLayout(@Path("version") String version, @Field("usr") String usr, @Field("token") String token, @Field("layout") String layout);

    /**
     * The account goes in a form field named user, not usr as on the other calls, together with a
     * url. The reply is parsed into ResetPasswordResponse, the same model step1 returns.
     */
    @POST("player/{version}/reset_password/token_gen")
    @FormUrlEncoded
    Observable<ResetPasswordResponse> resetPasswordToken(@Path("version") String version, @Field("user") String user, @Field("url") String url);

    /**
     * Gets the user's profile.
     */
    @POST("player/{version}/get_profile")
    @FormUrlEncoded
    Observable<ProfileResponse> getProfile(@Path("version") String version, @Field("usr") String usr, @Field("token") String token);

    /**
     * Updates the user's profile.
     */
    @POST("player/{version}/set_profile")
    @FormUrlEncoded
    Observable<BasicResponse> setProfile(@Path("version") String version, @Field("usr") String usr, @Field("token") String token, @Field("gender") String gender,
                                       @Field("fName") String fName, @Field("mName") String mName, @Field("lName") String lName,
                                       @Field("city") String city,  @Field("dob") String dob, @Field("email") String email,
                                       @Field("idNumber") String idNumber, @Field("address") String address, @Field("province") String province,
                                       @Field("nationality") String nationality, @Field("residenceCountry") String residenceCountry,
                                       @Field("language") String language);

    /**
     * Updates the user's profile for IoM.
     */
    @POST("player/{version}/set_profile")
    @FormUrlEncoded
    Observable<BasicResponse> setProfileIom(@Path("version") String version, @Field("usr") String usr, @Field("token") String token,
                                       @Field("fName") String fName, @Field("mName") String mName, @Field("lName") String lName,
                                       @Field("dob") String dob, @Field("mail") String mail, @Field("phone") String phone,
                                       @Field("address") String address, @Field("city") String city,
                                       @Field("county") String county, @Field("pCode") String pCode, @Field("country") String country,
                                       @Field("idNumber") String idNumber, @Field("province") String province,
                                       @Field("nationality") String nationality, @Field("language") String language);

  /**
   * Updates the user's profile with address and contact details.
   */
  @POST("player/{version}/set_profile")
  @FormUrlEncoded
  Observable<BasicResponse> setProfileV5(@Path("version") String version, @Field("usr") String usr, @Field("token") String token,
                                       @Field("fName") String fName, @Field("mName") String mName, @Field("lName") String lName,
                                       @Field("idNumber") String idNumber,  @Field("dob") String dob, @Field("occupation") String occupation,
                                       @Field("streetName") String streetName, @Field("addressNumber") String addressNumber,
                                       @Field("addressBlock") String addressBlock, @Field("city") String city,
                                       @Field("county") String county, @Field("subCounty") String subCounty,
                                       @Field("postAddr") String postAddr, @Field("pCode") String pCode,
                                       @Field("mail") String mail, @Field("phone1") String phone1, @Field("phone2") String phone2);



    /**
     * Used to accept latest Terms and Conditions
     */
    @POST("player/{version}/sign_tcpp")
    @FormUrlEncoded
    Observable<LoginResponse> acceptTerms(@Path("version") String version, @Field("usr") String usr, @Field("token") String token,
                                        @Field("tc_version") String tcVersion, @Field("pp_version") String ppVersion);



    /**
     * Uploads files.
     */
    @POST("player/v2/upload_files")
    Observable<ResponseBody> uploadFiles(@Body UploadFilesRequest body);



    /**
     * Set Self Exclusion.
     *
     * @return user's self exclusion info
     */
    @POST("player/{version}/set_self_exclusion")
    @FormUrlEncoded
    Observable<SelfExclussion> setElroRo(@Path("version") String version, @Field("usr") String usr, @Field("token") String token, @Field("period") Integer period, @Field("reason") String reason, @Field("comment") String comment);



    /**
     * Sends only the usr and token pair. Because each subscription makes one request, a caller
     * keeping a session open must subscribe again each time it wants to refresh it.
     */
    @POST("player/{version}/keep_alive")
    @FormUrlEncoded
    Observable<BasicResponse> keepAlive(@Path("version") String version, @Field("usr") String usr, @Field("token") String token);





}
