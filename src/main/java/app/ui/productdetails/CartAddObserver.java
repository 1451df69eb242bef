package app.ui.productdetails;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.elvolin.buyerapp.R;

/**
 * Reacts to the result of adding the product to the cart.
 */
public final class CartAddObserver<T> implements Observer<T> {
    public final ProductDetailsFragment fragment;

    public CartAddObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(T o) {
        Long rowId = (Long) o;
        Toast toast;
        // -1 marks a failed insert and produces only a toast. Any other value, null included, is
        // treated as added.
        if (rowId != null && rowId.longValue() == -1) {
            toast = Toast.makeText(this.fragment.getActivity(), "Insert Failed", 1);
        } else {
            // API 26 and up take a VibrationEffect: 150 ms at amplitude 10 on the 1 to 255 scale.
            // Older versions pass only the duration.
            if (Build.VERSION.SDK_INT >= 26) {
                Vibrator vibrator = (Vibrator) this.fragment.requireActivity().getSystemService("vibrator");
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createOneShot(150, 10));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Vibrator vibrator = (Vibrator) this.fragment.requireActivity().getSystemService("vibrator");
                if (vibrator != null) {
                    vibrator.vibrate(150);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            RelativeLayout relativeLayout = this.fragment.getRootView().findViewById(R.id.rlAddedToCart);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "root.rlAddedToCart");
            // 0 is View.VISIBLE. The added-to-cart banner is shown before the toast.
            relativeLayout.setVisibility(0);
            toast = Toast.makeText(this.fragment.getActivity(), "Item added to cart", 1);
        }
        toast.show();
    }
}
