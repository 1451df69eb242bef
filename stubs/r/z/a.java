// Stands in for androidx.versionedparcelable.VersionedParcel under its short name: its caches and the four methods r.z.b implements.
package r.z;

import java.lang.reflect.Method;

public abstract class a {
    public final r.e.a<String, Method> a_4;
    public final r.e.a<String, Method> b;
    public final r.e.a<String, Class> c;

    public a(r.e.a<String, Method> readCache, r.e.a<String, Method> writeCache, r.e.a<String, Class> parcelizerCache) {
        this.a_4 = readCache;
        this.b = writeCache;
        this.c = parcelizerCache;
    }

    /** closeField */
    public abstract void a();

    /** createSubParcel */
    public abstract a b();

    /** readField */
    public abstract boolean h(int fieldId);

    /** setOutputField */
    public abstract void l(int fieldId);
}
