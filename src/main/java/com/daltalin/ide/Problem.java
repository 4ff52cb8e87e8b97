/*
 * Serializable diagnostic tied to a document URI and line, with a type that carries a numeric
 * priority. The URI is stored as its string form and parsed back lazily into a transient cache.
 * Serialization therefore writes only the string, and a deserialized instance rebuilds the Uri on
 * first use. equals, hashCode and toString all go through getUri, so they share that cached value.
 */
package com.daltalin.ide;

import android.net.Uri;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Problem implements Serializable {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final long serialVersionUID = 3;
    public final int line;
    public final Type type;
    public final String message;
    /**
     * This string is the form of the URI that survives serialization, since android.net.Uri is
     * Parcelable rather than Serializable.
     */
    public final String backupUri;
    /**
     * Null after construction and after deserialization; parseBackupUri fills it on first need.
     */
    public transient Uri cachedUri;

    public final Uri parseBackupUri() {
        if (this.cachedUri == null) {
            this.cachedUri = Uri.parse(this.backupUri);
        }
        return this.cachedUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Problem)) {
            return false;
        }
        // Compares type, URI, line and message, the same four values that hashCode combines.
        return this.type == ((Problem) obj).type && Intrinsics.areEqual((Object) getUri(), (Object) ((Problem) obj).getUri()) && this.line == ((Problem) obj).line && Intrinsics.areEqual((Object) this.message, (Object) ((Problem) obj).message);
    }

    public final int getLine() {
        return this.line;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getPriority() {
        return this.type.getPriority();
    }

    public final Type getType() {
        return this.type;
    }

    public final Uri getUri() {
        Uri uri = parseBackupUri();
        if (uri != null) {
            return uri;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() + getUri().hashCode() + this.line + this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Problem: type ");
        String name = this.type.name();
        sb.append(name);
        sb.append(" uri ");
        sb.append(getUri());
        sb.append(" line ");
        sb.append(this.line);
        sb.append(" message ");
        sb.append(this.message);
        return sb.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public enum Type {
        ERROR(10),
        WARNING(9),
        TODO(8);

        public final int priority;

        private Type(int priority) {
            this.priority = priority;
        }

        public final int getPriority() {
            return this.priority;
        }
    }

    /**
     * The Uri argument is kept only as its string. The cache is left empty and is rebuilt by the
     * first getUri call.
     */
    public Problem(Type type, String message, Uri uri, int line) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.type = type;
        this.message = message;
        this.line = line;
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue((Object) uriString, "uri.toString()");
        this.backupUri = uriString;
    }
}
