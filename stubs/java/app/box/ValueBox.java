// Stand-in for a library holder of one value under the name the decompiled code uses: OkHttp's TaskRunner.RealBackend
// keeps its ThreadPoolExecutor in it, and a Play services API connection is passed in one (the merged dispatch runnable's
// kinds 4 and 6).
package app.box;

public class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
