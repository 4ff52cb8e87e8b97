/*
 * Exposes SpannableEngine.unsafeCount on the receiver as a mutable property reference: get() and
 * invoke() box the int, and set() stores any Number through intValue(). The one-argument
 * constructor fills in the property name and signature and sets mode 1; the five-argument one
 * passes its arguments through and sets mode 0. Both modes read and write the same field.
 */
package app.text;

import app.collections.MutablePropertyReference0;
import app.collections.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class UnsafeCountReference extends MutablePropertyReference0 implements KMutableProperty0, KProperty {
    public final int mode;

    public UnsafeCountReference(Object receiver) {
        super(receiver, SpannableEngine.class, "unsafeCount", "getUnsafeCount()I", 0);
        this.mode = 1;
    }

    public UnsafeCountReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
        this.mode = 0;
    }

    @Override
    public KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(((SpannableEngine) this.receiver).unsafeCount);
            default:
                return Integer.valueOf(((SpannableEngine) this.receiver).unsafeCount);
        }
    }

    public void refresh() {
        ((UnsafeCountReference) getReflected()).refresh();
    }

    @Override
    public void set(Object obj) {
        setUnsafeCount(obj);
    }

    /**
     * A value that is not a Number throws ClassCastException, and fractional or wider values are
     * cut by intValue(): 2.9 stores 2.
     */
    public void setUnsafeCount(Object obj) {
        switch (this.mode) {
            case 0:
                ((SpannableEngine) this.receiver).unsafeCount = ((Number) obj).intValue();
                return;
            default:
                ((SpannableEngine) this.receiver).unsafeCount = ((Number) obj).intValue();
                return;
        }
    }
}
