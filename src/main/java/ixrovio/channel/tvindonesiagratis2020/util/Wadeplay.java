/*
 * Loads native-lib when the class is first used and exposes its native method jengatin.
 */
package ixrovio.channel.tvindonesiagratis2020.util;

public class Wadeplay {


    static {
        System.loadLibrary("native-lib");
    }

    public native String jengatin();
}
