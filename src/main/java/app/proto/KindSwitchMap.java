/*
 * Fills a seven-slot static table once, when the class loads, with the same position-to-number
 * pairs as the other switch-map classes, from 1 through 7.
 */
package app.proto;

import app.textdata.MethodToInvoke;

final class KindSwitchMap {
   // Maps method ordinals to switch case numbers.
   static final int[] methodCases;

   static {
      // Calling values() makes MethodToInvoke load and initialize first; the array it returns is
      // discarded.
      MethodToInvoke.values();
      methodCases = new int[7];
      try {
         methodCases[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         methodCases[4] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         methodCases[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         methodCases[5] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         methodCases[6] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         methodCases[0] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         methodCases[1] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
