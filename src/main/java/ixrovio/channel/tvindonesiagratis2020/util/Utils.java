/*
 * Hashing and decryption helpers for Retrofit responses. md5 returns a lowercase hex digest, and
 * generatingKey hashes a timestamp joined with the native string from Wadeplay. decryptCok and
 * decryptVersion each read the response body once, which consumes it, and then decrypt it with
 * that native string as the key.
 */
package ixrovio.channel.tvindonesiagratis2020.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class Utils {


    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF makes the signed byte 0–255, so byte -1 gives "ff" and byte 10
                // gives "a", padded below to "0a".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                if (h.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // An empty string is returned only if MD5 is unavailable.
        return "";
    }


    public static String getTimestamp() {
        // Keeps the first 10 digits of the 13-digit millisecond count, which is the time in whole
        // seconds.
        return String.valueOf(System.currentTimeMillis()).substring(0, 10);
    }

    public static String generatingKey(String timestamp) {
        return md5(timestamp + new Wadeplay().jengatin());
    }

    public static String decryptCok(Response<ResponseBody> response){
        String url = "";
        try {
            // A null body throws inside the try and is caught below.
            url = AES256Cipher.AES_Decode(response.body().string(), new Wadeplay().jengatin());
        }catch (Exception e){
            // On failure the exception text becomes the result, so the caller never gets null.
            url += e;
        }
        return url;
    }

    public static String decrypt(String key,String cipher) throws Exception {

        byte[]	mi_key =	key.getBytes("UTF-8");

        // The MD5 digest is 16 bytes, giving an AES-128 key.
        byte[] digestOfPassword = MessageDigest.getInstance("MD5").digest(mi_key);


        SecretKeySpec	key_aes = new	SecretKeySpec(digestOfPassword, "AES");
        Cipher	aescipher = Cipher.getInstance("AES");
        aescipher.init(Cipher.DECRYPT_MODE,	key_aes);

        byte[] cipherTextBytes = toByte(cipher);
        byte[]	bytesAll =	aescipher.doFinal(cipherTextBytes);

        // Decodes the bytes with the platform default charset.
        return new String(bytesAll);
    }

    public static String decryptVersion(Response<ResponseBody> response){
        String result = null;
        try {
            // Removes every double quote, so the body "0aff" in quotes becomes 0aff before hex
            // decoding.
            String s = response.body().string().replace("\"", "");
            result = decrypt(new Wadeplay().jengatin(), s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null means reading or decrypting failed.
        return result;
    }

    private static byte[] toByte(String str){

        // Two hex characters make one byte: "0aff" gives {0x0a, (byte) 0xff}. An odd last
        // character is dropped, and a non-hex pair throws NumberFormatException.
        int len = str.length()/2;
        byte[] result = new byte[len];
        for ( int i = 0; i < len; i++)
            result[i] = Integer.valueOf(str.substring(2*i, 2*i+2), 16).byteValue();

        return result;
    }
}
