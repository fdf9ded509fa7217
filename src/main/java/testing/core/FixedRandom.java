/*
 * Serves preset bytes in place of random output. The constructors join the given arrays into one
 * buffer. nextBytes, nextInt and nextLong consume that buffer in order through a shared index and
 * build numbers big-endian. isExhausted reports whether the index has reached the end. No call
 * checks bounds, so reading past the end throws an index exception.
 */
package testing.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

/**
 * It's a good idea to have control over the random input values into any signature process during testing.
 * FixedRandom allows you to set the values and length of the value used by implementations that take SecureRandom.
 */
public class FixedRandom
    extends SecureRandom
{
    private byte[] data;
    private int    index;
    private int    remainder;

    private int nextByte()
    {
        // Masks the byte to 0–255 so that sign extension doesn't fill the upper bits once it is
        // shifted.
        return data[index++] & 255;
    }

    public FixedRandom(
        byte[]    data)
    {
        this(false, new byte[][] { data });
    }
    public FixedRandom(
        byte[][]    data)
    {
        this(false, data);
    }

    public FixedRandom(
        boolean    reverseBoringCode,
        byte[]    data)
    {
        this(reverseBoringCode, new byte[][] { data });
    }
    public FixedRandom(
        boolean    reverseBoringCode,
        byte[][]    data)
    {
        ByteArrayOutputStream    bOut = new ByteArrayOutputStream();

        for (int i = 0; i != data.length; i++)
        {
            try
            {
                bOut.write(data[i]);
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("can't save value array.");
            }
        }

        this.data = bOut.toByteArray();

        if (reverseBoringCode)
        {
            this.remainder = this.data.length % 4;
        }
    }

    /**
     * Return true if the data has been exhausted
     * @return true/false
     */
    public boolean isExhausted()
    {
        return index == data.length;
    }

    public void nextBytes(
        byte[]    bytes)
    {
        System.arraycopy(data, index, bytes, 0, bytes.length);
        index += bytes.length;
    }

    public int nextInt()
    {
        int val = nextByte() << 24;

        val |= nextByte() << 16;

        // Example: a 6-byte buffer built with reverseBoringCode gives remainder 2. The first
        // nextInt reads two bytes as the top 16 bits and decrements the remainder to 1. The next
        // check then decrements it to 0 and skips the low byte, which leaves four bytes for one
        // full int. Remainder 1 skips only the low byte, and remainder 3 changes nothing.
        if (remainder == 2)
        {
            remainder--;
        }
        else
        {
            val |= nextByte() << 8;
        }

        if (remainder == 1)
        {
            --remainder;
        }
        else
        {
            val |= nextByte();
        }

        return val;
    }

    public long nextLong()
    {
        long val = ((long)nextByte()) << 56;

        val |= ((long)nextByte()) << 48;
        val |= ((long)nextByte()) << 40;
        val |= ((long)nextByte()) << 32;
        val |= ((long)nextByte()) << 24;

        val |= ((long)nextByte()) << 16;
        val |= ((long)nextByte()) << 8;
        val |= ((long)nextByte());

        return val;
    }
}
