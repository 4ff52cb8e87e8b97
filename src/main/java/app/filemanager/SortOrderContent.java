/*
 * Builds one of two Compose bodies, chosen by mode, and both read and write the same two state
 * holders. Mode 0 shows an editable field: its text lives in selectedField, and its keyboard
 * actions set selectedOrder to true. Any other mode lays out a column with a heading, four rows
 * that pick a SortField, a second heading and two rows that pick a SortOrder; each row writes its
 * value into selectedField or selectedOrder. The holders therefore carry different value types per
 * mode, so callers must pass holders that match the mode they choose. Each callback is built only
 * when the composer yields the R.l_2.a marker; it is then passed to g0 and reused afterwards.
 */
package app.filemanager;

import P.H1_2;
import P.X1_2;
import P.f3_2;

import androidx.compose.foundation.layout.FillElement;

/**
 * h takes a composer as its first argument and a Number of flags as its second, and both branches
 * return Unit.
 */
public final class SortOrderContent implements f7.e_2 {
    /**
     * 0 selects the text field body; any other value, not only 1, selects the sort-choice column.
     */
    public final int mode;
    /**
     * Holds a String in mode 0 and a SortField otherwise. A non-null value of the other type makes
     * the casts in h throw ClassCastException.
     */
    public final R.X_2 selectedField;
    /**
     * In mode 0 it is only written, with Boolean.TRUE, by keyboard actions; otherwise it is read
     * and written as a SortOrder.
     */
    public final R.X_2 selectedOrder;

    /**
     * The two holders come before the mode, unlike the field order. Swapping the holder arguments
     * would send field choices into the order holder.
     */
    public SortOrderContent(R.X_2 composeNode, R.X_2 composeNode2, int mode) {
        this.mode = mode;
        this.selectedField = composeNode;
        this.selectedOrder = composeNode2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                final R.q_2 composer = (R.q_2) obj;
                // When the low two bits of the flag equal 2 (for example 6, since 6 & 3 = 2) and
                // B() returns true, only P() runs and nothing is emitted. A flag of 0 or 3 always
                // builds the field.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    final R.X_2 composeNode = this.selectedField;
                    // Read on every call, so the field receives whatever the holder currently
                    // contains.
                    String text = (String) composeNode.getValue();
                    composer.V(1023427523);
                    Object valueChangeSlot = composer.K();
                    Object empty = R.l_2.a;
                    // The lambda is created and handed to g0 only when K returns the R.l_2.a
                    // marker; otherwise the object K returned is reused, so the callback keeps the
                    // same identity across calls.
                    if (valueChangeSlot == empty) {
                        valueChangeSlot = (f7.c_2) newText -> {
                            // Writes each edit back into the holder read above, closing the loop
                            // between input and displayed value.
                            composeNode.setValue((String) newText);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer.g0(valueChangeSlot);
                    }
                    final f7.c_2 onValueChange = (f7.c_2) valueChangeSlot;
                    // Each V with a constant key is matched by t(false) once the callback is
                    // obtained; keep every pair together when moving code.
                    composer.t(false);
                    Z.a_2 label = UnitConverter.c;
                    I.Z_2 keyboardOptions = new I.Z_2(0, 7, 21);
                    composer.V(1023435079);
                    Object keyboardActionSlot = composer.K();
                    if (keyboardActionSlot == empty) {
                        // Ignores its argument and only sets selectedOrder to true; selectedField
                        // keeps the typed text.
                        keyboardActionSlot = (f7.c_2) scope -> {
                            selectedOrder.setValue(Boolean.TRUE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer.g0(keyboardActionSlot);
                    }
                    final f7.c_2 onKeyboardAction = (f7.c_2) keyboardActionSlot;
                    composer.t(false);
                    // The same callback fills all six slots of I.Y_2, so whichever slot H1_2.b
                    // invokes, the effect is identical. The trailing ints are passed through
                    // unchanged.
                    H1_2.b(text, onValueChange, null, false, false, null, label, null, null, null, null, null, null, false, null, keyboardOptions, new I.Y_2(onKeyboardAction, onKeyboardAction, onKeyboardAction, onKeyboardAction, onKeyboardAction, onKeyboardAction), true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8159164);
                }
                return kotlin.Unit.INSTANCE;
            // Reached for every mode except 0, for example 1 or -1.
            default:
                final R.q_2 composer2 = (R.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Same skip test as in mode 0, applied to this branch's flag word.
                if ((intValue & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // baseModifier is the start for the column's content and for all three c_2.c
                    // modifiers below.
                    e0.m_2 baseModifier = e0.m_2.b;
                    composer2.V(-483455358);
                    // The policy, locals and content gathered here are applied in the same order
                    // used for every row below: Y, then o or j0, then the policy, the locals and
                    // the hash.
                    x0.H_2 columnPolicy = B.v_2.a(B.i.c, e0.b_2.I, composer2);
                    composer2.V(-1323940314);
                    // P is read just before each layout's node, so this value and each row's value
                    // are taken at different points of the call.
                    int columnHash = composer2.P;
                    R.i0_2 columnLocals = composer2.p();
                    z0.j_2.y.getClass();
                    z0.n_2 nodeFactory = z0.i.b;
                    Z.a_2 columnContent = x0.V_2.i(baseModifier);
                    R.d_2 applier = composer2.a;
                    // applier is declared as R.d_2, so this test fails only when it is null. In
                    // that case R.r_2.I() runs and throw null raises a NullPointerException. The
                    // same test repeats before each row.
                    if (!(applier instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer2.Y();
                    // O chooses between passing nodeFactory to o and calling j0. Both paths are
                    // followed by the same three setters.
                    if (composer2.O) {
                        composer2.o(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    z0.h_2 setMeasurePolicy = z0.i.f;
                    R.r_2.U(composer2, setMeasurePolicy, columnPolicy);
                    z0.h_2 setLocals = z0.i.e;
                    R.r_2.U(composer2, setLocals, columnLocals);
                    z0.h_2 setHash = z0.i.i;
                    // The hash setter runs only when O is true or K returns something other than
                    // the current hash, for example a stored 41 against a new hash of 42. An equal
                    // value skips it.
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), columnHash)) {
                        s2.t_2.v(columnHash, composer2, columnHash, setHash);
                    }
                    // columnContent is handed over here, before any of the children that follow
                    // are emitted.
                    s2.t_2.w(0, columnContent, new R.z0_2(composer2), composer2, 2058660585);
                    // Heading above the four field rows. Its first argument comes from P7.l_2.O
                    // for the given id, and the trailing arguments are the same for every f3_2.b
                    // call in this branch.
                    f3_2.b(P7.l_2.O(composer2, 2131886670), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    // c_2.c gets 5 here and again after the second heading, and 20 before that
                    // heading; those are the only sizes used in this branch.
                    s0.c_2.f(composer2, androidx.compose.foundation.layout.c_2.c(baseModifier, 5));
                    // One FillElement is shared by all six rows as the base of each click
                    // modifier.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    composer2.V(2017437203);
                    final R.X_2 fieldState = this.selectedField;
                    Object nameRowClick = composer2.K();
                    Object emptyMarker = R.l_2.a;
                    // Row click for NAME. foundation a_2.e attaches it to the FillElement, so a
                    // click anywhere on the row sets the field, not only a click on X1_2.a.
                    if (nameRowClick == emptyMarker) {
                        nameRowClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.NAME);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(nameRowClick);
                    }
                    composer2.t(false);
                    e0.p_2 nameRowModifier = androidx.compose.foundation.a_2.e(fillElement, (kotlin.jvm.functions.Function0) nameRowClick);
                    e0.f verticalAlignment = e0.b_2.G;
                    composer2.V(693286680);
                    // Each row repeats the column's start sequence, with B.a0.a, B.i.a and
                    // verticalAlignment in place of the column policy, and reads P and the locals
                    // afresh.
                    x0.H_2 nameRowPolicy = B.a0.a(B.i.a, verticalAlignment, composer2);
                    composer2.V(-1323940314);
                    int nameRowHash = composer2.P;
                    R.i0_2 nameRowLocals = composer2.p();
                    Z.a_2 nameRowContent = x0.V_2.i(nameRowModifier);
                    if (!(applier instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.o(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    R.r_2.U(composer2, setMeasurePolicy, nameRowPolicy);
                    R.r_2.U(composer2, setLocals, nameRowLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), nameRowHash)) {
                        s2.t_2.v(nameRowHash, composer2, nameRowHash, setHash);
                    }
                    s2.t_2.w(0, nameRowContent, new R.z0_2(composer2), composer2, 2058660585);
                    // At most one of the four flags is true. If the holder contains SIZE, only
                    // sizeSelected is true; a null value leaves all four false.
                    boolean nameSelected = ((SortField) fieldState.getValue()) == SortField.NAME;
                    composer2.V(1344548626);
                    Object nameRadioClick = composer2.K();
                    if (nameRadioClick == emptyMarker) {
                        // A second lambda for the same value, passed to X1_2.a. It writes what the
                        // row click writes, so both paths leave the same state.
                        nameRadioClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.NAME);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(nameRadioClick);
                    }
                    composer2.t(false);
                    X1_2.a(nameSelected, (kotlin.jvm.functions.Function0) nameRadioClick, null, false, null, null, composer2, 48);
                    f3_2.b(P7.l_2.O(composer2, 2131886655), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    // One s2.t_2.y call follows each of the six rows and one more follows the
                    // last, seven in all, matching the column and six rows begun. Adding or
                    // removing a row needs its own y call.
                    s2.t_2.y(composer2, false, true, false, false);
                    composer2.V(2017453331);
                    // The SIZE, TIME and TYPE rows repeat the NAME row with their own V keys and
                    // SortField constant.
                    Object sizeRowClick = composer2.K();
                    if (sizeRowClick == emptyMarker) {
                        sizeRowClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.SIZE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(sizeRowClick);
                    }
                    composer2.t(false);
                    e0.p_2 sizeRowModifier = androidx.compose.foundation.a_2.e(fillElement, (kotlin.jvm.functions.Function0) sizeRowClick);
                    composer2.V(693286680);
                    x0.H_2 sizeRowPolicy = B.a0.a(B.i.a, verticalAlignment, composer2);
                    composer2.V(-1323940314);
                    int sizeRowHash = composer2.P;
                    R.i0_2 sizeRowLocals = composer2.p();
                    Z.a_2 sizeRowContent = x0.V_2.i(sizeRowModifier);
                    if (!(applier instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.o(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    R.r_2.U(composer2, setMeasurePolicy, sizeRowPolicy);
                    R.r_2.U(composer2, setLocals, sizeRowLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), sizeRowHash)) {
                        s2.t_2.v(sizeRowHash, composer2, sizeRowHash, setHash);
                    }
                    s2.t_2.w(0, sizeRowContent, new R.z0_2(composer2), composer2, 2058660585);
                    // Compared by identity against the enum constant, so only SIZE itself matches.
                    boolean sizeSelected = ((SortField) fieldState.getValue()) == SortField.SIZE;
                    composer2.V(1344564754);
                    Object sizeRadioClick = composer2.K();
                    if (sizeRadioClick == emptyMarker) {
                        sizeRadioClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.SIZE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(sizeRadioClick);
                    }
                    composer2.t(false);
                    X1_2.a(sizeSelected, (kotlin.jvm.functions.Function0) sizeRadioClick, null, false, null, null, composer2, 48);
                    f3_2.b(P7.l_2.O(composer2, 2131886669), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    s2.t_2.y(composer2, false, true, false, false);
                    composer2.V(2017469459);
                    Object timeRowClick = composer2.K();
                    if (timeRowClick == emptyMarker) {
                        timeRowClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.TIME);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(timeRowClick);
                    }
                    composer2.t(false);
                    e0.p_2 timeRowModifier = androidx.compose.foundation.a_2.e(fillElement, (kotlin.jvm.functions.Function0) timeRowClick);
                    composer2.V(693286680);
                    x0.H_2 timeRowPolicy = B.a0.a(B.i.a, verticalAlignment, composer2);
                    composer2.V(-1323940314);
                    int timeRowHash = composer2.P;
                    R.i0_2 timeRowLocals = composer2.p();
                    Z.a_2 timeRowContent = x0.V_2.i(timeRowModifier);
                    if (!(applier instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.o(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    R.r_2.U(composer2, setMeasurePolicy, timeRowPolicy);
                    R.r_2.U(composer2, setLocals, timeRowLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), timeRowHash)) {
                        s2.t_2.v(timeRowHash, composer2, timeRowHash, setHash);
                    }
                    s2.t_2.w(0, timeRowContent, new R.z0_2(composer2), composer2, 2058660585);
                    // Like the other rows, it reads fieldState afresh rather than a value cached
                    // earlier in this call.
                    boolean timeSelected = ((SortField) fieldState.getValue()) == SortField.TIME;
                    composer2.V(1344580882);
                    Object timeRadioClick = composer2.K();
                    if (timeRadioClick == emptyMarker) {
                        timeRadioClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.TIME);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(timeRadioClick);
                    }
                    composer2.t(false);
                    X1_2.a(timeSelected, (kotlin.jvm.functions.Function0) timeRadioClick, null, false, null, null, composer2, 48);
                    f3_2.b(P7.l_2.O(composer2, 2131886676), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    s2.t_2.y(composer2, false, true, false, false);
                    composer2.V(2017485587);
                    Object typeRowClick = composer2.K();
                    if (typeRowClick == emptyMarker) {
                        typeRowClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.TYPE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(typeRowClick);
                    }
                    composer2.t(false);
                    e0.p_2 typeRowModifier = androidx.compose.foundation.a_2.e(fillElement, (kotlin.jvm.functions.Function0) typeRowClick);
                    composer2.V(693286680);
                    x0.H_2 typeRowPolicy = B.a0.a(B.i.a, verticalAlignment, composer2);
                    composer2.V(-1323940314);
                    int typeRowHash = composer2.P;
                    R.i0_2 typeRowLocals = composer2.p();
                    Z.a_2 typeRowContent = x0.V_2.i(typeRowModifier);
                    if (!(applier instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.o(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    R.r_2.U(composer2, setMeasurePolicy, typeRowPolicy);
                    R.r_2.U(composer2, setLocals, typeRowLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), typeRowHash)) {
                        s2.t_2.v(typeRowHash, composer2, typeRowHash, setHash);
                    }
                    s2.t_2.w(0, typeRowContent, new R.z0_2(composer2), composer2, 2058660585);
                    // Last field row; after it the order group begins.
                    boolean typeSelected = ((SortField) fieldState.getValue()) == SortField.TYPE;
                    composer2.V(1344597010);
                    Object typeRadioClick = composer2.K();
                    if (typeRadioClick == emptyMarker) {
                        typeRadioClick = (kotlin.jvm.functions.Function0) () -> {
                            fieldState.setValue(SortField.TYPE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(typeRadioClick);
                    }
                    composer2.t(false);
                    X1_2.a(typeSelected, (kotlin.jvm.functions.Function0) typeRadioClick, null, false, null, null, composer2, 48);
                    f3_2.b(P7.l_2.O(composer2, 2131886678), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    s2.t_2.y(composer2, false, true, false, false);
                    // The 20 here, against 5 at the other two c_2.c calls, sets the order group
                    // apart from the field rows.
                    s0.c_2.f(composer2, androidx.compose.foundation.layout.c_2.c(baseModifier, 20));
                    // Heading for the order choice, followed by the same 5 modifier that follows
                    // the first heading.
                    f3_2.b(P7.l_2.O(composer2, 2131886671), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    s0.c_2.f(composer2, androidx.compose.foundation.layout.c_2.c(baseModifier, 5));
                    composer2.V(2017506779);
                    // The order rows write to selectedOrder instead. ASCENDING and DESCENDING are
                    // the only choices, so any other value held leaves both rows unselected.
                    final R.X_2 orderState = this.selectedOrder;
                    Object ascendingRowClick = composer2.K();
                    if (ascendingRowClick == emptyMarker) {
                        ascendingRowClick = (kotlin.jvm.functions.Function0) () -> {
                            orderState.setValue(SortOrder.ASCENDING);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(ascendingRowClick);
                    }
                    composer2.t(false);
                    e0.p_2 ascendingRowModifier = androidx.compose.foundation.a_2.e(fillElement, (kotlin.jvm.functions.Function0) ascendingRowClick);
                    composer2.V(693286680);
                    x0.H_2 ascendingRowPolicy = B.a0.a(B.i.a, verticalAlignment, composer2);
                    composer2.V(-1323940314);
                    int ascendingRowHash = composer2.P;
                    R.i0_2 ascendingRowLocals = composer2.p();
                    Z.a_2 ascendingRowContent = x0.V_2.i(ascendingRowModifier);
                    if (!(applier instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.o(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    R.r_2.U(composer2, setMeasurePolicy, ascendingRowPolicy);
                    R.r_2.U(composer2, setLocals, ascendingRowLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), ascendingRowHash)) {
                        s2.t_2.v(ascendingRowHash, composer2, ascendingRowHash, setHash);
                    }
                    s2.t_2.w(0, ascendingRowContent, new R.z0_2(composer2), composer2, 2058660585);
                    // If the holder contains DESCENDING, ascendingSelected is false and
                    // descendingSelected is true.
                    boolean ascendingSelected = ((SortOrder) orderState.getValue()) == SortOrder.ASCENDING;
                    composer2.V(1344618714);
                    Object ascendingRadioClick = composer2.K();
                    if (ascendingRadioClick == emptyMarker) {
                        ascendingRadioClick = (kotlin.jvm.functions.Function0) () -> {
                            orderState.setValue(SortOrder.ASCENDING);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(ascendingRadioClick);
                    }
                    composer2.t(false);
                    X1_2.a(ascendingSelected, (kotlin.jvm.functions.Function0) ascendingRadioClick, null, false, null, null, composer2, 48);
                    f3_2.b(P7.l_2.O(composer2, 2131886608), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    s2.t_2.y(composer2, false, true, false, false);
                    // DESCENDING row, built like the ascending one with its own V keys.
                    composer2.V(2017523836);
                    Object descendingRowClick = composer2.K();
                    if (descendingRowClick == emptyMarker) {
                        descendingRowClick = (kotlin.jvm.functions.Function0) () -> {
                            orderState.setValue(SortOrder.DESCENDING);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(descendingRowClick);
                    }
                    composer2.t(false);
                    e0.p_2 descendingRowModifier = androidx.compose.foundation.a_2.e(fillElement, (kotlin.jvm.functions.Function0) descendingRowClick);
                    composer2.V(693286680);
                    x0.H_2 descendingRowPolicy = B.a0.a(B.i.a, verticalAlignment, composer2);
                    composer2.V(-1323940314);
                    int descendingRowHash = composer2.P;
                    R.i0_2 descendingRowLocals = composer2.p();
                    Z.a_2 descendingRowContent = x0.V_2.i(descendingRowModifier);
                    if (!(applier instanceof R.d_2)) {
                        R.r_2.I();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.o(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    R.r_2.U(composer2, setMeasurePolicy, descendingRowPolicy);
                    R.r_2.U(composer2, setLocals, descendingRowLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), descendingRowHash)) {
                        s2.t_2.v(descendingRowHash, composer2, descendingRowHash, setHash);
                    }
                    s2.t_2.w(0, descendingRowContent, new R.z0_2(composer2), composer2, 2058660585);
                    boolean descendingSelected = ((SortOrder) orderState.getValue()) == SortOrder.DESCENDING;
                    composer2.V(1344635835);
                    Object descendingRadioClick = composer2.K();
                    if (descendingRadioClick == emptyMarker) {
                        descendingRadioClick = (kotlin.jvm.functions.Function0) () -> {
                            orderState.setValue(SortOrder.DESCENDING);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer2.g0(descendingRadioClick);
                    }
                    composer2.t(false);
                    X1_2.a(descendingSelected, (kotlin.jvm.functions.Function0) descendingRadioClick, null, false, null, null, composer2, 48);
                    f3_2.b(P7.l_2.O(composer2, 2131886632), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    // Ends the DESCENDING row.
                    s2.t_2.y(composer2, false, true, false, false);
                    // The seventh y call, for the column begun at the top; without it, starts and
                    // ends would not match.
                    s2.t_2.y(composer2, false, true, false, false);
                }
                // Both branches return Unit, whether or not anything was emitted.
                return kotlin.Unit.INSTANCE;
        }
    }
}
