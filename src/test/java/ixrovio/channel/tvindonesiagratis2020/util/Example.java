/*
 * Runnable demo that stores a URI, banner id and banner count and prints them as a new
 * AuthPreferences reads them back. It then prints a fresh timestamp with the key Utils derives
 * from it. Finally it decrypts the body passed as the system property body through
 * Utils.decryptCok and prints what comes back.
 */
package ixrovio.channel.tvindonesiagratis2020.util;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

// The library's start, as the app calls it: mvn -q test -Dtest=Example -Dbody=<cipher of a URL>
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        AuthPreferences preferences = new AuthPreferences(RuntimeEnvironment.getApplication());
        preferences.setKeyuri("http://example.test/");
        preferences.setKeyBanner("banner-id");
        preferences.setKeyBannerPossible(3);
        AuthPreferences stored = new AuthPreferences(RuntimeEnvironment.getApplication());
        System.out.println("uri: " + stored.getKeyUri() + ", banner: " + stored.getKeyBanner()
                + ", banner possible: " + stored.getKeyBannerPossible());

        String timestamp = Utils.getTimestamp();
        // As UtilsTest checks, the key is the MD5 of the timestamp followed by the Wadeplay
        // secret.
        System.out.println("timestamp: " + timestamp + ", key: " + Utils.generatingKey(timestamp));

        String body = System.getProperty("body", "");
        System.out.println("url: " + Utils.decryptCok(Response.success(ResponseBody.create(null, body))));
    }
}
