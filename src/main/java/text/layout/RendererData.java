/*
 * Holds one renderer with the size and position chosen for it. Width and height are fixed, while
 * x, y and z stay mutable. ContainerNode reads these five values to call applyLayout and to
 * compute its extent. The only constructor sets wrapText and breakText to false, anchor to null
 * and anchoredRenderers to a new empty list. equals, hashCode and toString cover all ten fields.
 */
package text.layout;

import java.util.ArrayList;

public final class RendererData {
    public final Renderer anchor;
    public final ArrayList anchoredRenderers;
    public final boolean breakText;
    public final Renderer renderer;
    public final int rendererHeight;
    /**
     * Mutable, unlike width and height; changing it after the object is stored in a hashed
     * collection changes its hash.
     */
    public int rendererX;
    public int rendererY;
    public int rendererZ;
    public final int rendererWidth;
    public final boolean wrapText;

    public RendererData(Renderer renderer, int rendererWidth, int rendererHeight, int rendererX, int rendererY, int rendererZ) {
        // Each instance gets its own list, so instances built here never share anchoredRenderers.
        ArrayList list = new ArrayList<>();
        this.renderer = renderer;
        this.rendererWidth = rendererWidth;
        this.rendererHeight = rendererHeight;
        this.rendererX = rendererX;
        this.rendererY = rendererY;
        this.rendererZ = rendererZ;
        this.wrapText = false;
        this.breakText = false;
        this.anchor = null;
        this.anchoredRenderers = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RendererData)) {
            return false;
        }
        RendererData rendererData = (RendererData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.renderer, rendererData.renderer)) {
            return false;
        }
        if (this.rendererWidth != rendererData.rendererWidth) {
            return false;
        }
        if (this.rendererHeight != rendererData.rendererHeight) {
            return false;
        }
        if (this.rendererX != rendererData.rendererX) {
            return false;
        }
        if (this.rendererY != rendererData.rendererY) {
            return false;
        }
        if (this.rendererZ != rendererData.rendererZ) {
            return false;
        }
        if (this.wrapText != rendererData.wrapText) {
            return false;
        }
        if (this.breakText != rendererData.breakText) {
            return false;
        }
        // anchor may be null and is compared null-safely.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.anchor, rendererData.anchor)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.anchoredRenderers, rendererData.anchoredRenderers);
    }

    public final int hashCode() {
        // A 31-polynomial over the fields in constructor order; booleans add 1231 for true and
        // 1237 for false, as Boolean.hashCode does.
        int hashCode = (((((((this.renderer.hashCode() * 31 + this.rendererWidth) * 31 + this.rendererHeight) * 31 + this.rendererX) * 31 + this.rendererY) * 31 + this.rendererZ) * 31 + (this.wrapText ? 1231 : 1237)) * 31
                + (this.breakText ? 1231 : 1237)) * 31;
        Renderer anchor = this.anchor;
        // A null anchor contributes 0.
        int withAnchor = (hashCode + (anchor == null ? 0 : anchor.hashCode())) * 31;
        return this.anchoredRenderers.hashCode() + withAnchor;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("RendererData(renderer=").append(this.renderer).append(", width=").append(this.rendererWidth).append(", height=");
        // Each new builder starts from the previous one's text, so the pieces join into one string
        // ending with the list and ')'.
        StringBuilder append2 = new StringBuilder().append(append).append(this.rendererHeight).append(", x=").append(this.rendererX).append(", y=").append(this.rendererY);
        StringBuilder append3 = new StringBuilder().append(append2).append(", z=").append(this.rendererZ).append(", wrapText=").append(this.wrapText);
        StringBuilder append4 = new StringBuilder().append(append3).append(", breakText=").append(this.breakText).append(", anchor=").append(this.anchor).append(", anchoredRenderers=");
        return append4.toString() + this.anchoredRenderers + ")";
    }
}
