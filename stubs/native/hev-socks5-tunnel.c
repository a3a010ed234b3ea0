/*
 * Stand-in for libhev-socks5-tunnel, the native tunnel behind engine/TProxy.java: its four JNI
 * entry points. It keeps the running state and reads the packets of the descriptor it is given,
 * counting them and their bytes (TProxyGetStats: tx packets, tx bytes, rx packets, rx bytes). It
 * carries nothing on to the SOCKS5 server.
 */
#include <jni.h>
#include <pthread.h>
#include <sys/socket.h>
#include <unistd.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_t reader;
static volatile int running;
static int tun_fd = -1;
static volatile jlong stats[4];

static void *read_packets(void *arg) {
    static char buf[65536];
    for (;;) {
        ssize_t n = read(tun_fd, buf, sizeof buf);
        if (n <= 0) break;
        stats[0]++;
        stats[1] += n;
    }
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_io_github_zenterio_dpimech_engine_TProxy_TProxyStartService(JNIEnv *env, jclass c, jstring config, jint fd) {
    jboolean started = JNI_FALSE;
    pthread_mutex_lock(&lock);
    if (!running) {
        tun_fd = fd;
        stats[0] = stats[1] = stats[2] = stats[3] = 0;
        running = pthread_create(&reader, NULL, read_packets, NULL) == 0;
        started = running ? JNI_TRUE : JNI_FALSE;
    }
    pthread_mutex_unlock(&lock);
    return started;
}

JNIEXPORT jboolean JNICALL Java_io_github_zenterio_dpimech_engine_TProxy_TProxyStopService(JNIEnv *env, jclass c) {
    jboolean stopped = JNI_FALSE;
    pthread_mutex_lock(&lock);
    if (running) {
        shutdown(tun_fd, SHUT_RDWR);
        pthread_join(reader, NULL);
        tun_fd = -1;
        running = 0;
        stopped = JNI_TRUE;
    }
    pthread_mutex_unlock(&lock);
    return stopped;
}

JNIEXPORT jlongArray JNICALL Java_io_github_zenterio_dpimech_engine_TProxy_TProxyGetStats(JNIEnv *env, jclass c) {
    jlong copy[4] = {stats[0], stats[1], stats[2], stats[3]};
    jlongArray result = (*env)->NewLongArray(env, 4);
    (*env)->SetLongArrayRegion(env, result, 0, 4, copy);
    return result;
}

JNIEXPORT jboolean JNICALL Java_io_github_zenterio_dpimech_engine_TProxy_TProxyIsRunning(JNIEnv *env, jclass c) {
    return running ? JNI_TRUE : JNI_FALSE;
}
