package app.tracker;

/**
 * What the tracker hands to its uploaders (OkHttpUploader, UrlConnectionUploader). They keep it and read no member of it;
 * the bytes they post come in upload(chunks).
 */
public final class Payload {
}
