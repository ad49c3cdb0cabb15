/*
 * Stand-in for Google Play Core (outside SDK, not served by any registry here): the token of one
 * review flow.
 */
package com.google.android.play.core.review;

public class ReviewInfo {
}
