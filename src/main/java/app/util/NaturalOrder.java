/*
 * Compares strings in natural order by splitting each into alternating runs of digits and
 * non-digits and comparing the runs pairwise. Digit runs compare first by length and then digit by
 * digit, so "file9" sorts before "file10". Other runs use String.compareTo.
 */
package app.util;

public class NaturalOrder {

  public static int compareNatural(String a, String b) {
    // A null on either side counts as equal.
    if (a == null || b == null) return 0;
    int lengthA = a.length();
    int lengthB = b.length();
    int indexA = 0;
    int indexB = 0;

    while (indexA < lengthA && indexB < lengthB) {
      String chunkA = extractChunk(a, lengthA, indexA);
      indexA += chunkA.length();
      String chunkB = extractChunk(b, lengthB, indexB);
      indexB += chunkB.length();
      int comparisonResult = 0;

      // 两段都以数字开头时按数值比较
      if (isDigit(chunkA.charAt(0))
          && isDigit(chunkB.charAt(0))) {
        // 先比较长度
        int lengthComparison = chunkA.length() - chunkB.length();
        // 长度相等时逐位比较
        if (lengthComparison == 0) {
          // Digit runs of equal length compare character by character, so "07" against "10" gives
          // '0' minus '1', a negative result. Leading zeros count toward length, so "007" sorts
          // after "10".
          for (int i = 0; i < chunkA.length(); i++) {
            lengthComparison = chunkA.charAt(i) - chunkB.charAt(i);
            if (lengthComparison != 0) {
              return lengthComparison;
            }
          }
        } else {
          comparisonResult = lengthComparison;
        }
      } else {
        comparisonResult = chunkA.compareTo(chunkB);
      }

      if (comparisonResult != 0) return comparisonResult;
    }

    // 末尾判断
    return  lengthA - lengthB;
  }

  private static final String extractChunk(String input, int length,
                                           int startIndex) {
    StringBuilder chunk = new StringBuilder();
    // Reads at startIndex without a bounds check. The caller's loop only calls it while the index
    // is inside the string.
    char currentCharacter = input.charAt(startIndex);
    chunk.append(currentCharacter);
    startIndex++;

    if (isDigit(currentCharacter)) {
      // 数字开头：收集连续的数字
      for (int i = startIndex; i < length; i++) {
        currentCharacter = input.charAt(i);
        if (!isDigit(currentCharacter))
          break;
        chunk.append(currentCharacter);
      }
    } else {
      // 非数字开头：收集连续的非数字字符
      for (int i = startIndex; i < length; i++) {
        currentCharacter = input.charAt(i);
        if (isDigit(currentCharacter))
          break;
        chunk.append(currentCharacter);
      }
    }

    return chunk.toString();
  }
  private static final boolean isDigit(char c) {
    return c >= 0x30 && c <= 0x39;
  }
}
