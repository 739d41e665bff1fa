/*
 * Writes counted sequences of tagged constant-pool references into ByteVectors, and separately
 * tracks one-dimensional samples to estimate a clamped velocity. In the writing role, writeValue
 * and beginArray append to entries and raise mode, and beginArray returns a child writer aimed at
 * its own placeholder count. writeTo and writeList later call flushLength on each writer of a
 * next-linked chain before copying its bytes out, so counts must be final before those calls. In
 * the tracking role, built by the no-argument constructor, addSample fills a 20-slot ring that
 * computeVelocity reads backwards from the newest entry.
 */
package bytecode;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

import fitting.PolynomialFit;

import kotlin.NoWhenBranchMatchedException;

import units.DimensUnits;

import velocity.Sample;

/**
 * Each field serves both roles with a different type, so methods cast it. symbolTable is a
 * SymbolTable or the strategy enum; entries is a ByteVector or the Sample ring; output is the
 * count buffer or the values array; next is the following writer or the times array; previous is
 * the preceding writer or the fit coefficients. A method of one role called on an instance built
 * for the other fails at those casts.
 */
public final class ByteCodeWriter {
   /**
    * Writer role: when true, writeValue and beginArray put a name index before each value. Tracker
    * role: when true, computeVelocity uses the earlier sample's negated value in place of a value
    * difference.
    */
   public final boolean computeMaxs;
   public final Object entries;
   /**
    * Writer role: number of values written so far, stored by flushLength. Tracker role: the
    * minimum sample count computeVelocity needs, 3 for ordinal 0 and 2 for ordinal 1.
    */
   public int mode;
   public final Object output;
   /**
    * Writer role: offset in output of the two-byte count slot. Tracker role: index of the newest
    * sample; it starts at 0, so the first addSample fills slot 1.
    */
   public int position;
   public Object previous;
   public final Object symbolTable;
   public Object next;

   /**
    * position must name two bytes already reserved in output; beginArray passes output.length - 2
    * right after writing a zero placeholder there.
    */
   public ByteCodeWriter(SymbolTable symbolTable, boolean computeMaxs, ByteVector entries, ByteVector output, int position) {
      this.symbolTable = symbolTable;
      this.computeMaxs = computeMaxs;
      this.entries = entries;
      this.output = output;
      this.position = position;
   }

   /**
    * The arrays of 20 match the ring size used by addSample's % 20 and computeVelocity's 20-sample
    * limit; the 3-slot array receives the fit coefficients.
    */
   public ByteCodeWriter() {
      VelocityTracker1D$Strategy strategy = VelocityTracker1D$Strategy.Lsq2;
      this.computeMaxs = false;
      this.symbolTable = strategy;

      int minimumSamples;
      switch(((Enum)this.symbolTable).ordinal()) {
      case 0:
         minimumSamples = 3;
         break;
      case 1:
         minimumSamples = 2;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      this.mode = minimumSamples;
      this.entries = new Sample[20];
      this.output = (Object)(new float[20]);
      this.next = (Object)(new float[20]);
      this.previous = (Object)(new float[3]);
   }

   /**
    * The top byte of opcodeAndSource selects how many of the following bits are written; the path
    * is written after it in every case.
    */
   public static void writeInstruction(int opcodeAndSource, ByteVector path, ByteVector output) {
      int targetType = opcodeAndSource >>> 24;
      // Example: 0x01AB0000 has top byte 1, so the short 0x01AB (the top 16 bits) is written.
      // Cases 19 to 21 write only the top byte, and 71 to 75 write all four bytes.
      switch(targetType) {
      case 0:
      case 1:
         output.putShort(opcodeAndSource >>> 16);
         break;
      case 19:
      case 20:
      case 21:
         output.putByte(targetType);
         break;
      case 22:
         output.putShort(opcodeAndSource >>> 16);
         break;
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
         output.putInt(opcodeAndSource);
         break;
      default:
         // The mask keeps the middle two bytes and the shift moves them down, so the top byte is
         // followed by those two bytes.
         output.putByteAndShort(targetType, (opcodeAndSource & 16776960) >> 8);
      }

      if (path == null) {
         // A null path is written as a single zero count byte.
         output.putByte(0);
      } else {
         byte[] pathData = path.data;
         opcodeAndSource = path.length;
         // Copies, starting at offset path.length, the count byte stored there plus two bytes per
         // step; a count of 2 copies 5 bytes.
         output.putByteArray(opcodeAndSource, pathData[opcodeAndSource] * 2 + 1, pathData);
      }

   }

   /**
    * Output is a four-byte total length, a one-byte slot count, then per slot a two-byte chain
    * count and the chain's bytes. Each slot costs 2 bytes for its count, plus 1 for the slot-count
    * byte. Example: two slots from start 0 with chain sizes 5 and null give 2*2+1+5 = 10.
    */
   public static void writeList(ByteCodeWriter[] list, int start, ByteVector output) {
      int attributesCount = (list.length - start) * 2 + 1;

      for(int i = start; i < list.length; ++i) {
         ByteCodeWriter writer = list[i];
         attributesCount += writer == null ? 0 : writer.size();
      }

      output.putInt(attributesCount);
      output.putByte(list.length - start);

      for(int i = start; i < list.length; ++i) {
         ByteCodeWriter writer = list[i];
         ByteCodeWriter last = null;
         int count = 0;

         // link the chain backwards so it is written in reverse order
         while(writer != null) {
            ++count;
            // The count slot is stored before any bytes are copied, so the copy carries each
            // writer's final count.
            writer.flushLength();
            writer.previous = last;
            ByteCodeWriter following = (ByteCodeWriter)writer.next;
            last = writer;
            writer = following;
         }

         output.putShort(count);

         for(; last != null; last = (ByteCodeWriter)last.previous) {
            ByteVector entries = (ByteVector)last.entries;
            byte[] data = entries.data;
            output.putByteArray(0, entries.length, data);
         }
      }

   }

   /**
    * Sums the byte lengths of this writer and every writer reached through next; it requires
    * entries to be a ByteVector.
    */
   public final int size() {
      int length = 0;
      for(ByteCodeWriter writer = this; writer != null; writer = (ByteCodeWriter)writer.next) {
         length += ((ByteVector)writer.entries).length;
      }

      return length;
   }

   /**
    * Works like one slot of writeList without the slot-count byte: the length starts at 2 for the
    * count short. Example: a chain of writers holding 3 and 4 bytes writes length 9 and count 2.
    */
   public void writeTo(ByteVector output) {
      int attributeLength = 2;
      int count = 0;
      ByteCodeWriter last = null;
      ByteCodeWriter following;
      for(ByteCodeWriter writer = this; writer != null; writer = following) {
         ++count;
         attributeLength += ((ByteVector)writer.entries).length;
         writer.flushLength();
         writer.previous = last;
         following = (ByteCodeWriter)writer.next;
         last = writer;
      }

      output.putInt(attributeLength);
      output.putShort(count);

      for(; last != null; last = (ByteCodeWriter)last.previous) {
         ByteVector entries = (ByteVector)last.entries;
         byte[] data = entries.data;
         output.putByteArray(0, entries.length, data);
      }

   }

   /**
    * The index advances before writing, so position always points at the newest sample and wraps
    * from 19 to 0, overwriting the oldest. A slot's existing Sample is updated in place, so at
    * most 20 are ever allocated.
    */
   public void addSample(long time, float value) {
      this.position = (this.position + 1) % 20;
      Sample[] values = ((Sample[])this.entries);
      Sample sample = values[this.position];
      if (sample == null) {
         sample = new Sample();
         sample.timestamp = time;
         sample.value = value;

          values[this.position] = sample;
      } else {
         sample.timestamp = time;
         sample.value = value;
      }

   }

   /**
    * Throws for a maximum that is zero, negative or NaN. The result is 0 when the ring is empty,
    * when fewer than mode samples qualify, or when the estimate is zero or NaN; otherwise the
    * estimate is multiplied by 1000 and clamped to plus or minus maximumVelocity.
    */
   public float computeVelocity(float maximumVelocity) {
      float velocity = 0.0F;
      if (!(maximumVelocity > 0.0F)) {
         throw new IllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
      }

      int index = this.position;
      Sample[] samples = (Sample[])this.entries;
      Sample newestSample = samples[index];
      if (newestSample != null) {
         int sampleCount = 0;
         Sample previousSample = newestSample;
         VelocityTracker1D$Strategy strategy;
         float[] dataPoints;
         float[] times;
         boolean isDataDifferential;

         // walk backwards through the ring buffer, newest sample first
         do {
            Sample sample = samples[index];
            isDataDifferential = this.computeMaxs;
            strategy = (VelocityTracker1D$Strategy)this.symbolTable;
            dataPoints = (float[])this.output;
            times = (float[])this.next;
            if (sample == null) {
               break;
            }

            long newestTime = newestSample.timestamp;
            long sampleTime = sample.timestamp;
            float age = newestTime - sampleTime;
            float delta = Math.abs(sampleTime - previousSample.timestamp);
            // Under Lsq2 or with differential data, delta compares consecutive samples; otherwise
            // previousSample stays the newest sample, so delta is measured from the newest.
            previousSample = strategy != VelocityTracker1D$Strategy.Lsq2 && !isDataDifferential ? newestSample : sample;
            // Example under Lsq2: the newest sample is at 500, then 480, then 430. 480 has age 20
            // and gap 20 and is kept; 430 has age 70 but gap 50 > 40, so collection stops with two
            // samples.
            if (age > 100.0F || delta > 40.0F) {
               break;
            }

            dataPoints[sampleCount] = sample.value;
            // Times are stored as negated ages, so the newest sample sits at 0 and older ones are
            // negative.
            times[sampleCount] = -age;
            // Steps back through the ring, wrapping from slot 0 to slot 19.
            index = (index == 0 ? 20 : index) - 1;
         } while(++sampleCount < 20);

         if (sampleCount >= this.mode) {
            float result;
            int ordinal = strategy.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }

               // Walks from the oldest kept sample toward the newest. At each pair it turns the
               // running work into a speed, signum(work)*sqrt(2|work|), and adds |slope| times the
               // slope's difference from that speed. The first pair that is processed halves work,
               // and pairs with equal times are skipped.
               int lastIndex = sampleCount - 1;
               float currentTime = times[lastIndex];
               int step = lastIndex;
               float work = 0.0F;
               while(step > 0) {
                  int previousIndex = step - 1;
                  float previousTime = times[previousIndex];
                  if (currentTime != previousTime) {
                     // Both differences are taken older minus newer, so their ratio is an ordinary
                     // forward slope.
                     float slope = (isDataDifferential ? -dataPoints[previousIndex] : dataPoints[step] - dataPoints[previousIndex]) / (currentTime - previousTime);
                     float velocityChange = slope - Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2);
                     work += Math.abs(slope) * velocityChange;
                     if (step == lastIndex) {
                        work *= 0.5F;
                     }
                  }

                  --step;
                  currentTime = previousTime;
               }

               // The accumulated work is turned back into a velocity with the same signed
               // square-root formula.
               result = Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2);
            } else {
               result = 0.0F;
               try {
                  float[] coefficients = (float[])this.previous;
                  // leastSquares fits sampleCount points and fills the three coefficients; the
                  // result is the coefficient at index 1.
                  PolynomialFit.leastSquares(times, dataPoints, sampleCount, coefficients);
                  result = coefficients[1];
               } catch (IllegalArgumentException e) {
                  // the fit failed; the velocity stays zero
               }
            }

            velocity = result * 1000;
         } else {
            velocity = 0.0F;
         }
      }

      // A positive value is capped at maximumVelocity and a negative one at its negation; for
      // example -5000 with a maximum of 4000 becomes -4000.
      if (velocity != 0.0F && !Float.isNaN(velocity)) {
         if (velocity > 0.0F) {
            velocity = DimensUnits.coerceAtMost(velocity, maximumVelocity);
         } else {
            velocity = DimensUnits.coerceAtLeast(velocity, -maximumVelocity);
         }
      } else {
         velocity = 0.0F;
      }

      return velocity;
   }

   /**
    * Each call counts as one value, even for arrays. The optional name index comes first, then a
    * tag byte and a two-byte constant-pool index. Strings and class constants use a UTF-8 entry,
    * and boxed byte, boolean, char and short values use an integer constant, with booleans as 1 or
    * 0. A primitive array writes an array tag and its length, then one tag and index per element.
    */
   public void writeValue(Object value, String name) {
      ++this.mode;
      boolean writeName = this.computeMaxs;
      SymbolTable symbolTable = (SymbolTable) this.symbolTable;
      ByteVector output = (ByteVector)this.entries;
      char tag;
      int index;
      if (writeName) {
         output.putShort(symbolTable.addConstantUtf8(name));
      }

      if (value instanceof String) {
         index = symbolTable.addConstantUtf8((String)value);
         tag = 's';
      } else if (value instanceof Byte) {
         output.putByteAndShort(66, symbolTable.addConstantInteger(((Byte)value).byteValue()).index);
         return;
      } else if (value instanceof Boolean) {
         output.putByteAndShort(90, symbolTable.addConstantInteger(((Boolean)value).booleanValue() ? 1 : 0).index);
         return;
      } else if (value instanceof Character) {
         output.putByteAndShort(67, symbolTable.addConstantInteger(((Character)value).charValue()).index);
         return;
      } else if (value instanceof Short) {
         output.putByteAndShort(83, symbolTable.addConstantInteger(((Short)value).shortValue()).index);
         return;
      } else if (value instanceof ClassConstant) {
         index = symbolTable.addConstantUtf8(((ClassConstant)value).getDescriptor());
         tag = 'c';
      } else {
         int i;
         if (value instanceof byte[]) {
            byte[] byteValues = (byte[])value;
            output.putByteAndShort(91, byteValues.length);

            for(i = 0; i < byteValues.length; ++i) {
               output.putByteAndShort(66, symbolTable.addConstantInteger(byteValues[i]).index);
            }

            return;
         }

         if (value instanceof boolean[]) {
            boolean[] booleanValues = (boolean[])value;
            output.putByteAndShort(91, booleanValues.length);

            for(i = 0; i < booleanValues.length; ++i) {
               output.putByteAndShort(90, symbolTable.addConstantInteger(booleanValues[i] ? 1 : 0).index);
            }

            return;
         }

         if (value instanceof short[]) {
            short[] shortValues = (short[])value;
            output.putByteAndShort(91, shortValues.length);

            for(i = 0; i < shortValues.length; ++i) {
               output.putByteAndShort(83, symbolTable.addConstantInteger(shortValues[i]).index);
            }

            return;
         }

         if (value instanceof char[]) {
            char[] charValues = (char[])value;
            output.putByteAndShort(91, charValues.length);

            for(i = 0; i < charValues.length; ++i) {
               output.putByteAndShort(67, symbolTable.addConstantInteger(charValues[i]).index);
            }

            return;
         }

         if (value instanceof int[]) {
            int[] intValues = (int[])value;
            output.putByteAndShort(91, intValues.length);

            for(i = 0; i < intValues.length; ++i) {
               output.putByteAndShort(73, symbolTable.addConstantInteger(intValues[i]).index);
            }

            return;
         }

         if (value instanceof long[]) {
            long[] longValues = (long[])value;
            output.putByteAndShort(91, longValues.length);

            for(i = 0; i < longValues.length; ++i) {
               output.putByteAndShort(74, symbolTable.addConstantLong(longValues[i]).index);
            }

            return;
         }

         if (value instanceof float[]) {
            float[] floatValues = (float[])value;
            output.putByteAndShort(91, floatValues.length);

            for(i = 0; i < floatValues.length; ++i) {
               output.putByteAndShort(70, symbolTable.addConstantFloat(floatValues[i]).index);
            }

            return;
         }

         if (value instanceof double[]) {
            double[] doubleValues = (double[])value;
            output.putByteAndShort(91, doubleValues.length);

            for(i = 0; i < doubleValues.length; ++i) {
               output.putByteAndShort(68, symbolTable.addConstantDouble(doubleValues[i]).index);
            }

            return;
         }

         // Any other value goes through addConstant. Its tag must index within the lookup string,
         // and the character found there becomes the tag byte.
         Symbol symbol = symbolTable.addConstant(value);
         tag = ".s.IFJDCS".charAt(symbol.tag);
         index = symbol.index;
      }

      output.putByteAndShort(tag, index);
   }

   /**
    * Writes the optional name, an array tag and a zero placeholder count, then returns a child
    * that writes into the same buffer with names off. The child starts its own count at 0, and its
    * flushLength replaces the placeholder.
    */
   public ByteCodeWriter beginArray(String name) {
      ++this.mode;
      boolean writeName = this.computeMaxs;
      ByteVector output = (ByteVector)this.entries;
      if (writeName) {
         output.putShort(((SymbolTable)this.symbolTable).addConstantUtf8(name));
      }

      output.putByteAndShort(91, 0);
      return new ByteCodeWriter((SymbolTable)this.symbolTable, false, output, output, output.length - 2);
   }

   /**
    * Stores mode big-endian at position; for example 300 is written as bytes 1 and 44. Only the
    * low 16 bits survive, and a null output skips the store.
    */
   public void flushLength() {
      ByteVector lengthOutput = (ByteVector)this.output;
      if (lengthOutput != null) {
         byte[] data = lengthOutput.data;
         int count = this.mode;
         int offset = this.position;
         data[offset] = (byte) (count >>> 8);
         data[offset + 1] = (byte) count;
      }

   }
}
