/*
 * Holds one classmate's id, nickname, avatar URL, gender, check-in and failed flags.
 */
package com.altatro.recite.model;

public class ClassMate {
    public String user_id;
    public String nick_name;
    public String avatar_url;
    public boolean today_checkin;
    public String gender;
    public boolean failed;
}
