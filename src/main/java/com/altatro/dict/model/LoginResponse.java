/*
 * Exposes six private string fields through getters only; with no setters and no constructor
 * arguments, the class never fills them itself, so each getter returns null until something
 * outside sets the field.
 */
package com.altatro.dict.model;

/**
 * The plain form of a sign-in answer (read with JsonCodec).
 */
public class LoginResponse {
    private String userid;
    private String token;
    private String username;
    private String nickname;
    private String email;
    private String gender;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }
}
