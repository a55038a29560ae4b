/* Stand-in for the app's native library "native-lib": Wadeplay.jengatin() returns the app's
 * secret, which is not part of this project. This returns a stand-in secret of 32 ASCII
 * characters (the AES-256 key of AES256Cipher), not the app's. The build compiles it with cc. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_ixrovio_channel_tvindonesiagratis2020_util_Wadeplay_jengatin(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "standin-secret-0123456789abcdefg");
}
