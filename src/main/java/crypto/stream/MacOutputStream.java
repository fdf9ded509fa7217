package crypto.stream;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

/**
 * Feeds written bytes only into the Mac; nothing is forwarded, and output comes solely from
 * digest().
 */
public class MacOutputStream
    extends OutputStream
{
    protected Mac mac;

    /**
     * Base constructor.
     *
     * @param mac the mac to be used by the stream.
     */
    public MacOutputStream(
        Mac mac)
    {
        this.mac = mac;
    }

    /**
     * doFinal resets the Mac, so later writes begin a fresh MAC with the same key.
     */
    public byte[] digest()
    {
        return mac.doFinal();
    }

    public void write(
        int b)
        throws IOException
    {
        mac.update((byte)b);
    }

    /**
     * Write the data in the passed in array through to the underlying stream.
     *
     * @param b the input buffer
     * @param off the start offset into the buffer.
     * @param len the number of bytes to be written.
     * @exception IOException if an IO error occurs.
     */
    public void write(
        byte[]  b,
        int     off,
        int     len)
                                              // notice we don't throw
            throws IOException             // a mac generating exception
    {
        mac.update(b, off, len);
    }
}
