/*
 * Writes tagged values into an Android Parcel and reads them back. To write, call startEntry for
 * each tag, write the value, and call finishEntry once after the last entry. startEntry first
 * closes the previous entry, then reserves a header holding a length placeholder followed by the
 * tag. To read, call seekKey, which walks the headers from start toward end and leaves the parcel
 * positioned at the value. createSubWriter gives nested data its own writer on the same parcel,
 * sharing the caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import o.a_2;

import java.lang.reflect.Method;

public class ParcelValueWriter extends ValueWriter {

    public final Parcel parcel;
    public final int start;
    public final int end;
    public final String indent;
    /**
     * Holds, for each started tag, the parcel position of its length placeholder; starting the
     * same tag again overwrites the earlier position.
     */
    public final SparseIntArray keyIndex = new SparseIntArray();
    /**
     * Holds the tag of the last started entry; it stays -1 until startEntry runs, and finishEntry
     * does not reset it.
     */
    public int currentKey = -1;
    /**
     * Points to the parcel position of the next unread header; it starts at start and moves
     * forward by each entry's length.
     */
    public int position = 0;
    /**
     * Holds the tag from the header seekKey read last; it is -1 before any header is read.
     */
    public int readKey = -1;

    public ParcelValueWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new a_2<>(), new a_2<>(), new a_2<>());
    }

    public ParcelValueWriter(Parcel parcel, int start, int end, String indent, a_2<String, Method> STATIC_GET_METHOD, a_2<String, Method> STATIC_TO_MESSAGE_METHOD, a_2<String, Class> MESSAGE_VALUE_TYPE) {
        super(STATIC_GET_METHOD, STATIC_TO_MESSAGE_METHOD, MESSAGE_VALUE_TYPE);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    //region Write Functions

    @Override
    public void startEntry(int tag) {
        // Closing the previous entry here means each entry gets its length when the next one
        // starts, so only the last entry needs an explicit finishEntry.
        finishEntry();
        currentKey = tag;
        keyIndex.put(tag, parcel.dataPosition());
        // Writes a placeholder that finishEntry overwrites with the entry's real length.
        parcel.writeInt(0);
        parcel.writeInt(tag);
    }

    @Override
    public void finishEntry() {
        if (currentKey >= 0) {
            int startPos = keyIndex.get(currentKey);
            int finishPos = parcel.dataPosition();
            parcel.setDataPosition(startPos);
            // The length includes the 8-byte header. For example, an entry holding one int is 4 +
            // 4 + 4 = 12 bytes, so a header position plus its length lands on the next header.
            parcel.writeInt(finishPos - startPos);
            parcel.setDataPosition(finishPos);
        }
    }

    @Override
    public ValueWriter createSubWriter() {
        int nextStart = parcel.dataPosition();
        // Before any seek, the child reads up to this writer's end. After seekKey, position
        // already points past the found entry, so the child is bounded by that entry.
        return new ParcelValueWriter(parcel, nextStart, position == start ? end : position, indent + "  ", readCache, writeCache, classCache);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            // Writes the length first, with -1 for null, so readByteArray can return null or size
            // the array before Parcel.readByteArray fills it.
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    //endregion

    //region Read Functions

    // Walks the entry headers until the given tag is found or a greater one is reached.
    @Override
    public boolean seekKey(int tag) {
        if (position < end) {
            while (position < end) {
                if (readKey == tag) {
                    break;
                }
                String key = String.valueOf(readKey);
                String compareKey = String.valueOf(tag);
                // Tags are compared as decimal strings, so tag 10 sorts before tag 9. The walk
                // stops once the last header read sorts after the wanted tag.
                if (key.compareTo(compareKey) > 0) {
                    break;
                }
                // Reading the header leaves the parcel at the entry's value, ready for the
                // matching read method.
                parcel.setDataPosition(position);
                int length = parcel.readInt();
                readKey = parcel.readInt();
                position += length;
            }
        }
        return readKey == tag;
    }

    @Override
    public boolean readBoolean() {
        // Treats any non-zero int as true, the reverse of the 1/0 written by writeBoolean.
        return parcel.readInt() != 0;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] value = new byte[length];
        parcel.readByteArray(value);
        return value;
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelValueWriter.class.getClassLoader());
    }

    //endregion

}
