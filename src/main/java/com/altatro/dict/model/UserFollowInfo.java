/*
 * Adds no members, so it carries exactly what EuUserFollowInfo declares and can stand wherever
 * that type is expected.
 */
package com.altatro.dict.model;

public class UserFollowInfo extends EuUserFollowInfo {
}
