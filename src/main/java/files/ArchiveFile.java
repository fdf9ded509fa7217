package files;

/**
 * A file in storage that an archive task reads or writes (the archive callbacks and tasks only pass it on).
 */
public interface ArchiveFile {
}
