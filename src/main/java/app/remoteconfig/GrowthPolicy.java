package app.remoteconfig;

public class GrowthPolicy {
  GrowthPolicy() {}

  // Grows by about 1.5x; if that is still too small, rounds up to a power of two.
  // An overflowed result is clamped to Integer.MAX_VALUE.
  static int newCapacity(int oldCapacity, int minCapacity) {
    // Example: oldCapacity 10 gives 10 + 5 + 1 = 16.
    int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;

    if (newCapacity < minCapacity) {
      // Example: minCapacity 100 gives highestOneBit(99) = 64, shifted to 128.
      int maxPreviousPowerOf2 = Integer.highestOneBit(minCapacity - 1);
      newCapacity = maxPreviousPowerOf2 << 1;
    }

    return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
  }
}
