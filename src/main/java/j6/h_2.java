package j6;

/** A chain of word-card playback steps as it is handed on, to be run by its user (see c_2). */
public interface h_2 {
}
