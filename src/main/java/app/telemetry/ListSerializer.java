package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the item count, then each item with the item serializer.
 */
public final class ListSerializer<T> implements Serializer<List<T>> {
    public final Serializer<T> itemSerializer;

    public ListSerializer(Serializer<T> itemSerializer) {
        this.itemSerializer = itemSerializer;
    }

    @Override
    public final void write(OutputStream out, List<T> list) throws IOException {
        DataOutputStream writer = new DataWriter(out);
        writer.writeInt(list.size());
        // The count is flushed first because the item serializer writes straight to out, and it
        // must land ahead of the items.
        writer.flush();
        // Two 3-byte arrays with ByteArraySerializer give 4 + 2 × (4 + 3) = 18 bytes; an empty
        // list writes only the count.
        for (T item : list) {
            itemSerializer.write(out, item);
        }
    }

    @Override
    public final List<T> read(InputStream in) throws IOException {
        DataInputStream reader = new DataReader(in);
        int count = reader.readInt();
        List<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(itemSerializer.read(in));
        }
        return list;
    }
}
