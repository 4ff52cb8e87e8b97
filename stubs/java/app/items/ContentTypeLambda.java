// Stand-in for the contentType lambda that androidx.compose.foundation.lazy's items(list) passes on (Compose for Android is
// not served): every item of the list has the default content type, null.
package app.items;

public final class ContentTypeLambda implements f7.c_2 {
    public ContentTypeLambda(int unused, java.util.List items) {
    }

    @Override
    public Object l(Object index) {
        return null;
    }
}
