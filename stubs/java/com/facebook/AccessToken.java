// Stand-in for the Facebook SDK: the access token of a login; it also keeps the user's name for the me-request.
package com.facebook;

public class AccessToken {
    private final String userId;
    final String userName;

    public AccessToken(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }
}
