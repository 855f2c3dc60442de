/* Stand-in for the native wireless-ADB library wadbjni (com.bralezo.wadb): speaks a small line
 * protocol to the fake adbd of stubs/adbd on 127.0.0.1 and answers through the Java callbacks.
 *   pair:    "PAIR <code> <publicKey>"  -> "OK <guid>" | "ERR <code>"   (onpair)
 *   connect: "CONNECT <publicKey>"      -> "OK <serial> <product> <model> <device>" | "ERR <code>",
 *            then the link stays open until the peer closes it            (onConnect, onDisconn)
 *   shell:   "SHELL <publicKey> <command>" -> "OUT <n>" + n bytes ... "EXIT <code>"
 *                                                    (onLaunch, onReady, onStdout, onExit, onClose)
 * Result codes are those of AdbException (111 connection refused, 501 peer closed, 502 invalid address). */
#include <jni.h>
#include <arpa/inet.h>
#include <errno.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

static JavaVM *vm;
static int log_level;

struct server { char *public_key; char *name; };
struct device { struct server *server; jobject self; char address[256]; int fd; };
struct shell { struct device *device; jobject self; };
struct pairer { jobject self; };

JNIEXPORT jint JNI_OnLoad(JavaVM *jvm, void *reserved) { vm = jvm; return JNI_VERSION_1_6; }

static char *copy_string(JNIEnv *env, jstring s) {
    if (!s) return strdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static void set_long(JNIEnv *env, jobject obj, const char *field, void *value) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID id = (*env)->GetFieldID(env, cls, field, "J");
    (*env)->SetLongField(env, obj, id, (jlong)(intptr_t)value);
}

/* Opens a TCP connection to "host:port"; returns the socket, or -(AdbException code). */
static int dial(const char *address) {
    char host[256];
    const char *colon = strrchr(address, ':');
    if (!colon || colon - address >= (long)sizeof host) return -502;
    memcpy(host, address, colon - address);
    host[colon - address] = 0;
    struct sockaddr_in sa = { .sin_family = AF_INET, .sin_port = htons((uint16_t)atoi(colon + 1)) };
    if (inet_pton(AF_INET, host, &sa.sin_addr) != 1) return -502;
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    if (fd < 0) return -111;
    if (connect(fd, (struct sockaddr *)&sa, sizeof sa) < 0) { close(fd); return -111; }
    return fd;
}

static int read_line(int fd, char *buf, int size) {
    int n = 0;
    while (n < size - 1) {
        char c;
        int r = (int)read(fd, &c, 1);
        if (r <= 0) return -1;
        if (c == '\n') break;
        buf[n++] = c;
    }
    buf[n] = 0;
    return n;
}

static void send_line(int fd, const char *a, const char *b, const char *c) {
    dprintf(fd, "%s %s%s%s\n", a, b, c ? " " : "", c ? c : "");
}

static JNIEnv *attach(void) {
    JNIEnv *env;
    (*vm)->AttachCurrentThread(vm, (void **)&env, NULL);
    return env;
}

static void call(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    va_list args;
    va_start(args, sig);
    jclass cls = (*env)->GetObjectClass(env, obj);
    (*env)->CallVoidMethodV(env, obj, (*env)->GetMethodID(env, cls, name, sig), args);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    va_end(args);
}

/* ---- Native */
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Native_nativeInitLog(JNIEnv *env, jclass cls, jint level) { log_level = level; return 0; }
JNIEXPORT jstring JNICALL Java_com_bralezo_wadb_Native_nativeVersion(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, "wadbjni-standin-1"); }

/* ---- Server */
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Server_nativeCreate(JNIEnv *env, jobject self, jstring pub, jstring priv, jstring name, jboolean tls) {
    struct server *s = calloc(1, sizeof *s);
    s->public_key = copy_string(env, pub);
    for (char *p = s->public_key; *p; p++) if (*p == ' ' || *p == '\n') *p = '_';
    s->name = copy_string(env, name);
    set_long(env, self, "nServer", s);
    set_long(env, self, "nSender", s);
    return 0;
}
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Server_nativeDestroy(JNIEnv *env, jobject self, jlong server, jlong sender, jlong thread) {
    struct server *s = (struct server *)(intptr_t)server;
    if (s) { free(s->public_key); free(s->name); free(s); }
    return 0;
}

/* ---- Device */
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Device_nativeCreate(JNIEnv *env, jobject self, jlong server, jlong sender) {
    struct device *d = calloc(1, sizeof *d);
    d->server = (struct server *)(intptr_t)server;
    d->self = (*env)->NewGlobalRef(env, self);
    d->fd = -1;
    set_long(env, self, "nDevice", d);
    set_long(env, self, "nSender", d->server);
    return 0;
}

static void *connect_thread(void *arg) {
    struct device *d = arg;
    JNIEnv *env = attach();
    char line[1024], serial[256] = "", product[256] = "", model[256] = "", dev[256] = "";
    int fd = dial(d->address);
    int result = fd < 0 ? -fd : 0;
    if (fd >= 0) {
        send_line(fd, "CONNECT", d->server->public_key, NULL);
        if (read_line(fd, line, sizeof line) < 0) result = 501;
        else if (strncmp(line, "OK ", 3) == 0) sscanf(line + 3, "%255s %255s %255s %255s", serial, product, model, dev);
        else result = strncmp(line, "ERR ", 4) == 0 ? atoi(line + 4) : 295;
    }
    jstring js = (*env)->NewStringUTF(env, serial), jp = (*env)->NewStringUTF(env, product);
    jstring jm = (*env)->NewStringUTF(env, model), jd = (*env)->NewStringUTF(env, dev);
    call(env, d->self, "onConnect", "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", result, js, jp, jm, jd);
    if (result == 0) {
        d->fd = fd;
        while (read_line(fd, line, sizeof line) >= 0) { }
        call(env, d->self, "onDisconn", "(I)V", 501);
    }
    if (fd >= 0) close(fd);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Device_nativeConnect(JNIEnv *env, jobject self, jlong device, jlong sender, jstring address) {
    struct device *d = (struct device *)(intptr_t)device;
    const char *a = (*env)->GetStringUTFChars(env, address, NULL);
    if (!strchr(a, ':') || strlen(a) >= sizeof d->address) { (*env)->ReleaseStringUTFChars(env, address, a); return 502; }
    strcpy(d->address, a);
    (*env)->ReleaseStringUTFChars(env, address, a);
    pthread_t t;
    pthread_create(&t, NULL, connect_thread, d);
    pthread_detach(t);
    return 0;
}
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Device_nativeDestroy(JNIEnv *env, jobject self, jlong device, jlong sender) {
    struct device *d = (struct device *)(intptr_t)device;
    if (d && d->fd >= 0) shutdown(d->fd, SHUT_RDWR);
    return 0;
}

/* ---- Shell */
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Shell_nativeCreate(JNIEnv *env, jobject self, jlong device, jlong sender) {
    struct shell *s = calloc(1, sizeof *s);
    s->device = (struct device *)(intptr_t)device;
    s->self = (*env)->NewGlobalRef(env, self);
    set_long(env, self, "nShell", s);
    set_long(env, self, "nSender", s->device);
    return 0;
}

struct shell_run { struct shell *shell; char *command; };

static void *shell_thread(void *arg) {
    struct shell_run *run = arg;
    struct shell *s = run->shell;
    JNIEnv *env = attach();
    char line[256];
    int fd = dial(s->device->address);
    call(env, s->self, "onLaunch", "(I)V", fd < 0 ? -fd : 0);
    if (fd >= 0) {
        dprintf(fd, "SHELL %s %s\n", s->device->server->public_key, run->command);
        call(env, s->self, "onReady", "(I)V", 0);
        int closed = 501;
        while (read_line(fd, line, sizeof line) >= 0) {
            if (strncmp(line, "OUT ", 4) == 0) {
                int n = atoi(line + 4), got = 0;
                char *buf = malloc(n > 0 ? n : 1);
                while (got < n) { int r = (int)read(fd, buf + got, n - got); if (r <= 0) break; got += r; }
                jbyteArray bytes = (*env)->NewByteArray(env, got);
                (*env)->SetByteArrayRegion(env, bytes, 0, got, (jbyte *)buf);
                call(env, s->self, "onStdout", "([B)V", bytes);
                (*env)->DeleteLocalRef(env, bytes);
                free(buf);
            } else if (strncmp(line, "EXIT ", 5) == 0) {
                call(env, s->self, "onExit", "(I)V", atoi(line + 5));
                closed = 0;
            } else if (strncmp(line, "ERR ", 4) == 0) {
                closed = atoi(line + 4);
                break;
            }
        }
        close(fd);
        call(env, s->self, "onClose", "(I)V", closed);
    }
    free(run->command);
    free(run);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Shell_nativeOpen(JNIEnv *env, jobject self, jlong shell, jlong sender, jstring command, jstring term, jint cols, jint rows) {
    struct shell_run *run = malloc(sizeof *run);
    run->shell = (struct shell *)(intptr_t)shell;
    run->command = copy_string(env, command);
    pthread_t t;
    pthread_create(&t, NULL, shell_thread, run);
    pthread_detach(t);
    return 0;
}
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Shell_nativeStdin(JNIEnv *env, jobject self, jlong shell, jlong sender, jbyteArray data) { return 0; }
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Shell_nativeChangeWindow(JNIEnv *env, jobject self, jlong shell, jlong sender, jint cols, jint rows) { return 0; }
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Shell_nativeDestroy(JNIEnv *env, jobject self, jlong shell, jlong sender) { return 0; }

/* ---- Pairer */
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Pairer_nativeCreate(JNIEnv *env, jobject self) {
    struct pairer *p = calloc(1, sizeof *p);
    p->self = (*env)->NewGlobalRef(env, self);
    set_long(env, self, "nPairer", p);
    return 0;
}

struct pair_run { struct pairer *pairer; char *address, *code, *public_key; };

static void *pair_thread(void *arg) {
    struct pair_run *run = arg;
    JNIEnv *env = attach();
    char line[1024];
    int fd = dial(run->address), result = fd < 0 ? -fd : 0;
    const char *message = "";
    if (fd >= 0) {
        send_line(fd, "PAIR", run->code, run->public_key);
        if (read_line(fd, line, sizeof line) < 0) result = 501;
        else if (strncmp(line, "OK ", 3) == 0) message = line + 3;
        else { result = strncmp(line, "ERR ", 4) == 0 ? atoi(line + 4) : 295; message = line; }
        close(fd);
    }
    call(env, run->pairer->self, "onpair", "(ILjava/lang/String;)V", result, (*env)->NewStringUTF(env, message));
    free(run->address); free(run->code); free(run->public_key); free(run);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Pairer_nativePair(JNIEnv *env, jobject self, jlong pairer, jstring address, jstring code, jstring name, jstring pub, jstring priv) {
    struct pair_run *run = malloc(sizeof *run);
    run->pairer = (struct pairer *)(intptr_t)pairer;
    run->address = copy_string(env, address);
    run->code = copy_string(env, code);
    run->public_key = copy_string(env, pub);
    for (char *p = run->public_key; *p; p++) if (*p == ' ' || *p == '\n') *p = '_';
    if (!strchr(run->address, ':')) { free(run->address); free(run->code); free(run->public_key); free(run); return 502; }
    pthread_t t;
    pthread_create(&t, NULL, pair_thread, run);
    pthread_detach(t);
    return 0;
}
JNIEXPORT jint JNICALL Java_com_bralezo_wadb_Pairer_nativeDestroy(JNIEnv *env, jobject self, jlong pairer, jlong thread) { return 0; }
