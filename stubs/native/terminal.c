/*
 * Stand-in for the native library "terminal" (libterminal.so) that com.daltalin.terminal.TermUtils
 * loads: starts a subprocess on the slave side of a pseudo-terminal whose master the Java side
 * opened (/dev/ptmx), waits for it, signals it, and sets the terminal's window size and UTF-8 mode.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <signal.h>
#include <stdlib.h>
#include <string.h>
#include <sys/ioctl.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <termios.h>
#include <unistd.h>

extern char **environ;

static void throw_failure(JNIEnv *env, const char *what) {
    jclass c = (*env)->FindClass(env, "java/lang/IllegalStateException");
    if (c != NULL) {
        (*env)->ThrowNew(env, c, what);
    }
}

/* A NULL-terminated copy of the Java strings, with first (if given) before them. */
static char **to_c_array(JNIEnv *env, const char *first, jobjectArray array) {
    jsize n = array != NULL ? (*env)->GetArrayLength(env, array) : 0;
    jsize offset = first != NULL ? 1 : 0;
    char **out = calloc((size_t) n + offset + 1, sizeof(char *));
    if (out == NULL) {
        return NULL;
    }
    if (first != NULL) {
        out[0] = strdup(first);
    }
    for (jsize i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, array, i);
        const char *chars = s != NULL ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
        out[i + offset] = strdup(chars != NULL ? chars : "");
        if (chars != NULL) {
            (*env)->ReleaseStringUTFChars(env, s, chars);
        }
        (*env)->DeleteLocalRef(env, s);
    }
    return out;
}

static void free_c_array(char **array) {
    if (array == NULL) {
        return;
    }
    for (char **p = array; *p != NULL; p++) {
        free(*p);
    }
    free(array);
}

/*
 * argv holds the arguments after the program; the program itself becomes argv[0]. A null envp
 * keeps this process's environment. Gives the child's pid.
 */
JNIEXPORT jint JNICALL Java_com_daltalin_terminal_TermUtils_createSubprocessInternal(JNIEnv *env, jclass cls,
        jstring cmd, jstring cwd, jobjectArray argv, jobjectArray envp, jint master) {
    if (grantpt(master) != 0 || unlockpt(master) != 0) {
        throw_failure(env, "Cannot unlock the pseudo-terminal");
        return -1;
    }
    char slave_name[64];
    if (ptsname_r(master, slave_name, sizeof(slave_name)) != 0) {
        throw_failure(env, "Cannot name the pseudo-terminal");
        return -1;
    }

    const char *cmd_chars = (*env)->GetStringUTFChars(env, cmd, NULL);
    char *program = strdup(cmd_chars);
    (*env)->ReleaseStringUTFChars(env, cmd, cmd_chars);
    char *dir = NULL;
    if (cwd != NULL) {
        const char *cwd_chars = (*env)->GetStringUTFChars(env, cwd, NULL);
        dir = strdup(cwd_chars);
        (*env)->ReleaseStringUTFChars(env, cwd, cwd_chars);
    }
    char **args = to_c_array(env, program, argv);
    char **vars = envp != NULL ? to_c_array(env, NULL, envp) : NULL;

    pid_t pid = fork();
    if (pid == 0) {
        /* The child: a new session whose controlling terminal is the slave. */
        setsid();
        int slave = open(slave_name, O_RDWR);
        if (slave < 0) {
            _exit(127);
        }
        ioctl(slave, TIOCSCTTY, 0);
        dup2(slave, 0);
        dup2(slave, 1);
        dup2(slave, 2);
        long max_fd = sysconf(_SC_OPEN_MAX);
        for (int fd = 3; fd < max_fd && fd < 65536; fd++) {
            close(fd);
        }
        sigset_t none;
        sigemptyset(&none);
        sigprocmask(SIG_SETMASK, &none, NULL);
        signal(SIGPIPE, SIG_DFL);
        signal(SIGINT, SIG_DFL);
        signal(SIGQUIT, SIG_DFL);
        if (dir != NULL && chdir(dir) != 0) {
            /* The shell starts where it can; it reports nothing itself. */
        }
        if (vars != NULL) {
            environ = vars;
        }
        execvp(program, args);
        _exit(127);
    }

    int fork_errno = errno;
    free(program);
    free(dir);
    free_c_array(args);
    free_c_array(vars);
    if (pid < 0) {
        throw_failure(env, strerror(fork_errno));
        return -1;
    }
    return (jint) pid;
}

JNIEXPORT void JNICALL Java_com_daltalin_terminal_TermUtils_sendSignal(JNIEnv *env, jclass cls, jint pid, jint sig) {
    /* A negative pid signals the whole process group, as kill(2) does. */
    kill((pid_t) pid, sig);
}

JNIEXPORT void JNICALL Java_com_daltalin_terminal_TermUtils_setPtyUTF8ModeInternal(JNIEnv *env, jclass cls,
        jint fd, jboolean utf8_mode) {
    struct termios tios;
    if (tcgetattr(fd, &tios) != 0) {
        return;
    }
    tcflag_t before = tios.c_iflag;
#ifdef IUTF8
    if (utf8_mode) {
        tios.c_iflag |= IUTF8;
    } else {
        tios.c_iflag &= ~IUTF8;
    }
#endif
    if (tios.c_iflag != before) {
        tcsetattr(fd, TCSANOW, &tios);
    }
}

JNIEXPORT void JNICALL Java_com_daltalin_terminal_TermUtils_setPtyWindowSizeInternal(JNIEnv *env, jclass cls,
        jint fd, jint rows, jint cols, jint width, jint height) {
    struct winsize size;
    size.ws_row = (unsigned short) rows;
    size.ws_col = (unsigned short) cols;
    size.ws_xpixel = (unsigned short) width;
    size.ws_ypixel = (unsigned short) height;
    ioctl(fd, TIOCSWINSZ, &size);
}

/* The exit status, or 128 plus the signal number for a process that a signal ended. */
JNIEXPORT jint JNICALL Java_com_daltalin_terminal_TermUtils_waitFor(JNIEnv *env, jclass cls, jint pid) {
    int status;
    pid_t r;
    do {
        r = waitpid((pid_t) pid, &status, 0);
    } while (r < 0 && errno == EINTR);
    if (r < 0) {
        return -1;
    }
    if (WIFEXITED(status)) {
        return WEXITSTATUS(status);
    }
    if (WIFSIGNALED(status)) {
        return 128 + WTERMSIG(status);
    }
    return 0;
}
