package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the values the server sends encrypted: AES-128 in CBC mode without padding, hex-encoded,
 * the plain text padded with blanks or zero bytes to a whole block (callers trim the result).
 */
public class MCrypt {

    private static final String IV = "fdsfds85435nfdfs";
    private static final String SECRET_KEY = "89432hjfsd891787";

    private static MCrypt mCrypt;

    private final IvParameterSpec ivSpec;
    private final SecretKeySpec keySpec;

    private MCrypt() {
        ivSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII));
        keySpec = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.US_ASCII), "AES");
    }

    public static MCrypt getMCrypt() {
        if (mCrypt == null) {
            mCrypt = new MCrypt();
        }
        return mCrypt;
    }

    public byte[] decrypt(String code) throws Exception {
        if (code == null || code.length() == 0) {
            throw new Exception("Empty string");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        byte[] decrypted = cipher.doFinal(hexToBytes(code.trim()));
        int end = decrypted.length;
        while (end > 0 && decrypted[end - 1] == 0) {
            end--;
        }
        byte[] text = new byte[end];
        System.arraycopy(decrypted, 0, text, 0, end);
        return text;
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
