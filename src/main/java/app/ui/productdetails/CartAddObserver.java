/*
 * Reacts to the row id of an add-to-cart insert on the product details screen. The value -1 shows
 * an "Insert Failed" toast, while any other value, null included, vibrates the device for 150 ms,
 * reveals the added-to-cart banner and toasts success.
 */
package app.ui.productdetails;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.elvolin.buyerapp.R;

public final class CartAddObserver<T> implements Observer<T> {
    public final ProductDetailsFragment fragment;

    public CartAddObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(T o) {
        Long rowId = (Long) o;
        Toast toast;
        if (rowId != null && rowId.longValue() == -1) {
            toast = Toast.makeText(this.fragment.getActivity(), "Insert Failed", Toast.LENGTH_LONG);
        } else {
            // From API 26 a one-shot VibrationEffect is used with amplitude 10 out of the 1 to 255
            // range; older releases use the plain duration overload. Both need the Vibrator
            // service, and a null one ends in an exception before the banner or toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Vibrator vibrator = (Vibrator) this.fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createOneShot(150, 10));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Vibrator vibrator = (Vibrator) this.fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(150);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            RelativeLayout relativeLayout = this.fragment.getRootView().findViewById(R.id.rlAddedToCart);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "root.rlAddedToCart");
            // The added-to-cart banner is shown before the toast.
            relativeLayout.setVisibility(View.VISIBLE);
            toast = Toast.makeText(this.fragment.getActivity(), "Item added to cart", Toast.LENGTH_LONG);
        }
        // Exactly one toast is shown per value, whichever branch built it.
        toast.show();
    }
}
