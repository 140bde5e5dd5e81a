/*
 * There is no setter, so getToken returns null unless a reflective mapper fills token. Callers
 * must allow for null.
 */
package org.dalveren.lib.bean;

/**
 * The "data" of a login or token reply: the session token to use from now on.
 */
public class LoginResult {
    private String token;

    public String getToken() {
        return this.token;
    }
}
