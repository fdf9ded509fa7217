/*
 * Adapts a parsed EPUB to the BookSource interface: metadata, spine, table of contents, chapter
 * text, word lists and full-text search. loadBookInfo must run first, because it parses bookPath
 * and fills parsedBook and spineItems, which most other methods read. bookInfo, tocLinks and
 * anchorMap are filled lazily and reused on later calls. Search walks the chapters one at a time.
 * Each XHTML chapter is loaded into an off-screen WebView on the main thread, and a page script
 * reports the matches. The shared active flag lets stopSearch end the chain between or inside
 * chapters.
 */
package app.epub.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.teltano.model.TOCLinkWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import document.ParsedBook;

import parser.BookParser;

import archive.ResourceArchive;

import search.EpubSearchHit;
import search.Locations;

import model.BookContent;
import model.ChapterInfo;
import model.HighlightText;
import model.LocalizedText;
import model.Person;

public final class EpubBook implements BookSource {
   @Nullable
   private ParsedBook parsedBook;
   @Nullable
   private BookRecord bookInfo;
   @NotNull
   private List<ChapterInfo> spineItems = new ArrayList<>();
   @NotNull
   private String bookPath = "";
   @NotNull
   private final List<TOCLinkWrapper> tocLinks = new ArrayList<>();
   @NotNull
   private final Map<String, String> anchorMap = new LinkedHashMap<>();
   /**
    * Volatile because stopSearch may write it from one thread while WebView callbacks and the
    * search chain read it on the main thread. Once it is false, the chain stops without calling
    * the result callback again.
    */
   private volatile boolean active = true;
   @NotNull
   private final List<EpubSearchHit> locators = new ArrayList<>();

   @NotNull
   public final String getBookPath() {
      return this.bookPath;
   }

   public final void setBookPath(@NotNull String bookPath) {
      this.bookPath = bookPath;
   }

   // Turns the JSON array produced by the page script into search hits for the chapter.
   private final void parseLocators(String json, ChapterInfo chapter, List<EpubSearchHit> parsedResult) {
      try {
         if (!Intrinsics.areEqual(json, "null")) {
            JSONArray array = new JSONArray(json);
            int length = array.length();

            // Checking active on every item lets stopSearch cut a long result array short. Hits
            // already added stay in parsedResult.
            for (int i = 0; i < length && this.active; ++i) {
               JSONObject item = array.getJSONObject(i);
               JSONObject locationsJson = item.getJSONObject("locations");
               Locations locations = new Locations(null, null, null, null, null, null, 63, null);
               locations.setCfi(locationsJson.getString("cfi"));
               JSONObject textJson = item.getJSONObject("text");
               HighlightText highlightText = new HighlightText(null, null, null, 7, null);
               highlightText.setBefore(textJson.getString("before"));
               highlightText.setHighlight(textJson.getString("highlight"));
               highlightText.setAfter(textJson.getString("after"));
               String title = item.optString("title");
               String href = chapter.getHref();
               Intrinsics.checkNotNull(href);
               // Every hit is stamped with the time it was parsed, not the time of the match.
               long time = (new Date()).getTime();
               Intrinsics.checkNotNull(title);
               parsedResult.add(new EpubSearchHit(href, time, title, locations, highlightText));
            }
         }
      } catch (Exception e) {
      }
   }

   @NotNull
   public final List<ChapterInfo> getSpineItems() {
      return this.spineItems;
   }

   public final void setSpineItems(@NotNull List<ChapterInfo> spineItems) {
      this.spineItems = spineItems;
   }

   // Searches the chapters one after another; each chapter continues with the next once its page has been scanned.
   private final void searchChapters(int totalSpine, Context ctx, String key, int idx, boolean savedInChapterBooks,
         List<EpubSearchHit> parsedResult, Function2<? super Boolean, ? super List<EpubSearchHit>, Unit> block) {
      // Reaching idx == totalSpine, or a stopped search with active false, ends the chain. The
      // final call passes false and the list started for that index, which is always empty here.
      if (idx >= 0 && idx < totalSpine && this.active) {
         ParsedBook parsed = this.parsedBook;
         Intrinsics.checkNotNull(parsed);
         // If the chapter is not XHTML, searchChapter calls the callback at once, so the chain
         // moves on to the next chapter.
         this.searchChapter(ctx, parsed.getBookContent().getChapters().get(idx), key, parsedResult,
               () -> onChapterSearched(this, parsedResult, block, savedInChapterBooks, totalSpine, ctx, key, idx));
         return;
      }

      block.invoke(Boolean.FALSE, parsedResult);
   }

   private final List<TOCLinkWrapper> spineToTocLinks(List<ChapterInfo> spine) {
      Iterable<ChapterInfo> items = spine;
      // Each spine entry is copied into a fresh ChapterInfo holding only its title and href, with
      // indentation 0 and no children. Flattening therefore lists every spine entry at level 0, in
      // spine order.
      Collection<TOCLinkWrapper> wrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      for (ChapterInfo item : items) {
         ChapterInfo link = new ChapterInfo();
         link.setTitle(item.getTitle());
         link.setHref(item.getHref());
         wrappers.add(new TOCLinkWrapper(link, 0));
      }

      return CollectionsKt.o00ooo0O(wrappers);
   }

   private final void flattenTocLinks(List<? extends TOCLinkWrapper> tocLinks, List<TOCLinkWrapper> flatLinks, int indentation) {
      for (TOCLinkWrapper wrapper : tocLinks) {
         // Only entries without children are added, with their level set to their nesting depth.
         // For example, a root with two children yields the two children at level 1, not the root.
         if (wrapper.getTocLinkWrappers().size() == 0) {
            wrapper.setLevel(indentation);
            flatLinks.add(wrapper);
         } else {
            ArrayList<TOCLinkWrapper> children = new ArrayList<>();
            this.flattenTocLinks(wrapper.getTocLinkWrappers(), children, indentation + 1);
            flatLinks.addAll(children);
         }
      }
   }

   /**
    * Builds the wrapper tree recursively, so children get indentation + 1.
    */
   private final TOCLinkWrapper buildTocLink(ChapterInfo chapter, int indentation) {
      TOCLinkWrapper wrapper = new TOCLinkWrapper(chapter, indentation);

      for (ChapterInfo info : chapter.getChildren()) {
         TOCLinkWrapper child = this.buildTocLink(info, indentation + 1);
         // Children are attached only when this wrapper reports an indentation other than 3. A
         // node at depth 3 therefore keeps no subtree, although its descendants are still built.
         if (wrapper.getIndentation() != 3) {
            wrapper.addChild(child);
         }
      }

      return wrapper;
   }

   private static final Unit onChapterSearched(EpubBook book, List<EpubSearchHit> parsedResult,
         Function2<? super Boolean, ? super List<EpubSearchHit>, Unit> block, boolean savedInChapterBooks,
         int totalSpine, Context ctx, String key, int idx) {
      // A stopped search ends here, so block gets no further calls, including the final one.
      if (!book.active) {
         return Unit.INSTANCE;
      }

      // Hits are delivered chapter by chapter, as soon as each chapter finishes. The boolean sent
      // with a batch is true only for the first non-empty batch, because the flag passed on stays
      // true only while every chapter so far found nothing. For example: chapter 0 empty, chapter
      // 1 with hits gives true; a later chapter with hits gives false.
      if (!parsedResult.isEmpty()) {
         block.invoke(savedInChapterBooks, parsedResult);
      }

      book.searchChapters(totalSpine, ctx, key, idx + 1, savedInChapterBooks && parsedResult.isEmpty(), new ArrayList<>(), block);
      return Unit.INSTANCE;
   }

   // Loads the chapter into an off-screen WebView with the search scripts injected and collects the locators.
   @SuppressLint({"SetJavaScriptEnabled"})
   private final void runLocatorSearch(Context ctx, ChapterInfo chapter, String key, String html,
         List<EpubSearchHit> parsedResult, Function0<Unit> callback) {
      // A WebView must be created and used on the main thread, which is why searchChapter posts
      // this work to the main looper.
      WebView webView = new WebView(ctx);
      webView.getSettings().setJavaScriptEnabled(true);
      String scriptTag = "<script type=\"text/javascript\" src=\"%s\"></script>\n";
      Object[] bridgeArgs = new Object[]{"file:///android_asset/js/search-bridge.js"};
      String indexhtml1 = String.format(scriptTag, Arrays.copyOf(bridgeArgs, bridgeArgs.length));
      Object[] cfiArgs = new Object[]{"file:///android_asset/js/readium-cfi.umd.js"};
      String indexhtml2 = String.format(scriptTag, Arrays.copyOf(cfiArgs, cfiArgs.length));
      // The bridge and CFI scripts are inserted just before the closing head tag. If the HTML has
      // no "</head>", nothing is injected and the page script is missing; evaluateJavascript then
      // yields "null", which parseLocators ignores.
      String newHtml = StringsKt.replace$default(html, "</head>", indexhtml1 + indexhtml2 + "</head>", false, 4, null);
      webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(@Nullable WebView view, @Nullable String url) {
            // When the search was stopped while the page loaded, the WebView is destroyed and the
            // callback is never invoked, so the chain ends.
            if (!EpubBook.this.getActive()) {
               (new Handler(Looper.getMainLooper())).post(webView::destroy);
               return;
            }

            String format = "javascript:getLocatorsUsingWindowFind(%s)";
            // JSONObject.quote turns the key into a JavaScript string literal, so quotes or
            // backslashes in the search text cannot break the injected call.
            Object[] args = new Object[]{JSONObject.quote(key)};
            String javascript = String.format(format, Arrays.copyOf(args, args.length));
            webView.evaluateJavascript(javascript, json -> {
               (new Handler(Looper.getMainLooper())).post(webView::destroy);
               if (!EpubBook.this.getActive()) {
                  return;
               }

               EpubBook.this.parseLocators(json, chapter, parsedResult);
               callback.invoke();
            });
         }
      });
      // An empty base URL is passed, and the chapter's own media type is used as the MIME type.
      webView.loadDataWithBaseURL("", newHtml, chapter.getMediaType(), "UTF-8", null);
   }

   private static final void loadPageForSearch(EpubBook book, Context ctx, ChapterInfo chapter, String key, String path,
         List<EpubSearchHit> parsedResult, Function0<Unit> callback) {
      book.runLocatorSearch(ctx, chapter, key, book.readResourceText(path), parsedResult, callback);
   }

   private final List<EpubSearchHit> searchChapter(Context ctx, ChapterInfo chapter, String key,
         List<EpubSearchHit> parsedResult, Function0<Unit> callback) {
      // Only XHTML chapters are searched. Any other media type calls the callback synchronously,
      // which moves the chain straight to the next index.
      if (!Intrinsics.areEqual(chapter.getMediaType(), "application/xhtml+xml")) {
         callback.invoke();
         return new ArrayList<>();
      } else {
         String href = chapter.getHref();
         Intrinsics.checkNotNull(href);
         // The first character of the href is dropped to form the archive path passed to
         // readResourceText.
         String path = href.substring(1);
         (new Handler(Looper.getMainLooper())).postAtFrontOfQueue(
               () -> loadPageForSearch(this, ctx, chapter, key, path, parsedResult, callback));
         return this.locators;
      }
   }

   @NotNull
   public final Map<String, String> getAnchorMap() {
      return this.anchorMap;
   }

   public final boolean getActive() {
      return this.active;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   @Nullable
   public final BookRecord getBookInfo() {
      return this.bookInfo;
   }

   public final void setBookInfo(@Nullable BookRecord bookInfo) {
      this.bookInfo = bookInfo;
   }

   @NotNull
   public final List<TOCLinkWrapper> getTocLinks() {
      return this.tocLinks;
   }

   @Nullable
   public final ParsedBook getParsedBook() {
      return this.parsedBook;
   }

   public final void setParsedBook(@Nullable ParsedBook parsedBook) {
      this.parsedBook = parsedBook;
   }

   @Override
   public void onTextUpdate(@NotNull String text) {
   }

   @Override
   @Nullable
   public BookRecord loadBookInfo() {
      // Parsing happens only while bookInfo is null. Once a record exists, later calls return it
      // unchanged.
      if (this.bookInfo == null) {
         try {
            ParsedBook parsed = new BookParser().parse(this.bookPath, "");
            this.parsedBook = parsed;
            Object coverItem = null;
            if ((parsed != null ? parsed.getBookContent() : null) == null) {
               // When parsing yields no content, null is returned and no record is built.
               // parsedBook still holds whatever the parser returned.
               return null;
            }

            String path = this.bookPath;
            String name = new File(this.bookPath).getName();
            // The record starts with id "1" and the file name as its name. The name also serves as
            // the title fallback below.
            this.bookInfo = new BookRecord("1", name, path, null, null, null, null, null, null, null, null, null, 0L, 0.0F, 16376, null);
            ParsedBook current = this.parsedBook;
            if (current != null) {
               BookContent content = current.getBookContent();
               if (content != null) {
                  // Spine items are taken from the parsed chapters only when none were set
                  // beforehand, so a spine supplied through setSpineItems is kept.
                  if (this.spineItems.isEmpty()) {
                     this.spineItems.addAll(content.getChapters());
                  }

                  BookRecord record = this.bookInfo;
                  if (record != null) {
                     // The cover is the first image in the manifest whose id mentions "cover".
                     for (Object entry : content.getManifest()) {
                        ChapterInfo item = (ChapterInfo) entry;
                        String mediaType = item.getMediaType();
                        if (mediaType == null) {
                           mediaType = "";
                        }

                        if (StringsKt.startsWith$default(mediaType, "image/", false, 2, null)
                              && item.getId().indexOf("cover") > -1) {
                           coverItem = entry;
                           break;
                        }
                     }

                     ChapterInfo cover = (ChapterInfo) coverItem;
                     String coverHref;
                     if (cover == null || (coverHref = cover.getHref()) == null) {
                        coverHref = "";
                     }

                     record.setCoverImage(coverHref);
                     Person author = CollectionsKt.firstOrNull(content.getMetadata().getAuthors());
                     LocalizedText authorName;
                     String authorText;
                     if (author == null || (authorName = author.getName()) == null
                           || (authorText = authorName.getText()) == null) {
                        // A missing first author, or an author without a name text, gives an empty
                        // author string.
                        authorText = "";
                     }

                     record.setAuthor(authorText);
                     Iterable<Person> contributors = (Iterable) content.getMetadata().getContributors();
                     Collection<String> contributorNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contributors, 10));

                     for (Person contributor : contributors) {
                        // Every contributor contributes one entry, with a null name text stored as
                        // an empty string, so the list keeps the same count and order as the
                        // metadata.
                        String contributorName = contributor.getName().getText();
                        if (contributorName == null) {
                           contributorName = "";
                        }

                        contributorNames.add(contributorName);
                     }

                     record.setContributor(CollectionsKt.o00ooo0O(contributorNames));
                     record.setIdentifier(content.getMetadata().getIdentifier());
                     record.setLanguages(content.getMetadata().getLanguages());
                     record.setModified(content.getMetadata().getModified());
                     String publicationDate = content.getMetadata().getPublicationDate();
                     record.setPublicationDate(publicationDate != null ? publicationDate : "");
                     LocalizedText title = content.getMetadata().getTitle();
                     String titleText;
                     if (title == null || (titleText = title.getText()) == null) {
                        titleText = record.getName();
                     }

                     record.setMultilanguageTitle(titleText);
                  }
               }
            }
         } catch (Exception e) {
            // Failures are only printed. bookInfo may stay null or remain partly filled, depending
            // on where the exception occurred.
            e.printStackTrace();
         }
      }

      return this.bookInfo;
   }

   @Override
   public void stopSearch() {
      this.active = false;
   }

   @Override
   @NotNull
   public String readResourceText(@NotNull String relativePath) {
      // Returns the archive entry decoded with the platform default charset. A missing book,
      // archive or entry, or any read error, yields an empty string instead of an exception.
      try {
         ParsedBook parsed = this.parsedBook;
         if (parsed != null) {
            ResourceArchive archive = parsed.getResourceArchive();
            if (archive != null) {
               InputStream stream = archive.openStream(relativePath);
               if (stream != null) {
                  byte[] bytes = ByteStreamsKt.readBytes(stream);
                  if (bytes != null) {
                     return new String(bytes, Charset.defaultCharset());
                  }
               }
            }
         }
      } catch (Exception e) {
      }

      return "";
   }

   // Maps each table-of-contents href to its title, built on first use.
   @Override
   @NotNull
   public String lookupAnchor(@NotNull String relativePath) {
      // The map is built once from the flattened TOC links while it is empty. Entries with an
      // empty href or title are skipped. Insertion order follows the TOC, and a repeated href
      // keeps the last title seen.
      if (this.anchorMap.isEmpty()) {
         for (TOCLinkWrapper wrapper : this.buildTocLinks()) {
            CharSequence href = wrapper.getTocLink().getHref();
            if (href != null && href.length() != 0) {
               CharSequence title = wrapper.getTocLink().getTitle();
               if (title != null && title.length() != 0) {
                  Map<String, String> map = this.anchorMap;
                  String key = wrapper.getTocLink().getHref();
                  Intrinsics.checkNotNull(key);
                  String value = wrapper.getTocLink().getTitle();
                  Intrinsics.checkNotNull(value);
                  map.put(key, value);
               }
            }
         }
      }

      if (this.anchorMap.containsKey(relativePath)) {
         // An unknown path returns an empty string, never null.
         return String.valueOf(this.anchorMap.get(relativePath));
      } else {
         return "";
      }
   }

   @Override
   public void startSearch(@NotNull Context ctx, @NotNull String key, int maxResult,
         @NotNull Function2<? super Boolean, ? super List<EpubSearchHit>, Unit> block) {
      // maxResult is used as the number of chapters to search from the start, and -1 means every
      // chapter. For example, 3 searches indexes 0 to 2, and -1 on a ten-chapter book searches all
      // ten.
      int chapterCount = maxResult;
      if (maxResult == -1) {
         ParsedBook parsed = this.parsedBook;
         if (parsed != null) {
            BookContent content = parsed.getBookContent();
            if (content != null) {
               List<ChapterInfo> chapters = content.getChapters();
               chapterCount = chapters != null ? chapters.size() : 0;
            } else {
               chapterCount = 0;
            }
         } else {
            chapterCount = 0;
         }
      }

      // With no parsed book, or with maxResult 0, block is called once with true and an empty
      // list, and no chapter is searched.
      if (this.parsedBook != null && maxResult != 0) {
         // Resetting active lets a new search run after an earlier stopSearch.
         this.active = true;
         this.searchChapters(chapterCount, ctx, key, 0, true, new ArrayList<>(), block);
      } else {
         List<EpubSearchHit> empty = Collections.emptyList();
         block.invoke(Boolean.TRUE, empty);
      }
   }

   @Override
   @NotNull
   public String getChapterText(int index) {
      // An index past the end gives an empty string.
      if (index >= this.spineItems.size()) {
         return "";
      } else {
         String href = this.spineItems.get(index).getHref();
         if (href == null) {
            // A missing href becomes a single space, so substring(1) yields an empty path instead
            // of throwing.
            href = " ";
         }

         return this.readResourceText(href.substring(1));
      }
   }

   @Override
   @NotNull
   public List<ChapterInfo> getSpine() {
      return this.spineItems;
   }

   @Override
   @NotNull
   public List<TOCLinkWrapper> buildTocLinks() {
      // The flattened list is built once and cached in tocLinks. Later calls return the same list
      // instance.
      if (this.tocLinks.isEmpty()) {
         ParsedBook parsed = this.parsedBook;
         if (parsed != null) {
            BookContent content = parsed.getBookContent();
            if (content != null) {
               Collection<ChapterInfo> toc = (Collection) content.getToc();
               if (toc != null && !toc.isEmpty()) {
                  Iterable<ChapterInfo> tocItems = (Iterable) content.getToc();
                  ArrayList<TOCLinkWrapper> roots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tocItems, 10));

                  for (ChapterInfo item : tocItems) {
                     roots.add(this.buildTocLink(item, 0));
                  }

                  this.flattenTocLinks(roots, this.tocLinks, 0);
               } else {
                  // Without a table of contents the spine items are listed instead.
                  this.flattenTocLinks(this.spineToTocLinks(content.getChapters()), this.tocLinks, 0);
               }
            }
         }
      }

      return this.tocLinks;
   }

   @Override
   public void extractWordsAt(int chapter, @NotNull Function1<? super List<String>, Unit> block) {
      // An index outside the spine leaves block uncalled.
      if (chapter < this.spineItems.size() && chapter >= 0) {
         this.extractWords(this.spineItems.get(chapter), block);
      }
   }

   @Override
   public void extractWords(@NotNull ChapterInfo link, @NotNull Function1<? super List<String>, Unit> block) {
      String href = link.getHref();
      // As in getChapterText, a null href becomes a single space, so the path ends up empty rather
      // than failing.
      String path = (href == null ? " " : href).substring(1);
      String content = nx.try_.OooOO0(this.readResourceText(path)).o00O000o().o000ooo0();
      List<String> words = new ArrayList<>();
      // Every run of word characters becomes one entry, in order. For example, "Hello, world 42"
      // gives [Hello, world, 42].
      Matcher matcher = Pattern.compile("\\w+").matcher(content);

      while (matcher.find()) {
         words.add(matcher.group());
      }

      block.invoke(words);
   }

   @Override
   public void openBook(@NotNull String path) {
      this.bookPath = path;
      // Clearing anchorMap makes lookupAnchor rebuild it on its next call. tocLinks, bookInfo and
      // parsedBook are left as they are.
      this.anchorMap.clear();
   }
}
