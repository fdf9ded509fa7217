/*
 * Immutable value object wrapping one resource href string. The constructor and copy both reject a
 * null href before creating an instance, and equals, hashCode and toString all use only that href.
 * copy$default lets a caller omit the href and keep the current one.
 */
package app.epub.book;

import nullness.NonNull;
import nullness.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link to a resource of a book.
 */
public final  class BookLink {
   private final @NonNull String href;

   public BookLink(@NonNull String href) {
      Intrinsics.checkNotNullParameter(href, "href");
      this.href = href;
   }

   public final @NonNull String getHref() {
      return this.href;
   }

   public final @NonNull BookLink copy(@NonNull String href) {
      Intrinsics.checkNotNullParameter(href, "href");
      return new BookLink(href);
   }

   /** Copy with default arguments: bit 1 of {@code mask} keeps the current href. */
   public static BookLink copy$default(BookLink link, String href, int mask, Object marker) {
      // Bit 1 set means the href argument is ignored: with mask 1 the result equals link, and with
      // mask 0 the given href is used.
      if ((mask & 1) != 0) {
         href = link.href;
      }

      return link.copy(href);
   }

   @Override
   @NonNull
   public String toString() {
      return "BookLink(href=" + this.href + ")";
   }

   @Override
   public int hashCode() {
      // Uses only href, which keeps it consistent with equals: two links with equal hrefs hash
      // alike.
      return this.href.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BookLink)) {
         return false;
      } else {
         BookLink link = (BookLink)other;
         if (!Intrinsics.areEqual(this.href, link.href)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Returns the same value as getHref.
    */
   public final @NonNull String component1() {
      return this.href;
   }
}
