/*
 * Screen that sends a one-time code to the phone of the saved shipping address and lets the user
 * enter it. onCreate reads the order details from the arguments, and onCreateView inflates the
 * layout and keeps the root view. onActivityCreated resolves the view model, wires the click
 * listeners and OTP text watchers, then calls observeViewModel. That method sends the request and
 * observes four LiveData: otpResult stores the code and starts the resend countdown, isLoading
 * toggles the progress overlay, and errorMessage and hasError show dialogs.
 */
package app.verifyphone;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.address.Data;
import com.elvolin.buyerapp.model.otp.OtpResponse;
import com.elvolin.buyerapp.ui.verify_phone_shipping.VerifyPhoneShippingViewModel;

import app.util.network.AppFlags;
import app.util.network.NetworkChecker;
import app.util.network.PreferenceKeeper;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneShippingFragment extends ComponentFragment {

   /**
    * Set by injection during attach; every read throws UninitializedPropertyAccessException while
    * it is still null.
    */
   public PreferenceKeeper preferenceKeeper;

   /**
    * The last code returned by the server; empty until the first non-empty code arrives.
    */
   public String otpCode = "";

   /**
    * The order fields are copied from the arguments in onCreate and passed on to PaymentFragment
    * by AddressSavedObserver.
    */
   public String productId = "";

   public String quantity = "";

   public VerifyPhoneShippingViewModel viewModel;

   /**
    * At most one countdown runs: a new code cancels the previous timer, and onDestroyView cancels
    * the current one.
    */
   public CountDownTimer resendTimer;

   /**
    * Set in onCreateView; getRoot and setProgressVisible throw while it is null.
    */
   public View root;

   public String totalPrice = "";

   public String totalPriceQuantity = "";

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Scoped to this fragment through ViewModelProvider; it must be assigned before
      // observeViewModel reads this.viewModel.
      VerifyPhoneShippingViewModel resolveViewModel = new ViewModelProvider(this).get(VerifyPhoneShippingViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(resolveViewModel, "ViewModelProviders.of(th\u2026ingViewModel::class.java)");
      viewModel = resolveViewModel;
      View view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      ((Button) view.findViewById(R.id.send_code)).setOnClickListener(new VerifyPhoneClickListener(0, this));
      view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      ((TextView) view.findViewById(R.id.label_change_phone)).setOnClickListener(new VerifyPhoneClickListener(1, this));
      view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      ((EditText) view.findViewById(R.id.etOtp1)).addTextChangedListener(new FirstOtpTextWatcher(this));
      view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      ((EditText) view.findViewById(R.id.etOtp2)).addTextChangedListener(new SecondOtpTextWatcher(this));
      view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      ((EditText) view.findViewById(R.id.etOtp3)).addTextChangedListener(new ThirdOtpTextWatcher(this));
      view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      ((EditText) view.findViewById(R.id.etOtp4)).addTextChangedListener(new FourthOtpTextWatcher(this));
      view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      ((TextView) view.findViewById(R.id.label_didnt_receive)).setOnClickListener(new VerifyPhoneClickListener(2, this));
      // Runs after root and viewModel are set, because observeViewModel reads both and sends the
      // first code request.
      this.observeViewModel();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.verify_phone_shipping_fragment, container, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…agment, container, false)");
      // Kept so that other methods and helper classes reach views through getRoot.
      root = view;
      // Cleared for each new view, so onResume does not send a second code right after the one
      // sent from onActivityCreated.
      AppFlags.shouldRefresh = false;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      } else {
         return view;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments are required, and without them this throws NullPointerException. String.valueOf
      // turns a missing key into the text "null", not an empty string.
      Bundle extras = this.getArguments();
      if (extras == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         this.totalPrice = String.valueOf(extras.getString("totalPrice"));
         this.totalPriceQuantity = String.valueOf(extras.getString("totalPriceQuantity"));
         this.quantity = String.valueOf(extras.getString("quantity"));
         this.productId = String.valueOf(extras.getString("productId"));
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Stops ticks that would otherwise look up views through a detached root.
      if (this.resendTimer != null) {
         this.resendTimer.cancel();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // When the shared flag is set, it is cleared before the request, so only one new code is
      // sent each time it is set.
      if (AppFlags.shouldRefresh) {
         AppFlags.shouldRefresh = false;
         this.observeViewModel();
      }
   }

   /** Requests a verification code for the shipping address's phone and observes the view model's results. */
   public final void observeViewModel() {
      VerifyPhoneShippingViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      PreferenceKeeper keeper = this.preferenceKeeper;
      if (keeper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
         throw null;
      }
      // The phone comes from the saved address, which must exist; a null address throws
      // NullPointerException.
      Data data = keeper.getSavedAddress();
      if (data == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      String phone = data.getPhone();
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      NetworkChecker networkChecker = viewModel.networkHelper;
      Context baseContext = viewModel.application.getBaseContext();
      Intrinsics.checkExpressionValueIsNotNull(baseContext, "app.baseContext");
      // The observers attached below take the place of an earlier call's.
      viewModel.otpResult.removeObservers(this.getViewLifecycleOwner());
      viewModel.errorMessage.removeObservers(this.getViewLifecycleOwner());
      viewModel.isLoading.removeObservers(this.getViewLifecycleOwner());
      viewModel.hasError.removeObservers(this.getViewLifecycleOwner());
      // Send the code only when online; otherwise report the missing connection
      if (networkChecker.isOnline(baseContext)) {
         // The isLoading observer shows the progress overlay. On success OtpSendListener sets
         // loading back to false; on failure it posts errorMessage instead.
         viewModel.isLoading.setValue(Boolean.TRUE);
         // otpResult is replaced by the repository's new LiveData, so it must be observed after
         // this assignment, as it is below.
         viewModel.otpResult = viewModel.otpRepository.requestOtp(new OtpSendListener(viewModel), phone);
      } else {
         // When offline no request is made and otpResult keeps its previous LiveData; the hasError
         // observer shows the no-internet dialog.
         viewModel.hasError.setValue(Boolean.TRUE);
      }
      viewModel.otpResult.observe(this.getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object value) {
            OtpResponse response = (OtpResponse) value;
            // A response with a non-empty code counts as sent. A response with an empty code shows
            // its message instead, and a null value does nothing.
            if (response != null && !TextUtils.isEmpty(response.getData().getCode())) {
               otpCode = response.getData().getCode();
               TextView label = (TextView) getRoot().findViewById(R.id.label_didnt_receive);
               Intrinsics.checkExpressionValueIsNotNull(label, "root.label_didnt_receive");
               label.setVisibility(View.GONE);
               TextView resendLabel = (TextView) getRoot().findViewById(R.id.tv_resend_code);
               Intrinsics.checkExpressionValueIsNotNull(resendLabel, "root.tv_resend_code");
               resendLabel.setVisibility(View.VISIBLE);
               VerifyPhoneShippingFragment fragment = VerifyPhoneShippingFragment.this;
               CountDownTimer timer = fragment.resendTimer;
               if (timer != null) {
                  timer.cancel();
               }
               // Set to 61000 ms with 1000 ms ticks: the first tick, with about 61 s left, shows
               // "1:00", then the seconds count down until onFinish swaps the labels.
               fragment.resendTimer = new ResendCountDownTimer(fragment, 61000L, 1000L).start();
            } else if (response != null) {
               new AlertDialog.Builder(injectedContext).setMessage(response.getMessage()).show();
            }
         }
      });
      VerifyPhoneShippingViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      currentViewModel.errorMessage.observe(this.getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object value) {
            String msg = (String) value;
            // Shows the failure text and also hides the progress overlay, since
            // OtpSendListener.onError does not clear isLoading.
            new AlertDialog.Builder(injectedContext).setMessage(msg).show();
            setProgressVisible(VerifyPhoneShippingFragment.this, false);
         }
      });
      currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      currentViewModel.isLoading.observe(this.getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object value) {
            Boolean loading = (Boolean) value;
            Intrinsics.checkExpressionValueIsNotNull(loading, "loading");
            setProgressVisible(VerifyPhoneShippingFragment.this, loading);
         }
      });
      currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      currentViewModel.hasError.observe(this.getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object value) {
            // The posted value is ignored; any change shows the no-internet message.
            new AlertDialog.Builder(injectedContext).setMessage(R.string.app_no_internet_msg).show();
            setProgressVisible(VerifyPhoneShippingFragment.this, false);
         }
      });
   }

   /** Shows or hides the progress overlay of the given fragment. */
   public static final void setProgressVisible(VerifyPhoneShippingFragment fragment, boolean flag) {
      // true makes rl_progress VISIBLE and false makes it GONE; root must already be set.
      View view = fragment.root;
      RelativeLayout progress;
      int visibility;
      if (flag) {
         if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
         }

         progress = (RelativeLayout) view.findViewById(R.id.rl_progress);
         Intrinsics.checkExpressionValueIsNotNull(progress, "root.rl_progress");
         visibility = View.VISIBLE;
      } else {
         if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
         }

         progress = (RelativeLayout) view.findViewById(R.id.rl_progress);
         Intrinsics.checkExpressionValueIsNotNull(progress, "root.rl_progress");
         visibility = View.GONE;
      }
      progress.setVisibility(visibility);
   }

   /**
    * Sends a new code and re-attaches the observers by calling observeViewModel.
    */
   public static final void refreshOtp(VerifyPhoneShippingFragment fragment) {
      fragment.observeViewModel();
   }

   /**
    * Throws UninitializedPropertyAccessException until onCreateView has set root.
    */
   public final View getRoot() {
      View view = this.root;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("root");
         throw null;
      }
      return view;
   }
}
