/*
 * Stand-in for libkaiguan, the remote ad switch: a is whether a key was handed in (it decodes
 * nothing), b is the switch level from the system property kaiguan.level, read at every call.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jint JNICALL Java_com_obrerio_jxfc_vivo_a_a(JNIEnv *env, jclass cls, jstring key)
{
    return key != NULL && (*env)->GetStringLength(env, key) > 0;
}

JNIEXPORT jint JNICALL Java_com_obrerio_jxfc_vivo_a_b(JNIEnv *env, jclass cls)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "kaiguan.level"));
    if (value == NULL) {
        return 0;
    }
    const char *text = (*env)->GetStringUTFChars(env, value, NULL);
    jint level = atoi(text);
    (*env)->ReleaseStringUTFChars(env, value, text);
    return level;
}
