/*
 * Plain mutable holder for state used while writing a class: type and layout buffers, label
 * arrays, a constant-pool buffer, and stack, local and depth counters. It has no methods, and
 * every field starts as null or zero.
 */
package bytecode;

import app.fingerprint.request.TypedHolder;

public final class ClassWriterState {
   public TypedHolder[] entries;
   public int flags;
   public char[] typeBuffer;
   public int[] bootstrapMethodOffsets;
   public int methodFlags;
   public String nodeName;
   public String descriptor;
   public Label[] labels;
   public int layout;
   public ByteVector constantPool;
   public int count;
   public Label[] inners;
   public Label[] modules;
   public int[] layoutPairs;
   public int maxStack;
   public int maxLocals;
   public int depth;
   public Object[] locals;
   public int typeCount;
   public Object[] heap;
}
