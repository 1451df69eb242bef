// Stands in for androidx.collection.ArrayMap under its short name.
package r.e;

import androidx.collection.ArrayMap;

public class a<K, V> extends ArrayMap<K, V> {
}
