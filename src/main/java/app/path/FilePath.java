/*
 * Holds a file's path, title and position, and derives the extension whenever the path is set.
 */
package app.path;

import app.callback.StringDecoder;

public class FilePath {
    private String extension;
    private String path;
    private int position;
    private String title;

    public int getPosition() {
        return this.position;
    }

    public String getPath() {
        return this.path;
    }

    public String getTitle() {
        return this.title;
    }

    public String getExtension() {
        return this.extension;
    }

    /**
     * The extension is the tail of the path starting at the last match of the decoded string; a
     * null path or no match makes this line throw.
     */
    public void setPath(String s) {
        this.path = s;
        this.extension = this.path.substring(this.path.lastIndexOf(StringDecoder.decode(new byte[0], new byte[0])));
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public void setTitle(String s) {
        this.title = s;
    }
}
