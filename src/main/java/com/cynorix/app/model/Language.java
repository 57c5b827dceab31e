/*
 * Gson target for the language list reply from getLanguages. Each DataItem pairs a numeric
 * language id with its display name, and the list is null if the reply has no data.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Language {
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
        @SerializedName("language_id")
        private int languageId;
        @SerializedName("language_name")
        private String languageName;

        public int getLanguageId() {
            return languageId;
        }

        public String getLanguageName() {
            return languageName;
        }
    }
}
