/*
 * Stores cart items in a Room database and exposes inserts, a live read, quantity updates and
 * deletes on the cart table. One insertion adapter and three shared statements are built once in
 * the constructor and reused. Each blocking write acquires its statement, binds arguments, runs it
 * inside its own transaction and releases it in a finally block. getItems wraps a pooled query in
 * GetItemsCallable and hands it to the invalidation tracker, so the LiveData re-runs the query
 * whenever the cart table changes. insert is suspending: it runs directly inside an already open
 * transaction, and otherwise on a dispatcher built from the transaction executor.
 */
package app.cart.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

public final class CartDao_Impl implements CartDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CartItem> insertionAdapter;
    /**
     * Each shared statement keeps one compiled statement for reuse. acquire hands it out, or a
     * fresh one if it is already in use, and release returns it, so every acquire in the write
     * methods is paired with a release in finally.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement updateOrderedQuantityStatement;

    /**
     * Maps each row of the cart query to a CartItem, and returns its query object to Room's shared
     * query pool once this callable is finalized.
     */
    public class GetItemsCallable implements Callable<List<CartItem>> {
        /**
         * The pooled query this callable runs on every refresh of the LiveData. It is held until
         * finalize rather than released after each call, because call() may run many times.
         */
        private RoomSQLiteQuery _statement;

        public GetItemsCallable(RoomSQLiteQuery query) {
            this._statement = query;
        }

        // Hands the query back to the shared pool and trims the pool once it grows past 15 entries
        public void finalize() {
            this._statement.release();
        }

        @Override // java.util.concurrent.Callable
        public List<CartItem> call() throws Exception {
            // Runs the same bound query on every call; the null argument means no cancellation
            // signal is passed.
            Cursor cursor = CartDao_Impl.this.database.query(this._statement, null);
            try {
                // Column positions are looked up by name on each run; a missing column throws
                // IllegalArgumentException before any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "proudct_id");
                int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand_id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int skuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
                int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int specificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "specificaiton");
                int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                int salePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sale_price");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                int distanceUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance_unit");
                int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                int massUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mass_unit");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                int pivotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pivot");
                int orderedQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ordered_quantity");
                // Sized from the row count; an empty table yields an empty list, not null.
                ArrayList items = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Only id is read as a long; every other column is read as text, and a SQL
                    // NULL comes back as a null string. The values are passed by position, so
                    // their order must follow the CartItem constructor's parameters.
                    items.add(new CartItem(cursor.getLong(idIndex), cursor.getString(productIdIndex), cursor.getString(brandIdIndex), cursor.getString(nameIndex), cursor.getString(skuIndex), cursor.getString(slugIndex), cursor.getString(descriptionIndex), cursor.getString(specificationIndex), cursor.getString(coverIndex), cursor.getString(quantityIndex), cursor.getString(priceIndex), cursor.getString(salePriceIndex), cursor.getString(statusIndex), cursor.getString(lengthIndex), cursor.getString(widthIndex), cursor.getString(heightIndex), cursor.getString(distanceUnitIndex), cursor.getString(weightIndex), cursor.getString(massUnitIndex), cursor.getString(createdAtIndex), cursor.getString(updatedAtIndex), cursor.getString(pivotIndex), cursor.getString(orderedQuantityIndex)));
                }
                return items;
            } finally {
                // Closing in finally frees the cursor even when a lookup or row read throws, while
                // the query itself stays alive for the next run.
                cursor.close();
            }
        }
    }

    public CartDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CartItem>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, for example id 0 is stored as NULL and
                // id 7 stays 7. OR REPLACE makes an insert that conflicts with an existing row
                // replace that row instead of failing.
                return "INSERT OR REPLACE INTO `cart` (`id`,`proudct_id`,`brand_id`,`name`,`sku`,`slug`,`description`,`specificaiton`,`cover`,`quantity`,`price`,`sale_price`,`status`,`length`,`width`,`height`,`distance_unit`,`weight`,`mass_unit`,`created_at`,`updated_at`,`pivot`,`ordered_quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list in createQuery: id is 1,
            // productId 2, and so on up to orderedQuantity at 23. Each string is bound as NULL
            // when absent, since bindString does not take null.
            public void bind(SupportSQLiteStatement statement, CartItem cartItem) {
                // The id is a primitive and is always bound as a number; a value of 0 becomes NULL
                // only through nullif in the query.
                statement.bindLong(1, cartItem.id);
                String productId = cartItem.productId;
                if (productId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, productId);
                }
                String brandId = cartItem.brandId;
                if (brandId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, brandId);
                }
                String name = cartItem.name;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
                String sku = cartItem.sku;
                if (sku == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sku);
                }
                String slug = cartItem.slug;
                if (slug == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, slug);
                }
                String description = cartItem.description;
                if (description == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, description);
                }
                String specification = cartItem.specification;
                if (specification == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, specification);
                }
                String cover = cartItem.cover;
                if (cover == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, cover);
                }
                String quantity = cartItem.quantity;
                if (quantity == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, quantity);
                }
                String price = cartItem.price;
                if (price == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, price);
                }
                String salePrice = cartItem.salePrice;
                if (salePrice == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, salePrice);
                }
                String status = cartItem.status;
                if (status == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, status);
                }
                String length = cartItem.length;
                if (length == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, length);
                }
                String width = cartItem.width;
                if (width == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, width);
                }
                String height = cartItem.height;
                if (height == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, height);
                }
                String distanceUnit = cartItem.distanceUnit;
                if (distanceUnit == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, distanceUnit);
                }
                String weight = cartItem.weight;
                if (weight == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, weight);
                }
                String massUnit = cartItem.massUnit;
                if (massUnit == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, massUnit);
                }
                String createdAt = cartItem.createdAt;
                if (createdAt == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, createdAt);
                }
                String updatedAt = cartItem.updatedAt;
                if (updatedAt == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, updatedAt);
                }
                String pivot = cartItem.pivot;
                if (pivot == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, pivot);
                }
                String orderedQuantity = cartItem.orderedQuantity;
                if (orderedQuantity == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, orderedQuantity);
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM cart WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM cart";
            }
        };
        this.updateOrderedQuantityStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Parameter 1 is the new ordered quantity and parameter 2 the row id, matching the
                // binding order in updateQuantity.
                return "UPDATE cart SET ordered_quantity = ? WHERE id = ?";
            }
        };
    }

    /**
     * Returns the new row id, either directly or through the continuation after switching to the
     * transaction dispatcher.
     */
    @Override // app.cart.dao.CartDao
    public Object insert(final CartItem cartItem, Continuation<? super Long> continuation) {
        try {
            final RoomDatabase db = this.database;
            Callable callable = new Callable() {

                @Override // java.util.concurrent.Callable
                public final Object call() throws Exception {
                    return CartDao_Impl.this.insertInTransaction(cartItem);
                }
            };
            // Inside an open transaction the insert runs on the calling thread and its boxed row
            // id is returned at once without suspending, keeping it within the transaction this
            // thread already holds.
            if (db.isOpen() && db.inTransaction()) {
                return callable.call();
            }
            // Not inside an open transaction: run the insert on the database's transaction dispatcher
            Map<String, Object> backingFieldMap = db.getBackingFieldMap();
            // The dispatcher is created from the transaction executor on first use and cached in
            // the backing field map. Later inserts reuse it.
            Object dispatcherObject = backingFieldMap.get("TransactionDispatcher");
            if (dispatcherObject == null) {
                Executor transactionExecutor = db.getTransactionExecutor();
                dispatcherObject = ExecutorsKt.from(transactionExecutor);
                backingFieldMap.put("TransactionDispatcher", dispatcherObject);
            }
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherObject;
            // The block ignores its scope and only runs the callable; checked exceptions from
            // call() are rethrown unchanged through sneakyThrow, because Function2 cannot declare
            // them.
            Function2<CoroutineScope, Continuation<? super Long>, Object> block = (scope, blockContinuation) -> {
                try {
                    return callable.call();
                } catch (Exception thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            // A job on the context that is no longer active makes the insert throw before the
            // block is started.
            return BuildersKt.withContext(dispatcher, block, continuation);
        } catch (Throwable thrown) {
            // Exceptions from the direct path or from withContext are rethrown as they are, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.cart.dao.CartDao
    public LiveData<List<CartItem>> getItems() {
        // Reuse a pooled query object when one is available
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * From cart ORDER BY id ASC", 0);
        // Ties the LiveData to the cart table: writes to it through this database invalidate the
        // query and re-run the callable while the LiveData has active observers. The query takes 0
        // arguments, so nothing is bound.
        String[] tableNames = {"cart"};
        // The callable holds the query from here on and reuses it for every later run.
        GetItemsCallable callable = new GetItemsCallable(query);
        // An unknown table fails here, before the LiveData is built.
        return this.database.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }

    @Override // app.cart.dao.CartDao
    public int deleteAll() {
        // Room's guard for blocking DAO calls made from inside a suspending transaction; it runs
        // before anything is acquired or begun.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        // setTransactionSuccessful() runs only after the statement succeeds. endTransaction() runs on
        // every path.
        this.database.beginTransaction();
        try {
            // Returns the number of rows removed; an empty table gives 0. If the delete throws,
            // the transaction ends without being marked successful and is rolled back.
            int rows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, so the shared statement goes back even when the
            // delete throws.
            this.deleteAllStatement.release(statement);
        }
    }

    @Override // app.cart.dao.CartDao
    public int updateQuantity(long id, String orderedQuantity) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateOrderedQuantityStatement.acquire();
        // A null quantity sets ordered_quantity to NULL instead of reaching bindString.
        if (orderedQuantity == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, orderedQuantity);
        }
        // The id fills parameter 2, the WHERE clause.
        statement.bindLong(2, id);
        this.database.beginTransaction();
        try {
            // Number of rows changed: 0 when no row has this id, which is returned, not raised as
            // an error.
            int rows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
            this.updateOrderedQuantityStatement.release(statement);
        }
    }

    @Override // app.cart.dao.CartDao
    public int deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        // The id is bound before the transaction begins; the statement keeps this binding until it
        // is released.
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // Returns how many rows matched the id; 0 means nothing was deleted.
            int rows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
            // Hands the shared statement back on every path, including a failed delete.
            this.deleteByIdStatement.release(statement);
        }
    }

    /**
     * Binds and executes the insert within beginTransaction()/endTransaction(), marking success with
     * setTransactionSuccessful() only after the row id is obtained.
     */
    private long insertInTransaction(CartItem cartItem) throws Exception {
        this.database.beginTransaction();
        try {
            // insertAndReturnId acquires the adapter's shared insert statement, binds the item
            // through bind() in the constructor, executes it and returns the row id of the written
            // row.
            long rowId = this.insertionAdapter.insertAndReturnId(cartItem);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // When the insert throws, setTransactionSuccessful was never reached, so
            // endTransaction rolls the insert back.
            this.database.endTransaction();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, without
        // wrapping. The RuntimeException return type only lets callers write throw sneakyThrow(e);
        // the method never returns.
        throw (T) thrown;
    }
}
