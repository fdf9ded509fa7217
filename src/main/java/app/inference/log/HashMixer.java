package app.inference.log;

/**
 * Holds no state; the one method is pure.
 */
final class HashMixer {
  // Scrambles the bits of a hash code
  static int mix(int n) {
    // Multiplication overflow wraps silently, which is intended for bit mixing.
    return Integer.rotateLeft(-862048943 * n, 15) * 461845907;
  }

}
