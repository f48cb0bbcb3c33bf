/*
 * Stand-in for the channel SDK's signed-in user (outside code, not rebuilt).
 */
package com.skhxuc.entity;

public class UserInfo {

    private String uid;
    private String userName;
    private String token;

    public void setUID(String uid) { this.uid = uid; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setToken(String token) { this.token = token; }

    public String getUID() { return uid; }

    public String getUserName() { return userName; }

    public String getToken() { return token; }
}
