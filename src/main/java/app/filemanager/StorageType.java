/*
 * Enumerates four storage kinds: internal, SD card, USB and unknown.
 */
package app.filemanager;

public enum StorageType {
    INTERNAL,
    SD_CARD,
    USB,
    UNKNOWN;

    StorageType() {
    }
}
