/*
 * invoke casts its three untyped arguments and the receiver and capture fields to the types that
 * one of sixteen bodies needs. Cases 0 to 14 are listed explicitly, and any other index runs the
 * terminal-window body, so a mismatched object fails at its cast. Most bodies first fold the
 * changed argument into a bit mask and may call composer.P() instead of rendering. Where a body
 * needs a click or change handler, it reuses the object from composer.K(), or builds a new one and
 * passes it to composer.g0 when K() yields R.l_2.a or a composer check on the handler's key is
 * true. These handlers feed item and row calls for editor, browser, file, project and terminal
 * windows and for four settings screens.
 */
package app.ui

import P.f3_2
import app.autocomplete.KeyActionTask
import app.bridge.FileWindowAdapter
import app.quaderen.PreferenceWriter
import app.dispatch.ActionDispatchLambda
import app.editor.settings.WindowRef as BoundsKey
import app.editor.settings.EditorCallbacks
import app.editor.settings.EditorMenuIcons
import app.editor.settings.EditorResultCallback
import app.filemanager2.FileManagerDialogs
import app.fling.DragKt
import app.lang.java.JavaSettings
import app.editor.LanguageSupport
import app.editor.SourceFileController
import app.project.window.NewFileAction as ProjectToolbarContent
import app.fling.ShellScriptSettingWriter as NewFileAction
import app.selection.ListMode
import app.selection.SearchState
import app.selection.TreeItem
import app.support.CoroutineUtils
import app.autocomplete.KeyActionTask as EditableAction
import s2.t_2 as LayoutOutlines
import app.settings.FileFilters as ScreensKt
import app.ui2.CategoryTree
import app.ui2.NodeTree
import app.ui2.ScreenHolder
import app.xml.RuntimeUtils
import app.xml.RuntimeUtils as ArchiveSearch
import app.xml.SettingsChangeHandler
import com.daltalin.browser.BrowserWindow
import com.daltalin.core.DialogStateSetter as ComposeNode
import com.daltalin.editor.EditorWindow
import com.daltalin.filemanager.FileWindow
import com.daltalin.project.ProjectWindow
import com.daltalin.terminal.AbstractTerminalWindow
import app.text.EditableText as Editable
import app.editor.util.FailureDialogKt
import app.editor.settings2.PrefChangeListener
import com.daltalin.util.Loadable

/**
 * Composable lambda bodies for window toolbars, menus and settings screens;
 * [caseIndex] selects which body runs.
 */
class ComposeContentLambda(
    @JvmField val receiver: Any,
    @JvmField val caseIndex: Int,
    @JvmField val capture: Any,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch ends by returning Unit unless a cast, or the ordinal check in cases 7 and 13,
     * throws. The caller must pass the scope type the chosen case expects, for example NodeTree
     * for case 5, CategoryTree for cases 9 to 12 and WindowRef for case 8. changed must be a
     * Number in every case.
     */
    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (caseIndex) {
        // Renders the WindowContent receiver's fullscreen toggle for the captured CloseScope,
        // passing a constant 0 rather than the incoming changed bits.
        0 -> {
            val scope = scope as B.b0_2
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            // Mask 17 keeps bits 0 and 4, so only a result of exactly 16 can skip, and then only
            // if composer.B() is true. For example, changed = 16 gives 16 and 17 = 16, while
            // changed = 17 gives 17 and always renders.
            if ((changed and 17) == 16 && composer.B()) {
                composer.P()
            } else {
                (receiver as WindowContent).fullscreenToggle(capture as CloseScope, composer, 0)
            }
            return Unit
        }

        // Uses the same skip test as case 0. Otherwise it calls f on the receiver cast to f7.f
        // with the captured ScreenHolder and a constant 6, so the incoming changed bits are not
        // forwarded.
        1 -> {
            val scope = scope as B.w_2
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            if ((changed and 17) == 16 && composer.B()) {
                composer.P()
            } else {
                (receiver as f7.f).f(capture as ScreenHolder, composer, 6)
            }
            return Unit
        }

        2 -> {
            val scope = scope as B.u_2
            val composer = composer as R.q_2
            var changed = (changed as Number).toInt()
            // When neither bit 1 nor bit 2 is set, exactly one is added: 4 if composer.g(scope) is
            // true, 2 otherwise. For example, changed = 16 becomes 20 or 18.
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.g(scope)) 4 else 2)
            }
            // Mask 19 keeps bits 0, 1 and 4, so only 18 can skip. From the example above, 18 and
            // 19 = 18 may skip if composer.B() is true, while 20 and 19 = 16 always renders.
            if ((changed and 19) == 18 && composer.B()) {
                composer.P()
            } else {
                // Passes ListMode.ICONS, the captured TreeItem's node and children, 0 and false to
                // the eight-argument receiver function. The sixth argument wraps scope.b() in
                // T0.e_2, and the constant 27654 goes in the flag slot instead of the computed
                // changed value.
                val item = capture as TreeItem
                (receiver as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                    ListMode.ICONS,
                    item.node,
                    item.children,
                    0,
                    false,
                    T0.e_2(scope.b()),
                    composer,
                    27654,
                )
            }
            return Unit
        }

        // Renders a list for the SearchState receiver, using its countState as the list-state
        // argument and a handler built from the captured content function.
        3 -> {
            val scope = scope as B.u_2
            val composer = composer as R.q_2
            var changed = (changed as Number).toInt()
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.g(scope)) 4 else 2)
            }
            if ((changed and 19) == 18 && composer.B()) {
                composer.P()
            } else {
                // modifier is the fixed value c_2.c and does not depend on the scope or the state.
                val modifier = androidx.compose.foundation.layout.c_2.c
                val state = receiver as SearchState
                val listState = state.countState
                composer.V(1419713277)
                val stateChanged = composer.i(state)
                val content = capture as Function<*>
                // The handler is rebuilt when the scope bits equal 4, or when either composer
                // check on the state or the content is true. For example, changed starting at 0
                // becomes 4 above when composer.g(scope) is true, and 4 and 14 = 4 forces a
                // rebuild even if state and content are unchanged.
                val invalid = ((changed and 14) == 4) or (stateChanged or composer.g(content))
                var remembered = composer.K()
                // Otherwise the object from composer.K() is reused. A new ActionDispatchLambda
                // carries the state, the content, the scope and the variant number 5, and it is
                // stored through composer.g0 before being cast to a one-argument function.
                if (invalid || remembered == R.l_2.a) {
                    remembered = ActionDispatchLambda(state, content as Z.a_2, scope, 5)
                    composer.g0(remembered)
                }
                val listContent = remembered as (Any?) -> Any?
                composer.t(false)
                i7.a_2.g(modifier, listState, null, false, null, null, null, false, listContent, composer, 6, 252)
            }
            return Unit
        }

        // Uses the same bit folding and skip test as case 2. On render,
        // BrowserWindow.DisplayContent receives changed and 14, which keeps bits 1 to 3; for
        // example, 20 and 14 = 4.
        4 -> {
            val scope = scope as B.b0_2
            val composer = composer as R.q_2
            var changed = (changed as Number).toInt()
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.g(scope)) 4 else 2)
            }
            if ((changed and 19) == 18 && composer.B()) {
                composer.P()
            } else {
                (receiver as BrowserWindow).DisplayContent(scope, capture as Z.a_2, composer, changed and 14)
            }
            return Unit
        }

        // Builds the editor menu as a fixed sequence of items, numbered 1 to 8 in the fifth
        // argument of each item call, and then appends one entry per SourceFileController. There
        // is no skip test here, so every invocation reaches the item calls.
        5 -> {
            val scope = scope as NodeTree
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            // In this body each composer.V call is paired with a later composer.t(false) on the
            // same path, including the calls outside the if blocks. Keep those pairs matched when
            // adding or removing items.
            composer.V(-1970534829)
            // The first item is emitted only when FailureDialogKt.rememberAutoSave returns false.
            val first = FailureDialogKt.rememberAutoSave(composer as compose.Composer)
            // empty holds the R.l_2.a value that composer.K() is compared with. Each handler below
            // is rebuilt when K() returns it or when composer.i on the handler's key is true.
            val empty = R.l_2.a
            val window = receiver as EditorWindow
            if (!first) {
                val firstIcon = EditorMenuIcons.first
                // The first item alone passes a computed value, window.hasText(), as its sixth
                // argument. Every later item passes false there.
                val hasText = window.hasText()
                composer.V(-1970526243)
                val firstChanged = composer.i(window)
                var firstRemembered = composer.K()
                if (firstChanged || firstRemembered == empty) {
                    // The EditorCallbacks handlers differ only in their second argument: 2, 3, 4,
                    // 5, 6 and 7 for items 1, 4, 5, 6, 7 and 8. Keep each number with its item
                    // when moving blocks.
                    firstRemembered = EditorCallbacks(window, 2)
                    composer.g0(firstRemembered)
                }
                val firstOnClick = firstRemembered as () -> Any?
                composer.t(false)
                // The flags combine the scope bits with 0x6180. For example, changed = 6 gives 6
                // and 14 = 6, and then 6 or 0x6180 = 0x6186. The last argument is 4 for this item
                // and 20 for all later ones.
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886209, firstIcon, null, 1, hasText, firstOnClick, composer,
                    changed and 14 or 0x6180, 4,
                )
            }
            composer.t(false)
            composer.V(-1970514674)
            composer.V(-1970515356)
            // Items 2 and 3 require a Loaded contentState and also require rememberShowCommonKeys
            // to return false. The cast of contentState two lines below relies on this is-check,
            // so both conditions must stay together.
            val editable = window.contentState is Loadable.Result.Loaded<*> && !FailureDialogKt.rememberShowCommonKeys(composer as compose.Composer)
            composer.t(false)
            if (editable) {
                // Items 2 and 3 are keyed on this text rather than on the window. Their handlers
                // are therefore rebuilt when composer.i reports a different text object.
                val editableText = (window.contentState as Loadable.Result.Loaded<Editable>).value
                val secondIcon = EditorMenuIcons.second
                composer.V(-1970505465)
                val secondChanged = composer.i(editableText)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered == empty) {
                    // EditableAction is KeyActionTask under another import name; its variants 1
                    // and 2 serve items 2 and 3.
                    secondRemembered = EditableAction(editableText, 1)
                    composer.g0(secondRemembered)
                }
                val secondOnClick = secondRemembered as () -> Any?
                composer.t(false)
                // itemChanged is computed once and shared by items 2 and 3. It equals the value
                // that items 1, 7 and 8 compute inline.
                val itemChanged = changed and 14 or 0x6180
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886233, secondIcon, null, 2, false, secondOnClick, composer,
                    itemChanged, 20,
                )
                val thirdIcon = EditorMenuIcons.third
                composer.V(-1970493657)
                val thirdChanged = composer.i(editableText)
                var thirdRemembered = composer.K()
                if (thirdChanged || thirdRemembered == empty) {
                    thirdRemembered = EditableAction(editableText, 2)
                    composer.g0(thirdRemembered)
                }
                val thirdOnClick = thirdRemembered as () -> Any?
                composer.t(false)
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886199, thirdIcon, null, 3, false, thirdOnClick, composer,
                    itemChanged, 20,
                )
            }
            composer.t(false)
            composer.V(-1970486391)
            // Items 4, 5 and 6 appear only while window.pendingAction holds a non-null value. All
            // three are keyed on the window and use EditorCallbacks variants 3, 4 and 5.
            if (window.pendingAction.getValue() != null) {
                val fourthIcon = EditorMenuIcons.fourth
                composer.V(-1970479989)
                val fourthChanged = composer.i(window)
                var fourthRemembered = composer.K()
                if (fourthChanged || fourthRemembered == empty) {
                    fourthRemembered = EditorCallbacks(window, 3)
                    composer.g0(fourthRemembered)
                }
                val fourthOnClick = fourthRemembered as () -> Any?
                composer.t(false)
                val itemChanged = changed and 14 or 0x6180
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886152, fourthIcon, null, 4, false, fourthOnClick, composer,
                    itemChanged, 20,
                )
                val fifthIcon = EditorMenuIcons.fifth
                composer.V(-1970467566)
                val fifthChanged = composer.i(window)
                var fifthRemembered = composer.K()
                if (fifthChanged || fifthRemembered == empty) {
                    fifthRemembered = EditorCallbacks(window, 4)
                    composer.g0(fifthRemembered)
                }
                val fifthOnClick = fifthRemembered as () -> Any?
                composer.t(false)
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886153, fifthIcon, null, 5, false, fifthOnClick, composer,
                    itemChanged, 20,
                )
                val sixthIcon = EditorMenuIcons.sixth
                composer.V(-1970454741)
                val sixthChanged = composer.i(window)
                var sixthRemembered = composer.K()
                if (sixthChanged || sixthRemembered == empty) {
                    sixthRemembered = EditorCallbacks(window, 5)
                    composer.g0(sixthRemembered)
                }
                val sixthOnClick = sixthRemembered as () -> Any?
                composer.t(false)
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886172, sixthIcon, null, 6, false, sixthOnClick, composer,
                    itemChanged, 20,
                )
            }
            composer.t(false)
            // Exactly one of items 7 and 8 is shown. When rememberShowCommonKeys returns true,
            // item 7 with EditorCallbacks variant 6 is shown; otherwise item 8 with variant 7 is
            // shown. Both pass 7 as their position, so the slot is filled in either case.
            if (FailureDialogKt.rememberShowCommonKeys(composer as compose.Composer)) {
                composer.V(-954318233)
                val seventhIcon = EditorMenuIcons.seventh
                composer.V(-1970440445)
                val seventhChanged = composer.i(window)
                var seventhRemembered = composer.K()
                if (seventhChanged || seventhRemembered == empty) {
                    seventhRemembered = EditorCallbacks(window, 6)
                    composer.g0(seventhRemembered)
                }
                val seventhOnClick = seventhRemembered as () -> Any?
                composer.t(false)
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886159, seventhIcon, null, 7, false, seventhOnClick, composer,
                    changed and 14 or 0x6180, 20,
                )
                composer.t(false)
            } else {
                composer.V(-954006900)
                val eighthIcon = EditorMenuIcons.eighth
                composer.V(-1970430526)
                val eighthChanged = composer.i(window)
                var eighthRemembered = composer.K()
                if (eighthChanged || eighthRemembered == empty) {
                    eighthRemembered = EditorCallbacks(window, 7)
                    composer.g0(eighthRemembered)
                }
                val eighthOnClick = eighthRemembered as () -> Any?
                composer.t(false)
                com.google.android.gms.internal.play_billing.B_2.t(
                    scope, 2131886219, eighthIcon, null, 7, false, eighthOnClick, composer,
                    changed and 14 or 0x6180, 20,
                )
                composer.t(false)
            }
            // The ninth item is the only one whose title is resolved to a String here by
            // CoroutineUtils.stringResource, and the only one that calls B_2.u instead of B_2.t.
            // Its flags add 0x186180 to the scope bits; for example, 2 gives 0x186182.
            val ninthTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886229)
            val ninthIcon = EditorMenuIcons.ninth
            composer.V(-1970421523)
            var ninthRemembered = composer.K()
            // This handler has no key check. It is built from the captured R.X_2 with variant 12
            // only when composer.K() returns the empty marker, and otherwise the returned object
            // is used.
            if (ninthRemembered == empty) {
                ninthRemembered = ComposeNode(capture as R.X_2, 12)
                composer.g0(ninthRemembered)
            }
            val ninthOnClick = ninthRemembered as () -> Any?
            composer.t(false)
            val scopeChanged = changed and 14
            com.google.android.gms.internal.play_billing.B_2.u(
                scope, ninthTitle, ninthIcon, null, 8, false, ninthOnClick, composer,
                scopeChanged or 0x186180, 20,
            )
            // toolbarActions.value is cast to a List of SourceFileController. An empty list adds
            // nothing after the ninth item. Each controller gets its own
            // EditorResultCallback(window, 2), keyed on the window, and receives the bare scope
            // bits.
            for (controller in window.toolbarActions.value as List<SourceFileController>) {
                composer.V(-1970418189)
                composer.V(2072710945)
                val windowChanged = composer.i(window)
                var remembered = composer.K()
                if (windowChanged || remembered == empty) {
                    remembered = EditorResultCallback(window, 2)
                    composer.g0(remembered)
                }
                val onResult = remembered as (Any?) -> Any?
                composer.t(false)
                controller.renderToolbar(scope, onResult, composer, scopeChanged)
                composer.t(false)
            }
            return Unit
        }

        // Same as case 4, but the receiver is an EditorWindow and its DisplayContent receives the
        // scope, the captured content and changed and 14.
        6 -> {
            val scope = scope as B.b0_2
            val composer = composer as R.q_2
            var changed = (changed as Number).toInt()
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.g(scope)) 4 else 2)
            }
            if ((changed and 19) == 18 && composer.B()) {
                composer.P()
            } else {
                (receiver as EditorWindow).DisplayContent(
                    scope,
                    capture as Z.a_2,
                    composer,
                    changed and 14,
                )
            }
            return Unit
        }

        // Renders the FileWindow body according to the ordinal of its controller's currentMode.
        // Only modes 0 and 2 emit content. Modes 1 and 3 make only their composer.V call, and any
        // ordinal above 3 reaches the throw.
        7 -> {
            val scope = scope as B.b0_2
            val composer = composer as R.q_2
            var changed = (changed as Number).toInt()
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.g(scope)) 4 else 2)
            }
            if ((changed and 19) == 18 && composer.B()) {
                composer.P()
            } else {
                val window = receiver as FileWindow
                // The ordinal is read once before branching, and browser is the same controller
                // object that is passed to B_2.x.
                val ordinal = window.controller.currentMode.ordinal
                val browser = window.controller
                when (ordinal) {
                    // Mode 0 passes FileWindowAdapter variant 0, wrapped by Z.f.b, and then also
                    // runs the captured f7.f content with the scope bits. Mode 2 uses variant 1
                    // and does not run the captured content.
                    0 -> {
                        composer.V(1848772082)
                        com.google.android.gms.internal.play_billing.B_2.x(
                            browser,
                            false,
                            Z.f.b(composer, -95319029, FileWindowAdapter(0, window)),
                            composer,
                            440,
                        )
                        (capture as f7.f).f(scope, composer, changed and 14)
                    }
                    1 -> {
                        composer.V(1849002071)
                    }
                    2 -> {
                        composer.V(1849043828)
                        com.google.android.gms.internal.play_billing.B_2.x(
                            browser,
                            false,
                            Z.f.b(composer, 1294484371, FileWindowAdapter(1, window)),
                            composer,
                            440,
                        )
                    }
                    3 -> {
                        composer.V(1849238167)
                    }
                    else -> {
                        // The value returned by R.m_2.m is thrown, so adding a fifth constant to
                        // the mode enum makes this body fail until a matching branch is added.
                        throw R.m_2.m(-1048742287, composer, false)
                    }
                }
                composer.t(false)
            }
            return Unit
        }

        // Renders the controller's text list for the captured ArrayList. The dismiss handler is a
        // bound reference to the WindowRef scope's close function, rebuilt whenever
        // composer.i(scope) returns true.
        8 -> {
            val scope = scope as BoundsKey
            val composer = composer as R.q_2
            (changed as Number).toInt()
            val controller = receiver as SourceFileController
            val text = controller.text
            composer.V(-701316694)
            val scopeInstanceChanged = composer.i(scope)
            var remembered = composer.K()
            if (scopeInstanceChanged || remembered == R.l_2.a) {
                // The bound reference is stored through composer.g0 before it is assigned to
                // remembered. The order differs from the other cases, but both orders store and
                // use the same object.
                val close = scope::close
                composer.g0(close)
                remembered = close
            }
            val onDismiss = remembered as () -> Any?
            composer.t(false)
            // Passes 0 as the flag argument instead of anything derived from changed.
            controller.renderTextList(text, capture as ArrayList<Any?>, onDismiss, composer, 0)
            return Unit
        }

        // Builds a settings screen from an indent-size row followed by five switches. The first
        // four switches read from JavaSettings getters, and the fifth reads from R.m_2.o. There is
        // no skip test, so every invocation reaches all six row calls.
        9 -> {
            val scope = scope as CategoryTree
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            val title = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886643)
            // The indent size is shown as its string form, so a size of 4 is displayed as "4".
            val value = JavaSettings.getIndentSize(composer).toString()
            composer.V(1054521832)
            var remembered = composer.K()
            val empty = R.l_2.a
            // The row's click handler has no key check and is built from the captured R.X_2 with
            // variant 20. Cases 10, 11 and 12 use variants 22, 24 and 26 in the same place.
            if (remembered == empty) {
                remembered = ComposeNode(capture as R.X_2, 20)
                composer.g0(remembered)
            }
            val onClick = remembered as () -> Any?
            composer.t(false)
            val scopeChanged = changed and 14
            // Setting receives the scope bits combined with 0x30000; for example, changed = 4
            // gives 0x30004. The switch rows below receive the bare scope bits.
            ScreensKt.Setting(scope, title, value, null, 0, onClick, composer, scopeChanged or 0x30000, 12)
            val firstTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886679)
            val firstSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886631)
            val firstChecked = JavaSettings.getUseTabsForIndenting(composer)
            composer.V(1054532193)
            val language = receiver as LanguageSupport
            // Switch handlers here are keyed with composer.g(language), whereas case 5 keys its
            // handlers with composer.i. PreferenceWriter variants 1 to 5 belong to the five
            // switches in order.
            val firstChanged = composer.g(language)
            var firstRemembered = composer.K()
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = PreferenceWriter(language, 1)
                composer.g0(firstRemembered)
            }
            val onFirstChange = firstRemembered as (Any?) -> Any?
            composer.t(false)
            // Switches that pass a summary use 8 as the last argument, and switches whose summary
            // is null use 10. This holds in every settings case from 9 to 12.
            ScreensKt.SwitchSetting(scope, firstTitle, firstSummary, firstChecked, 0, onFirstChange, composer, scopeChanged, 8)
            val secondTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886611)
            val secondSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886628)
            val secondChecked = JavaSettings.getAutoDeleteIndent(composer)
            composer.V(1054542974)
            val secondChanged = composer.g(language)
            var secondRemembered = composer.K()
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = PreferenceWriter(language, 2)
                composer.g0(secondRemembered)
            }
            val onSecondChange = secondRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, secondTitle, secondSummary, secondChecked, 0, onSecondChange, composer, scopeChanged, 8)
            val thirdTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886672)
            val thirdChecked = JavaSettings.isSyntaxHighlighting(composer)
            composer.V(1054551136)
            val thirdChanged = composer.g(language)
            var thirdRemembered = composer.K()
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = PreferenceWriter(language, 3)
                composer.g0(thirdRemembered)
            }
            val onThirdChange = thirdRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, thirdTitle, null, thirdChecked, 0, onThirdChange, composer, scopeChanged, 10)
            val fourthTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886610)
            val fourthChecked = JavaSettings.isAutoCompletion(composer)
            composer.V(1054559100)
            val fourthChanged = composer.g(language)
            var fourthRemembered = composer.K()
            if (fourthChanged || fourthRemembered == empty) {
                fourthRemembered = PreferenceWriter(language, 4)
                composer.g0(fourthRemembered)
            }
            val onFourthChange = fourthRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, fourthTitle, null, fourthChecked, 0, onFourthChange, composer, scopeChanged, 10)
            val fifthTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886616)
            composer.V(-1314772342)
            // The fifth switch reads its value from R.m_2.o, given a preference key string and
            // true, and casts the result to Boolean. This read sits inside its own composer.V and
            // composer.t pair.
            val codeAnalysis = R.m_2.o(composer, "com.daltalin.lang.java.pref.code_analysis", true, composer) as Boolean
            composer.t(false)
            composer.V(1054566810)
            val fifthChanged = composer.g(language)
            var fifthRemembered = composer.K()
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = PreferenceWriter(language, 5)
                composer.g0(fifthRemembered)
            }
            val onFifthChange = fifthRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, fifthTitle, null, codeAnalysis, 0, onFifthChange, composer, scopeChanged, 10)
            return Unit
        }

        // Uses the same layout as case 9 without the completion and analysis switches. It reads
        // from FileManagerDialogs, writes through PrefChangeListener variants 1 to 3, and uses
        // variant 22 for the row handler.
        10 -> {
            val scope = scope as CategoryTree
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            val title = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886643)
            val value = FileManagerDialogs.getIndentSize(composer).toString()
            composer.V(831150984)
            var remembered = composer.K()
            val empty = R.l_2.a
            if (remembered == empty) {
                remembered = ComposeNode(capture as R.X_2, 22)
                composer.g0(remembered)
            }
            val onClick = remembered as () -> Any?
            composer.t(false)
            val scopeChanged = changed and 14
            ScreensKt.Setting(scope, title, value, null, 0, onClick, composer, scopeChanged or 0x30000, 12)
            val firstTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886679)
            val firstSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886631)
            val firstChecked = FileManagerDialogs.getUseTabsForIndenting(composer)
            composer.V(831161213)
            // As in case 9, all three switch handlers are keyed on the LanguageSupport receiver
            // through composer.g.
            val language = receiver as LanguageSupport
            val firstChanged = composer.g(language)
            var firstRemembered = composer.K()
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = PrefChangeListener(language, 1)
                composer.g0(firstRemembered)
            }
            val onFirstChange = firstRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, firstTitle, firstSummary, firstChecked, 0, onFirstChange, composer, scopeChanged, 8)
            val secondTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886611)
            val secondSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886628)
            val secondChecked = FileManagerDialogs.getAutoDeleteIndent(composer)
            composer.V(831171738)
            val secondChanged = composer.g(language)
            var secondRemembered = composer.K()
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = PrefChangeListener(language, 2)
                composer.g0(secondRemembered)
            }
            val onSecondChange = secondRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, secondTitle, secondSummary, secondChecked, 0, onSecondChange, composer, scopeChanged, 8)
            val thirdTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886672)
            val thirdChecked = FileManagerDialogs.isSyntaxHighlighting(composer)
            composer.V(831179644)
            val thirdChanged = composer.g(language)
            var thirdRemembered = composer.K()
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = PrefChangeListener(language, 3)
                composer.g0(thirdRemembered)
            }
            val onThirdChange = thirdRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, thirdTitle, null, thirdChecked, 0, onThirdChange, composer, scopeChanged, 10)
            return Unit
        }

        // Uses the same three-switch layout, backed by DragKt getters and by NewFileAction, which
        // is ShellScriptSettingWriter under another import name. The row handler uses variant 24.
        11 -> {
            val scope = scope as CategoryTree
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            val title = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886643)
            val value = DragKt.getIndentSize(composer).toString()
            composer.V(2112472994)
            var remembered = composer.K()
            val empty = R.l_2.a
            if (remembered == empty) {
                remembered = ComposeNode(capture as R.X_2, 24)
                composer.g0(remembered)
            }
            val onClick = remembered as () -> Any?
            composer.t(false)
            val scopeChanged = changed and 14
            ScreensKt.Setting(scope, title, value, null, 0, onClick, composer, scopeChanged or 0x30000, 12)
            val firstTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886679)
            val firstSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886631)
            val firstChecked = DragKt.getUseTabsForIndenting(composer)
            composer.V(2112483223)
            // NewFileAction variants 1, 2 and 3 map to the tabs, auto-delete and highlighting
            // switches in order.
            val language = receiver as LanguageSupport
            val firstChanged = composer.g(language)
            var firstRemembered = composer.K()
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = NewFileAction(language, 1)
                composer.g0(firstRemembered)
            }
            val onFirstChange = firstRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, firstTitle, firstSummary, firstChecked, 0, onFirstChange, composer, scopeChanged, 8)
            val secondTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886611)
            val secondSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886628)
            val secondChecked = DragKt.getAutoDeleteIndent(composer)
            composer.V(2112493748)
            val secondChanged = composer.g(language)
            var secondRemembered = composer.K()
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = NewFileAction(language, 2)
                composer.g0(secondRemembered)
            }
            val onSecondChange = secondRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, secondTitle, secondSummary, secondChecked, 0, onSecondChange, composer, scopeChanged, 8)
            val thirdTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886672)
            val thirdChecked = DragKt.isSyntaxHighlighting(composer)
            composer.V(2112501654)
            val thirdChanged = composer.g(language)
            var thirdRemembered = composer.K()
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = NewFileAction(language, 3)
                composer.g0(thirdRemembered)
            }
            val onThirdChange = thirdRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, thirdTitle, null, thirdChecked, 0, onThirdChange, composer, scopeChanged, 10)
            return Unit
        }

        // Uses the same three-switch layout through ArchiveSearch, which is RuntimeUtils under
        // another import name. Its getters here are getIndent and getSyntaxHighlighting rather
        // than getIndentSize and isSyntaxHighlighting.
        12 -> {
            val scope = scope as CategoryTree
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            val title = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886643)
            val value = ArchiveSearch.getIndent(composer).toString()
            composer.V(1787901466)
            var remembered = composer.K()
            val empty = R.l_2.a
            if (remembered == empty) {
                remembered = ComposeNode(capture as R.X_2, 26)
                composer.g0(remembered)
            }
            val onClick = remembered as () -> Any?
            composer.t(false)
            val scopeChanged = changed and 14
            ScreensKt.Setting(scope, title, value, null, 0, onClick, composer, scopeChanged or 0x30000, 12)
            val firstTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886679)
            val firstSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886631)
            val firstChecked = ArchiveSearch.getUseTabsForIndenting(composer)
            composer.V(1787911794)
            // SettingsChangeHandler variants 1 to 3 serve the three switches in order, and the row
            // handler uses variant 26.
            val language = receiver as LanguageSupport
            val firstChanged = composer.g(language)
            var firstRemembered = composer.K()
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = SettingsChangeHandler(language, 1)
                composer.g0(firstRemembered)
            }
            val onFirstChange = firstRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, firstTitle, firstSummary, firstChecked, 0, onFirstChange, composer, scopeChanged, 8)
            val secondTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886611)
            val secondSummary = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886628)
            val secondChecked = ArchiveSearch.getAutoDeleteIndent(composer)
            composer.V(1787922511)
            val secondChanged = composer.g(language)
            var secondRemembered = composer.K()
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = SettingsChangeHandler(language, 2)
                composer.g0(secondRemembered)
            }
            val onSecondChange = secondRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, secondTitle, secondSummary, secondChecked, 0, onSecondChange, composer, scopeChanged, 8)
            val thirdTitle = CoroutineUtils.stringResource(composer as runtime.Composer, 2131886672)
            val thirdChecked = ArchiveSearch.getSyntaxHighlighting(composer)
            composer.V(1787930609)
            val thirdChanged = composer.g(language)
            var thirdRemembered = composer.K()
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = SettingsChangeHandler(language, 3)
                composer.g0(thirdRemembered)
            }
            val onThirdChange = thirdRemembered as (Any?) -> Any?
            composer.t(false)
            ScreensKt.SwitchSetting(scope, thirdTitle, null, thirdChecked, 0, onThirdChange, composer, scopeChanged, 10)
            return Unit
        }

        // Mirrors case 7 for a ProjectWindow, branching on fileBrowser.currentMode.
        // ProjectToolbarContent is the project NewFileAction class under another import name, and
        // it takes the window first and the variant second, which is the opposite order to
        // FileWindowAdapter.
        13 -> {
            val scope = scope as B.b0_2
            val composer = composer as R.q_2
            var changed = (changed as Number).toInt()
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.g(scope)) 4 else 2)
            }
            if ((changed and 19) == 18 && composer.B()) {
                composer.P()
            } else {
                val window = receiver as ProjectWindow
                val ordinal = window.fileBrowser.currentMode.ordinal
                val browser = window.fileBrowser
                when (ordinal) {
                    // Mode 0 uses variant 0 and then also runs the captured f7.f content with the
                    // scope bits. Mode 2 uses variant 1 and does not run the captured content.
                    0 -> {
                        composer.V(839010892)
                        com.google.android.gms.internal.play_billing.B_2.x(
                            browser,
                            false,
                            Z.f.b(composer, 493939921, ProjectToolbarContent(window, 0)),
                            composer,
                            440,
                        )
                        (capture as f7.f).f(scope, composer, changed and 14)
                    }
                    1 -> {
                        composer.V(839274640)
                    }
                    2 -> {
                        composer.V(839321202)
                        com.google.android.gms.internal.play_billing.B_2.x(
                            browser,
                            false,
                            Z.f.b(composer, -233973159, ProjectToolbarContent(window, 1)),
                            composer,
                            440,
                        )
                    }
                    3 -> {
                        composer.V(839545456)
                    }
                    else -> {
                        // As in case 7, an ordinal above 3 throws the value that R.m_2.m returns.
                        throw R.m_2.m(-1496957306, composer, false)
                    }
                }
                composer.t(false)
            }
            return Unit
        }

        // Shows the receiver as a title and the capture as a subtitle, each cast to String. The
        // skip test is the same mask-17 check as case 0.
        14 -> {
            val scope = scope as B.b0_2
            val composer = composer as R.q_2
            val changed = (changed as Number).toInt()
            if ((changed and 17) == 16 && composer.B()) {
                composer.P()
            } else {
                // Inlined Column holding the title and subtitle texts
                val modifier = androidx.compose.foundation.layout.c_2.e(e0.m_2.b, 40f, 0.0f, 2)
                val verticalArrangement = B.i.e
                val horizontalAlignment = e0.b_2.J
                composer.V(-483455358)
                // The measure policy is built from the vertical arrangement and horizontal
                // alignment read on the two lines above.
                val measurePolicy = B.v_2.a(verticalArrangement, horizontalAlignment, composer)
                composer.V(-1323940314)
                val keyHash = composer.P
                val localMap = composer.p()
                val factory = z0.i.b
                val materializer = x0.V_2.i(modifier)
                // If composer.a is not an R.d_2, the code calls R.r_2.I() and then throws a
                // NullPointerException, so this body renders only when that field is an R.d_2.
                if (composer.a !is R.d_2) {
                    R.r_2.I()
                    throw NullPointerException()
                }
                composer.Y()
                // composer.O decides between calling composer.o(factory) and composer.j0(). The
                // same flag also forces the LayoutOutlines.v call below.
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.j0()
                }
                R.r_2.U(composer, z0.i.f, measurePolicy)
                R.r_2.U(composer, z0.i.e, localMap)
                val setKeyHash = z0.i.i
                // LayoutOutlines.v runs when composer.O is true or when composer.K() differs from
                // the keyHash read earlier from composer.P. Otherwise that call is skipped.
                if (composer.O || composer.K() != keyHash) {
                    LayoutOutlines.v(keyHash, composer, keyHash, setKeyHash)
                }
                LayoutOutlines.w(0, materializer, R.z0_2(composer), composer, 2058660585)
                // The title is set at size 15 with weight M0.k_2.F. The subtitle below uses size
                // 12, letter spacing 0 and alignment S0.i(3).
                val titleSize = T4.h_2.H(15)
                val titleWeight = M0.k_2.F
                f3_2.b(
                    receiver as String, null, 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131030,
                )
                val subtitleSize = T4.h_2.H(12)
                val letterSpacing = T4.h_2.H(0)
                val textAlign = S0.i(3)
                f3_2.b(
                    capture as String, null, 0L, subtitleSize, null, null, null, letterSpacing, null, textAlign, 0L, 0,
                    false, 0, 0, null, null, composer, 12585984, 0, 130422,
                )
                // No composer.t call follows the two composer.V calls at the top of this branch.
                // LayoutOutlines.y comes after both text calls and is the last call in the branch.
                LayoutOutlines.y(composer, false, true, false, false)
            }
            return Unit
        }

        else -> {
            // Any caseIndex not matched above lands here. The receiver is treated as an
            // AbstractTerminalWindow after the same bit folding and skip test as case 2.
            val scope = scope as B.b0_2
            val composer = composer as R.q_2
            var changed = (changed as Number).toInt()
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.g(scope)) 4 else 2)
            }
            if ((changed and 19) == 18 && composer.B()) {
                composer.P()
            } else {
                val window = receiver as AbstractTerminalWindow
                // When visible is false, the branch renders the layout, then the captured content,
                // then a bar. When it is true, only the paste button renders. Each path opens its
                // own group, which is closed after the if.
                if (!(window.visible.getValue() as Boolean)) {
                    composer.V(76532946)
                    // renderLayout and the captured content receive the same scope bits; for
                    // example, changed = 20 gives 4 to both.
                    val scopeChanged = changed and 14
                    window.renderLayout(scope, composer as runtime.Composer, scopeChanged)
                    (capture as f7.f).f(scope, composer, scopeChanged)
                    // The icon's content is ContentDispatcher variant 13 over the window, wrapped
                    // by Z.f.b, and its description text is resolved to a String first.
                    app.widgets.FailureDialogKt.ImageVectorIcon(
                        T4.h_2.D(),
                        CoroutineUtils.stringResource(composer as runtime.Composer, 2131886178),
                        0.0f,
                        Z.f.b(composer, -786196120, ContentDispatcher(13, window)),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    composer.V(76783023)
                    // The paste button receives a constant 0 rather than the scope bits.
                    window.renderPasteButton(composer as runtime.Composer, 0)
                }
                composer.t(false)
            }
            return Unit
        }

    }
    }
}
