/*
 * Mutable holder for one book's metadata and reading progress. The full constructor checks every
 * non-nullable reference argument and then assigns all fields. The mask constructor replaces
 * selected arguments with defaults before delegating to the full constructor. The no-argument
 * constructor passes a mask that selects every default. Setters assign directly, repeating the
 * null checks for non-nullable references, and getters return the stored objects themselves.
 */
package app.epub.book;

import nullness.NonNull;
import nullness.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.DefaultConstructorMarker;

public class BookRecord {
   /**
    * Declared apart from the other fields but assigned with them in the full constructor; defaults
    * to an empty string.
    */
   private @NonNull String          bookId;

   public final @NonNull String getAuthor() {
      return this.author;
   }

   public final @NonNull String getBookId() {
      return this.bookId;
   }

   /**
    * Returns the stored list itself, so a caller that modifies it changes this record.
    */
   public final @NonNull List<String> getContributor() {
      return this.contributor;
   }

   /**
    * May be null; the default is null.
    */
   public final @Nullable String getCoverImage() {
      return this.coverImage;
   }

   public final @NonNull String getIdentifier() {
      return this.identifier;
   }

   public final @NonNull String getInfo() {
      return this.info;
   }

   public final @NonNull List<String> getLanguages() {
      return this.languages;
   }

   /**
    * Defaults to 0 when the mask constructor selects the default; no unit or range is enforced
    * here.
    */
   public final long getLastOpenTime() {
      return this.lastOpenTime;
   }

   /**
    * Defaults to 0.0; neither the constructor nor the setter limits its range.
    */
   public final float getLearningPercentage() {
      return this.learningPercentage;
   }

   /**
    * May be null; the default is null.
    */
   public final @Nullable Date getModified() {
      return this.modified;
   }

   public final @NonNull String getMultilanguageTitle() {
      return this.multilanguageTitle;
   }

   public final @NonNull String getName() {
      return this.name;
   }

   public final @NonNull String getPath() {
      return this.path;
   }

   public final @NonNull String getPublicationDate() {
      return this.publicationDate;
   }

   public final void setAuthor(@NonNull String author) {
      Intrinsics.checkNotNullParameter(author, "<set-?>");
      this.author = author;
   }

   public final void setBookId(@NonNull String bookId) {
      Intrinsics.checkNotNullParameter(bookId, "<set-?>");
      this.bookId = bookId;
   }

   /**
    * Stores the given list reference without copying, so later changes through that reference show
    * in this record.
    */
   public final void setContributor(@NonNull List<String> contributor) {
      Intrinsics.checkNotNullParameter(contributor, "<set-?>");
      this.contributor = contributor;
   }

   /**
    * Accepts null, unlike the setters for non-nullable fields, which reject it.
    */
   public final void setCoverImage(@Nullable String coverImage) {
      this.coverImage = coverImage;
   }

   public final void setIdentifier(@NonNull String identifier) {
      Intrinsics.checkNotNullParameter(identifier, "<set-?>");
      this.identifier = identifier;
   }

   public final void setInfo(@NonNull String info) {
      Intrinsics.checkNotNullParameter(info, "<set-?>");
      this.info = info;
   }

   public final void setLanguages(@NonNull List<String> languages) {
      Intrinsics.checkNotNullParameter(languages, "<set-?>");
      this.languages = languages;
   }

   /**
    * No validation; any long value, including negative ones, is stored as given.
    */
   public final void setLastOpenTime(long lastOpenTime) {
      this.lastOpenTime = lastOpenTime;
   }

   /**
    * No validation; values outside 0 to 100, or NaN, are stored as given.
    */
   public final void setLearningPercentage(float learningPercentage) {
      this.learningPercentage = learningPercentage;
   }

   /**
    * Accepts null, matching the nullable modified field.
    */
   public final void setModified(@Nullable Date modified) {
      this.modified = modified;
   }

   public final void setMultilanguageTitle(@NonNull String multilanguageTitle) {
      Intrinsics.checkNotNullParameter(multilanguageTitle, "<set-?>");
      this.multilanguageTitle = multilanguageTitle;
   }

   public final void setName(@NonNull String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setPath(@NonNull String path) {
      Intrinsics.checkNotNullParameter(path, "<set-?>");
      this.path = path;
   }

   public final void setPublicationDate(@NonNull String publicationDate) {
      Intrinsics.checkNotNullParameter(publicationDate, "<set-?>");
      this.publicationDate = publicationDate;
   }

   private @NonNull String          name;
   private @NonNull String          path;
   /**
    * Only this field and modified may hold null; every other reference field is checked on each
    * write.
    */
   private @Nullable String  coverImage;
   private @NonNull String          author;
   private @NonNull List<String>    contributor;
   private @NonNull String          identifier;
   private @NonNull List<String>    languages;
   private @Nullable Date      modified;
   private @NonNull String          publicationDate;
   private @NonNull String          multilanguageTitle;
   private @NonNull String          info;
   private long            lastOpenTime;
   private float           learningPercentage;

   public BookRecord() {
      // 16383 is 2^14 − 1, which sets bits 0 through 13, one bit for each of the 14 parameters.
      // Every argument is therefore replaced by its default, so the nulls passed here never reach
      // the full constructor's checks.
      this(null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0.0F, 16383, null);
   }

   /**
    * All ten null checks run before any assignment, so a null non-nullable argument throws before
    * any field is set.
    */
   public BookRecord(@NonNull String bookId, @NonNull String name, @NonNull String path, @Nullable String coverImage, @NonNull String author,
         @NonNull List<String> contributor, @NonNull String identifier, @NonNull List<String> languages,
         @Nullable Date modified, @NonNull String publicationDate, @NonNull String multilanguageTitle,
         @NonNull String info, long lastOpenTime, float learningPercentage) {
      Intrinsics.checkNotNullParameter(bookId, "bookId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(author, "author");
      Intrinsics.checkNotNullParameter(contributor, "contributor");
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      Intrinsics.checkNotNullParameter(languages, "languages");
      Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
      Intrinsics.checkNotNullParameter(multilanguageTitle, "multilanguageTitle");
      Intrinsics.checkNotNullParameter(info, "info");
      this.bookId = bookId;
      this.name = name;
      this.path = path;
      this.coverImage = coverImage;
      this.author = author;
      this.contributor = contributor;
      this.identifier = identifier;
      this.languages = languages;
      this.modified = modified;
      this.publicationDate = publicationDate;
      this.multilanguageTitle = multilanguageTitle;
      this.info = info;
      this.lastOpenTime = lastOpenTime;
      this.learningPercentage = learningPercentage;
   }

   /** Default-arguments constructor: each set bit of {@code mask} selects the default for that parameter. */
   public BookRecord(String bookId, String name, String path, String coverImage, String author, List contributor, String identifier, List languages, Date modified, String publicationDate, String multilanguageTitle, String info, long lastOpenTime, float learningPercentage, int mask, DefaultConstructorMarker marker) {

      // Each bit picks the default for one parameter in order. For example, mask 6 (2 | 4) gives
      // name and path an empty string and keeps every other argument. Each list default is a new
      // ArrayList, so two records built with defaults never share a list.
      this(
            (mask & 1) != 0 ? "" : bookId,
            (mask & 2) != 0 ? "" : name,
            (mask & 4) != 0 ? "" : path,
            (mask & 8) != 0 ? null : coverImage,
            (mask & 16) != 0 ? "" : author,
            (mask & 32) != 0 ? (List) (new ArrayList()) : contributor,
            (mask & 64) != 0 ? "" : identifier,
            (mask & 128) != 0 ? (List) (new ArrayList()) : languages,
            (mask & 256) != 0 ? (Date) null : modified,
            (mask & 512) != 0 ? "" : publicationDate,
            (mask & 1024) != 0 ? "" : multilanguageTitle,
            (mask & 2048) != 0 ? "" : info,
            (mask & 4096) != 0 ? 0L : lastOpenTime,
            (mask & 8192) != 0 ? 0.0F : learningPercentage
      );
   }
}
