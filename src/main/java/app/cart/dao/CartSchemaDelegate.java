package app.cart.dao;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elvolin.buyerapp.db.ElvolinDb_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open-helper delegate that creates and validates the cart table
 * for {@link com.elvolin.buyerapp.db.ElvolinDb_Impl}.
 */
public abstract class CartSchemaDelegate extends RoomOpenHelper.Delegate {

    public final ElvolinDb_Impl database;

    public CartSchemaDelegate(ElvolinDb_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * Creates the cart table and the room master table holding the identity hash.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {

        // The columns created here must match the ones checked in onValidateSchema(). If one side
        // changes without the other, validation fails.

        // Every column except id is TEXT NOT NULL, so each insert must supply a non-null string
        // for every field, including price and quantity. Column names such as proudct_id and
        // specificaiton must stay as written, because onValidateSchema() and existing tables use
        // these exact names.
        db.execSQL(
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

        db.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table " +
                        "(id INTEGER PRIMARY KEY,identity_hash TEXT)"
        );

        // INSERT OR REPLACE on a fixed primary key keeps a single row, so running this again
        // overwrites the row instead of failing.
        db.execSQL(
                "INSERT OR REPLACE INTO room_master_table " +
                        "(id,identity_hash) VALUES(42, 'b409ddd44c6bc55c44b0d165715f07f5')"
        );
    }

    /**
     * Validates that the database schema matches the expected structure.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {

        // Capacity 23 matches the 23 columns put below.
        final HashMap<String, TableInfo.Column> columns =
                new HashMap<String, TableInfo.Column>(23);

        // The arguments follow those read back from the table below: name, type, notNull,
        // primary-key position and default value. Only id has primary-key position 1, and no
        // column has a default.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("proudct_id", new TableInfo.Column("proudct_id", "TEXT", true, 0, null, 1));
        columns.put("brand_id", new TableInfo.Column("brand_id", "TEXT", true, 0, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, 1));
        columns.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columns.put("specificaiton", new TableInfo.Column("specificaiton", "TEXT", true, 0, null, 1));
        columns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
        columns.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, 1));
        columns.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        columns.put("sale_price", new TableInfo.Column("sale_price", "TEXT", true, 0, null, 1));
        columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        columns.put("length", new TableInfo.Column("length", "TEXT", true, 0, null, 1));
        columns.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, 1));
        columns.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, 1));
        columns.put("distance_unit", new TableInfo.Column("distance_unit", "TEXT", true, 0, null, 1));
        columns.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, 1));
        columns.put("mass_unit", new TableInfo.Column("mass_unit", "TEXT", true, 0, null, 1));
        columns.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        columns.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        columns.put("pivot", new TableInfo.Column("pivot", "TEXT", true, 0, null, 1));
        columns.put("ordered_quantity", new TableInfo.Column("ordered_quantity", "TEXT", true, 0, null, 1));

        // The table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> foreignKeys =
                new HashSet<>(0);

        final HashSet<TableInfo.Index> indices =
                new HashSet<>(0);

        final TableInfo expected =
                new TableInfo("cart", columns, foreignKeys, indices);

        // The table as it exists in the database: its columns, foreign keys and indices (null when
        // they cannot be read)
        final TableInfo actual = TableInfo.read(db, "cart");

        // The message lists both the expected and the found schema.
        if (!expected.equals(actual)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "cart(com.elvolin.buyerapp.db.Cart).\n" +
                            " Expected:\n" + expected + "\n" +
                            " Found:\n" + actual
            );
        }

        // A successful check carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
