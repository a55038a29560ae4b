/*
 * Stores a URI, an app id, three ad id strings and three matching int values in the private "auth"
 * SharedPreferences file. Each setter opens an editor, writes one key and saves it with apply, and
 * each getter reads that same key back. A missing string reads as null and a missing int as 0, so
 * callers must handle both defaults. Instances keep no state of their own, so every instance reads
 * and writes the same shared file.
 */
package ixrovio.channel.tvindonesiagratis2020.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AuthPreferences {

    /**
     * These strings are the stored key names, so changing a value leaves data saved under the old
     * name unreadable.
     */
    private static final String KEY_URI = "key_uri";
    private static final String KEY_APPID = "appid";
    private static final String KEY_BANNER = "bannerid";
    private static final String KEY_INTERSTIAL = "interstialid";
    private static final String KEY_REWARD = "rewardid";
    /**
     * The three _possible keys hold ints, so reading one with getString would throw
     * ClassCastException.
     */
    private static final String KEY_BANNER_POSSIBLE = "bannerid_possible";
    private static final String KEY_INTERSTIAL_POSSIBLE = "interstialid_possible";
    private static final String KEY_REWARD_POSSIBLE = "rewardid_possible";

    private SharedPreferences preferences;

    public AuthPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    public void setKeyuri(String s) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_URI, s);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        editor.apply();
    }

    public void setKeyAppid(String s) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_APPID, s);
        editor.apply();
    }

    public void setKeyBanner(String s) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_BANNER, s);
        editor.apply();
    }

    public void setKeyInterstial(String s) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_INTERSTIAL, s);
        editor.apply();
    }
    public void setKeyReward(String s) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_REWARD, s);
        editor.apply();
    }

    public void setKeyBannerPossible(int i) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_BANNER_POSSIBLE, i);
        editor.apply();
    }

    public void setKeyInterstialPossible(int i) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_INTERSTIAL_POSSIBLE, i);
        editor.apply();
    }

    public void setKeyRewardPossible(int i) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_REWARD_POSSIBLE, i);
        editor.apply();
    }

    public String getKeyUri() {
        // Returns null until setKeyuri has stored a value.
        return preferences.getString(KEY_URI, null);
    }

    public String getKeyAppid() {
        return preferences.getString(KEY_APPID, null);
    }

    public String getKeyBanner() {
        return preferences.getString(KEY_BANNER, null);
    }

    public String getKeyInterstial() {
        return preferences.getString(KEY_INTERSTIAL, null);
    }

    public String getKeyReward() {
        return preferences.getString(KEY_REWARD, null);
    }

    public int getKeyBannerPossible() {
        // The default 0 cannot be told apart from a stored 0.
        return preferences.getInt(KEY_BANNER_POSSIBLE, 0);
    }

    public int getKeyInterstialPossible() {
        return preferences.getInt(KEY_INTERSTIAL_POSSIBLE, 0);
    }

    public int getKeyRewardPossible() {
        return preferences.getInt(KEY_REWARD_POSSIBLE, 0);
    }
}
