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

import z.d;
import z.m0.e;
import z.m0.l;
import z.m0.m;
import z.m0.p;

/**
 * Paths have no leading slash and are relative to the base URL in ApiClient, which must end in
 * '/'.
 */
public interface BackEndApi {
    @e("countries")
    d<CountriesDataResponse> getCountries();

    @z.m0.d
    @l("login")
    d<User> login(
            @z.m0.b("email") String email,
            @z.m0.b("password") String password
    );

    /**
     * c_password is sent as its own field; nothing here compares it with password.
     */
    @z.m0.d
    @l("register")
    d<SignUpResponse> register(
            @z.m0.b("name") String name,
            @z.m0.b("email") String email,
            @z.m0.b("password") String password,
            @z.m0.b("c_password") String cPassword
    );

    /**
     * Same fields as register, except phone takes the place of email.
     */
    @z.m0.d
    @l("register-phone")
    d<SignUpResponse> registerPhone(
            @z.m0.b("name") String name,
            @z.m0.b("phone") String phone,
            @z.m0.b("password") String password,
            @z.m0.b("c_password") String cPassword
    );

    @z.m0.d
    @l("address/new")
    d<AddAddressResponse> addAddress(
            @z.m0.b("customer_id") String customer_id,
            @z.m0.b("alias") String alias,
            @z.m0.b("address_1") String address_1,
            @z.m0.b("address_2") String address_2,
            @z.m0.b("zip") String zip,
            @z.m0.b("phone") String phone,
            @z.m0.b("country_id") String country_id,
            @z.m0.b("status") String status
    );

    /**
     * Every amount travels as a string, and product_ids and product_qty are each one string
     * covering the whole order.
     */
    @z.m0.d
    @l("cod-checkout")
    d<CheckoutResponse> codCheckout(
            @z.m0.b("product_ids") String product_ids,
            @z.m0.b("product_qty") String product_qty,
            @z.m0.b("customer_id") String customer_id,
            @z.m0.b("address_id") String address_id,
            @z.m0.b("total_discount") String total_discount,
            @z.m0.b("total_shipping") String total_shipping,
            @z.m0.b("tax") String tax,
            @z.m0.b("total_paid") String total_paid
    );

    @e("customer-orders/{customerId}")
    d<MyOrdersResponse> getCustomerOrders(
            @p("customerId") String customerId
    );

    @e("parent-categories")
    d<CategoriesResponse> getParentCategories();

    @e("child-categories/{slug}")
    d<SubCategoriesResponse> getSubCategories(
            @p("slug") String slug
    );

    /**
     * Shares SubCategoriesResponse with getSubCategories and getRecommendedProducts, so all three
     * parse the same shape.
     */
    @e("category-products/{slug}")
    d<SubCategoriesResponse> getCategoryProducts(
            @p("slug") String slug
    );

    @e("send-sms/{phone}")
    d<OtpResponse> sendSms(
            @p("phone") String phone
    );

    @e("address/customer/{customerId}")
    d<MyAddressResponse> getCustomerAddresses(
            @p("customerId") String customerId
    );

    /**
     * phone_verified is chosen by the caller and sent alongside the new phone.
     */
    @z.m0.d
    @m("address/change-phone/{addressId}")
    d<AddAddressResponse> changePhone(
            @p("addressId") String addressId,
            @z.m0.b("phone") String phone,
            @z.m0.b("phone_verified") String phone_verified
    );

    @e("address/verify/{addressId}")
    d<AddAddressResponse> verifyAddress(
            @p("addressId") String addressId
    );

    /**
     * Both the customer id and the address id are needed in the path.
     */
    @e("address/delete/{customerId}/{addressId}")
    d<DeleteAddressResponse> deleteAddress(
            @p("customerId") String customerId,
            @p("addressId") String addressId
    );

    @e("products/{slug}")
    d<ProductDetailsResponse> getProductDetails(
            @p("slug") String slug
    );

    @e("category-home")
    d<ParentChildDataResponse> getCategoryHome(

    );

    @e("recommended-products")
    d<SubCategoriesResponse> getRecommendedProducts(

    );

}
