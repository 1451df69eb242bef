package app.versionedparcelable;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

/**
 * Reads and writes a parcel as entries, each led by an int length and an int key.
 */
public class VersionedParcelParcel extends VersionedParcel {

    public final SparseIntArray positionLookup;
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public final String prefix;
    public int currentField;
    public int nextRead;
    public int fieldId;


    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int startPosition, int endPosition, String indent,
             ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods, ArrayMap<String, Class> classes) {
        super(writeMethods, readMethods, classes);
        positionLookup = new SparseIntArray();
        currentField = -1;
        fieldId = -1;
        this.nextRead = 0;
        this.parcel = parcel;
        this.offset = startPosition;
        this.end = endPosition;
        this.nextRead = startPosition;
        this.prefix = indent;
    }

    @Override
    public void setOutputField(int key) {
        // Closes the previous entry first, so its length ends where this one starts.
        closeField();
        currentField = key;
        positionLookup.put(key, parcel.dataPosition());
        // Placeholder length that closeField() patches once the entry's end is known.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public void closeField() {
        if (currentField >= 0) {
            int position = positionLookup.get(currentField);
            int endPosition = parcel.dataPosition();
            // Includes the 8-byte header: start 100, end 124 stores 24.
            int length = endPosition - position;
            parcel.setDataPosition(position);
            parcel.writeInt(length);
            parcel.setDataPosition(endPosition);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        return new VersionedParcelParcel(this.parcel, this.parcel.dataPosition(),
                nextRead == offset ? end : nextRead, prefix + "  ",
                mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public boolean readField(int key) {
        // Walks the length-prefixed entries until the key is found or passed
        for (; ; ) {
            if (nextRead >= end) {
                return fieldId == key;
            }
            if (fieldId == key) {
                return true;
            }
            if (String.valueOf(fieldId).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(nextRead);
            int length = parcel.readInt();
            fieldId = parcel.readInt();
            // The length covers the header, so nextRead lands on the start of the next entry.
            nextRead += length;
        }
    }

    // The values themselves go to and come from the parcel as it writes and reads them; a null
    // byte array is written as the length -1.

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeByteArray(byte[] bytes, int offset, int length) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes, offset, length);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeLong(long value) {
        parcel.writeLong(value);
    }

    @Override
    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    @Override
    public void writeDouble(double value) {
        parcel.writeDouble(value);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeStrongBinder(IBinder value) {
        parcel.writeStrongBinder(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeStrongInterface(IInterface value) {
        parcel.writeStrongInterface(value);
    }

    @Override
    public void writeBundle(Bundle value) {
        parcel.writeBundle(value);
    }

    @Override
    protected void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    protected CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public long readLong() {
        return parcel.readLong();
    }

    @Override
    public float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T readParcelable() {
        return (T) parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public Bundle readBundle() {
        return parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }
}
