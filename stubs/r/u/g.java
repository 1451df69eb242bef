// Stands in for androidx.room.InvalidationTracker under its short name: the real tracker plus the table lookup the DAO reads.
package r.u;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class g extends InvalidationTracker {
    /** The LiveData container, over this tracker's database. */
    public final f i;
    /** Lower-case table name to table id, in the order the tables are given. */
    public final Map<String, Integer> a_4 = new HashMap<>();
    private final Map<String, Set<String>> viewTables;

    public g(i database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.i = new f(database);
        this.viewTables = viewTables;
        for (int id = 0; id < tableNames.length; id++) {
            a_4.put(tableNames[id].toLowerCase(Locale.US), id);
        }
    }

    /** resolveViews: each view's name is replaced by the tables it reads. */
    public String[] d(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> viewed = viewTables.get(name.toLowerCase(Locale.US));
            if (viewed != null) {
                tables.addAll(viewed);
            } else {
                tables.add(name);
            }
        }
        return tables.toArray(new String[0]);
    }
}
