/*
 * Defines the supported book formats, each paired with a fixed integer code from 0 to 7. The
 * companion's fromCode maps a stored code back to its constant by scanning all entries in
 * declaration order.
 */
package app.epub.book;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public enum BookType {
   TYPE_EPUB(0),
   TYPE_TXT(1),
   TYPE_DOC(2),
   TYPE_PDF(3),
   TYPE_MOBI(4),
   TYPE_FB2(5),
   TYPE_AZW3(6),
   TYPE_MARKDOWN(7);

   private static final EnumEntries<BookType> entries = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final BookType.Companion Companion = new BookType.Companion(null);
   /**
    * Fixed per constant at construction; fromCode matches against this value.
    */
   private final int code;

   private BookType(int code) {
      this.code = code;
   }

   @NotNull
   public static EnumEntries<BookType> getEntries() {
      return entries;
   }

   public final int getCode() {
      return this.code;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Unknown codes fall back to EPUB.
      @NotNull
      public final BookType fromCode(int code) {
         // The scan stops at the first constant whose code equals the argument. For example,
         // fromCode(3) returns TYPE_PDF, while fromCode(42) finds no match, so found stays null
         // and TYPE_EPUB is returned.
         Iterator<BookType> iterator = BookType.getEntries().iterator();

         BookType found;
         while (true) {
            if (iterator.hasNext()) {
               BookType type = iterator.next();
               if (type.getCode() != code) {
                  continue;
               }

               found = type;
               break;
            }

            found = null;
            break;
         }

         return found == null ? BookType.TYPE_EPUB : found;
      }

      private Companion() {
      }
   }
}
