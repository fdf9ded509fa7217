/* Stand-in for Google Play's In-App Review ReviewInfo (the token of a review flow); see ReviewManager. */
package com.google.android.play.core.review;

public class ReviewInfo {
}
