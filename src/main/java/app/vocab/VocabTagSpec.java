/*
 * Holds a tag's level, type id and title as an immutable value, with data-class style copy,
 * equality, hashing and string form. hasTypeAndTitle checks only the type id and title, never the
 * level. The mask-based copy$default and constructor fill omitted arguments from the existing spec
 * or with an empty level.
 */
package app.vocab;

import app.callback.StringDecoder;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import o8.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VocabTagSpec {
   /**
    * All three fields must be non-null, because hashCode calls hashCode on each one directly.
    */
   @final_
   private final String level;
   @final_
   private final String typeId;
   @final_
   private final String title;

   // Takes the current value for every argument whose bit is set in mask.
   public static VocabTagSpec copy$default(VocabTagSpec spec, String level, String typeId, String title, int mask, Object marker) {
      // For example, mask 5 takes level and title from spec and only uses the new typeId.
      if ((mask & 1) != 0) {
         level = spec.level;
      }

      if ((mask & 2) != 0) {
         typeId = spec.typeId;
      }

      if ((mask & 4) != 0) {
         title = spec.title;
      }

      return spec.copy(level, typeId, title);
   }

   /**
    * Whitespace-only strings count as blank, so a title made only of spaces fails the check.
    */
   public final boolean hasTypeAndTitle() {
      boolean result;
      if (!StringsKt.isBlank(this.typeId) && !StringsKt.isBlank(this.title)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @final_
   public final String getLevel() {
      return this.level;
   }

   @final_
   public final String getTypeId() {
      return this.typeId;
   }

   @final_
   public final String getTitle() {
      return this.title;
   }

   @final_
   public final VocabTagSpec copy(@final_ String level, @final_ String typeId, @final_ String title) {
      return new VocabTagSpec(level, typeId, title);
   }

   /**
    * Returns the same field as getLevel, and the two getters below mirror getTypeId and getTitle
    * in the same way.
    */
   @final_
   public final String getLevelValue() {
      return this.level;
   }

   @final_
   public final String getTypeIdValue() {
      return this.typeId;
   }

   @final_
   public final String getTitleValue() {
      return this.title;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VocabTagSpec)) {
         return false;
      } else {
         VocabTagSpec spec = (VocabTagSpec)other;
         // Fields are compared in the order level, type id, title through b_2.OooO0oO, and the
         // first mismatch returns false.
         if (!b_2.OooO0oO(this.level, spec.level)) {
            return false;
         } else if (!b_2.OooO0oO(this.typeId, spec.typeId)) {
            return false;
         } else {
            return b_2.OooO0oO(this.title, spec.title);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the field hashes as (level*31 + typeId)*31 + title, with int overflow wrapping
      // around.
      return (this.level.hashCode() * 31 + this.typeId.hashCode()) * 31 + this.title.hashCode();
   }

   @Override
   @final_
   public String toString() {
      // Places decoded label text before each field and closes with a parenthesis.
      return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level
              + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.typeId
              + StringDecoder.decode(new byte[]{}, new byte[]{})
              + this.title + ")";
   }

   public VocabTagSpec(@final_ String level, @final_ String typeId, @final_ String title) {
      this.level = level;
      this.typeId = typeId;
      this.title = title;
   }

   // Uses an empty level when bit 1 of mask is set.
   public VocabTagSpec(String level, String typeId, String title, int mask, DefaultConstructorMarker marker) {
      // typeId and title pass through unchanged, and other mask bits have no effect.
      this((mask & 1) != 0 ? "" : level, typeId, title);
   }
}
