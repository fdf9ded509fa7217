package com.altatro.teltano;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import app.epub.book.BookRecord;
import app.epub.book.BookType;
import app.epub.storage.CoverPaths;

/**
 * Reads an EPUB's metadata (title, author, cover) straight from its container.xml and OPF file,
 * for library scans that need no reader. The cover image is unpacked to
 * {@link CoverPaths} coverDir/coverPrefix/coverImage, coverImage being its path in the archive.
 */
public final class EpubLoader {

    public static final EpubLoader INSTANCE = new EpubLoader();

    private static BookRecord bookMeta;

    private EpubLoader() {
    }

    public final BookRecord getBookMeta() {
        return bookMeta;
    }

    /** Returns false when the file is missing, is not an EPUB, or has no readable OPF. */
    public final boolean loadBook(Context context, String path, BookType type) {
        // Cleared first, so any failed load leaves getBookMeta null instead of the previous book's
        // record.
        bookMeta = null;
        if (type != BookType.TYPE_EPUB || !new File(path).exists()) {
            return false;
        }
        // Must run before extract, which builds its target directory from CoverPaths' coverDir and
        // coverPrefix.
        CoverPaths.INSTANCE.update(context, path);
        try (ZipFile zip = new ZipFile(path)) {
            Element rootfile = first(parse(zip, "META-INF/container.xml"), "rootfile");
            if (rootfile == null) {
                return false;
            }
            // The OPF path is relative to the archive root. A missing attribute gives "", which
            // finds no entry, so the load fails.
            String opfPath = rootfile.getAttribute("full-path");
            Document opf = parse(zip, opfPath);
            if (opf == null) {
                return false;
            }
            BookRecord record = new BookRecord();
            record.setBookId("1");
            record.setName(new File(path).getName());
            record.setPath(path);
            Element creator = first(opf, "creator");
            record.setAuthor(creator != null ? creator.getTextContent().trim() : "");
            Element title = first(opf, "title");
            String titleText = title != null ? title.getTextContent().trim() : "";
            // An empty or missing title falls back to the file name.
            record.setMultilanguageTitle(titleText.isEmpty() ? record.getName() : titleText);
            // As in the reader: the cover is the first image in the manifest whose id mentions "cover".
            String cover = "";
            NodeList items = opf.getElementsByTagNameNS("*", "item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                // The first match wins, e.g. id "cover-image" with media-type "image/jpeg"; an
                // image whose id lacks "cover" is never taken.
                if (item.getAttribute("media-type").startsWith("image/") && item.getAttribute("id").contains("cover")) {
                    cover = resolve(opfPath, item.getAttribute("href"));
                    break;
                }
            }
            // The cover stays "" when none is listed, its entry is absent, or it resolves outside
            // the book's cover folder.
            record.setCoverImage(!cover.isEmpty() && extract(zip, cover) ? cover : "");
            bookMeta = record;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The archive path of {@code href}, which is relative to the OPF file; "" when it can't be read. */
    private static String resolve(String opfPath, String href) {
        try {
            // The href is resolved against the OPF's own folder: "OEBPS/content.opf" with
            // "images/c.jpg" gives "OEBPS/images/c.jpg". getPath also decodes %-escapes.
            String resolved = new URI(null, null, opfPath, null).resolve(new URI(href)).getPath();
            return resolved != null ? resolved : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static Document parse(ZipFile zip, String name) throws Exception {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            return null;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Needed for the getElementsByTagNameNS("*", ...) lookups. Without namespace awareness,
        // elements have no local name and nothing matches.
        factory.setNamespaceAware(true);
        try (InputStream in = zip.getInputStream(entry)) {
            return factory.newDocumentBuilder().parse(in);
        }
    }

    private static Element first(Document doc, String localName) {
        if (doc == null) {
            return null;
        }
        NodeList nodes = doc.getElementsByTagNameNS("*", localName);
        return nodes.getLength() > 0 ? (Element) nodes.item(0) : null;
    }

    /** Unpacks one entry under coverDir/coverPrefix unless it is already there. */
    private static boolean extract(ZipFile zip, String name) throws Exception {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            return false;
        }
        File bookDir = new File(CoverPaths.INSTANCE.getCoverDir(), CoverPaths.INSTANCE.getCoverPrefix()).getCanonicalFile();
        File out = new File(bookDir, name).getCanonicalFile();
        // Only entries that canonicalise to a path inside bookDir are written, so a name like
        // "../x" returns false. The added separator also rejects a sibling folder such as bookDir
        // + "X".
        if (!out.getPath().startsWith(bookDir.getPath() + File.separator)) {
            return false;
        }
        // An existing file is reused unchanged, so repeated scans do not rewrite the cover.
        if (out.exists()) {
            return true;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            // The loop ends when read returns -1 at the end of the entry.
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return true;
    }
}
