/*
 * Gson TypeToken subclass that captures ArrayList<CornerAttachment>, so a JSON array parses into
 * that concrete list type.
 */
package com.altatro.dict

import com.altatro.dict.model.CornerAttachment
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class AttachmentListHandler(private val outer: AttachmentCallback) : TypeToken<ArrayList<CornerAttachment>>() {

}
