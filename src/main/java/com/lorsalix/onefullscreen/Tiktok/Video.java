/*
 * Data holder that Gson fills from one JSON object and that Constants.addlikevideo writes back out
 * as JSON in shared preferences. Each field is tied to a server key by its @SerializedName, so the
 * key string, not the Java name, must match the payload. Every field is a String with a plain
 * getter and setter. Nothing is validated, converted or derived, and a key missing from the JSON
 * leaves its field null.
 */
package com.lorsalix.onefullscreen.Tiktok;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {

    /**
     * Constants matches liked videos by videoUrl, not by this id, so two entries with the same id
     * but different URLs count as two videos.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("video_name")
    @Expose
    private String videoName;
    /**
     * Counters arrive as text. Gson reads a JSON number into a String field as its digits, so 120
     * is stored as "120" and must be parsed before any arithmetic.
     */
    @SerializedName("play_counter")
    @Expose
    private String playCounter;
    @SerializedName("share_counter")
    @Expose
    private String shareCounter;
    /**
     * The file name is kept apart from videoUrl, and nothing here builds one from the other, so
     * the two hold whatever the server sent for each.
     */
    @SerializedName("video_file_name")
    @Expose
    private String videoFileName;
    @SerializedName("animation_id")
    @Expose
    private String animationId;
    @SerializedName("music_id")
    @Expose
    private String musicId;
    @SerializedName("hashtags")
    @Expose
    private String hashtags;
    @SerializedName("water_mark")
    @Expose
    private String waterMark;
    /**
     * Dimensions are text too. Turning "720" into a number needs Integer.parseInt, which throws
     * NumberFormatException on null, on an empty string or on a decimal such as "720.5".
     */
    @SerializedName("width")
    @Expose
    private String width;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("ratio")
    @Expose
    private String ratio;
    /**
     * The unit or format of this value is not fixed here; the string is stored exactly as
     * received.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("digg_count")
    @Expose
    private String diggCount;
    /**
     * The key string is matched literally, so it must keep exactly the spelling the server sends.
     * Renaming the Java field alone does not change the binding.
     */
    @SerializedName("mentaions")
    @Expose
    private String mentaions;
    @SerializedName("comments_count")
    @Expose
    private String commentsCount;
    @SerializedName("downloaded")
    @Expose
    private String downloaded;
    @SerializedName("video_text")
    @Expose
    private String videoText;
    /**
     * Time values are kept as raw text. Gson does no date parsing for a String field, so any
     * format or time zone the server uses passes through unchanged.
     */
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    @SerializedName("others")
    @Expose
    private String others;
    /**
     * Flags are text as well: a JSON true arrives as "true" and a number 1 arrives as "1".
     * Comparisons must use whichever form the server sends.
     */
    @SerializedName("file_exist")
    @Expose
    private String fileExist;
    @SerializedName("like_count")
    @Expose
    private String likeCount;
    @SerializedName("active")
    @Expose
    private String active;
    /**
     * Constants.islike and addlikevideo compare this value with equals to identify a video, so
     * each video stored in Likevideolist needs a non-null videoUrl. A null there makes the scan
     * throw NullPointerException when it reaches that entry.
     */
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    /**
     * URLs are stored as given and no base URL is prepended here, so a relative path from the
     * server stays relative.
     */
    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnailUrl;
    @SerializedName("view_video")
    @Expose
    private String viewVideo;
    @SerializedName("music_name")
    @Expose
    private String musicName;
    @SerializedName("music_author")
    @Expose
    private String musicAuthor;
    @SerializedName("music_original")
    @Expose
    private String musicOriginal;
    @SerializedName("music_file_name")
    @Expose
    private String musicFileName;
    @SerializedName("music_user_id")
    @Expose
    private String musicUserId;
    /**
     * The object is flat. A nested JSON object or array under any of these keys makes Gson throw
     * JsonSyntaxException, because a String field accepts only a string, number, boolean or null.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("following")
    @Expose
    private String following;
    @SerializedName("follower")
    @Expose
    private String follower;
    @SerializedName("fans")
    @Expose
    private String fans;
    @SerializedName("heart")
    @Expose
    private String heart;
    @SerializedName("verified")
    @Expose
    private String verified;
    @SerializedName("private")
    @Expose
    private String _private;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("total_video")
    @Expose
    private String totalVideo;
    @SerializedName("signature")
    @Expose
    private String signature;
    @SerializedName("instagram_profile")
    @Expose
    private String instagramProfile;
    @SerializedName("youtube_profile")
    @Expose
    private String youtubeProfile;
    /**
     * Video and music URLs are independent fields. The like list identifies entries by videoUrl
     * only, so two videos that share the same music are still separate likes.
     */
    @SerializedName("music_url")
    @Expose
    private String musicUrl;
    /**
     * Like state is kept locally in Constants.Likevideolist and keyed by URL. addlikevideo neither
     * reads nor updates likeVideoFlag or likeFlag.
     */
    @SerializedName("like_video_flag")
    @Expose
    private String likeVideoFlag;
    @SerializedName("comment_video_flag")
    @Expose
    private String commentVideoFlag;
    @SerializedName("avatar_url")
    @Expose
    private String avatarUrl;
    @SerializedName("following_flag")
    @Expose
    private String followingFlag;
    @SerializedName("like_flag")
    @Expose
    private String likeFlag;

    /**
     * Accessors are plain pass-throughs with no copying or checks. A setter accepts null or an
     * empty string alike, and a getter returns null for any key the JSON omitted.
     */
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getPlayCounter() {
        return playCounter;
    }

    public void setPlayCounter(String playCounter) {
        this.playCounter = playCounter;
    }

    public String getShareCounter() {
        return shareCounter;
    }

    public void setShareCounter(String shareCounter) {
        this.shareCounter = shareCounter;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public String getAnimationId() {
        return animationId;
    }

    public void setAnimationId(String animationId) {
        this.animationId = animationId;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public String getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(String waterMark) {
        this.waterMark = waterMark;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDiggCount() {
        return diggCount;
    }

    public void setDiggCount(String diggCount) {
        this.diggCount = diggCount;
    }

    public String getMentaions() {
        return mentaions;
    }

    public void setMentaions(String mentaions) {
        this.mentaions = mentaions;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(String downloaded) {
        this.downloaded = downloaded;
    }

    public String getVideoText() {
        return videoText;
    }

    public void setVideoText(String videoText) {
        this.videoText = videoText;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getFileExist() {
        return fileExist;
    }

    public void setFileExist(String fileExist) {
        this.fileExist = fileExist;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Called on both the stored entry and the incoming video during each islike or addlikevideo
     * scan.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Changing the URL of a video already in Likevideolist changes which later lookups match it.
     * The saved JSON keeps the old URL until the next addlikevideo call rewrites the list.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getViewVideo() {
        return viewVideo;
    }

    public void setViewVideo(String viewVideo) {
        this.viewVideo = viewVideo;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicAuthor() {
        return musicAuthor;
    }

    public void setMusicAuthor(String musicAuthor) {
        this.musicAuthor = musicAuthor;
    }

    public String getMusicOriginal() {
        return musicOriginal;
    }

    public void setMusicOriginal(String musicOriginal) {
        this.musicOriginal = musicOriginal;
    }

    public String getMusicFileName() {
        return musicFileName;
    }

    public void setMusicFileName(String musicFileName) {
        this.musicFileName = musicFileName;
    }

    public String getMusicUserId() {
        return musicUserId;
    }

    public void setMusicUserId(String musicUserId) {
        this.musicUserId = musicUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public String getFollower() {
        return follower;
    }

    public void setFollower(String follower) {
        this.follower = follower;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getHeart() {
        return heart;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getPrivate() {
        return _private;
    }

    public void setPrivate(String _private) {
        this._private = _private;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTotalVideo() {
        return totalVideo;
    }

    public void setTotalVideo(String totalVideo) {
        this.totalVideo = totalVideo;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getInstagramProfile() {
        return instagramProfile;
    }

    public void setInstagramProfile(String instagramProfile) {
        this.instagramProfile = instagramProfile;
    }

    public String getYoutubeProfile() {
        return youtubeProfile;
    }

    public void setYoutubeProfile(String youtubeProfile) {
        this.youtubeProfile = youtubeProfile;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getLikeVideoFlag() {
        return likeVideoFlag;
    }

    public void setLikeVideoFlag(String likeVideoFlag) {
        this.likeVideoFlag = likeVideoFlag;
    }

    public String getCommentVideoFlag() {
        return commentVideoFlag;
    }

    public void setCommentVideoFlag(String commentVideoFlag) {
        this.commentVideoFlag = commentVideoFlag;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getFollowingFlag() {
        return followingFlag;
    }

    public void setFollowingFlag(String followingFlag) {
        this.followingFlag = followingFlag;
    }

    public String getLikeFlag() {
        return likeFlag;
    }

    /**
     * Likevideolist holds the same objects that were passed to addlikevideo, so setting a field on
     * a liked video changes the list entry too. The JSON written at the next addlikevideo call
     * includes that change.
     */
    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }

}
