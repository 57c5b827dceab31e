/*
 * One short reel as Gson reads it: id, name, URL, parent series, like and view counts, and whether
 * the current user has liked it.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

public class ReelVideo {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    // The series this reel belongs to.
    @SerializedName("series_id")
    private String seriesId;
    @SerializedName("likes")
    private int likes;
    @SerializedName("views")
    private int views;
    @SerializedName("is_liked")
    private boolean liked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * likes and liked are the only mutable fields, so a like or dislike can be shown on the object
     * in place while the views, URL and ids stay as sent.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getViews() {
        return views;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
