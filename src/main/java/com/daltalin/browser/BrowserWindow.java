/*
 * Hosts a web view as a window. The constructor builds a BrowserView bound to this window, plus
 * observable holders for the title, URL, desktop mode and several visibility flags; the composable
 * methods read these holders to draw the toolbar, body, bottom bar and dialogs. onMessage writes
 * the URL, title and desktop mode into a ContentMap under fixed keys, and restore reads the same
 * keys back to rebuild a window and reload its page. content lays out a column: a weighted top
 * area holds the web view and an optional loading bar, and SidePanel sits below it when its flag
 * is set. Each composable packs per-parameter codes into a changed mask, can take a short path
 * through composer.P(), and ends by storing its arguments in a lambda on the scope returned by
 * composer.v().
 */
package com.daltalin.browser;

import B.b0_2;
import B.i;

import app.ui.CloseScope;
import app.ui.ComposeContentLambda;
import app.ui.ContentMap;
import app.ui.MainGroup;
import app.ui.MultiActionLambda;
import app.ui.ScreenContentLambda;
import app.ui.ScreenLambda2;
import app.ui.SlotVisibility;
import app.ui.WindowContent;

import H0.t_2;

import app.ui2.ScreenContent;
import app.ui2.ScreenContent2;
import app.ui2.StateResetAction;

import app.filemanager.FileEntry;

import P.H0_2;
import P.Q_2;
import P.U1_2;
import P.f3_2;
import P.k0_2;
import P.m0_2;
import P.s0_2;

import R.S0_2;
import R.T_2;
import R.X_2;
import R.d_2;
import R.f0_2;
import R.i0_2;
import R.l_2;
import R.n0_2;
import R.q_2;
import R.r_2;
import R.z0_2;

import S6.c_2;
import kotlin.collections.ArraysKt;

import app.browser.BrowserScreens;
import app.browser.BrowserView;
import app.browser.ConsoleLevelMap;
import app.browser.NavigationActions;
import app.browser.UrlIntentPlugin;
import app.browser.WindowCallbacks;

import Z.a_2;
import Z.f;

import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import base.CoroutineUtilKt;


import com.daltalin.core.CacheLoader;
import com.daltalin.core.FileOpener;

import dialogs.FailureDialogKt;

import e0.m_2;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashUtil;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k0.J_2;

import o0.G_2;
import o0.e_2;

import prompts.BillingClientKt;

import s2.B_2;

import support.ToStringHelper;

import util.CoroutineUtils;

import x0.H_2;
import x0.V_2;

public final class BrowserWindow extends WindowContent {
    /**
     * Created before any state holder, with this window passed in. restore sets its desktop mode
     * and loads URLs on its webView, and onMessage and toolbar read its current URL.
     */
    public final BrowserView webClient;
    /**
     * Holds the string-resource default until restore replaces it with a saved title; bottomBar
     * shows it and onMessage saves it.
     */
    public final f0_2 titleState;
    public final f0_2 loadingVisible;
    public final f0_2 errorVisible;
    public final f0_2 progressVisible;
    public final f0_2 findVisible;
    public final f0_2 sidePanelVisible;
    public final c0.q_2 popupState;
    /**
     * restore sets this holder and the view to the same saved value; onMessage saves this holder,
     * not the view's own setting.
     */
    public final f0_2 desktopMode;
    /**
     * Seeded once from the view's URL, which may be null. DisplayContent reads it, while toolbar
     * asks the view for its URL each time.
     */
    public final f0_2 urlState;
    /**
     * Plugin list of the UrlIntentPlugin service, fetched once at construction.
     */
    public final List handlers;

    public BrowserWindow(final FileOpener context) {
        super(context, MainGroup.INSTANCE, SlotVisibility.HIDE);
        // Must be assigned before urlState below reads its URL. The view receives this window
        // while the state fields are still null.
        this.webClient = new BrowserView(context, this);
        String title = context.getString(2131886718);
        // Every holder in the constructor uses this same policy T_2.E, and each Boolean flag
        // starts false.
        T_2 policy = T_2.E;
        this.titleState = r_2.N(title, policy);
        Boolean bool = Boolean.FALSE;
        this.loadingVisible = r_2.N(bool, policy);
        this.errorVisible = r_2.N(bool, policy);
        this.progressVisible = r_2.N(bool, policy);
        this.findVisible = r_2.N(bool, policy);
        this.sidePanelVisible = r_2.N(bool, policy);
        this.popupState = new c0.q_2();
        this.desktopMode = r_2.N(bool, policy);
        this.urlState = r_2.N(this.webClient.getUrl(), policy);
        // The service is looked up by class and cast; a result of another type throws
        // ClassCastException, and a null result fails on the field read.
        this.handlers = ((UrlIntentPlugin) context.getServiceManager().get(UrlIntentPlugin.class)).plugins;
    }

    // An empty list accepts everything; otherwise directories, listed extensions and
    // matching MIME types (including the audio, image and video wildcards) are accepted.
    public static final boolean acceptsMimeType(String[] accepted, MimeTypeMap mimeTypes, FileEntry file) {
        // A null array throws here, before the empty test, so callers must pass at least an empty
        // array.
        Intrinsics.checkNotNull(accepted);
        int length = accepted.length;
        boolean accepts = true;
        // Extension entries must carry the leading dot and match exactly, case included. With
        // accepted {".pdf"}, a file whose getExtension() returns "pdf" is accepted here, but an
        // entry "pdf" without the dot would not match.
        if (length != 0 && !file.isDirectory() && !ArraysKt.contains(accepted, ".".concat(file.getExtension()))) {
            // Only reached for a non-directory file whose dotted extension is not listed. A null
            // result from the map skips the loop and rejects the file.
            String mimeType = mimeTypes.getMimeTypeFromExtension(file.getExtension());
            l1: {
                if (mimeType != null) {
                    c_2 iterator = new c_2(accepted);
                    String entry;
                    do {
                        if (!iterator.hasNext()) {
                            break l1;
                        }
                        entry = (String) iterator.next();
                    } while (!Intrinsics.areEqual(entry, mimeType)
                            && (!Intrinsics.areEqual(entry, "audio/*") || !kotlin.text.StringsKt.startsWith(mimeType, "audio/", false))
                            && (!Intrinsics.areEqual(entry, "image/*") || !kotlin.text.StringsKt.startsWith(mimeType, "image/", false))
                            && (!Intrinsics.areEqual(entry, "video/*") || !kotlin.text.StringsKt.startsWith(mimeType, "video/", false)));
                    // A match exits the loop and returns true, since accepts is still true at this
                    // point.
                    return accepts;
                }
            }
            // Reached when the map had no type or when every entry failed to match.
            accepts = false;
        }
        return accepts;
    }

    public static final BrowserWindow restore(final FileOpener context, final ContentMap state) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(state, "state");
        // Values are cast to String and Boolean, so other types stored under these keys throw
        // ClassCastException; absent keys yield null.
        Map stored = state.content;
        String url = (String) stored.get("com.daltalin.browser.key.url");
        String title = (String) stored.get("com.daltalin.browser.key.title");
        Boolean desktop = (Boolean) stored.get("com.daltalin.browser.key.desktop_mode");
        // A missing desktop flag defaults to false.
        boolean isDesktop = desktop != null ? desktop : false;
        BrowserWindow window = new BrowserWindow(context);
        // Without a saved title, the resource default set in the constructor stays.
        if (title != null) {
            window.titleState.setValue(title);
        }
        BrowserView browserView = window.webClient;
        // The view and the holder get the same value, so what onMessage saves later matches the
        // view.
        browserView.setDesktopMode(isDesktop);
        window.desktopMode.setValue(isDesktop);
        // Without a saved URL, nothing is loaded.
        if (url != null) {
            WebView view = browserView.webView;
            // clearCache(false) clears only the in-memory cache, keeping disk files, before the
            // saved page loads.
            view.clearCache(false);
            view.loadUrl(url);
        }
        return window;
    }

    @Override
    public final void onMessage(final ContentMap state) {
        // Paired with restore: the same three keys are written here and read there, so saving and
        // then restoring keeps the URL, title and desktop mode.
        String url = this.webClient.getUrl();
        // A null URL leaves this key untouched, so any earlier value stays in the map.
        if (url != null) {
            state.setValue("com.daltalin.browser.key.url", url);
        }
        state.setValue("com.daltalin.browser.key.title", (String) this.titleState.getValue());
        Boolean value = (Boolean) this.desktopMode.getValue();
        // The Boolean goes straight into the content map rather than through setValue.
        state.content.put("com.daltalin.browser.key.desktop_mode", value);
    }

    public final void DisplayContent(final b0_2 modifier, final a_2 content, q_2 composer, final int flags) {
        composer.W(-1531010022);
        int changed;
        // Each parameter gets a two-bit code in changed: modifier in bits 1-2 (4 or 2), content in
        // bits 4-5 (32 or 16) and this window in bits 7-8 (256 or 128). A slot already set in
        // flags is kept as given.
        if ((flags & 6) == 0) {
            changed = (composer.g(modifier) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.i(content) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.i(this) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the code bits of each slot, and 146 is 2 + 16 + 128. The short path
        // therefore needs every slot to hold its lower code, bit 0 clear, and composer.B() true.
        if ((changed & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.V(1872688522);
            Object rememberedState = composer.K();
            T_2 empty = l_2.a;
            // Only when composer.K() yields the sentinel l_2.a is a new false flag built and
            // handed to composer.g0; otherwise the earlier holder is reused, so the flag persists
            // across calls.
            if (rememberedState == empty) {
                rememberedState = r_2.N(Boolean.FALSE, T_2.E);
                composer.g0(rememberedState);
            }
            X_2 showUrlDialog = (X_2) rememberedState;
            composer.t(false);
            String url = (String) this.urlState.getValue();
            composer.V(1872691052);
            if (url != null) {
                Iterator iterator = this.handlers.iterator();
                if (iterator.hasNext()) {
                    CoroutineUtilKt.castHandler(iterator.next());
                    CacheLoader current = FileOpener.Companion;
                    throw null;
                }
            }
            composer.t(false);
            // 0x7e passes bits 1 to 6, the modifier and content codes, on to the content lambda.
            content.f(modifier, composer, changed & 0x7e);
            FailureDialogKt.FailureDialog(T4.h_2.D(), CoroutineUtils.stringResource(composer, 2131886178), 220,
                    f.b(composer, -616686844, new ScreenContent2(this, url, showUrlDialog, 5)), composer, 3456, 0);
            if ((Boolean) showUrlDialog.getValue()) {
                composer.V(1872828759);
                boolean invalid = composer.i(this);
                Object confirmAction = composer.K();
                // The confirm callback is rebuilt when composer.i(this) reports true or the slot
                // is empty. The dismiss callback depends only on the flag holder and is built
                // once.
                if (invalid || confirmAction == empty) {
                    confirmAction = new WindowCallbacks(this, 0);
                    composer.g0(confirmAction);
                }
                f7.c_2 onConfirm = (f7.c_2) confirmAction;
                Object dismissAction = HashUtil.nextGroup(1872830433, composer, false);
                if (dismissAction == empty) {
                    dismissAction = new StateResetAction(showUrlDialog, 26);
                    composer.g0(dismissAction);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                composer.t(false);
                BillingClientKt.EditUrlDialog(url, onConfirm, onDismiss, composer, 384);
            }
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            // The lambda stores the original flags, not changed, together with this window and
            // both arguments.
            scope.d = new ScreenLambda2(this, modifier, content, flags, 15);
        }
    }

    public final void LogConsoleMessage(final ConsoleMessage message, q_2 composer, final int flags) {
        composer.W(-923484991);
        // Only one slot is tested: the message code in bits 1-2. The short path needs the lower
        // code 2 with bit 0 clear.
        if ((((flags & 6) == 0 ? (composer.i(message) ? 4 : 2) | flags : flags) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            ConsoleMessage.MessageLevel level = message.messageLevel();
            int index;
            // A null level maps to -1 and falls through to the default branch.
            if (level == null) {
                index = -1;
            } else {
                index = ConsoleLevelMap.$SwitchMap$android$webkit$ConsoleMessage$MessageLevel[level.ordinal()];
            }
            long color;
            // Cases 1, 2 and 3 and the default all read the same theme colour field o; only cases
            // 4 and 5 use the fixed colours k0.r_2.g and k0.r_2.e. Each branch still passes its
            // own key to composer.V before composer.t(false).
            switch (index) {
                case 1: {
                    composer.V(334235675);
                    color = ((k0_2) composer.m(m0_2.a)).o;
                    composer.t(false);
                    break;
                }
                case 2: {
                    composer.V(334237531);
                    color = ((k0_2) composer.m(m0_2.a)).o;
                    composer.t(false);
                    break;
                }
                case 3: {
                    composer.V(334239451);
                    color = ((k0_2) composer.m(m0_2.a)).o;
                    composer.t(false);
                    break;
                }
                case 4: {
                    composer.V(334240595);
                    composer.t(false);
                    color = k0.r_2.g;
                    break;
                }
                case 5: {
                    composer.V(334241426);
                    composer.t(false);
                    color = k0.r_2.e;
                    break;
                }
                default: {
                    composer.V(334243035);
                    color = ((k0_2) composer.m(m0_2.a)).o;
                    composer.t(false);
                }
            }
            H0.c_2 builder = new H0.c_2();
            int messageStyle = builder.e(new t_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534));
            // The index returned by builder.e goes to builder.d in finally, so that call runs even
            // when the null check below throws.
            try {
                String messageStr = message.message();
                Intrinsics.checkNotNullExpressionValue(messageStr, "message(...)");
                builder.c(messageStr);
            } finally {
                builder.d(messageStyle);
            }
            // Three spaces separate the message from its source.
            builder.c("   ");
            int sourceStyle = builder.e(new t_2(k0.r_2.c, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            try {
                String source = message.sourceId() + ":" + message.lineNumber();
                if (kotlin.text.StringsKt.startsWith(source, "file://", false)) {
                    source = new File(kotlin.text.StringsKt.removePrefix(source, "file://")).getName();
                }
                Intrinsics.checkNotNull(source);
                builder.c(source);
            } finally {
                builder.d(sourceStyle);
            }
            f3_2.c(builder.f(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    composer, 0, 0, 262142);
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new MultiActionLambda(this, message, flags, 10);
        }
    }

    public final void SidePanel(final e0.p_2 holder, q_2 composer, final int flags) {
        composer.W(-57306431);
        int changed;
        // holder's code goes in bits 1-2 and this window's in bits 4-5. With mask 0x13, the short
        // path needs 2 + 16 = 18 with bit 0 clear.
        if ((flags & 6) == 0) {
            changed = (composer.g(holder) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.i(this) ? 32 : 16;
        }
        if ((changed & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Only holder's code (changed & 0xe) is forwarded, combined with the fixed bits
            // 0x6000.
            s0_2.e(holder, null, null, null, f.b(composer, -680817028, new BrowserScreens(this, 1)), composer,
                    changed & 0xe | 0x6000, 14);
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new MultiActionLambda(this, holder, flags, 11);
        }
    }

    @Override
    public final void content(q_2 composer, final int flags) {
        composer.W(-1676306852);
        int changed;
        // Only this window is tracked, with code 4 or 2 in bits 1-2. The short path needs 2 with
        // bit 0 clear.
        if ((flags & 6) == 0) {
            changed = (composer.i(this) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The progress flag and a back action built from NavigationActions(this, 0) go to
            // Q5.b_2.a. The action is rebuilt when composer.i(this) reports true or the slot is
            // empty.
            boolean booleanValue = (Boolean) this.progressVisible.getValue();
            composer.V(1267412560);
            boolean invalid = composer.i(this);
            Object backAction = composer.K();
            T_2 empty = l_2.a;
            if (invalid || backAction == empty) {
                backAction = new NavigationActions(this, 0);
                composer.g0(backAction);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backAction;
            composer.t(false);
            Q5.b_2.a(booleanValue, onBack, composer, 0, 0);
            // Column with the web view area and, when shown, the side panel below it.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.V(-483455358);
            // Column measure policy built from i.c and e0.b_2.I. The node factory and the three
            // setters fetched next are reused for the box below.
            H_2 columnPolicy = B.v_2.a(i.c, e0.b_2.I, composer);
            composer.V(-1323940314);
            int columnHash = composer.P;
            i0_2 columnLocals = composer.p();
            z0.j_2.y.getClass();
            z0.n_2 nodeFactory = z0.i.b;
            a_2 columnContent = V_2.i(fillMaxSize);
            // Checked once and reused for the box node.
            boolean validApplier = composer.a instanceof d_2;
            if (!validApplier) {
                r_2.I();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            z0.h_2 setMeasurePolicy = z0.i.f;
            r_2.U(composer, setMeasurePolicy, columnPolicy);
            z0.h_2 setLocals = z0.i.e;
            r_2.U(composer, setLocals, columnLocals);
            z0.h_2 setHash = z0.i.i;
            // The hash setter runs when composer.O is set or when the stored value differs from
            // columnHash.
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                ToStringHelper.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            ToStringHelper.applySkippableUpdate(0, columnContent, new z0_2(composer), composer, 2058660585);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The top area starts from fillMaxWidth and passes 1.0F to HashUtil.withWeight. The
            // side panel below gets a LayoutWeightElement of 1.0 with fill true.
            e0.p_2 boxModifier = HashUtil.withWeight(fillMaxWidth, 1.0F);
            composer.V(733328855);
            H_2 boxPolicy = B.o_2.c(e0.b_2.f, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.P;
            i0_2 boxLocals = composer.p();
            a_2 boxContent = V_2.i(boxModifier);
            if (!validApplier) {
                r_2.I();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            r_2.U(composer, setMeasurePolicy, boxPolicy);
            r_2.U(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                ToStringHelper.updateCompositeKeyHash(boxHash, composer, boxHash, setHash);
            }
            ToStringHelper.applySkippableUpdate(0, boxContent, new z0_2(composer), composer, 2058660585);
            composer.V(705717905);
            boolean invalid1 = composer.i(this);
            Object factoryAction = composer.K();
            // The web view factory from WindowCallbacks(this, 1) is rebuilt on the same condition
            // as the back action.
            if (invalid1 || factoryAction == empty) {
                factoryAction = new WindowCallbacks(this, 1);
                composer.g0(factoryAction);
            }
            f7.c_2 viewFactory = (f7.c_2) factoryAction;
            composer.t(false);
            W0.k_2.a(viewFactory, fillMaxSize, null, composer, 48, 4);
            composer.V(705719614);
            // The loading bar is emitted after the web view, inside the same box, and only while
            // loadingVisible is true.
            if ((Boolean) this.loadingVisible.getValue()) {
                U1_2.b(fillMaxWidth, 0L, 0L, 0, composer, 6, 14);
            }
            ToStringHelper.endLayoutNode(composer, false, false, true, false);
            composer.t(false);
            composer.V(1101559461);
            if ((Boolean) this.sidePanelVisible.getValue()) {
                if (!(1.0F > 0.0)) {
                    String s = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                            .toString();
                    throw new IllegalArgumentException(s.toString());
                }
                // changed << 3 & 0x70 moves this window's code from bits 1-2 to bits 4-6, where
                // SidePanel reads it. 4 becomes 32 and 2 becomes 16, while bit 0 moves to bit 3
                // and is masked out.
                SidePanel(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer,
                        changed << 3 & 0x70);
            }
            ToStringHelper.endLayoutNode(composer, false, false, true, false);
            composer.t(false);
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BrowserScreens(this, flags, 1);
        }
    }

    @Override
    public final void topBar(q_2 composer, final int flags) {
        composer.W(153210439);
        // Only bit 0 of flags is tested; no code is computed for this window.
        if ((flags & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            o0.f imageVector = B_2.k;
            // The icon vector is built only while B_2.k is null and is then stored there, so later
            // calls reuse it without rebuilding the path.
            if (imageVector == null) {
                // A 24 by 24 vector named "Filled.Web", with one path filled in the solid colour
                // k0.r_2.b.
                e_2 imageVectorBuilder = new e_2("Filled.Web", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = G_2.a;
                J_2 solidColor = new J_2(k0.r_2.b);
                S0_2 pathBuilder = new S0_2(1);
                pathBuilder.h(20.0F, 4.0F);
                pathBuilder.f(4.0F, 4.0F);
                pathBuilder.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                pathBuilder.f(2.0F, 18.0F);
                pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.e(16.0F);
                pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.f(22.0F, 6.0F);
                pathBuilder.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.a();
                pathBuilder.h(15.0F, 18.0F);
                pathBuilder.f(4.0F, 18.0F);
                pathBuilder.l(-4.0F);
                pathBuilder.e(11.0F);
                pathBuilder.l(4.0F);
                pathBuilder.a();
                pathBuilder.h(15.0F, 13.0F);
                pathBuilder.f(4.0F, 13.0F);
                pathBuilder.f(4.0F, 9.0F);
                pathBuilder.e(11.0F);
                pathBuilder.l(4.0F);
                pathBuilder.a();
                pathBuilder.h(20.0F, 18.0F);
                pathBuilder.e(-4.0F);
                pathBuilder.f(16.0F, 9.0F);
                pathBuilder.e(4.0F);
                pathBuilder.l(9.0F);
                pathBuilder.a();
                e_2.a(imageVectorBuilder, pathBuilder.f, solidColor);
                imageVector = B_2.k = imageVectorBuilder.b();
            }
            H0_2.b(imageVector, null, null, 0L, composer, 48, 12);
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BrowserScreens(this, flags, 2);
        }
    }

    @Override
    public final void bottomBar(q_2 composer, final int flags) {
        composer.W(175678390);
        // Same single-slot test as content, with the window's code in bits 1-2.
        if ((((flags & 6) == 0 ? (composer.i(this) ? 4 : 2) | flags : flags) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Shows the current title, so either a restored title or the resource default appears.
            f3_2.b((String) this.titleState.getValue(), androidx.compose.foundation.layout.c_2.m(m_2.b, 0.0F, 100, 1),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 3120,
                    120828);
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BrowserScreens(this, flags, 0);
        }
    }

    @Override
    public final void toolbar(final CloseScope closeScope, final f7.e_2 toolbarNavigationIcon, final a_2 actions,
            q_2 composer, final int flags) {
        // Both checks throw on null before any composer call.
        Intrinsics.checkNotNullParameter(closeScope, "<this>");
        Intrinsics.checkNotNullParameter(toolbarNavigationIcon, "navigationIcon");
        composer.W(496740278);
        int changed;
        // closeScope gets no slot: its bits 1-3 are left as given, and 0x491 does not test them.
        if ((flags & 0x30) == 0) {
            changed = (composer.i(toolbarNavigationIcon) ? 32 : 16) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.i(actions) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composer.i(this) ? 2048 : 1024;
        }
        // 0x491 is 1024 + 128 + 16 + 1, so 1168 requires the lower codes for the icon, the actions
        // and this window, with bit 0 clear.
        if ((changed & 0x491) == 1168 && composer.B()) {
            composer.P();
        } else {
            composer.V(-246447883);
            // A separate flag from the one in DisplayContent, held under this method's own group
            // key.
            Object rememberedState = composer.K();
            T_2 empty = l_2.a;
            if (rememberedState == empty) {
                rememberedState = r_2.N(Boolean.FALSE, T_2.E);
                composer.g0(rememberedState);
            }
            X_2 showUrlDialog = (X_2) rememberedState;
            composer.t(false);
            // changed << 3 & 0x380 moves the icon's code from bits 4-6 to bits 7-9 to match its
            // third argument position: 32 becomes 256 and 16 becomes 128. 0xc06 adds fixed bits.
            // The title content receives the flag holder.
            Q_2.b(f.b(composer, -315399046, new ScreenContent(this, 10, showUrlDialog)), null, toolbarNavigationIcon,
                    f.b(composer, 17108453, new ComposeContentLambda(this, 4, actions)), null, null, composer,
                    changed << 3 & 0x380 | 0xc06, 114);
            if ((Boolean) showUrlDialog.getValue()) {
                // Unlike DisplayContent, the URL comes straight from the view at this moment, not
                // from urlState.
                String url = this.webClient.getUrl();
                composer.V(-246430942);
                boolean invalid = composer.i(this);
                Object confirmAction = composer.K();
                // The confirm and dismiss callbacks follow the same reuse rules as in
                // DisplayContent, here using WindowCallbacks(this, 2) and
                // StateResetAction(showUrlDialog, 27).
                if (invalid || confirmAction == empty) {
                    confirmAction = new WindowCallbacks(this, 2);
                    composer.g0(confirmAction);
                }
                f7.c_2 onConfirm = (f7.c_2) confirmAction;
                Object dismissAction = HashUtil.nextGroup(-246429268, composer, false);
                if (dismissAction == empty) {
                    dismissAction = new StateResetAction(showUrlDialog, 27);
                    composer.g0(dismissAction);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                composer.t(false);
                BillingClientKt.EditUrlDialog(url, onConfirm, onDismiss, composer, 384);
            }
        }
        n0_2 scope = composer.v();
        if (scope != null) {
            // Stores closeScope, both lambdas and the original flags together with this window.
            scope.d = new ScreenContentLambda(this, closeScope, toolbarNavigationIcon, actions, flags, 10);
        }
    }
}
