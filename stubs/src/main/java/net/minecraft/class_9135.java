// Stand-in for Minecraft's PacketCodecs (the game can't be had here): booleans, UTF-8 strings, bounded lists.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    /**
     * Strings have no length cap in this stub, unlike the game, whose codec limits them to 32767
     * characters.
     */
    class_9139<ByteBuf, String> field_48554 = class_9139.of((buf, value) -> {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }, buf -> buf.readCharSequence(readVarInt(buf), StandardCharsets.UTF_8).toString());

    /** A list with its count first; more than max elements are refused either way. */
    static <B extends ByteBuf, V> class_9139.class_9140<B, V, List<V>> method_58000(int max) {
        return codec -> class_9139.of((buf, list) -> {
            writeVarInt(buf, checkCount(list.size(), max));
            for (V value : list) codec.encode(buf, value);
        }, buf -> {
            int count = checkCount(readVarInt(buf), max);
            List<V> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) list.add(codec.decode(buf));
            return list;
        });
    }

    private static int checkCount(int count, int max) {
        if (count > max) throw new IllegalArgumentException(count + " elements, more than " + max);
        return count;
    }

    private static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    private static int readVarInt(ByteBuf buf) {
        int value = 0;
        // This stub has no five-byte limit, unlike the game, which rejects a longer VarInt.
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
