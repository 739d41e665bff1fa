/*
 * A growable big-endian byte buffer: data is the backing array, and only its first length bytes
 * are meaningful. Each put method checks capacity, grows if needed, writes, then advances length.
 * grow at least doubles the array, so repeated appends copy rarely. kind matters only to toString,
 * where 1 renders the contents as a path.
 */
package bytecode;

public final class ByteVector {
   /**
    * Only the three-argument constructor sets kind; the other constructors leave it 0.
    */
   public final int kind;
   public byte[] data;
   public int length;

   public ByteVector() {
      this.kind = 0;
      this.data = new byte[64];
   }

   public ByteVector(int initialCapacity) {
      this.kind = 0;
      this.data = new byte[initialCapacity];
   }

   /**
    * Wraps the given array directly as the backing store; length must not exceed data.length, or
    * later writes land out of bounds.
    */
   public ByteVector(byte[] data, int length, int kind) {
      this.kind = kind;
      this.data = data;
      this.length = length;
   }

   /**
    * The new capacity is the larger of double the array size and length + minCapacity. Example: a
    * 64-byte array with length 63 and grow(3) gives max(128, 66) = 128. Only the first length
    * bytes are copied.
    */
   public void grow(int minCapacity) {
      int nextCapacity = 2 * this.data.length;
      int minNewCapacity = this.length + minCapacity;
      byte[] newData = new byte[nextCapacity > minNewCapacity ? nextCapacity : minNewCapacity];
      System.arraycopy(this.data, 0, newData, 0, this.length);
      this.data = newData;
   }

   public void putBytePair(int byteValue1, int byteValue2) {
      int currentLength = this.length;
      int newLength = currentLength + 2;
      if (newLength > this.data.length) {
         this.grow(2);
      }

      byte[] currentData = this.data;
      currentData[currentLength] = (byte)byteValue1;
      currentData[currentLength + 1] = (byte)byteValue2;
      this.length = newLength;
   }

   /**
    * The short is written high byte first, and only the low 16 bits of shortValue are kept.
    */
   public void putByteAndShort(int byteValue, int shortValue) {
      int currentLength = this.length;
      int newLength = currentLength + 3;
      if (newLength > this.data.length) {
         this.grow(3);
      }

      byte[] currentData = this.data;
      currentData[currentLength++] = (byte)byteValue;
      currentData[currentLength++] = (byte)(shortValue >>> 8);
      currentData[currentLength++] = (byte)shortValue;
      this.length = newLength;
   }

   /**
    * Counts encoded bytes from beginIndex: chars 1 to 127 take one byte, chars above 2047 take
    * three, and the rest, including char 0, take two. For example, a char of value 233 becomes
    * 0xC3 0xA9. When the count exceeds maxByteLength it throws before anything is written.
    */
   public void putUtf8(int beginIndex, int maxByteLength, String string) {
      int stringLength = string.length();
      int encodedLength = beginIndex;

      for (int charIndex = beginIndex; charIndex < stringLength; ++charIndex) {
         char charValue = string.charAt(charIndex);
         if (charValue >= 1 && charValue <= 127) {
            ++encodedLength;
         } else if (charValue > 2047) {
            encodedLength += 3;
         } else {
            encodedLength += 2;
         }
      }

      if (encodedLength > maxByteLength) {
         throw new IllegalArgumentException();
      }

      // the two bytes before the already written characters hold the encoded length
      int currentLength = this.length;
      int lengthOffset = currentLength - beginIndex - 2;
      // With fewer than two bytes before the written characters, the offset is negative and the
      // length is not stored.
      if (lengthOffset >= 0) {
         this.data[lengthOffset] = (byte)(encodedLength >>> 8);
         this.data[lengthOffset + 1] = (byte)encodedLength;
      }

      if (currentLength + encodedLength - beginIndex > this.data.length) {
         this.grow(encodedLength - beginIndex);
      }

      int position = this.length;

      for (int charIndex = beginIndex; charIndex < stringLength; ++charIndex) {
         char charValue = string.charAt(charIndex);
         if (charValue >= 1 && charValue <= 127) {
            this.data[position++] = (byte)charValue;
         } else if (charValue > 2047) {
            this.data[position] = (byte)(charValue >> 12 & 15 | 224);
            this.data[position + 1] = (byte)(charValue >> 6 & 63 | 128);
            this.data[position + 2] = (byte)(charValue & 63 | 128);
            position += 3;
         } else {
            this.data[position] = (byte)(charValue >> 6 & 31 | 192);
            this.data[position + 1] = (byte)(charValue & 63 | 128);
            position += 2;
         }
      }

      this.length = position;
   }

   public void putByte(int byteValue) {
      int length = this.length;
      if (length + 1 > this.data.length) {
         this.grow(1);
      }

      this.data[length] = (byte)byteValue;
      this.length = length + 1;
   }

   /**
    * A null array still advances length, reserving length bytes without writing them.
    */
   public void putByteArray(int start, int length, byte[] byteArrayValue) {
      if (this.length + length > this.data.length) {
         this.grow(length);
      }

      if (byteArrayValue != null) {
         System.arraycopy(byteArrayValue, start, this.data, this.length, length);
      }

      this.length += length;
   }

   /**
    * Writes high byte first; for example 0x01020304 becomes bytes 1, 2, 3, 4.
    */
   public void putInt(int intValue) {
      int currentLength = this.length;
      int newLength = currentLength + 4;
      if (newLength > this.data.length) {
         this.grow(4);
      }

      byte[] currentData = this.data;
      int currentLength2 = currentLength + 1;
      currentData[currentLength] = (byte)(intValue >>> 24);
      currentLength = currentLength2 + 1;
      currentData[currentLength2] = (byte)(intValue >>> 16);
      currentData[currentLength] = (byte)(intValue >>> 8);
      currentData[currentLength + 1] = (byte)intValue;
      this.length = newLength;
   }

   /**
    * Writes the high 32 bits first, each half high byte first.
    */
   public void putLong(long longValue) {
      int currentLength = this.length;
      int newLength = currentLength + 8;
      if (newLength > this.data.length) {
         this.grow(8);
      }

      byte[] currentData = this.data;
      int intValue = (int)(longValue >>> 32);
      currentData[currentLength] = (byte)(intValue >>> 24);
      currentData[currentLength + 1] = (byte)(intValue >>> 16);
      currentData[currentLength + 2] = (byte)(intValue >>> 8);
      currentData[currentLength + 3] = (byte)intValue;
      int longLow32 = (int)longValue;
      currentData[currentLength + 4] = (byte)(longLow32 >>> 24);
      currentData[currentLength + 5] = (byte)(longLow32 >>> 16);
      currentData[currentLength + 6] = (byte)(longLow32 >>> 8);
      currentData[currentLength + 7] = (byte)longLow32;
      this.length = newLength;
   }

   public void putShort(int shortValue) {
      int currentLength = this.length;
      int newLength = currentLength + 2;
      if (newLength > this.data.length) {
         this.grow(2);
      }

      byte[] currentData = this.data;
      currentData[currentLength] = (byte)(shortValue >>> 8);
      currentData[currentLength + 1] = (byte)shortValue;
      this.length = newLength;
   }

   /**
    * For kind 1, the step count is read at data[length], and each step's first byte picks one
    * character. A step of kind 3 also appends its second byte as a decimal number before that
    * character; any other kind falls back to Object.toString.
    */
   @Override
    public String toString() {
      if(kind != 1) {
         return super.toString();
      } else {
         // here the data holds a path: a step count followed by (kind, argument) byte pairs
         byte[] pathData = this.data;
         int pathOffset = this.length;
         int stepCount = pathData[pathOffset];
         StringBuffer result = new StringBuffer(stepCount * 2);

         for(int step = 0; step < stepCount; ++step) {
            int stepChar;
            switch(pathData[pathOffset + step * 2 + 1]) {
            case 0:
               stepChar = 91;
               break;
            case 1:
               stepChar = 46;
               break;
            case 2:
               stepChar = 42;
               break;
            case 3:
               result.append(pathData[pathOffset + step * 2 + 2]);
               stepChar = 59;
               break;
            default:
               stepChar = 95;
               break;
            }

            result.append((char)stepChar);
         }

         return result.toString();
      }
   }
}
