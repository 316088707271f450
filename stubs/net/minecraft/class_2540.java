// Stand-in for Minecraft 1.20.1's PacketByteBuf (intermediary class_2540): bytes with VarInt writes and reads.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int readIndex;

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
        return this;
    }

    public int method_10816() {
        byte[] data = bytes.toByteArray();
        int value = 0;
        // No five-byte limit here; Minecraft throws on a longer VarInt.
        for (int shift = 0; ; shift += 7) {
            byte b = data[readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
