/*
 * Java handle for a native compiled regex from the onigmo-binding library, which the static block
 * loads and initializes before first use. The constructor opens the pattern, stores the native
 * address, reads the group count and calls groupData. Name lookups go through two maps that
 * addGroup keeps in step. close and finalize free the native regex at most once.
 */
package com.daltalin.util.onigmo;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

public class Regex implements AutoCloseable {
   /**
    * Native pointer; it is 0 after close, which is how close knows not to free it twice.
    */
   long address;
   private final Int2ObjectOpenHashMap<Object> indexToNameMap;
   private final Object2IntOpenHashMap<Object> nameToIndexMap;
   final int groupCount;

   public Regex(String pattern) {
      // Hash table sized for 16 entries at load factor 0.75
      Object2IntOpenHashMap<Object> map = new Object2IntOpenHashMap<>(16, 0.75F);
      this.nameToIndexMap = map;
      this.indexToNameMap = new Int2ObjectOpenHashMap<>();
      this.address = Regex.open(pattern);
      this.groupCount = Regex.groupCount(this.address);
      this.groupData(this.address);
      // An unknown group name is looked up as -1.
      this.nameToIndexMap.defaultReturnValue(-1);
   }

   private static native void init();

   private static native long open(String pattern);

   private static native int groupCount(long address);

   private native void groupData(long address);

   private static native void close(long address);

   private static native int search(long address, long regionAddress, String text, int start, int range, int length, int gpos, int startIndex);

   public void close() {
      if (this.address != 0L) {
         Regex.close(this.address);
         // Zeroing the address makes a second close, including the one from finalize, do nothing.
         this.address = 0L;
      }

   }

   private void addGroup(String name, int index) {
      this.nameToIndexMap.put(name, index);
      this.indexToNameMap.put(index, name);
   }

   public void finalize() {
      this.close();
   }

   public int groupCount() {
      return this.groupCount;
   }

   public int groupIndex(String name) {
      return this.nameToIndexMap.getInt(name);
   }

   public String groupName(int index) {
      // A missing index returns null, the map's default.
      return (String) this.indexToNameMap.get(index);
   }

   public int search(Region region, String text, int start, int range, int length,
           int gpos, int startIndex) {
      return Regex.search(this.address, region.address, text, start, range, length, gpos, startIndex);
   }

   static {
      System.loadLibrary("onigmo-binding");
      Regex.init();
   }
}
