package com.altatro.dict;

import app.callback.ResultCallback;

/**
 * Sends the AI writer's requests (AiWriterBuilder.AiWriterRequest: the address in query, the JSON body) through the
 * account service, tagged with the request's tag.
 */
public class AiWriterClient {
    /**
     * Created when the class loads, so every caller shares this one client.
     */
    private static final AiWriterClient instance = new AiWriterClient();

    public static AiWriterClient getInstance() {
        return instance;
    }

    /** replacePending: the requests still running under the same tag are cancelled first. */
    public void request(AiWriterBuilder.AiWriterRequest request,
                        ResultCallback<AiWriterBuilder.AiWriterResponse> callback, boolean replacePending) {
        // A null tag names nothing to cancel, so replacePending then has no effect. Cancelling
        // comes before sending so that the new request is not cancelled too.
        if (replacePending && request.tag != null) {
            AccountService.getInstance().cancelRequest(request.tag);
        }
        AccountService.getInstance().translateByGpt(request.query, request.body, request.tag, callback);
    }
}
