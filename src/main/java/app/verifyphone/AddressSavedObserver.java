/*
 * Reacts to the result of saving a shipping address. On a successful response it shows the server
 * message and marks the stored user as phone-verified. It then stores the user and the returned
 * address as JSON through the fragment's PreferenceKeeper and replaces the screen with
 * PaymentFragment, which gets the fragment's order fields. A null or unsuccessful response changes
 * nothing. All state it reads and writes lives on the VerifyPhoneShippingFragment it was built
 * with, so that fragment must be attached and injected when a value arrives.
 */
package app.verifyphone;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.address.Data;
import com.google.gson.Gson;

import app.ui.payment.PaymentFragment;
import app.util.network.PreferenceKeeper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each value is cast to AddAddressResponse, so this observer may only be attached to a LiveData of
 * that type; any other value fails with ClassCastException.
 */
public final class AddressSavedObserver<T> implements Observer<T> {

   public final VerifyPhoneShippingFragment fragment;

   public AddressSavedObserver(VerifyPhoneShippingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(T value) {
      AddAddressResponse response = (AddAddressResponse) value;
      if (response != null && response.getSuccess()) {
         Toast.makeText(this.fragment.requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
         PreferenceKeeper keeper = this.fragment.preferenceKeeper;
         if (keeper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
            throw null;
         }
         // Stored user data must already exist; a null result throws NullPointerException before
         // anything is saved.
         Data data = keeper.getUserData();
         if (data == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         // The flag is kept as the string "1", and the updated user is written back as JSON so
         // later reads see the verified phone.
         data.setPhone_verified("1");
         PreferenceKeeper savingKeeper = this.fragment.preferenceKeeper;
         if (savingKeeper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
            throw null;
         }
         String userJson = new Gson().toJson(data);
         Intrinsics.checkExpressionValueIsNotNull(userJson, "Gson().toJson(data)");
         savingKeeper.saveUserData(userJson);
         // The shipping address, verified on the server, is what checkout and payment read
         savingKeeper.saveAddress(new Gson().toJson(response.getData()));

         // Continue to the payment screen with the same order details
         VerifyPhoneShippingFragment owner = this.fragment;
         Fragment paymentFragment = new PaymentFragment();
         Bundle bundle = new Bundle();
         bundle.putString("productId", owner.productId);
         bundle.putString("quantity", owner.quantity);
         bundle.putString("totalPrice", owner.totalPrice);
         bundle.putString("totalPriceQuantity", owner.totalPriceQuantity);
         paymentFragment.setArguments(bundle);
         FragmentActivity activity = owner.requireActivity();
         Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         Intrinsics.checkExpressionValueIsNotNull(transaction, "requireActivity().suppor\u2026anager.beginTransaction()");
         transaction.replace(R.id.rl_fragment, paymentFragment);
         // Adding to the back stack lets Back return from payment to this screen instead of
         // leaving the activity.
         transaction.addToBackStack("PaymentFragment");
         transaction.commit();
      }
   }
}
