package com.dallaza.xiangread.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string's UTF-8 bytes, as 32 lowercase hex digits. Used for request signs and
 * password hashes. Plain Java, so the stand-in server can compute the same value.
 */
public class Md5Encrypt {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Encrypt() {
    }

    /**
     * For example md5("") is "d41d8cd98f00b204e9800998ecf8427e". A null input counts as "".
     */
    public static String md5(String text) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
        byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
