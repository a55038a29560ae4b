/*
 * Robolectric tests of AuthPreferences. The first test checks that the five strings and three
 * counts written through one instance are read back by a fresh instance on the same application
 * context. The second test checks that a store that was never written returns null for those
 * strings and zero for those counts.
 */
package ixrovio.channel.tvindonesiagratis2020.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthPreferencesTest {

    /**
     * Both tests use the Robolectric application, so the second test relies on no values carrying
     * over from the first test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsAreReadBackByANewInstance() {
        AuthPreferences preferences = new AuthPreferences(context);
        preferences.setKeyuri("http://example.test/");
        preferences.setKeyAppid("app");
        preferences.setKeyBanner("banner");
        preferences.setKeyInterstial("interstial");
        preferences.setKeyReward("reward");
        preferences.setKeyBannerPossible(1);
        preferences.setKeyInterstialPossible(2);
        preferences.setKeyRewardPossible(3);

        // A second instance, not the one that wrote the values, shows that the values are visible
        // across instances built on the same context, not only on the object that set them.
        AuthPreferences read = new AuthPreferences(context);
        assertEquals("http://example.test/", read.getKeyUri());
        assertEquals("app", read.getKeyAppid());
        assertEquals("banner", read.getKeyBanner());
        assertEquals("interstial", read.getKeyInterstial());
        assertEquals("reward", read.getKeyReward());
        assertEquals(1, read.getKeyBannerPossible());
        assertEquals(2, read.getKeyInterstialPossible());
        assertEquals(3, read.getKeyRewardPossible());
    }

    @Test
    public void settingsNeverSetReadNullAndZero() {
        // No setter runs here, so these are the defaults a caller sees before any configuration is
        // stored.
        AuthPreferences preferences = new AuthPreferences(context);
        assertNull(preferences.getKeyUri());
        assertNull(preferences.getKeyAppid());
        assertNull(preferences.getKeyBanner());
        assertNull(preferences.getKeyInterstial());
        assertNull(preferences.getKeyReward());
        assertEquals(0, preferences.getKeyBannerPossible());
        assertEquals(0, preferences.getKeyInterstialPossible());
        assertEquals(0, preferences.getKeyRewardPossible());
    }
}
