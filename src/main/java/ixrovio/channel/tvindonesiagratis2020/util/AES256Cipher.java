/*
 * Decrypts Base64 AES/CBC text with a key whose UTF-8 bytes also supply the IV, and returns the
 * UTF-8 plain text.
 */
package ixrovio.channel.tvindonesiagratis2020.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256Cipher {

    public static String AES_Decode(String str, String key) throws Exception {
        byte[] keyData = key.getBytes("UTF-8");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key must encode to 16, 24 or 32 bytes, and its first 16 bytes form the IV.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyData, "AES"), new IvParameterSpec(keyData, 0, 16));

        byte[] textBytes = Base64.decode(str, Base64.DEFAULT);
        return new String(cipher.doFinal(textBytes), "UTF-8");
    }
}
