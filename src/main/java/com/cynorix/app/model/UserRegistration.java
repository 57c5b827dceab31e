/*
 * Gson target for the register and update-profile replies. Status and message describe the
 * outcome, and data holds the user record, null if the reply lacks it.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

public class UserRegistration {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    // The signed-in user, stored by SessionManager.
    public static class Data {
        /**
         * An int here, matching the int user_id of most service calls; getHomeData takes the user
         * id as a String, so it must be converted there.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("fullname")
        private String fullname;
        @SerializedName("email")
        private String email;
        @SerializedName("profile_image")
        private String profileImage;
        @SerializedName("login_type")
        private int loginType;

        public int getUserId() {
            return userId;
        }

        public String getFullname() {
            return fullname;
        }

        public String getEmail() {
            return email;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public int getLoginType() {
            return loginType;
        }
    }
}
