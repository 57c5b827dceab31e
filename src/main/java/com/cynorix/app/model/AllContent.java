/*
 * Gson fills this from a content-list reply, which both searchContent and getWatchList return.
 * Each DataItem carries the id, title, posters, type and genre that a list row needs. Keys absent
 * from the JSON leave objects null and ints 0, so a reply without data gives a null getData().
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllContent {
    // 200 a page, 401 no more results.
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public List<DataItem> getData() {
        return data;
    }

    /**
     * Here genre_name is a single string, unlike the list of names in ContentDetail. contentId is
     * a String, and it is the value passed back as content_id to the watchlist calls.
     */
    public static class DataItem {
        @SerializedName("content_id")
        private String contentId;
        @SerializedName("content_title")
        private String contentTitle;
        @SerializedName("verticle_poster")
        private String verticlePoster;
        @SerializedName("horizontal_poster")
        private String horizontalPoster;
        // 1 movie, 2 series.
        @SerializedName("content_type")
        private int contentType;
        @SerializedName("genre_name")
        private String genreName;

        public String getContentId() {
            return contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getVerticlePoster() {
            return verticlePoster;
        }

        public String getHorizontalPoster() {
            return horizontalPoster;
        }

        public int getContentType() {
            return contentType;
        }

        public String getGenreName() {
            return genreName;
        }
    }
}
