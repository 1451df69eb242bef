package app.cart.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import o.a.a.p;
import o.a.a1;
import o.a.b0;
import o.a.m1;

import r.u.g;
import r.u.i;
import r.u.k;
import r.u.n;
import r.u.o_2;
import r.w.a.f.f;

import s.f.a.b.c.m.l;

import w.m.e;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room-style data access for the `cart` table: reads and writes every one of the 23 columns, under
 * the names used in its SQL, such as `proudct_id` and `specificaiton`.
 */
public final class CartDao_Impl implements CartDao {
    public final i database;
    public final r.u.c<CartItem> insertionAdapter;
    public final n deleteByIdStatement;
    public final n deleteAllStatement;
    public final n updateOrderedQuantityStatement;

    /**
     * Maps each row of the cart query to a CartItem, and returns its query object to the shared
     * pool in k.m once this callable is finalized.
     */
    public class GetItemsCallable implements Callable<List<CartItem>> {
        private k _statement;

        public GetItemsCallable(k query) {
            this._statement = query;
        }

        // Hands the query back to the shared pool and trims the pool once it grows past 15 entries
        public void finalize() {
            // Trims past 15 entries back down to 10, dropping the highest keys first. For example,
            // 16 entries removes 6 and keeps the 10 lowest keys.
            synchronized (k.m) {
                k.m.put(this._statement.k, this._statement);
                if (k.m.size() > 15) {
                    int toRemove = k.m.size() - 10;
                    Iterator<Integer> iterator = k.m.descendingKeySet().iterator();
                    while (toRemove-- > 0) {
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
        }

        @Override // java.util.concurrent.Callable
        public List<CartItem> call() throws Exception {
            // The cursor is closed in the finally block, even if a column lookup or a row read
            // throws.
            Cursor cursor = CartDao_Impl.this.database.h(this._statement, null);
            try {
                // Column indexes are resolved by name once, before the loop, so the row mapping
                // does not depend on the table's column order.
                int idIndex = unnamed.p.K(cursor, "id");
                int productIdIndex = unnamed.p.K(cursor, "proudct_id");
                int brandIdIndex = unnamed.p.K(cursor, "brand_id");
                int nameIndex = unnamed.p.K(cursor, "name");
                int skuIndex = unnamed.p.K(cursor, "sku");
                int slugIndex = unnamed.p.K(cursor, "slug");
                int descriptionIndex = unnamed.p.K(cursor, "description");
                int specificationIndex = unnamed.p.K(cursor, "specificaiton");
                int coverIndex = unnamed.p.K(cursor, "cover");
                int quantityIndex = unnamed.p.K(cursor, "quantity");
                int priceIndex = unnamed.p.K(cursor, "price");
                int salePriceIndex = unnamed.p.K(cursor, "sale_price");
                int statusIndex = unnamed.p.K(cursor, "status");
                int lengthIndex = unnamed.p.K(cursor, "length");
                int widthIndex = unnamed.p.K(cursor, "width");
                int heightIndex = unnamed.p.K(cursor, "height");
                int distanceUnitIndex = unnamed.p.K(cursor, "distance_unit");
                int weightIndex = unnamed.p.K(cursor, "weight");
                int massUnitIndex = unnamed.p.K(cursor, "mass_unit");
                int createdAtIndex = unnamed.p.K(cursor, "created_at");
                int updatedAtIndex = unnamed.p.K(cursor, "updated_at");
                int pivotIndex = unnamed.p.K(cursor, "pivot");
                int orderedQuantityIndex = unnamed.p.K(cursor, "ordered_quantity");
                // Sized by the row count, so an empty result gives an empty list, never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Argument order must match the CartItem constructor. The id is read as a long
                    // and every other column as a string, so SQL NULLs become null fields.
                    arrayList.add(new CartItem(cursor.getLong(idIndex), cursor.getString(productIdIndex), cursor.getString(brandIdIndex), cursor.getString(nameIndex), cursor.getString(skuIndex), cursor.getString(slugIndex), cursor.getString(descriptionIndex), cursor.getString(specificationIndex), cursor.getString(coverIndex), cursor.getString(quantityIndex), cursor.getString(priceIndex), cursor.getString(salePriceIndex), cursor.getString(statusIndex), cursor.getString(lengthIndex), cursor.getString(widthIndex), cursor.getString(heightIndex), cursor.getString(distanceUnitIndex), cursor.getString(weightIndex), cursor.getString(massUnitIndex), cursor.getString(createdAtIndex), cursor.getString(updatedAtIndex), cursor.getString(pivotIndex), cursor.getString(orderedQuantityIndex)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }
    }

    public CartDao_Impl(i database) {
        this.database = database;
        this.insertionAdapter = new r.u.c<CartItem>(database) {

            @Override
            public String b() {
                // `nullif(?, 0)` stores an id of 0 as NULL rather than 0. With OR REPLACE, an
                // existing row that has the same id is overwritten.
                return "INSERT OR REPLACE INTO `cart` (`id`,`proudct_id`,`brand_id`,`name`,`sku`,`slug`,`description`,`specificaiton`,`cover`,`quantity`,`price`,`sale_price`,`status`,`length`,`width`,`height`,`distance_unit`,`weight`,`mass_unit`,`created_at`,`updated_at`,`pivot`,`ordered_quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 23 follow the column list in the INSERT above. Each null
            // field is bound as SQL NULL.
            public void d(f statement, CartItem cartItem) {
                statement.e.bindLong(1, cartItem.id);
                String productId = cartItem.productId;
                if (productId == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, productId);
                }
                String brandId = cartItem.brandId;
                if (brandId == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, brandId);
                }
                String name = cartItem.name;
                if (name == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, name);
                }
                String sku = cartItem.sku;
                if (sku == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, sku);
                }
                String slug = cartItem.slug;
                if (slug == null) {
                    statement.e.bindNull(6);
                } else {
                    statement.e.bindString(6, slug);
                }
                String description = cartItem.description;
                if (description == null) {
                    statement.e.bindNull(7);
                } else {
                    statement.e.bindString(7, description);
                }
                String specification = cartItem.specification;
                if (specification == null) {
                    statement.e.bindNull(8);
                } else {
                    statement.e.bindString(8, specification);
                }
                String cover = cartItem.cover;
                if (cover == null) {
                    statement.e.bindNull(9);
                } else {
                    statement.e.bindString(9, cover);
                }
                String quantity = cartItem.quantity;
                if (quantity == null) {
                    statement.e.bindNull(10);
                } else {
                    statement.e.bindString(10, quantity);
                }
                String price = cartItem.price;
                if (price == null) {
                    statement.e.bindNull(11);
                } else {
                    statement.e.bindString(11, price);
                }
                String salePrice = cartItem.salePrice;
                if (salePrice == null) {
                    statement.e.bindNull(12);
                } else {
                    statement.e.bindString(12, salePrice);
                }
                String status = cartItem.status;
                if (status == null) {
                    statement.e.bindNull(13);
                } else {
                    statement.e.bindString(13, status);
                }
                String length = cartItem.length;
                if (length == null) {
                    statement.e.bindNull(14);
                } else {
                    statement.e.bindString(14, length);
                }
                String width = cartItem.width;
                if (width == null) {
                    statement.e.bindNull(15);
                } else {
                    statement.e.bindString(15, width);
                }
                String height = cartItem.height;
                if (height == null) {
                    statement.e.bindNull(16);
                } else {
                    statement.e.bindString(16, height);
                }
                String distanceUnit = cartItem.distanceUnit;
                if (distanceUnit == null) {
                    statement.e.bindNull(17);
                } else {
                    statement.e.bindString(17, distanceUnit);
                }
                String weight = cartItem.weight;
                if (weight == null) {
                    statement.e.bindNull(18);
                } else {
                    statement.e.bindString(18, weight);
                }
                String massUnit = cartItem.massUnit;
                if (massUnit == null) {
                    statement.e.bindNull(19);
                } else {
                    statement.e.bindString(19, massUnit);
                }
                String createdAt = cartItem.createdAt;
                if (createdAt == null) {
                    statement.e.bindNull(20);
                } else {
                    statement.e.bindString(20, createdAt);
                }
                String updatedAt = cartItem.updatedAt;
                if (updatedAt == null) {
                    statement.e.bindNull(21);
                } else {
                    statement.e.bindString(21, updatedAt);
                }
                String pivot = cartItem.pivot;
                if (pivot == null) {
                    statement.e.bindNull(22);
                } else {
                    statement.e.bindString(22, pivot);
                }
                String orderedQuantity = cartItem.orderedQuantity;
                if (orderedQuantity == null) {
                    statement.e.bindNull(23);
                } else {
                    statement.e.bindString(23, orderedQuantity);
                }
            }
        };
        // Each statement object is built once per DAO and reused on every call.
        this.deleteByIdStatement = new n(database) {

            @Override
            public String b() {
                return "DELETE FROM cart WHERE id = ?";
            }
        };
        this.deleteAllStatement = new n(database) {

            @Override
            public String b() {
                return "DELETE FROM cart";
            }
        };
        this.updateOrderedQuantityStatement = new n(database) {

            @Override
            public String b() {
                return "UPDATE cart SET ordered_quantity = ? WHERE id = ?";
            }
        };
    }

    @Override // app.cart.dao.CartDao
    public Object insert(final CartItem cartItem, Continuation<? super Long> continuation) {
        try {
            final i db = this.database;
            Callable callable = new Callable() {

                @Override // java.util.concurrent.Callable
                public final Object call() throws Exception {
                    return CartDao_Impl.this.insertInTransaction(cartItem);
                }
            };
            // When both checks hold, the insert runs right here on the calling thread, with no
            // dispatcher switch or suspension.
            if (db.g() && db.f()) {
                return callable.call();
            }
            // Not inside an open transaction: run the insert on the database's transaction dispatcher
            Object result;
            o_2 transactionElement = continuation.getContext().get(o_2.e);
            Map<String, Object> backingFieldMap = db.k;
            // The dispatcher is created from the c_3 executor on first use and cached in db.k.
            // Later inserts reuse it.
            Object dispatcherObject = backingFieldMap.get("TransactionDispatcher");
            if (dispatcherObject == null) {
                Executor transactionExecutor = db.c_3;
                dispatcherObject = l.V(transactionExecutor);
                backingFieldMap.put("TransactionDispatcher", dispatcherObject);
            }
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherObject;
            r.u.a block = new r.u.a(callable, null);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineContext oldContext = continuation.getContext();
            CoroutineContext newContext = oldContext.plus(dispatcher);
            Job job = newContext.get(Job.Key);
            // A job on the context that is no longer active makes the insert throw before the
            // block is started.
            if (job != null && !job.isActive()) {
                throw job.getCancellationException();
            }
            // Same context: run the block directly in a scope tied to this continuation.
            if (newContext == oldContext) {
                p scope = new p<>(newContext, continuation);
                result = l.i1(scope, scope, block);
            } else if (!Intrinsics.areEqual(newContext.get(e.b), oldContext.get(e.b))) {
                // Different dispatcher: start the block there and suspend unless it already finished
                b0 coroutine = new b0<>(newContext, continuation);
                coroutine.S();
                l.h1(block, coroutine, coroutine, null, 4);
                int trySuspended;
                while (true) {
                    // 0 means not yet decided: the compare-and-set to 1 marks this call as
                    // suspended. 2 means the block already completed, so its result is read
                    // synchronously. Any other value is treated as illegal.
                    int decision = coroutine._decision;
                    trySuspended = 0;
                    if (decision != 0) {
                        if (decision != 2) {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                        break;
                    }
                    if (b0.i.compareAndSet(coroutine, 0, 1)) {
                        trySuspended = 1;
                        break;
                    }
                }
                if (trySuspended != 0) {
                    result = suspended;
                } else {
                    result = a1.a(coroutine.t());
                    // A completed result of type CompletedExceptionally carries a failure, which is rethrown rather
                    // than returned.
                    if (result instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) result).cause;
                    }
                }
            } else {
                // Same dispatcher but a different context: run the block here. The thread state
                // set for newContext is always restored in the finally block.
                m1 coroutine = new m1<>(newContext, continuation);
                Object oldThreadState = o.a.a.a.b(newContext, null);
                try {
                    result = l.i1(coroutine, coroutine, block);
                } finally {
                    o.a.a.a.a(newContext, oldThreadState);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from callable.call() propagate unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.cart.dao.CartDao
    public LiveData<List<CartItem>> getItems() {
        // Reuse a pooled query object when one is available
        k query = null;
        // Takes the lowest-keyed pooled query, if any. Its SQL text and l are overwritten so that
        // no state from a previous use carries over.
        synchronized (k.m) {
            Map.Entry<Integer, k> entry = k.m.ceilingEntry(0);
            if (entry != null) {
                k.m.remove(entry.getKey());
                query = entry.getValue();
                query.e = "select * From cart ORDER BY id ASC";
                query.l = 0;
            }
        }
        if (query == null) {
            query = new k(0);
            query.e = "select * From cart ORDER BY id ASC";
            query.l = 0;
        }
        g tracker = this.database.e;
        String[] tableNames = {"cart"};
        GetItemsCallable callable = new GetItemsCallable(query);
        r.u.f container = tracker.i;
        String[] resolvedTables = tracker.d(tableNames);
        for (String tableName : resolvedTables) {
            // Table names are lowercased with Locale.US so the lookup does not change with the
            // device locale. An unknown table fails here, before the LiveData is built.
            if (!tracker.a_4.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        return new r.u.l<>(container.b, container, false, callable, resolvedTables);
    }

    @Override // app.cart.dao.CartDao
    public int deleteAll() {
        this.database.b();
        f statement = this.deleteAllStatement.a();
        // i() runs only after the statement succeeds. e() runs on every path.
        this.database.c();
        try {
            int rows = statement.a();
            this.database.i();
            return rows;
        } finally {
            this.database.e();
            n nVar = this.deleteAllStatement;
            // The in-use flag is cleared only when this statement is the one held in c.
            if (statement == nVar.c) {
                nVar.a.set(false);
            }
        }
    }

    @Override // app.cart.dao.CartDao
    public int updateQuantity(long id, String orderedQuantity) {
        this.database.b();
        f statement = this.updateOrderedQuantityStatement.a();
        // A null quantity is written as SQL NULL.
        if (orderedQuantity == null) {
            statement.e.bindNull(1);
        } else {
            statement.e.bindString(1, orderedQuantity);
        }
        // The id binds to the second placeholder, matching the WHERE clause. The return value is
        // the number of rows changed, 0 when no row has this id.
        statement.e.bindLong(2, id);
        this.database.c();
        try {
            int rows = statement.a();
            this.database.i();
            return rows;
        } finally {
            this.database.e();
            n nVar = this.updateOrderedQuantityStatement;
            if (statement == nVar.c) {
                nVar.a.set(false);
            }
        }
    }

    @Override // app.cart.dao.CartDao
    public int deleteById(long id) {
        this.database.b();
        f statement = this.deleteByIdStatement.a();
        // Returns the number of rows removed, 0 when no row has this id.
        statement.e.bindLong(1, id);
        this.database.c();
        try {
            int rows = statement.a();
            this.database.i();
            return rows;
        } finally {
            this.database.e();
            n nVar = this.deleteByIdStatement;
            if (statement == nVar.c) {
                nVar.a.set(false);
            }
        }
    }

    /**
     * Binds and executes the insert within c()/e(), marking success with i() only after the row id
     * is obtained.
     */
    private long insertInTransaction(CartItem cartItem) throws Exception {
        this.database.c();
        try {
            r.u.c<CartItem> adapter = this.insertionAdapter;
            f statement = adapter.a();
            long rowId;
            try {
                adapter.d(statement, cartItem);
                rowId = statement.f.executeInsert();
            } catch (Throwable thrown) {
                // On failure, the statement is handed to c() before the throwable is rethrown. The
                // finally block still calls e().
                adapter.c(statement);
                throw thrown;
            }
            // On success, the in-use flag is cleared only when this statement is the one held in
            // c.
            if (statement == adapter.c) {
                adapter.a.set(false);
            }
            this.database.i();
            return rowId;
        } finally {
            this.database.e();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
