/*
 * Reacts to a checkout result on the payment screen. When the response reports success and carries
 * a non-empty order id, it swaps the payment form for the order-placed panel, turns the
 * order-placed step green and asks the PaymentViewModel to delete the cart. Any other value, null
 * included, leaves the screen unchanged.
 */
package app.ui.payment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.checkout.CheckoutResponse;
import com.elvolin.buyerapp.ui.payment.PaymentViewModel;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;


public final class OrderPlacedObserver<T> implements Observer<T> {
    public final PaymentFragment fragment;

    public OrderPlacedObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(T o) {
        CheckoutResponse checkoutResponse = (CheckoutResponse) o;
        // getData() is dereferenced once getSuccess() passes, so a successful response must carry
        // data; TextUtils.isEmpty treats a null order id as empty.
        if (checkoutResponse != null && checkoutResponse.getSuccess() && !TextUtils.isEmpty(checkoutResponse.getData().getOrderId())) {
            ConstraintLayout paymentLayout = this.fragment.getRootView().findViewById(R.id.layout_payment);
            Intrinsics.checkExpressionValueIsNotNull(paymentLayout, "root.layout_payment");
            // The payment form hides and the order-placed panel shows.
            paymentLayout.setVisibility(View.GONE);
            ConstraintLayout orderPlacedLayout = this.fragment.getRootView().findViewById(R.id.layout_order_placed);
            Intrinsics.checkExpressionValueIsNotNull(orderPlacedLayout, "root.layout_order_placed");
            orderPlacedLayout.setVisibility(View.VISIBLE);
            ImageView line2 = this.fragment.getRootView().findViewById(R.id.line2);
            Intrinsics.checkExpressionValueIsNotNull(line2, "root.line2");
            // The line2 view's background, the order-placed icon and its label all switch to green
            // resources to mark this step as reached.
            line2.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.green_line));
            ((ImageView) this.fragment.getRootView().findViewById(R.id.iv_order_placed)).setImageResource(R.drawable.circle_green);
            ((TextView) this.fragment.getRootView().findViewById(R.id.label_order_placed)).setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.green));
            // deleteCart runs only after the views are updated; if viewModel was never set, an
            // UninitializedPropertyAccessException naming viewModel is thrown instead.
            PaymentViewModel viewModel = this.fragment.viewModel;
            if (viewModel != null) {
                viewModel.deleteCart();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
