/*
 * Archive entry identified only by an asset name, which is handed to ArchiveEntry2 and also kept
 * here for equality, hashing and text.
 */
package com.daltalin.core;

public final class AssetArchiveFile extends ArchiveEntry2 {
    public final String asset;

    public AssetArchiveFile(String str) {
        super(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "asset");
        this.asset = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two entries are equal exactly when their asset strings are equal, which matches hashCode
        // using the asset's own hash.
        return obj instanceof AssetArchiveFile ? kotlin.jvm.internal.Intrinsics.areEqual(this.asset, ((AssetArchiveFile) obj).asset) : false;
    }

    @Override
    public final int hashCode() {
        return this.asset.hashCode();
    }

    @Override
    public final String toString() {
        return R.m_2.v(new StringBuilder("AssetArchiveFile(asset="), this.asset, ')');
    }
}
