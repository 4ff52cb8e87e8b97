// Stand-in for com.google.android.material.resources.MaterialResources.getColorStateList (Material Components is an AAR,
// not served) under the name the decompiled code uses: the colour list an attribute of a typed array names (a colour
// resource, else the attribute's own value).
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static ColorStateList colorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList list = context.getColorStateList(id);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
