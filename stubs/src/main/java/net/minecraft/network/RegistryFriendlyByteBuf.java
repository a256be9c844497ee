// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.io.*;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] in;
    private int readIndex;

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) { out.write((value & 0x7F) | 0x80); value >>>= 7; }
        out.write(value);
    }

    public int readVarInt() {
        // Reads see only bytes written before the first read, unlike Minecraft's.
        if (in == null) in = out.toByteArray();
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (readIndex >= in.length || shift > 28) throw new IllegalStateException("Bad VarInt");
            byte b = in[readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
