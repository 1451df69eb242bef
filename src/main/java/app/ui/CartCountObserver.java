/*
 * Shows the size of an observed list as the cart badge on MainActivity: a non-empty list sets the
 * count text and shows both views, while a null or empty list hides them. Each update reads the
 * activity's cartCountText and cartCountContainer fields again, so both must be bound before the
 * first value arrives.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.elvolin.buyerapp.ui.MainActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CartCountObserver<T> implements Observer<T> {
    public final MainActivity activity;

    public CartCountObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(T t) {
        // Unchecked cast: the observed LiveData must hold a List, or this throws
        // ClassCastException.
        List list = (List) t;
        // Null and empty lists are treated alike: the text becomes GONE and the container
        // INVISIBLE, so the container keeps its layout space.
        if (list != null && list.size() > 0) {
            TextView textView = this.activity.cartCountText;
            if (textView != null) {
                // The badge shows the element count, so a list of 3 items sets the text to "3".
                textView.setText(String.valueOf(list.size()));
                TextView textView2 = this.activity.cartCountText;
                if (textView2 != null) {
                    // Both views must be non-null; a missing view ends in an
                    // exception rather than being skipped.
                    textView2.setVisibility(View.VISIBLE);
                    // The container is made visible only after the text is set and shown.
                    View container = this.activity.cartCountContainer;
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            TextView textView = this.activity.cartCountText;
            if (textView != null) {
                // GONE removes the text from layout, while the INVISIBLE container below keeps its
                // space.
                textView.setVisibility(View.GONE);
                View container = this.activity.cartCountContainer;
                if (container != null) {
                    container.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
