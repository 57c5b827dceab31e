/*
 * Gson target for the genre list reply, which getGenre fetches with its start and limit
 * parameters. Each DataItem pairs a numeric genre id with its display name.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Genre {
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

    public static class DataItem {
        @SerializedName("genre_id")
        private int genreId;
        @SerializedName("genre_name")
        private String genreName;

        public int getGenreId() {
            return genreId;
        }

        public String getGenreName() {
            return genreName;
        }
    }
}
