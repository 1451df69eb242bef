package r.z;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Reads and writes a parcel as entries, each led by an int length and an int key.
 */
public class b extends a {

    public final SparseIntArray d;
    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;
    public int i;
    public int j;
    public int k;


    public b(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new r.e.a<String, Method>(), new r.e.a<String, Method>(), new r.e.a<String, Class>());
    }

    public b(Parcel parcel, int startPosition, int endPosition, String indent,
             r.e.a<String, Method> writeMethods, r.e.a<String, Method> readMethods, r.e.a<String, Class> classes) {
        super(writeMethods, readMethods, classes);
        d = new SparseIntArray();
        i = -1;
        k = -1;
        this.j = 0;
        this.e = parcel;
        this.f = startPosition;
        this.g = endPosition;
        this.j = startPosition;
        this.h = indent;
    }

    @Override
    public void l(int key) {
        // Closes the previous entry first, so its length ends where this one starts.
        a();
        i = key;
        d.put(key, e.dataPosition());
        // Placeholder length that a() patches once the entry's end is known.
        e.writeInt(0);
        e.writeInt(key);
    }

    @Override
    public void a() {
        if (i >= 0) {
            int position = d.get(i);
            int endPosition = e.dataPosition();
            // Includes the 8-byte header: start 100, end 124 stores 24.
            int length = endPosition - position;
            e.setDataPosition(position);
            e.writeInt(length);
            e.setDataPosition(endPosition);
        }
    }

    @Override
    public a b() {
        return new b(this.e, this.e.dataPosition(),
                j == f ? g : j, h + "  ",
                a_4, b, c);
    }

    @Override
    public boolean h(int key) {
        // Walks the length-prefixed entries until the key is found or passed
        for (; ; ) {
            if (j >= g) {
                return k == key;
            }
            if (k == key) {
                return true;
            }
            if (String.valueOf(k).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            e.setDataPosition(j);
            int length = e.readInt();
            k = e.readInt();
            // The length covers the header, so j lands on the start of the next entry.
            j += length;
        }
    }

}
