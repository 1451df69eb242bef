package app.cart.dao;

import android.database.Cursor;

import com.elvolin.buyerapp.db.ElvolinDb_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import r.u.j;

/**
 * Room open-helper delegate that creates and validates the cart table
 * for {@link com.elvolin.buyerapp.db.ElvolinDb_Impl}.
 */
public class CartSchemaDelegate extends j.a {

    public final ElvolinDb_Impl database;

    public CartSchemaDelegate(ElvolinDb_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * Creates the cart table and the room master table holding the identity hash.
     */
    @Override
    public void a(r.w.a.b db) {

        // The columns created here must match the ones checked in b(). If one side changes without
        // the other, validation fails.
        r.w.a.f.a sqlite = (r.w.a.f.a) db;

        // Every column except id is TEXT NOT NULL, so each insert must supply a non-null string
        // for every field, including price and quantity. Column names such as proudct_id and
        // specificaiton must stay as written, because b() and existing tables use these exact
        // names.
        sqlite.e.execSQL(
                "CREATE TABLE IF NOT EXISTS `cart` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`proudct_id` TEXT NOT NULL, " +
                        "`brand_id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`sku` TEXT NOT NULL, " +
                        "`slug` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`specificaiton` TEXT NOT NULL, " +
                        "`cover` TEXT NOT NULL, " +
                        "`quantity` TEXT NOT NULL, " +
                        "`price` TEXT NOT NULL, " +
                        "`sale_price` TEXT NOT NULL, " +
                        "`status` TEXT NOT NULL, " +
                        "`length` TEXT NOT NULL, " +
                        "`width` TEXT NOT NULL, " +
                        "`height` TEXT NOT NULL, " +
                        "`distance_unit` TEXT NOT NULL, " +
                        "`weight` TEXT NOT NULL, " +
                        "`mass_unit` TEXT NOT NULL, " +
                        "`created_at` TEXT NOT NULL, " +
                        "`updated_at` TEXT NOT NULL, " +
                        "`pivot` TEXT NOT NULL, " +
                        "`ordered_quantity` TEXT NOT NULL" +
                        ")"
        );

        sqlite.e.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table " +
                        "(id INTEGER PRIMARY KEY,identity_hash TEXT)"
        );

        // INSERT OR REPLACE on a fixed primary key keeps a single row, so running this again
        // overwrites the row instead of failing.
        sqlite.e.execSQL(
                "INSERT OR REPLACE INTO room_master_table " +
                        "(id,identity_hash) VALUES(42, 'b409ddd44c6bc55c44b0d165715f07f5')"
        );
    }

    /**
     * Validates that the database schema matches the expected structure.
     */
    @Override
    public j.b b(r.w.a.b db) {

        // Capacity 23 matches the 23 columns put below.
        final HashMap<String, r.u.r.c.a> columns =
                new HashMap<String, r.u.r.c.a>(23);

        // The arguments follow those read back from the table below: name, type, notNull,
        // primary-key position and default value. Only id has primary-key position 1, and no
        // column has a default.
        columns.put("id", new r.u.r.c.a("id", "INTEGER", true, 1, null, 1));
        columns.put("proudct_id", new r.u.r.c.a("proudct_id", "TEXT", true, 0, null, 1));
        columns.put("brand_id", new r.u.r.c.a("brand_id", "TEXT", true, 0, null, 1));
        columns.put("name", new r.u.r.c.a("name", "TEXT", true, 0, null, 1));
        columns.put("sku", new r.u.r.c.a("sku", "TEXT", true, 0, null, 1));
        columns.put("slug", new r.u.r.c.a("slug", "TEXT", true, 0, null, 1));
        columns.put("description", new r.u.r.c.a("description", "TEXT", true, 0, null, 1));
        columns.put("specificaiton", new r.u.r.c.a("specificaiton", "TEXT", true, 0, null, 1));
        columns.put("cover", new r.u.r.c.a("cover", "TEXT", true, 0, null, 1));
        columns.put("quantity", new r.u.r.c.a("quantity", "TEXT", true, 0, null, 1));
        columns.put("price", new r.u.r.c.a("price", "TEXT", true, 0, null, 1));
        columns.put("sale_price", new r.u.r.c.a("sale_price", "TEXT", true, 0, null, 1));
        columns.put("status", new r.u.r.c.a("status", "TEXT", true, 0, null, 1));
        columns.put("length", new r.u.r.c.a("length", "TEXT", true, 0, null, 1));
        columns.put("width", new r.u.r.c.a("width", "TEXT", true, 0, null, 1));
        columns.put("height", new r.u.r.c.a("height", "TEXT", true, 0, null, 1));
        columns.put("distance_unit", new r.u.r.c.a("distance_unit", "TEXT", true, 0, null, 1));
        columns.put("weight", new r.u.r.c.a("weight", "TEXT", true, 0, null, 1));
        columns.put("mass_unit", new r.u.r.c.a("mass_unit", "TEXT", true, 0, null, 1));
        columns.put("created_at", new r.u.r.c.a("created_at", "TEXT", true, 0, null, 1));
        columns.put("updated_at", new r.u.r.c.a("updated_at", "TEXT", true, 0, null, 1));
        columns.put("pivot", new r.u.r.c.a("pivot", "TEXT", true, 0, null, 1));
        columns.put("ordered_quantity", new r.u.r.c.a("ordered_quantity", "TEXT", true, 0, null, 1));

        // The table is expected to have no foreign keys and no indices.
        final HashSet<r.u.r.c.b> foreignKeys =
                new HashSet<>(0);

        final HashSet<r.u.r.c.d> indices =
                new HashSet<>(0);

        final r.u.r.c expected =
                new r.u.r.c("cart", columns, foreignKeys, indices);

        final r.w.a.f.a sqlite = (r.w.a.f.a) db;

        // Columns as they exist in the database
        final HashMap<String, r.u.r.c.a> actualColumns = new HashMap<>();
        Cursor columnCursor = sqlite.c(new r.w.a.a("PRAGMA table_info(`cart`)"));
        try {
            // If the table has no columns, actualColumns stays empty.
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    // dflt_value is null for columns without a default, which matches the null in
                    // the expected columns.
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    actualColumns.put(name, new r.u.r.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnCursor.close();
        }

        // Foreign keys as they exist in the database
        final HashSet<r.u.r.c.b> actualForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = sqlite.c(new r.w.a.a("PRAGMA foreign_key_list(`cart`)"));
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int sequenceIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // The loop uses moveToPosition rather than moveToNext, so it does not depend on where
            // this read left the cursor.
            List<r.u.r.c.c_2> mappings = r.u.r.c.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // Only the first row of each foreign key starts a new entry
                if (foreignKeyCursor.getInt(sequenceIndex) != 0) {
                    continue;
                }
                // A key spanning two columns gives rows with seq 0 and 1 under the same id. The
                // seq 0 row gathers both column pairs from mappings by that id.
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (r.u.r.c.c_2 mapping : mappings) {
                    if (mapping.e == id) {
                        fromColumns.add(mapping.g);
                        toColumns.add(mapping.h);
                    }
                }
                actualForeignKeys.add(new r.u.r.c.b(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        // Indices as they exist in the database; null when they cannot be read
        HashSet<r.u.r.c.d> actualIndices = null;
        Cursor indexCursor = sqlite.c(new r.w.a.a("PRAGMA index_list(`cart`)"));
        try {
            int indexNameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (indexNameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                HashSet<r.u.r.c.d> foundIndices = new HashSet<>();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // Only indices with origin "c" are compared; the others are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    r.u.r.c.d index = r.u.r.c.b(sqlite, indexCursor.getString(indexNameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One unreadable index leaves actualIndices null rather than holding a partial
                    // set.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    foundIndices.add(index);
                }
                if (complete) {
                    actualIndices = foundIndices;
                }
            }
        } finally {
            indexCursor.close();
        }

        final r.u.r.c actual =
                new r.u.r.c("cart", actualColumns, actualForeignKeys, actualIndices);

        // The message lists both the expected and the found schema.
        if (!expected.equals(actual)) {
            return new j.b(false,
                    "cart(com.elvolin.buyerapp.db.Cart).\n" +
                            " Expected:\n" + expected + "\n" +
                            " Found:\n" + actual
            );
        }

        // A successful check carries no message.
        return new j.b(true, null);
    }
}
