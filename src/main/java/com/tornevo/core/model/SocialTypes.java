package com.tornevo.core.model;

/** Kind of a help contact entry ({@link SocialHelpModel}): mail and dial are opened specially, any other as a link. */
public enum SocialTypes {
    /**
     * A constant added here is opened as a link, like LINK.
     */
    EMAIL,
    PHONE,
    LINK
}
