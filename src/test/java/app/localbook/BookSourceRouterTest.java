package app.localbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.WebResourceResponse;

import app.epub.book.BookType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The local book's web pages: a file:/// request is answered from the book's files, with its MIME type; a missing file not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BookSourceRouterTest {
    @Test
    public void fileRequestIsAnsweredFromTheBooksFiles() throws Exception {
        // a non-EPUB type sets the root and unpacks nothing
        BookSourceRouter.instance.resolveBookPath(RuntimeEnvironment.getApplication(), BookType.TYPE_TXT, "");
        // The page is written under the router's local root, so the path /book/chapter1.html
        // resolves to root/book/chapter1.html.
        File book = new File(BookSourceRouter.instance.getLocalRoot(), "book");
        book.mkdirs();
        File page = new File(book, "chapter1.html");
        Files.write(page.toPath(), "<p>Chapter one</p>".getBytes(StandardCharsets.UTF_8));

        WebResourceResponse response = BookSourceRouter.instance.openFileResponse("file:///book/chapter1.html");
        assertEquals("text/html", response.getMimeType());
        assertEquals("UTF-8", response.getEncoding());
        // try-with-resources closes the response's stream once the body has been compared.
        try (java.io.InputStream in = response.getData()) {
            assertEquals("<p>Chapter one</p>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A path that names no file returns null, not an empty response.
        assertNull(BookSourceRouter.instance.openFileResponse("file:///book/missing.html"));
        // a folder is no page
        assertNull(BookSourceRouter.instance.openFileResponse("file:///book"));
    }
}
