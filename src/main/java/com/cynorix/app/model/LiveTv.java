/*
 * Gson target for the live TV reply, which getLiveTv fetches per user id. The reply is a list of
 * channel categories, each with an id, name, image and its channels. A TvChannelItem holds what is
 * needed to list and play one channel: id, name, thumbnail, stream URL and access type.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveTv {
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

    // A channel category.
    public static class DataItem {
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("category_image")
        private String categoryImage;
        /**
         * Null rather than empty when a category arrives without its tv_channel key.
         */
        @SerializedName("tv_channel")
        private List<TvChannelItem> tvChannel;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public List<TvChannelItem> getTvChannel() {
            return tvChannel;
        }

        public static class TvChannelItem {
            @SerializedName("channel_id")
            private int channelId;
            @SerializedName("channel_name")
            private String channelName;
            @SerializedName("channel_thumbnail")
            private String channelThumbnail;
            /**
             * Kept as the full address the server sends; unlike SourceItem, there is no source
             * type here to choose between a file name and a URL.
             */
            @SerializedName("stream_url")
            private String streamUrl;
            // 1 free, 2 premium, 3 rewarded ad (as for sources).
            @SerializedName("access_type")
            private int accessType;

            public int getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getChannelThumbnail() {
                return channelThumbnail;
            }

            public String getStreamUrl() {
                return streamUrl;
            }

            public int getAccessType() {
                return accessType;
            }
        }
    }
}
