/*
 * A plain mutable record of one download, with a getter and setter for every field. The
 * @SerializedName keys fix the JSON names, so a saved record reloads into the same fields;
 * renaming a key would leave that value unread in records saved under the old name. The fields
 * hold display data (title, genre, image, quality), position in a series (type, season and episode
 * counts), file location (path, fileName), origin (source, url) and live state (downloadStatus,
 * progress, downloadId).
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

// A download record kept by SessionManager; downloadStatus: 0 queued, 1 running, 2 paused, 4 done.
public class Downloads {
    @SerializedName("title")
    private String title;
    @SerializedName("genre")
    private String genre;
    @SerializedName("image")
    private String image;
    /**
     * type, seasonCount and episodeCount are boxed Integers, so they stay null when unset.
     * Assigning a null one to an int throws NullPointerException, so check for null first.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("season_count")
    private Integer seasonCount;
    @SerializedName("episode_count")
    private Integer episodeCount;
    @SerializedName("quality")
    private String quality;
    @SerializedName("path")
    private String path;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("source")
    private String source;
    @SerializedName("url")
    private String url;
    /**
     * A primitive, so an unset status reads 0, the queued value, and likewise progress and
     * downloadId start at 0.
     */
    @SerializedName("download_status")
    private int downloadStatus;
    @SerializedName("progress")
    private int progress;
    @SerializedName("download_id")
    private int downloadId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSeasonCount() {
        return seasonCount;
    }

    public void setSeasonCount(Integer seasonCount) {
        this.seasonCount = seasonCount;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }
}
