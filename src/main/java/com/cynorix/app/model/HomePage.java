/*
 * Gson target for the home screen reply: a featured list, the user's watchlist and category rows,
 * each using its own item type. Unlike the other replies it has no status field; Gson ignores any
 * status key, so success shows only as a parsed body. Each list stays null when its key is absent,
 * so a user without a watchlist may get null rather than an empty list.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePage {
    @SerializedName("featured")
    private List<FeaturedItem> featured;
    @SerializedName("watchlist")
    private List<WatchlistItem> watchlist;
    @SerializedName("data")
    private List<DataItem> data;

    public List<FeaturedItem> getFeatured() {
        return featured;
    }

    public List<WatchlistItem> getWatchlist() {
        return watchlist;
    }

    public List<DataItem> getData() {
        return data;
    }

    /**
     * The richest item type here: besides id, title, poster and type it adds genre, ratings as
     * text and release year.
     */
    public static class FeaturedItem {
        @SerializedName("content_id")
        private String contentId;
        @SerializedName("content_title")
        private String contentTitle;
        @SerializedName("verticle_poster")
        private String verticlePoster;
        @SerializedName("genre_name")
        private String genreName;
        @SerializedName("ratings")
        private String ratings;
        @SerializedName("release_year")
        private int releaseYear;
        // 1 movie, 2 series.
        @SerializedName("content_type")
        private int contentType;

        public String getContentId() {
            return contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getVerticlePoster() {
            return verticlePoster;
        }

        public String getGenreName() {
            return genreName;
        }

        public String getRatings() {
            return ratings;
        }

        public int getReleaseYear() {
            return releaseYear;
        }

        public int getContentType() {
            return contentType;
        }
    }

    /**
     * Holds only id, horizontalPoster and contentType, fewer fields than AllContent.DataItem, so
     * this list supplies no title.
     */
    public static class WatchlistItem {
        @SerializedName("content_id")
        private String contentId;
        @SerializedName("horizontal_poster")
        private String horizontalPoster;
        @SerializedName("content_type")
        private int contentType;

        public String getContentId() {
            return contentId;
        }

        public String getHorizontalPoster() {
            return horizontalPoster;
        }

        public int getContentType() {
            return contentType;
        }
    }

    // One category row of the home screen.
    public static class DataItem {
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("content")
        private List<ContentItem> content;

        public String getCategoryName() {
            return categoryName;
        }

        public List<ContentItem> getContent() {
            return content;
        }

        /**
         * Also the element type of ContentDetail's moreLikeThis, so adding a field here changes
         * how both replies are parsed.
         */
        public static class ContentItem {
            @SerializedName("content_id")
            private String contentId;
            @SerializedName("content_title")
            private String contentTitle;
            @SerializedName("verticle_poster")
            private String verticlePoster;
            @SerializedName("content_type")
            private int contentType;

            public String getContentId() {
                return contentId;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public String getVerticlePoster() {
                return verticlePoster;
            }

            public int getContentType() {
                return contentType;
            }
        }
    }
}
