/*
 * Holds one named, timestamped attribute value of long, double or string type, together with its
 * origin, and writes it to a Parcel as numbered fields. The loosely typed constructor stores the
 * value in its matching field, and the UserAttribute constructor delegates to it. getValue returns
 * whichever value field is set, checking long, then double, then string.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import common.ValueComparator;
import parcel.ParcelableBase;
import serial.ParcelWriter;

public final class UserAttributeParcel extends ParcelableBase {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(0);

    public final int valueType;

    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;

    public final String stringValue;
    public final String origin;

    /**
     * With valueType 1, the float argument is widened to double and the doubleValue argument is
     * ignored. Any other type keeps doubleValue and drops the float.
     */
    public UserAttributeParcel(int valueType, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.valueType = valueType;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (valueType == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * If several fields are set, the long wins over the double, and the double over the string.
     * The result is null when none is set.
     */
    public final Object getValue() {
        Long asLong = this.longValue;
        if (asLong != null) return asLong;
        Double asDouble = this.doubleValue;
        if (asDouble != null) return asDouble;
        String asString = this.stringValue;
        if (asString != null) return asString;
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields 1 and 3 always get headers of 4 and 8 bytes. Fields 4 and 8 are written only when
        // their values are non-null, while the string fields always go through writeString.
        // finishObject closes the object opened at start.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.valueType);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        Long asLong = this.longValue;
        if (asLong != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(asLong.longValue());
        }
        ParcelWriter.writeString(parcel, 6, this.stringValue);
        ParcelWriter.writeString(parcel, 7, this.origin);
        Double asDouble = this.doubleValue;
        if (asDouble != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(asDouble.doubleValue());
        }
        ParcelWriter.finishObject(parcel, start);
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        // The name passes checkNotEmpty before any field is set, and valueType is always 2 on this
        // path.
        ValueComparator.checkNotEmpty(name);
        this.valueType = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // Exactly one value field is set, or none for null. Other types, such as Integer 5 or
        // Float 1.5f, throw IllegalArgumentException.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttributeParcel(UserAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }
}
