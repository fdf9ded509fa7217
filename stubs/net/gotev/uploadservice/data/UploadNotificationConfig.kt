/*
 * Stand-in for the gotev upload library's notification settings (see net.gotev.uploadservice.UploadService): kept
 * as given; this stand-in shows no notification of its own.
 */
package net.gotev.uploadservice.data

import android.app.PendingIntent

class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig,
)

class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val iconResourceID: Int,
    val clickIntent: PendingIntent?,
    val clearOnAction: Boolean,
    val autoClear: Boolean,
)
