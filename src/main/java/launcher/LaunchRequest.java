package launcher;

import contract.Contracts;

/** What a media pick asks for: the kind of media (images or videos). Built with LaunchRequestBuilder. */
public final class LaunchRequest {
    private final Contracts.SingleMedia.MediaType mediaType;

    private LaunchRequest(Contracts.SingleMedia.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Contracts.SingleMedia.MediaType getMediaType() {
        return mediaType;
    }

    public static final class LaunchRequestBuilder {
        /**
         * Defaults to images, so build() without includeMime asks for an image pick.
         */
        private Contracts.SingleMedia.MediaType mediaType = Contracts.SingleMedia.ImageType.INSTANCE;

        /**
         * Replaces the media type rather than adding one; of several calls only the last counts.
         */
        public LaunchRequestBuilder includeMime(Contracts.SingleMedia.MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public LaunchRequest build() {
            return new LaunchRequest(mediaType);
        }
    }
}
