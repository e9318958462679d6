/*
 * Models one video of a channel search as a chain of nested objects: the item holds an id and a
 * snippet, the snippet holds a title and thumbnails, and the thumbnails hold one medium image with
 * its url. Reading a video's image walks item, snippet, thumbnail model, medium thumbnail and url
 * in that order, and any link in the chain may be null when unset, since no class here assigns its
 * fields.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** A video of a YouTube channel search: its id and its snippet (title and thumbnails). */
public class YoutubeChannelVideoItemModel implements Serializable {
    /**
     * The id string sits inside its own object, so it is read as getId().getVideoId().
     */
    private VideoId id;
    private YoutubeChannelVideoSnippetModel youtubeChannelVideoSnippetModel;

    public YoutubeChannelVideoItemModel() {
    }

    public VideoId getId() {
        return id;
    }

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    /** The id of a channel video. */
    public static class VideoId implements Serializable {
        private String videoId;

        public VideoId() {
        }

        public String getVideoId() {
            return videoId;
        }
    }

    /** Title and thumbnails of a channel video. */
    public static class YoutubeChannelVideoSnippetModel implements Serializable {
        private String title;
        private YoutubeChannelVideoThumbnailModel youtubeChannelVideoThumbnailModel;

        public YoutubeChannelVideoSnippetModel() {
        }

        public String getTitle() {
            return title;
        }

        public YoutubeChannelVideoThumbnailModel getYoutubeChannelVideoThumbnailModel() {
            return youtubeChannelVideoThumbnailModel;
        }
    }

    /** The thumbnails of a channel video. */
    public static class YoutubeChannelVideoThumbnailModel implements Serializable {
        /**
         * The only thumbnail size kept; getUrl on it gives the image address.
         */
        private YoutubeChannelVideoThumbnail youtubeChannelVideoThumbnailMedium;

        public YoutubeChannelVideoThumbnailModel() {
        }

        public YoutubeChannelVideoThumbnail getYoutubeChannelVideoThumbnailMedium() {
            return youtubeChannelVideoThumbnailMedium;
        }
    }

    /** One thumbnail image. */
    public static class YoutubeChannelVideoThumbnail implements Serializable {
        private String url;

        public YoutubeChannelVideoThumbnail() {
        }

        public String getUrl() {
            return url;
        }
    }
}
