/*
 * Lets an implementor expose its child Renderer objects as one RendererList.
 */
package com.daltalin.text.rendering;

import unnamed.RendererList;

public interface ContentRenderer {
    RendererList<Renderer> getChildren();
}
