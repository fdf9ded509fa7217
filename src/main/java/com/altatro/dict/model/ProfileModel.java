/*
 * Plain user profile record. Nickname, email, gender and introduction start as empty strings,
 * while the other fields stay null or false until filled.
 */
package com.altatro.dict.model;

import java.util.List;

public class ProfileModel {
    public String nickname = "";
    public String email = "";
    public String gender = "";
    public String introduction = "";
    public String level;
    public String password;
    public LoginTypes logintypes;

    public String vocabulary;
    public String identity;
    public List<String> tags;
    public boolean show_moment;
    public List<String> daily_podcasts;

    /**
     * Two on or off push switches, grouped as their own object under push_config.
     */
    public static class PushConfig {
        public boolean Official;
        public boolean AboutMe;
    }

    public PushConfig push_config;

    public boolean targeted_push;

    /**
     * Package-private, so only code in this package can name this type.
     */
    static class LoginTypes {
        public String Weixin;
        public String Email;
        public String Mobile;
        public String Native;
    }


}
