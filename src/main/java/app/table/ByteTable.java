package app.table;

import java.nio.ByteBuffer;

import app.util.ParallelismChecks;

/**
 * Reads the fields of a table stored in a {@link ByteBuffer} through the table's vtable.
 */
public class ByteTable {
    // The buffer that stores the table data.
    public ByteBuffer buffer;

    // The location in the buffer where this table's vtable resides.
    public int vtablePos;

    // The size of the vtable in bytes
    public int vtableSize;

    // The start of the table within the buffer.
    public int tablePos;

    public ByteTable() {
        if (ParallelismChecks.instance == null)
            ParallelismChecks.instance = new ParallelismChecks();
    }

    /**
     * Gets the location of the field in this Table.
     *
     * @param vtableOffset An `int` index into the vtable.
     * @return Returns the location of the field or 0 if the field is not present.
     */
    public int fieldOffset(int vtableOffset) {
        // Offsets at or past the vtable size count as absent and give 0, so a table written with
        // fewer fields never reads beyond its own vtable.
        return vtableOffset < vtableSize ? buffer.getShort(vtablePos + vtableOffset) : 0;
    }

    // Points this table at the given position of the buffer, or clears it when there is no buffer.
    public void wrap(int i, ByteBuffer bb) {
        this.buffer = bb;
        if (bb != null) {
            this.tablePos = i;
            // The int at the table start is a signed distance back to the vtable. For example,
            // tablePos 40 holding 12 puts the vtable at 28.
            this.vtablePos = this.tablePos - bb.getInt(this.tablePos);
            // The vtable's first short holds its size in bytes.
            this.vtableSize = bb.getShort(this.vtablePos);
        } else {
            this.tablePos = 0;
            this.vtablePos = 0;
            this.vtableSize = 0;
        }
    }
}
