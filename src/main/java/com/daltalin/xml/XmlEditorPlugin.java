/*
 * XML editor plugin. acceptsFile returns o_2.d1 applied to a value derived from the context and
 * URI, together with the string "xml". renderContent passes the text and keys drawn from the
 * settings to three y_2 calls, each with an e_2, f_2 or g_2 object. renderSettings remembers a
 * boolean that starts false and shows the indent-size field only while it is true. Both render
 * methods end by storing an object that captures their arguments in field d of the m1_2 returned
 * by t(), when that m1_2 is not null.
 */
package com.daltalin.xml;

import a0.l1_2;

import android.net.Uri;

import b5.s_2;

import com.daltalin.core.AppContext;
import com.evretor.ide.java.R;

import e.b_2;

import e0.f4_2;

import f1.c_2;

import g0.a1_2;
import g0.i_2;
import g0.m1_2;
import g0.m_2;
import g0.w_2;

import h6.d_2;

import ja.o_2;

import o6.s1_2;

import p6.e_2;
import p6.f_2;
import p6.g_2;
import p6.h_2;

import pa.y_2;

import plugin.EditorPlugin;

import q.j_2;

import r.v_2;

import r5.q0_2;

import r6.a_2;

public final class XmlEditorPlugin extends EditorPlugin {
    public static final int sortOrder = 0;

    public XmlEditorPlugin(AppContext context) {
        super(context);
    }

    @Override
    public final boolean acceptsFile(Uri uri) {
        return o_2.d1(s7.a_2.d0(context, uri), "xml");
    }

    @Override
    public final void renderContent(Uri uri, d_2 text, i_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        w_2 composerImpl = (w_2) composer;
        composerImpl.a0(-689094769);
        y_2.f(o9.i_2.a, new e_2(text, null), composerImpl);
        s_2 companion = AppContext.Companion;
        q0_2 effectKey = c_2.E1(context, composerImpl, 8);
        boolean enabled = q6.w_2.l0(composerImpl);
        // f_2 captures enabled and effectKey, the same values given to y_2.e as keys, along with
        // this and text.
        y_2.e(effectKey, enabled, new f_2(enabled, this, effectKey, text, null), composerImpl);
        composerImpl.Z(1771715296);
        // Indentation unit: repeated spaces, or tabs when the tab setting is on
        String indentUnit = o_2.u1(q6.w_2.e0(composerImpl), String.valueOf(!q6.w_2.n0(composerImpl) ? ' ' : '\t'));
        composerImpl.r(false);
        boolean indentEnabled = q6.w_2.a0(composerImpl);
        // indentUnit and indentEnabled serve both as y_2.e keys and as arguments captured by g_2,
        // so g_2 always sees the values those keys hold.
        y_2.e(indentUnit, indentEnabled, new g_2(text, indentUnit, indentEnabled, null), composerImpl);
        m1_2 scopeUpdate = composerImpl.t();
        if(scopeUpdate != null) {
            scopeUpdate.d = new v_2(this, uri, text, changed, 29);
        }
    }

    @Override
    public final void renderSettings(s1_2 scope, i_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        w_2 composerImpl = (w_2) composer;

        Object remembered = j_2.f(composerImpl, -1613159126, -492369756);
        f4_2 empty = o7.i_2.z;
        // The slot holds the o7.i_2.z sentinel until a value is stored, so c_2.X1(Boolean.FALSE)
        // runs only on seeing that sentinel, and m0 stores the result.
        if(remembered == empty) {
            remembered = c_2.X1(Boolean.FALSE);
            composerImpl.m0(remembered);
        }

        composerImpl.r(false);
        a1_2 expanded = (a1_2) remembered;
        c_2.U(scope, b_2.a0(R.string.pref_xml, composerImpl), null, null, -99, c_2.N0(composerImpl, 897433354, new m_2(expanded, this, changed, 6)), composerImpl, 221192, 6);
        // The indent size preference is only shown while the section is expanded
        if((Boolean) expanded.getValue()) {
            n0.c_2 content = p6.c_2.a;
            composerImpl.Z(323504925);
            // Reads the stored indent size under key "com.daltalin.xml.pref.indent", falling back to 4
            // when unset.
            int indentSize = ((Number) a_2.C0(a_2.g0(composerImpl), "com.daltalin.xml.pref.indent", 4, composerImpl).getValue()).intValue();
            composerImpl.r(false);
            // A stored indent size of 4 becomes the text "4".
            String indentText = String.valueOf(indentSize);
            composerImpl.Z(1157296644);
            boolean pluginChanged = composerImpl.e(this);
            Object rememberedChange = composerImpl.B();
            // h_2 is rebuilt only when e(this) reports a change or the slot still holds the
            // sentinel; otherwise the stored instance is reused.
            if(pluginChanged || rememberedChange == empty) {
                rememberedChange = new h_2(this, 3);
                composerImpl.m0(rememberedChange);
            }

            composerImpl.r(false);
            z9.c_2 onValueChange = (z9.c_2) rememberedChange;
            composerImpl.Z(1157296644);
            boolean expandedChanged = composerImpl.e(expanded);
            Object rememberedDismiss = composerImpl.B();
            // The dismiss callback follows the same rule keyed on expanded: l1_2.l runs only when
            // e(expanded) reports a change or the slot is empty.
            Object onDismiss = expandedChanged || rememberedDismiss == empty ? l1_2.l(expanded, 21, composerImpl) : rememberedDismiss;

            composerImpl.r(false);
            c_2.Q(content, indentText, 3, onValueChange, (z9.a_2) onDismiss, composerImpl, 390, 0);
        }

        m1_2 scopeUpdate = composerImpl.t();
        // As in renderContent, d receives an object that captures this, scope and changed.
        if(scopeUpdate != null) {
            scopeUpdate.d = new u5.q0_2(this, scope, changed, 18);
        }
    }
}
