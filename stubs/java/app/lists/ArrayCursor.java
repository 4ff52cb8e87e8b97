// Stand-in for the library's array iterator under a second name the decompiled code uses (hands on to S6.c_2).
package app.lists;

public class ArrayCursor extends S6.c_2 {
    public ArrayCursor(Object[] array) {
        super(array);
    }
}
