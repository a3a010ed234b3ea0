/*
 * Stand-in for the Android host's system calls that Robolectric leaves out, for the shadows in
 * stubs/java/unnamed (ShadowTunnelOs, ShadowTunnelDescriptor): socketpair, read and write on real
 * descriptors, a descriptor's number, and closing a socket so that a blocked reader wakes up.
 */
#include <jni.h>
#include <errno.h>
#include <stdlib.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>

static jfieldID fd_field(JNIEnv *env) {
    return (*env)->GetFieldID(env, (*env)->FindClass(env, "java/io/FileDescriptor"), "fd", "I");
}

static int fd_of(JNIEnv *env, jobject fd) {
    return (*env)->GetIntField(env, fd, fd_field(env));
}

JNIEXPORT jint JNICALL Java_unnamed_ShadowTunnelOs_00024Native_socketpair0(JNIEnv *env, jclass c, jint type, jobject a, jobject b) {
    int sv[2];
    if (socketpair(AF_UNIX, type, 0, sv) < 0) return -errno;
    (*env)->SetIntField(env, a, fd_field(env), sv[0]);
    (*env)->SetIntField(env, b, fd_field(env), sv[1]);
    return 0;
}

JNIEXPORT jint JNICALL Java_unnamed_ShadowTunnelOs_00024Native_read0(JNIEnv *env, jclass c, jobject fd, jbyteArray bytes, jint off, jint len) {
    char *buf = malloc(len > 0 ? len : 1);
    int n = read(fd_of(env, fd), buf, len);
    int err = errno;
    if (n > 0) (*env)->SetByteArrayRegion(env, bytes, off, n, (jbyte *) buf);
    free(buf);
    return n < 0 ? -err : n;
}

JNIEXPORT jint JNICALL Java_unnamed_ShadowTunnelOs_00024Native_write0(JNIEnv *env, jclass c, jobject fd, jbyteArray bytes, jint off, jint len) {
    jbyte *buf = (*env)->GetByteArrayElements(env, bytes, NULL);
    int n = write(fd_of(env, fd), buf + off, len);
    int err = errno;
    (*env)->ReleaseByteArrayElements(env, bytes, buf, JNI_ABORT);
    return n < 0 ? -err : n;
}

JNIEXPORT jint JNICALL Java_unnamed_ShadowTunnelOs_00024Native_fd0(JNIEnv *env, jclass c, jobject fd) {
    return fd_of(env, fd);
}

JNIEXPORT void JNICALL Java_unnamed_ShadowTunnelOs_00024Native_close0(JNIEnv *env, jclass c, jobject fd) {
    int n = fd_of(env, fd);
    struct stat st;
    if (n < 0 || fstat(n, &st) < 0 || !S_ISSOCK(st.st_mode)) return;
    shutdown(n, SHUT_RDWR);
    close(n);
    (*env)->SetIntField(env, fd, fd_field(env), -1);
}
