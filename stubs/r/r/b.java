// Stands in for androidx.multidex.MultiDexApplication under its short name.
package r.r;

import androidx.multidex.MultiDexApplication;

public class b extends MultiDexApplication {
}
