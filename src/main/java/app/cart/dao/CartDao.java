/*
 * Declares cart table access: a LiveData list of items, a Continuation-based insert with a Long
 * result, and three int-returning updates.
 */
package app.cart.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Data access operations on the cart table.
 */
public interface CartDao {

    LiveData<List<CartItem>> getItems();

    Object insert(CartItem item, Continuation<? super Long> continuation);

    int deleteById(long id);

    int updateQuantity(long id, String quantity);

    int deleteAll();
}
