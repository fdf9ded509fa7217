package event;

/** Posted on the EventBus when the user's self-introduction was changed on the server; intro is the new text. */
public class IntroChangedEvent {
    /**
     * Public and final: subscribers read it directly, and it can't change after posting.
     */
    public final String intro;

    public IntroChangedEvent(String intro) {
        this.intro = intro;
    }
}
