/*
 * Encrypts and decrypts strings by XOR-ing their UTF-8 bytes with a repeating key, so applying the
 * same key twice restores the input.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

import app.codec.contract.StringCipher;

public class XorCipher implements StringCipher {

    // Only strings shorter than 256 characters are accepted.
    @Override
    public boolean isShortEnough(String message) {
        // Counts UTF-16 chars of the string, not its encoded bytes.
        return message.length() < 256;
    }

    // XORs the bytes in place with the repeating key.
    private static byte[] xorBytes(byte[] bytes, byte[] xorBytes) {
        int xorLength = xorBytes.length;
        int length = bytes.length;
        int xorPointer = 0;
        for (int bytesPointer = 0; bytesPointer < length; ++bytesPointer) {
            // The key index wraps to zero: a 3-byte key over 5 bytes uses key indices 0,1,2,0,1.
            // An empty key with non-empty data throws ArrayIndexOutOfBoundsException.
            if (xorPointer >= xorLength) {
                xorPointer = 0;
            }
            bytes[bytesPointer] ^= xorBytes[xorPointer];
            ++xorPointer;
        }
        return bytes;
    }

    @Override
    public String decrypt(byte[] encrypted, byte[] privateKeyBytes) {
        // The caller's encrypted array is overwritten before it is decoded as UTF-8.
        return new String(xorBytes(encrypted, privateKeyBytes), StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encrypt(String text, byte[] publicKeyBytes) {
        // getBytes returns a new array, so the XOR leaves the text untouched.
        final byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        return xorBytes(textBytes, publicKeyBytes);
    }

}
