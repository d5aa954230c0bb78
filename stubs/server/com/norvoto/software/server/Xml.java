package com.norvoto.software.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An XML reply under {@code <root>}: {@code new Xml().enc("error", "0").open("userinfo").enc("name", n).close()}.
 * {@link #enc} writes values the app decrypts with models.MCrypt (AES-128/CBC/NoPadding, the same key and IV,
 * plain text zero-padded to 16 bytes, lower-case hex); {@link #plain} writes them as they are.
 * Put root-level scalars before nested records: the app finds tags with getElementsByTagName.
 */
final class Xml {

    private static final byte[] KEY = "89432hjfsd891787".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "fdsfds85435nfdfs".getBytes(StandardCharsets.US_ASCII);

    private final StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><root>");
    private final Deque<String> open = new ArrayDeque<>();

    Xml enc(String tag, String value) {
        return plain(tag, encrypt(value));
    }

    Xml plain(String tag, String value) {
        out.append('<').append(tag).append('>').append(Reply.esc(value)).append("</").append(tag).append('>');
        return this;
    }

    Xml open(String tag) {
        open.push(tag);
        out.append('<').append(tag).append('>');
        return this;
    }

    Xml close() {
        out.append("</").append(open.pop()).append('>');
        return this;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(out);
        for (String tag : open) {
            s.append("</").append(tag).append('>');
        }
        return s.append("</root>").toString();
    }

    /** Encrypts as the app expects; an empty value still gives one block, so the element is never empty. */
    static String encrypt(String plain) {
        byte[] text = (plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8);
        byte[] padded = Arrays.copyOf(text, Math.max(16, (text.length + 15) / 16 * 16));
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(padded)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
