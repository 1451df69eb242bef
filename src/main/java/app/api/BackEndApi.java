/*
 * Declares the backend's HTTP endpoints for Retrofit. ApiClient builds the implementation with
 * retrofit.create, and getApiServices hands it out. Each method only builds a Call: nothing is
 * sent until the caller runs enqueue or execute, and Gson then parses the reply into the named
 * response type. No path has a leading slash, so each one is appended to the base URL's path.
 */
package app.api;

import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.address.MyAddressResponse;
import com.elvolin.buyerapp.model.categories.CategoriesResponse;
import com.elvolin.buyerapp.model.checkout.CheckoutResponse;
import com.elvolin.buyerapp.model.countries.CountriesDataResponse;
import com.elvolin.buyerapp.model.deleteAddress.DeleteAddressResponse;
import com.elvolin.buyerapp.model.loginData.User;
import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse;
import com.elvolin.buyerapp.model.otp.OtpResponse;
import com.elvolin.buyerapp.model.parentChildData.ParentChildDataResponse;
import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;
import com.elvolin.buyerapp.model.signupData.SignUpResponse;
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BackEndApi {
    @GET("countries")
    Call<CountriesDataResponse> getCountries();

    @FormUrlEncoded
    @POST("login")
    Call<User> login(
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * c_password is sent as given, and nothing here compares it with password, so any match check
     * is left to the server.
     */
    @FormUrlEncoded
    @POST("register")
    Call<SignUpResponse> signUpWithEmail(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("c_password") String cPassword
    );

    /**
     * Same fields as signUpWithEmail, except phone takes the place of email, plus the SMS code
     * sent to that phone, which the server checks.
     */
    @FormUrlEncoded
    @POST("register-phone")
    Call<SignUpResponse> signUpWithPhone(
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("c_password") String cPassword,
            @Field("code") String code
    );

    /**
     * All eight values, country_id and status included, are sent as strings, so a caller holding
     * numbers must convert them first.
     */
    @FormUrlEncoded
    @POST("address/new")
    Call<AddAddressResponse> addAddress(
            @Field("customer_id") String customer_id,
            @Field("alias") String alias,
            @Field("address_1") String address_1,
            @Field("address_2") String address_2,
            @Field("zip") String zip,
            @Field("phone") String phone,
            @Field("country_id") String country_id,
            @Field("status") String status
    );

    /**
     * Each total is sent exactly as the caller formats it, and product_ids and product_qty are
     * single strings, so any list must be joined before the call.
     */
    @FormUrlEncoded
    @POST("cod-checkout")
    Call<CheckoutResponse> codCheckout(
            @Field("product_ids") String product_ids,
            @Field("product_qty") String product_qty,
            @Field("customer_id") String customer_id,
            @Field("address_id") String address_id,
            @Field("total_discount") String total_discount,
            @Field("total_shipping") String total_shipping,
            @Field("tax") String tax,
            @Field("total_paid") String total_paid
    );

    @GET("customer-orders/{customerId}")
    Call<MyOrdersResponse> getMyOrders(
            @Path("customerId") String customerId
    );

    @GET("parent-categories")
    Call<CategoriesResponse> getParentCategories();

    @GET("child-categories/{slug}")
    Call<SubCategoriesResponse> getSubCategories(
            @Path("slug") String slug
    );

    /**
     * Shares SubCategoriesResponse with getSubCategories(slug) and getRecommendedProducts(), so all three
     * parse the same shape.
     */
    @GET("category-products/{slug}")
    Call<SubCategoriesResponse> getCategoryProducts(
            @Path("slug") String slug
    );

    @GET("send-sms/{phone}")
    Call<OtpResponse> sendOtp(
            @Path("phone") String phone
    );

    @GET("address/customer/{customerId}")
    Call<MyAddressResponse> getCustomerAddresses(
            @Path("customerId") String customerId
    );

    /**
     * A PUT with a form body: addressId fills the path, while phone and phone_verified travel as
     * form fields.
     */
    @FormUrlEncoded
    @PUT("address/change-phone/{addressId}")
    Call<AddAddressResponse> changePhone(
            @Path("addressId") String addressId,
            @Field("phone") String phone,
            @Field("phone_verified") String phone_verified
    );

    /**
     * code is the SMS code sent to the address's phone; the server checks it.
     */
    @GET("address/verify/{addressId}")
    Call<AddAddressResponse> selectAddress(
            @Path("addressId") String addressId,
            @Query("code") String code
    );

    /**
     * Path values bind by name, not by order, so customerId fills the first segment and addressId
     * the second.
     */
    @GET("address/delete/{customerId}/{addressId}")
    Call<DeleteAddressResponse> deleteAddress(
            @Path("customerId") String customerId,
            @Path("addressId") String addressId
    );

    @GET("products/{slug}")
    Call<ProductDetailsResponse> getProductDetails(
            @Path("slug") String slug
    );

    /**
     * Takes no parameters, like getRecommendedProducts below.
     */
    @GET("category-home")
    Call<ParentChildDataResponse> getParentChildData(

    );

    @GET("recommended-products")
    Call<SubCategoriesResponse> getRecommendedProducts(

    );

}
