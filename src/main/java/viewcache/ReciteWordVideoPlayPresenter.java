package viewcache;

/**
 * The presenter that DorvaZaVideoPlayActivity holds (created with no arguments, and nothing else of it is called in
 * the first commit). No file of the first commit holds it; written from that one caller.
 */
public final class ReciteWordVideoPlayPresenter {
}
