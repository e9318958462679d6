package com.tornevo.core.model;

/** The two qualities a video can be downloaded in; each has its own size label on the download screens. */
public enum VideoDownloadQuality {
    /**
     * If ordinal() or values() is relied on, add new qualities at the end only.
     */
    HIGH_QUALITY,
    LOW_QUALITY
}
