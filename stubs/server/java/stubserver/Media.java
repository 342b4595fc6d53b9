package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** The binary files the server hands out, generated in memory: cover PNGs and short WAV tones. */
final class Media {
    private static final int[] PALETTE = {0x3F6E9A, 0xB5533C, 0x4E8A5C, 0x7A5AA6, 0xC28A2E, 0x2F8C8C, 0xA64D79, 0x5C6B7A};

    private Media() {
    }

    /** A w x h picture: a colour picked by seed, diagonal stripes and a light band for a title. */
    static byte[] png(int w, int h, int seed) {
        int base = PALETTE[Math.floorMod(seed, PALETTE.length)], light = mix(base, 0xFFFFFF, 0.7f);
        int dark = mix(base, 0x000000, 0.25f);
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                int c = y > h * 6 / 10 && y < h * 8 / 10 ? light : ((x + y + seed) / 12) % 2 == 0 ? base : dark;
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static int mix(int c, int to, float f) {
        int r = (int) (((c >> 16) & 255) * (1 - f) + ((to >> 16) & 255) * f);
        int g = (int) (((c >> 8) & 255) * (1 - f) + ((to >> 8) & 255) * f);
        int b = (int) ((c & 255) * (1 - f) + (to & 255) * f);
        return (r << 16) | (g << 8) | b;
    }

    /** An 8 kHz mono 8-bit PCM WAV of exactly ms milliseconds: a soft tone with short fades. */
    static byte[] wav(int ms, int hz) {
        int rate = 8000, n = rate * ms / 1000, fade = rate / 20;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            double env = Math.min(1, Math.min(i, n - 1 - i) / (double) fade);
            b.put((byte) (128 + Math.round(24 * env * Math.sin(2 * Math.PI * hz * i / rate))));
        }
        return b.array();
    }
}
