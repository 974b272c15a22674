/*
 * Converts a ProtoSource into a ListProto message. The source's primary id is copied onto the
 * list. Each RecordEntry becomes an ItemProto carrying its data name, level, ref and id, and the
 * items are appended in the source's entry order.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.v_2;

import java.nio.charset.Charset;
import java.util.List;

import pb.ItemLevel;
import pb.ItemProto;
import pb.ItemRef;
import pb.ListProto;
import pb.ProtoSource;
import pb.RecordEntry;

public abstract class ProtoMapper {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Builds a {@link ListProto} describing the given {@link ProtoSource} and each of its entries.
     *
     * @param list the source to describe
     * @return the built list
     */
    public static ListProto toProto(final ProtoSource list) {
        final v_2 listBuilder = ListProto.newBuilder();
        final int primaryId = list.getPrimaryId();
        listBuilder.c();
        ListProto.setPrimaryId((ListProto) listBuilder.b, primaryId);
        // Items are appended in iteration order, so the item list mirrors the source order. An
        // empty entry list yields a ListProto with only the primary id set.
        for (RecordEntry entry : (List<RecordEntry>) list.getEntries()) {
            // A new item builder is created for each entry, so fields from one entry never carry
            // into the next.
            final v_2 itemBuilder = ItemProto.newBuilder();
            // The name comes from the entry's nested data object rather than from the entry
            // itself, so an entry whose data is null throws here.
            final String name = entry.getData().getName();
            itemBuilder.c();
            ItemProto.setName((ItemProto) itemBuilder.b, name);
            final ItemLevel level = entry.getLevel();
            itemBuilder.c();
            ItemProto.setLevel((ItemProto) itemBuilder.b, level);
            final ItemRef ref = entry.getRef();
            itemBuilder.c();
            ItemProto.setRef((ItemProto) itemBuilder.b, ref);
            final int id = entry.getId();
            itemBuilder.c();
            ItemProto.setId((ItemProto) itemBuilder.b, id);
            final ItemProto item = (ItemProto) itemBuilder.a();
            listBuilder.c();
            ListProto.addItem((ListProto) listBuilder.b, item);
        }
        return (ListProto) listBuilder.a();
    }
}
