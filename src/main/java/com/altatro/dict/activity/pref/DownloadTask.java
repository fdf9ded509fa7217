package com.altatro.dict.activity.pref;

/**
 * The download that a DownloadListener reports on; DownloadListener only holds it, and uses none of its members.
 */
class DownloadTask {
}
