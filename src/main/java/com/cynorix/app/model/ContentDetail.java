/*
 * Gson target for one title's detail reply. Top-level fields describe the title; source and
 * subtitles lists sit at title level; season holds each season's episodes, and each episode has
 * its own sources and subtitles; moreLikeThis lists related titles. SourceItem and SubtitlesItem
 * are shared by the title level and by EpisodesItem, so code that reads a source works the same in
 * both places. Missing keys stay null for objects and 0 for ints, so a reply without season gives
 * a null list, not an empty one.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentDetail {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("content_id")
        private String contentId;
        @SerializedName("content_title")
        private String contentTitle;
        @SerializedName("description")
        private String description;
        @SerializedName("horizontal_poster")
        private String horizontalPoster;
        @SerializedName("verticle_poster")
        private String verticlePoster;
        @SerializedName("content_type")
        private int contentType;
        @SerializedName("trailer_url")
        private String trailerUrl;
        @SerializedName("duration")
        private String duration;
        @SerializedName("release_year")
        private int releaseYear;
        @SerializedName("ratings")
        private String ratings;
        @SerializedName("total_view")
        private int totalView;
        /**
         * An int rather than a boolean, so Gson reads a numeric value here. It is fixed when the
         * reply is parsed and has no setter, so a later addWatchList or removeFromWatchList call
         * does not change this object.
         */
        @SerializedName("is_added_to_watchlist")
        private int isAddedToWatchlist;
        /**
         * Unlike AllContent and HomePage, genre_name here is a list of names. A reply that sent a
         * single string would fail to parse with a Gson syntax error.
         */
        @SerializedName("genre_name")
        private List<String> genreName;
        @SerializedName("source")
        private List<SourceItem> source;
        @SerializedName("subtitles")
        private List<SubtitlesItem> subtitles;
        @SerializedName("cast")
        private List<CastItem> cast;
        @SerializedName("season")
        private List<SeasonItem> season;
        /**
         * Reuses HomePage's ContentItem, so related titles carry only id, title, verticlePoster
         * and type, the same shape as a home-screen row.
         */
        @SerializedName("more_like_this")
        private List<HomePage.DataItem.ContentItem> moreLikeThis;

        public String getContentId() {
            return contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getDescription() {
            return description;
        }

        public String getHorizontalPoster() {
            return horizontalPoster;
        }

        public String getVerticlePoster() {
            return verticlePoster;
        }

        public int getContentType() {
            return contentType;
        }

        public String getTrailerUrl() {
            return trailerUrl;
        }

        public String getDuration() {
            return duration;
        }

        public int getReleaseYear() {
            return releaseYear;
        }

        public String getRatings() {
            return ratings;
        }

        public int getTotalView() {
            return totalView;
        }

        public int getIsAddedToWatchlist() {
            return isAddedToWatchlist;
        }

        public List<String> getGenreName() {
            return genreName;
        }

        public List<SourceItem> getSource() {
            return source;
        }

        public List<SubtitlesItem> getSubtitles() {
            return subtitles;
        }

        public List<CastItem> getCast() {
            return cast;
        }

        public List<SeasonItem> getSeason() {
            return season;
        }

        public List<HomePage.DataItem.ContentItem> getMoreLikeThis() {
            return moreLikeThis;
        }

        /**
         * One playable file or stream. title, source, sourceType and quality come from the server,
         * and downloadStatus is the only field with a setter, so download state can be recorded on
         * the parsed object.
         */
        public static class SourceItem {
            @SerializedName("title")
            private String title;
            @SerializedName("source")
            private String source;
            // 7: a file name under the uploads URL; any other type: a full URL.
            @SerializedName("source_type")
            private int sourceType;
            @SerializedName("source_quality")
            private String sourceQuality;
            // 1 free, 2 premium, 3 rewarded ad.
            @SerializedName("access_type")
            private int accessType;
            // Local only: 0 queued, 1 running, 2 paused, 4 done.
            @SerializedName("download_status")
            private int downloadStatus;

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getSourceQuality() {
                return sourceQuality;
            }

            public int getAccessType() {
                return accessType;
            }

            public int getDownloadStatus() {
                return downloadStatus;
            }

            /**
             * Changes this object in place, so every list holding the same instance sees the new
             * status.
             */
            public void setDownloadStatus(int downloadStatus) {
                this.downloadStatus = downloadStatus;
            }
        }

        /**
         * A subtitle track: a language label and a file value, both kept as the server sends them.
         */
        public static class SubtitlesItem {
            @SerializedName("language")
            private String language;
            @SerializedName("file")
            private String file;

            public String getLanguage() {
                return language;
            }

            public String getFile() {
                return file;
            }
        }

        public static class CastItem {
            @SerializedName("name")
            private String name;
            @SerializedName("image")
            private String image;
            @SerializedName("role")
            private String role;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getRole() {
                return role;
            }
        }

        /**
         * One season of a series, with its own trailer URL and its episode list.
         */
        public static class SeasonItem {
            @SerializedName("title")
            private String title;
            @SerializedName("trailer_url")
            private String trailerUrl;
            @SerializedName("episodes")
            private List<EpisodesItem> episodes;

            public String getTitle() {
                return title;
            }

            public String getTrailerUrl() {
                return trailerUrl;
            }

            public List<EpisodesItem> getEpisodes() {
                return episodes;
            }

            /**
             * An episode reads its sources from the key sources, plural, while the title level
             * uses source. The two keys must not be swapped when the JSON changes.
             */
            public static class EpisodesItem {
                @SerializedName("title")
                private String title;
                @SerializedName("description")
                private String description;
                @SerializedName("thumbnail")
                private String thumbnail;
                @SerializedName("duration")
                private String duration;
                /**
                 * Read per episode, so access can differ between episodes of one season.
                 */
                @SerializedName("access_type")
                private int accessType;
                @SerializedName("subtitles")
                private List<SubtitlesItem> subtitles;
                @SerializedName("sources")
                private List<SourceItem> sources;

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public String getDuration() {
                    return duration;
                }

                public int getAccessType() {
                    return accessType;
                }

                public List<SubtitlesItem> getSubtitles() {
                    return subtitles;
                }

                public List<SourceItem> getSources() {
                    return sources;
                }
            }
        }
    }
}
