package j6;

/** A playback step that runs when started and reports to the completion end it is given. */
public interface f_2 {
    /**
     * May report later or on another thread; c_2 runs its actions on that thread.
     */
    void OooO00o(e_2 completion);
}
