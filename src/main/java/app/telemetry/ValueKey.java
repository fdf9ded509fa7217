/*
 * Final class overriding equals and hashCode; EncoderConfig pairs it with ImageStatsEncoder.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class ValueKey {

   @Override
   public final boolean equals(@Nullable2 Object obj) {
       throw null;
   }

   @Override
   public final int hashCode() {
       throw null;
   }
}
