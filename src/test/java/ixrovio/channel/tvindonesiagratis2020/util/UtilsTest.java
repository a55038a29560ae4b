/*
 * Robolectric tests that build ciphertext with the standard JCE and check Utils against it. They
 * cover MD5 hex output, request keys signed with the Wadeplay secret, Base64 AES/CBC decoding of a
 * response body, AES under an MD5-derived key over hex text, and quote stripping on an encrypted
 * version string.
 */
package ixrovio.channel.tvindonesiagratis2020.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final String secret = new Wadeplay().jengatin();

    private static Response<ResponseBody> response(String body) {
        return Response.success(ResponseBody.create(null, body));
    }

    /**
     * Plain "AES" on the JDK provider means ECB with PKCS5 padding; the key is the 16-byte MD5 of
     * the given key, and each output byte becomes two lowercase hex digits.
     */
    private static String hexCipher(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void md5KeepsLeadingZeros() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Utils.md5(""));
    }

    @Test
    public void requestIsSignedWithTheSecret() {
        long now = System.currentTimeMillis() / 1000;
        long timestamp = Long.parseLong(Utils.getTimestamp());
        // One second of slack covers whole-second truncation and a tick between the two reads.
        assertTrue(Math.abs(timestamp - now) <= 1);
        assertEquals(Utils.md5("1700000000" + secret), Utils.generatingKey("1700000000"));
    }

    @Test
    public void decryptCokReturnsTheUrlOrTheError() throws Exception {
        byte[] key = secret.getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        String body = Base64.encodeToString(cipher.doFinal("http://example.test/live".getBytes("UTF-8")), Base64.DEFAULT);

        assertEquals("http://example.test/live", Utils.decryptCok(response(body)));
        // For a body that is not ciphertext under the secret, decryptCok returns the exception
        // text, here from javax.crypto, instead of throwing.
        assertTrue(Utils.decryptCok(response("bm90IGEgY2lwaGVy")).startsWith("javax.crypto."));
    }

    @Test
    public void decryptTakesTheMd5OfTheKeyAndThrowsOnBadInput() throws Exception {
        String hex = hexCipher("key", "plain text");
        assertEquals("plain text", Utils.decrypt("key", hex));
        assertThrows(Exception.class, () -> Utils.decrypt("other key", hex));
        // "plain text" is 10 bytes, padded to one 16-byte block of 32 hex digits; dropping two
        // digits leaves 15 bytes, not a whole block, so decrypt throws.
        assertThrows(Exception.class, () -> Utils.decrypt("key", hex.substring(2)));
    }

    @Test
    public void decryptVersionStripsQuotesOrReturnsNull() throws Exception {
        assertEquals("2.0", Utils.decryptVersion(response("\"" + hexCipher(secret, "2.0") + "\"")));
        // Unlike decrypt, decryptVersion returns null for input that is not valid hex ciphertext.
        assertNull(Utils.decryptVersion(response("\"zz\"")));
    }
}
