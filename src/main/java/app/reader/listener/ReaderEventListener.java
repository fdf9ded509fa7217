package app.reader.listener;

public interface ReaderEventListener {
    void onReaderShown();

    void onReaderHidden();
}
