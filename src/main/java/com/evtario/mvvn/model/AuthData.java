/*
 * Holds the signed-in user's email and role; the role can change after creation, but the email
 * cannot.
 */
package com.evtario.mvvn.model;

/**
 * The signed-in user as stored locally: the Google account's email and the role picked at sign-in.
 */
public class AuthData {

    public enum UserType {
        UNAUTHORIZED, TEACHER, STUDENT
    }

    private String email;
    private UserType userType;

    /**
     * Leaves email null, so getEmail must be null-checked on objects built this way.
     */
    public AuthData(UserType userType) {
        this.userType = userType;
    }

    public AuthData(String email, UserType userType) {
        this.email = email;
        this.userType = userType;
    }

    public String getEmail() {
        return email;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }
}
