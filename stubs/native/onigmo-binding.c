/*
 * Stand-in for the native library "onigmo-binding" (libonigmo-binding.so) that
 * com.daltalin.util.onigmo.Regex and Region load: the same native methods, handed on to
 * Debian's Oniguruma (libonig), whose API the Onigmo calls follow. Text is searched as
 * UTF-16LE, so every position crossing to Java is a byte offset (Region halves it).
 *
 * Onigmo's onig_search_gpos has no Oniguruma counterpart: Oniguruma anchors \G at the search
 * start. When the Java side asks for a \G position other than the search start, the search
 * runs on a second compilation of the pattern in which \G can never match.
 */
#include <jni.h>
#include <oniguruma.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    regex_t *reg;
    regex_t *reg_no_g; /* compiled on first need; \G replaced by (?!) */
    jchar *pattern;
    jsize pattern_len;
} binding_regex;

static const OnigOptionType OPTIONS = ONIG_OPTION_CAPTURE_GROUP;

static void throw_new(JNIEnv *env, const char *cls, const char *msg) {
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL) {
        (*env)->ThrowNew(env, c, msg);
    }
}

/* Oniguruma's messages may quote the pattern in UTF-16LE; only printable ASCII is kept. */
static void throw_onig_error(JNIEnv *env, const char *cls, int code, OnigErrorInfo *einfo) {
    UChar raw[ONIG_MAX_ERROR_MESSAGE_LEN];
    char msg[ONIG_MAX_ERROR_MESSAGE_LEN];
    int n = einfo != NULL ? onig_error_code_to_str(raw, code, einfo) : onig_error_code_to_str(raw, code);
    int j = 0;
    for (int i = 0; i < n && j < (int) sizeof(msg) - 1; i++) {
        if (raw[i] >= 0x20 && raw[i] < 0x7f) {
            msg[j++] = (char) raw[i];
        }
    }
    msg[j] = '\0';
    throw_new(env, cls, msg);
}

static int compile(regex_t **out, const jchar *pattern, jsize len, OnigErrorInfo *einfo) {
    const UChar *start = (const UChar *) pattern;
    return onig_new(out, start, start + (size_t) len * 2, OPTIONS, ONIG_ENCODING_UTF16_LE,
                    ONIG_SYNTAX_RUBY, einfo);
}

JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Regex_init(JNIEnv *env, jclass cls) {
    OnigEncoding encodings[] = {ONIG_ENCODING_UTF16_LE};
    int r = onig_initialize(encodings, 1);
    if (r != ONIG_NORMAL) {
        throw_onig_error(env, "java/lang/IllegalStateException", r, NULL);
    }
}

JNIEXPORT jlong JNICALL Java_com_daltalin_util_onigmo_Regex_open(JNIEnv *env, jclass cls, jstring pattern) {
    jsize len = (*env)->GetStringLength(env, pattern);
    binding_regex *b = calloc(1, sizeof(binding_regex));
    if (b == NULL) {
        throw_new(env, "java/lang/OutOfMemoryError", "onigmo-binding");
        return 0;
    }
    b->pattern = malloc(((size_t) len + 1) * sizeof(jchar));
    if (b->pattern == NULL) {
        free(b);
        throw_new(env, "java/lang/OutOfMemoryError", "onigmo-binding");
        return 0;
    }
    (*env)->GetStringRegion(env, pattern, 0, len, b->pattern);
    b->pattern_len = len;

    OnigErrorInfo einfo;
    int r = compile(&b->reg, b->pattern, len, &einfo);
    if (r != ONIG_NORMAL) {
        free(b->pattern);
        free(b);
        throw_onig_error(env, "java/lang/IllegalArgumentException", r, &einfo);
        return 0;
    }
    return (jlong) (intptr_t) b;
}

/* The native count includes group 0. */
JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Regex_groupCount(JNIEnv *env, jclass cls, jlong address) {
    binding_regex *b = (binding_regex *) (intptr_t) address;
    return onig_number_of_captures(b->reg) + 1;
}

typedef struct {
    JNIEnv *env;
    jobject self;
    jmethodID add_group;
} group_walk;

static int add_group_names(const UChar *name, const UChar *name_end, int ngroups, int *groups,
                           regex_t *reg, void *arg) {
    group_walk *w = arg;
    JNIEnv *env = w->env;
    jstring jname = (*env)->NewString(env, (const jchar *) name, (jsize) ((name_end - name) / 2));
    if (jname == NULL) {
        return -1;
    }
    for (int i = 0; i < ngroups; i++) {
        (*env)->CallVoidMethod(env, w->self, w->add_group, jname, (jint) groups[i]);
        if ((*env)->ExceptionCheck(env)) {
            return -1;
        }
    }
    (*env)->DeleteLocalRef(env, jname);
    return 0;
}

/* Calls addGroup(name, index) on the Regex once per named group. */
JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Regex_groupData(JNIEnv *env, jobject self, jlong address) {
    binding_regex *b = (binding_regex *) (intptr_t) address;
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID add_group = (*env)->GetMethodID(env, cls, "addGroup", "(Ljava/lang/String;I)V");
    if (add_group == NULL) {
        return;
    }
    group_walk w = {env, self, add_group};
    onig_foreach_name(b->reg, add_group_names, &w);
}

JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Regex_close(JNIEnv *env, jclass cls, jlong address) {
    binding_regex *b = (binding_regex *) (intptr_t) address;
    if (b == NULL) {
        return;
    }
    onig_free(b->reg);
    if (b->reg_no_g != NULL) {
        onig_free(b->reg_no_g);
    }
    free(b->pattern);
    free(b);
}

/* The pattern with each unescaped \G turned into (?!), an assertion that never holds. */
static regex_t *no_g_regex(JNIEnv *env, binding_regex *b) {
    if (b->reg_no_g != NULL) {
        return b->reg_no_g;
    }
    jchar *out = malloc(((size_t) b->pattern_len * 2 + 1) * sizeof(jchar));
    if (out == NULL) {
        throw_new(env, "java/lang/OutOfMemoryError", "onigmo-binding");
        return NULL;
    }
    jsize n = 0;
    for (jsize i = 0; i < b->pattern_len; i++) {
        jchar c = b->pattern[i];
        if (c == '\\' && i + 1 < b->pattern_len) {
            jchar next = b->pattern[++i];
            if (next == 'G') {
                out[n++] = '(';
                out[n++] = '?';
                out[n++] = '!';
                out[n++] = ')';
            } else {
                out[n++] = c;
                out[n++] = next;
            }
        } else {
            out[n++] = c;
        }
    }
    OnigErrorInfo einfo;
    int r = compile(&b->reg_no_g, out, n, &einfo);
    free(out);
    if (r != ONIG_NORMAL) {
        b->reg_no_g = NULL;
        throw_onig_error(env, "java/lang/IllegalArgumentException", r, &einfo);
        return NULL;
    }
    return b->reg_no_g;
}

/*
 * Arguments in Onigmo's onig_search_gpos order, as char indexes: the text runs from start to
 * end, \G stands at gpos, and the search goes from searchStart towards range. Gives the char
 * index of the match or -1.
 */
JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Regex_search(JNIEnv *env, jclass cls, jlong address,
        jlong region_address, jstring text, jint start, jint end, jint gpos, jint search_start, jint range) {
    binding_regex *b = (binding_regex *) (intptr_t) address;
    OnigRegion *region = (OnigRegion *) (intptr_t) region_address;
    if (b == NULL || region == NULL) {
        throw_new(env, "java/lang/IllegalStateException", "Regex or Region is closed");
        return -1;
    }
    regex_t *reg = b->reg;
    if (gpos != search_start) {
        reg = no_g_regex(env, b);
        if (reg == NULL) {
            return -1;
        }
    }

    const jchar *chars = (*env)->GetStringChars(env, text, NULL);
    if (chars == NULL) {
        return -1;
    }
    const UChar *str = (const UChar *) chars;
    int r = onig_search(reg, str + (size_t) start * 2, str + (size_t) end * 2, str + (size_t) search_start * 2,
                        str + (size_t) range * 2, region, ONIG_OPTION_NONE);
    (*env)->ReleaseStringChars(env, text, chars);

    if (r >= 0) {
        /* Like the region's, relative to start (which the Java side passes as 0). */
        return r / 2;
    }
    if (r != ONIG_MISMATCH) {
        throw_onig_error(env, "java/lang/IllegalStateException", r, NULL);
    }
    return -1;
}

JNIEXPORT jlong JNICALL Java_com_daltalin_util_onigmo_Region_open(JNIEnv *env, jclass cls) {
    OnigRegion *region = onig_region_new();
    if (region == NULL) {
        throw_new(env, "java/lang/OutOfMemoryError", "onigmo-binding");
    }
    return (jlong) (intptr_t) region;
}

JNIEXPORT jlong JNICALL Java_com_daltalin_util_onigmo_Region_copy(JNIEnv *env, jclass cls, jlong address) {
    OnigRegion *copy = onig_region_new();
    if (copy == NULL) {
        throw_new(env, "java/lang/OutOfMemoryError", "onigmo-binding");
        return 0;
    }
    onig_region_copy(copy, (OnigRegion *) (intptr_t) address);
    return (jlong) (intptr_t) copy;
}

JNIEXPORT void JNICALL Java_com_daltalin_util_onigmo_Region_close(JNIEnv *env, jclass cls, jlong address) {
    onig_region_free((OnigRegion *) (intptr_t) address, 1);
}

JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Region_groupCount(JNIEnv *env, jclass cls, jlong address) {
    return ((OnigRegion *) (intptr_t) address)->num_regs;
}

static int check_group(JNIEnv *env, OnigRegion *region, jint group) {
    if (group < 0 || group >= region->num_regs) {
        throw_new(env, "java/lang/IndexOutOfBoundsException", "No such group");
        return 0;
    }
    return 1;
}

/* Byte offsets; -1 for a group that took no part in the match. */
JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Region_start(JNIEnv *env, jclass cls, jlong address, jint group) {
    OnigRegion *region = (OnigRegion *) (intptr_t) address;
    return check_group(env, region, group) ? region->beg[group] : -1;
}

JNIEXPORT jint JNICALL Java_com_daltalin_util_onigmo_Region_end(JNIEnv *env, jclass cls, jlong address, jint group) {
    OnigRegion *region = (OnigRegion *) (intptr_t) address;
    return check_group(env, region, group) ? region->end[group] : -1;
}
