/*
 * Packs several unrelated containers into one class: the kind chosen at construction fixes what
 * data holds and what position counts. Each method casts data to the type it expects, so a method
 * meant for another kind fails at the cast. As a character cursor, data is a CharSequence and
 * position sits between characters. As a weak bitmap cache, data maps MemoryKey to WeakEntry lists
 * ordered by size, and position counts get and put calls until trim runs. Other kinds hold a
 * long[] id set, chunked PoolEntry storage, an int-keyed IntTable, dialog parameters, a
 * bottom-sheet state or an animation end reason.
 */
package app.util;

import actions.ViewCommand;

import anim.EndState;
import anim.LanguageSupport;
import anim.TypedefStyles;

import kotlin.jvm.internal.Intrinsics;

import constpool.ClassEntry;
import constpool.Utf8Entry;

import dialog.AppDialog;
import dialog.ChoiceAdapter;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;

import constpool.PoolEntry;

import intmap.IntTable;
import intmap.IntTableSizing;
import intmap.IntTables;

import items.ItemRef;

import listeners.ButtonClickListener;

import kotlin.collections.CollectionsKt;

import memory.MemoryKey;
import memory.MemoryValue;
import memory.WeakCache;
import memory.WeakEntry;

import nodes.Node;

import segments.Segment;

import strings.StringBuilders;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Multi-purpose holder; what {@code data} and {@code position} mean depends on {@code kind}.
 */
public final class CharCursor implements WeakCache, ViewCommand {
    /**
     * Set by each constructor: 0 is the cursor, 1 an item reference, 8 the dialog parameters, 10
     * segments, 11 a node and 13 an animation result for toString. 7 and 14 get preset containers,
     * and any other value passed to the single-int constructor gets a LinkedHashMap.
     */
    public final int kind;
    public Object data;
    /**
     * Meaning depends on kind: a cursor index, an element count, a get/put counter, a theme id, a
     * bottom-sheet state or an end reason.
     */
    public int position;

    public CharCursor(int position, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.position = position;
    }

    /**
     * Leaves data null and position 0; the boolean is never read.
     */
    public CharCursor(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * checkNotNull rejects a null item with an exception before anything is stored.
     */
    public CharCursor(ItemRef item, int position) {
        this.kind = 1;
        Intrinsics.checkNotNull(item);
        data = item;
        this.position = position;
    }

    public CharCursor(Context context) {
        this.kind = 8;
        // The theme is resolved from 0 first, and that result is resolved again for the
        // ContextThemeWrapper. createDialog later reuses position as the dialog's theme.
        int theme = AppDialog.resolveDialogTheme(context, 0);
        data = new DialogParams(new ContextThemeWrapper(context, AppDialog.resolveDialogTheme(context, theme)));
        position = theme;
    }

    public CharCursor(int kind) {
        this.kind = kind;
        // Kind 7 starts with an empty ArrayList for getSnapshot and position 128. Kind 14 gets an
        // IntTable for insert and position 300. Every other kind gets an empty LinkedHashMap, the
        // shape that get, put and trim expect.
        switch (kind) {
            case 7:
                data = new ArrayList();
                position = 128;
                break;
            case 14:
                position = 300;
                int marker = IntTables.MARKER;
                data = new IntTable(6);
                break;
            default:
                data = new LinkedHashMap();
                break;
        }
    }

    public CharCursor(Node node, int position) {
        this.kind = 11;
        data = node;
        this.position = position;
    }

    public CharCursor(int index, CharSequence charSequence) {
        this.kind = 0;
        data = charSequence;
        // Starting at -1 means seek always assigns position. seek throws IndexOutOfBoundsException
        // for an index outside 0..length, so no cursor is built with a bad start.
        position = -1;
        seek(index);
    }

    public CharCursor(int position, Segment[] segments) {
        this.kind = 10;
        this.position = position;
        data = segments;
    }

    /**
     * Keeps the first position slots of the long[] as a set without duplicates: a linear scan
     * returns early on a repeat, and otherwise the id is appended. Capacity grows to the larger of
     * count + 1 and twice the length, so a full 4-slot array becomes 8 and an empty 0-slot array
     * becomes 1.
     */
    public void addId(long id) {
        int count = this.position;
        for (int i = 0; i < count; i++) {
            if (((long[]) this.data)[i] == id) {
                return;
            }
        }
        if (this.position >= ((long[]) this.data).length) {
            long[] original = (long[]) this.data;
            int size = this.position;
            this.data = Arrays.copyOf(original, Math.max(size + 1, original.length * 2));
        }
        ((long[]) this.data)[this.position] = id;
        this.position++;
    }

    @Override
    public final synchronized MemoryValue get(MemoryKey key) {
        // Returns the first entry in the key's list whose bitmap has not been collected. Because
        // put keeps lists largest first, that is the largest live bitmap. Collected entries are
        // skipped here and left for trim to remove.
        ArrayList arrayList = (ArrayList) ((LinkedHashMap) this.data).get(key);
        MemoryValue androidActionItem = null;

        MemoryValue candidate = null;
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            WeakEntry entry = (WeakEntry) arrayList.get(i);
            Bitmap bitmap = (Bitmap) entry.bitmap.get();
            if (bitmap != null) {
                candidate = new MemoryValue(bitmap, entry.extras);
            }
            androidActionItem = candidate;
            if (androidActionItem != null) {
                break;
            }
        }
        // Each get or put bumps the counter, and the call that finds it at 10 runs trim, which
        // resets it to 0. Counts 0 through 9 pass, so trim runs on every eleventh access.
        int count = this.position;
        this.position = count + 1;
        if (count >= 10) {
            trim();
        }
        return androidActionItem;
    }

    @Override
    public final synchronized void put(MemoryKey key, Bitmap bitmap, Map map, int length) {
        LinkedHashMap entriesByKey = (LinkedHashMap) this.data;
        Object obj = entriesByKey.get(key);
        if (obj == null) {
            obj = new ArrayList();
            entriesByKey.put(key, obj);
        }
        ArrayList arrayList = (ArrayList) obj;
        // The identity hash together with the weak reference itself identifies an already stored
        // bitmap. The map and length are kept with the entry.
        int identityHashCode = System.identityHashCode(bitmap);
        WeakEntry instanceActionItem = new WeakEntry(identityHashCode, new WeakReference(bitmap), map, length);

        // Entries stay ordered by size, largest first.
        int size = arrayList.size();
        // Walks past entries strictly larger than length. At the first entry of equal or smaller
        // size, the same bitmap is replaced in place and anything else is inserted before it.
        // Example: sizes [300, 100] plus a new 200 give [300, 200, 100]; with no smaller entry the
        // new one is appended.
        int index = 0;
        while (true) {
            if (index >= size) {
                arrayList.add(instanceActionItem);
                break;
            }
            WeakEntry existing = (WeakEntry) arrayList.get(index);
            if (length < existing.size) {
                index++;
            } else {
                if (existing.identityHash != identityHashCode || existing.bitmap.get() != bitmap) {
                    arrayList.add(index, instanceActionItem);
                    break;
                }
                arrayList.set(index, instanceActionItem);
                break;
            }
        }

        int count = this.position;
        this.position = count + 1;
        if (count >= 10) {
            trim();
        }
    }

    /**
     * Appends into chunks of 128 slots so filled chunks never move. Example: position 300 goes to
     * chunk 2 (300 >> 7) at offset 44 (300 & 127). data must already be a non-null PoolEntry[][].
     */
    public final void addEntry(PoolEntry entry) {
        int count = this.position;
        int chunk = count >> 7;
        int offset = count & 127;
        PoolEntry[][] chunks = (PoolEntry[][]) this.data;
        int length = chunks.length;
        // The outer array grows by 8 chunk references at a time. Only those references are copied,
        // so filled 128-slot chunks keep their identity.
        if (chunk >= length) {
            PoolEntry[][] copy = new PoolEntry[length + 8][];
            System.arraycopy(chunks, 0, copy, 0, length);
            this.data = copy;
        }
        PoolEntry[][] grown = (PoolEntry[][]) this.data;
        // A chunk is allocated on the first write that lands in it.
        if (grown[chunk] == null) {
            grown[chunk] = new PoolEntry[128];
        }
        grown[chunk][offset] = entry;
        this.position++;
    }

    /**
     * Storage goes to the inner chunked store held in data. The returned index is this object's
     * own counter before its increment, kept apart from the inner store's position.
     */
    public final int appendEntry(PoolEntry element) {
        ((CharCursor) this.data).addEntry(element);
        return this.position++;
    }

    /**
     * Open-addressing insert into the int-keyed table; an existing key gets the new value.
     */
    public final TypedefStyles insert(Float f, int key) {
        TypedefStyles value = new TypedefStyles(f, LanguageSupport.DEFAULT);
        // A multiply and an xor-shift scramble the key. The upper bits (hash1) choose where
        // probing starts, and the low 7 bits (hash2) become the tag byte kept in metadata.
        int scrambled = -862048943 * key;
        int hash = scrambled ^ (scrambled << 16);
        int hash1 = hash >>> 7;
        int hash2 = hash & 127;
        IntTable table = (IntTable) this.data;
        // capacity is used as a bit mask (for example 15), so probe and slot indexes wrap around.
        int mask = table.capacity;
        int probe = hash1 & mask;
        int step = 0;
        while (true) {
            long[] metadata = table.metadata;
            // Reads 8 consecutive metadata bytes starting at probe, which may straddle two longs.
            // Example: probe 13 gives word 1 and shift 40, so group holds bytes 5 to 7 of word 1,
            // then bytes 0 to 4 of word 2.
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            // When shift is 0, the sign trick zeroes the second word's part. Java masks a long
            // shift of 64 to 0, so without it the whole next word would be ORed in.
            long group = ((-(long) shift >> 63) & (metadata[word + 1] << (64 - shift))) | low;
            long tag = hash2;
            // Sets the high bit of each byte in group that equals the tag. These bytes are only
            // candidates, and each one is confirmed against keys.
            long xor = group ^ (tag * 72340172838076673L);
            long matches = ~xor & (xor - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The lowest set bit gives the byte offset inside the group; adding probe and
                    // masking gives the slot. On a key mismatch that bit is cleared and the next
                    // candidate is tried.
                    slot = (probe + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                    if (table.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // With no candidate left, the group is tested for a byte that stops probing.
                    // Without one, probing moves on by a step that grows by 8 each round: 8, then
                    // 16 further, then 24.
                    if ((((~group) << 6) & group & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = (probe + step) & mask;
                        break;
                    }
                    // The key is absent, so the table is asked for a slot by hash1.
                    slot = table.findInsertSlot(hash1);
                    // If growthLimit is used up and the chosen slot's byte is not 254, the table
                    // is resized to IntTableSizing.nextCapacity and the slot is looked up again in
                    // the new layout.
                    if (table.growthLimit == 0
                            && ((table.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                        int capacity = table.capacity;
                        if (capacity > 8) {
                            Long.compare((table.size * 32L) ^ 0x8000000000000000L,
                                    (capacity * 25L) ^ 0x8000000000000000L);
                        }
                        table.resize(IntTableSizing.nextCapacity(table.capacity));
                        slot = table.findInsertSlot(hash1);
                    }
                    table.size++;
                    int growthLimit = table.growthLimit;
                    long[] meta = table.metadata;
                    int index = slot >> 3;
                    long current = meta[index];
                    int bitShift = (slot & 7) << 3;
                    // growthLimit only drops when the slot's previous byte was 128; reusing a slot
                    // that held any other value costs nothing.
                    table.growthLimit = growthLimit - (((current >> bitShift) & 0xffL) != 128L ? 0 : 1);
                    // The tag replaces only this slot's byte; the other seven bytes of the long
                    // are untouched.
                    meta[index] = (~(255L << bitShift) & current) | (tag << bitShift);
                    int cap = table.capacity;
                    // The tag is also written to a mirrored index so that group reads past the
                    // wrap point see it. With capacity 15, slot 3 maps to 19 and slot 6 to 22,
                    // while slot 10 maps to itself and the write simply repeats.
                    int mirror = ((slot - 7) & cap) + (cap & 7);
                    int mirrorIndex = mirror >> 3;
                    int mirrorShift = (mirror & 7) << 3;
                    meta[mirrorIndex] = (~(255L << mirrorShift) & meta[mirrorIndex]) | (tag << mirrorShift);
                }
                // Both paths end here: a found key has its value overwritten, and a new key gets
                // its key and value in the claimed slot. A fresh TypedefStyles is returned either
                // way.
                table.keys[slot] = key;
                table.values[slot] = value;
                return value;
            }
        }
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        // Every level from 10 upward except exactly 20 runs a full trim; lower levels and 20 leave
        // the cache alone.
        if (level >= 10 && level != 20) {
            trim();
        }
    }

    public final PoolEntry getEntry(int index) {
        // Only the first position indexes can be read; negative or larger indexes return null
        // instead of throwing.
        if (index < 0 || this.position <= index) {
            return null;
        }
        return ((PoolEntry[][]) this.data)[index >> 7][index & 127];
    }

    public final String getName(int index) {
        // Reads through the inner store in data and expects a Utf8Entry there. An index that
        // getEntry rejects yields null, and reading value then throws NullPointerException.
        return ((Utf8Entry) ((CharCursor) this.data).getEntry(index)).value;
    }

    public final String getTypeName(int index) {
        // Returns null when the index has no entry. Otherwise it reads the name through nameIndex
        // and turns slashes into dots, so java/lang/String becomes java.lang.String.
        ClassEntry entry = (ClassEntry) ((CharCursor) this.data).getEntry(index);
        if (entry == null) {
            return null;
        }
        return getName(entry.nameIndex).replace('/', '.');
    }

    /**
     * hasNext checks that a character exists at position, and hasPrevious checks position - 1. For
     * "abc" at position 3, hasNext is false and hasPrevious is true.
     */
    public final boolean hasNext() {
        int length = ((CharSequence) data).length();
        if (this.position >= 0 && this.position < length) {
            return true;
        }
        return false;
    }

    public final boolean hasPrevious() {
        int length = ((CharSequence) data).length();
        if (this.position - 1 >= 0 && this.position - 1 < length) {
            return true;
        }
        return false;
    }

    /**
     * Shifts the later ids one slot left over index and shrinks the count; an index at or past the
     * count is ignored. The old copy left in the last slot lies outside the counted range.
     */
    public final void removeAt(int index) {
        int count = this.position;
        if (index < count) {
            int last = count - 1;
            while (index < last) {
                int following = index + 1;
                ((long[]) this.data)[index] = ((long[]) this.data)[following];
                index = following;
            }
            this.position--;
        }
    }

    public final char next() {
        // Returns the character at position and steps past it; at the end it throws
        // NoSuchElementException.
        if (this.position == ((CharSequence) this.data).length()) {
            throw new NoSuchElementException();
        }
        CharSequence charSequence = (CharSequence) this.data;
        int current = this.position;
        this.position = current + 1;
        return charSequence.charAt(current);
    }

    public final char previous() {
        // Steps back first and returns the character now under position, so next followed by
        // previous yields the same character. At position 0 it throws.
        if (this.position - 1 == -1) {
            throw new NoSuchElementException();
        }
        int current = this.position - 1;
        this.position = current;
        return ((CharSequence) this.data).charAt(current);
    }

    public final void seek(int index) {
        CharSequence charSequence = (CharSequence) this.data;
        // length itself is a valid position (the end). Anything outside 0..length throws, with a
        // message naming the index and the length.
        if (index < 0 || index > charSequence.length()) {
            throw new IndexOutOfBoundsException(StringBuilders.wrap(index, "Index ", " out of bounds 0..")
                    .append(charSequence.length()).toString());
        }
        this.position = index;
    }

    public final synchronized List getSnapshot() {
        // Copies the ArrayList under the lock and wraps the copy read-only, so later changes to
        // data do not show in a snapshot already returned.
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.data));
    }

    /**
     * Drops collected bitmaps and keys that no longer hold any entry.
     */
    public final void trim() {
        // Resets the get/put counter, so the next automatic trim comes on the eleventh later
        // access.
        this.position = 0;
        Iterator iter = ((LinkedHashMap) this.data).values().iterator();
        while (iter.hasNext()) {

            ArrayList entries = (ArrayList) iter.next();
            // A list with zero or one entry is dropped when it is empty or when its only bitmap
            // has been collected.
            if (entries.size() <= 1) {
                WeakEntry first = (WeakEntry) CollectionsKt.firstOrNull(entries);
                Bitmap bitmap = null;
                Reference reference;
                if (first != null && (reference = first.bitmap) != null) {
                    bitmap = (Bitmap) reference.get();
                }
                if (bitmap == null) {
                    iter.remove();
                }
            } else {
                int size = entries.size();
                int removed = 0;
                // Longer lists lose their collected entries in place, and removed shifts the index
                // to match. Example: three entries with the first two collected: i=0 removes index
                // 0, i=1 reads index 0 (the old second entry) and removes it, and i=2 reads index
                // 0, the survivor.
                for (int i = 0; i < size; i++) {
                    Reference reference = ((WeakEntry) entries.get(i - removed)).bitmap;
                    if (reference.get() == null) {
                        entries.remove(i - removed);
                        removed++;
                    }
                }
                // An emptied list is removed through the iterator, which keeps the map iteration
                // valid.
                if (entries.isEmpty()) {
                    iter.remove();
                }
            }
        }
    }

    @Override
    public final String toString() {
        String str;
        // Only kind 13 gets a custom form: position 1 prints BoundReached, 2 prints Finished and
        // any other value prints the text null, followed by the EndState in data. Other kinds use
        // Object.toString.
        if (this.kind != 13) {
            return super.toString();
        }
        StringBuilder sb2 = new StringBuilder("AnimationResult(endReason=");
        int reason = this.position;
        if (reason != 1) {
            str = reason != 2 ? "null" : "Finished";
        } else {
            str = "BoundReached";
        }
        sb2.append(str);
        sb2.append(", endState=");
        return sb2.append((EndState) this.data).append(')').toString();
    }

    @Override
    public boolean onClick(View v) {
        ((BottomSheetBehavior) data).setState(position);
        return true;
    }

    public AppDialog createDialog() {
        // Builds an AppDialog from the DialogParams in data, themed with the id that the Context
        // constructor stored in position. The params' context must be a ContextThemeWrapper, or
        // the cast fails.
        DialogParams params = (DialogParams) data;
        Context context = params.context;
        int theme = this.position;
        ContextThemeWrapper wrapper = (ContextThemeWrapper) context;
        AppDialog dialog = new AppDialog(wrapper, theme);
        View customTitleView = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes precedence, and title and icon are then not applied at all.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                // iconId is set to 0 alongside the drawable. An existing icon view is shown (0 is
                // View.VISIBLE) with that drawable.
                controller.icon = icon;
                controller.iconId = 0;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    iconView.setVisibility(0);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence positiveText = params.positiveText;
        if (positiveText != null) {
            // -1 and -3 are DialogInterface's positive and neutral button ids, and only buttons
            // with text are added. Each listener must be a ButtonClickListener, or the cast fails.
            controller.setButton(-1, positiveText, (ButtonClickListener) params.positiveListener);
        }
        CharSequence neutralText = params.neutralText;
        if (neutralText != null) {
            controller.setButton(-3, neutralText, (ButtonClickListener) params.neutralListener);
        }
        // The list view is inflated only when an adapter is supplied. The item layout is the
        // single-choice or the plain one, and choice mode 1 (single choice) is set to match.
        if (params.adapter != null) {
            int listLayout = controller.listLayout;
            AlertController$RecycleListView listView =
                    (AlertController$RecycleListView) params.inflater.inflate(listLayout, null);
            int itemLayout = params.singleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter = params.adapter;
            if (listAdapter == null) {
                Context adapterContext = params.context;
                listAdapter = new ChoiceAdapter(adapterContext, itemLayout, android.R.id.text1, null);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            if (params.itemClickListener != null) {
                // Item clicks go through an ItemClickHandler that receives both params and
                // controller.
                listView.setOnItemClickListener(new ItemClickHandler(params, controller));
            }
            if (params.singleChoice) {
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        View view = params.view;
        if (view != null) {
            // A custom content view resets viewLayoutResId to 0 and clears viewSpacingSpecified.
            controller.view = view;
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        }
        // The dialog is always cancelable, also by a touch outside, and any cancel or dismiss
        // listener is cleared. Only the key listener is copied from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = params.keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }
}
