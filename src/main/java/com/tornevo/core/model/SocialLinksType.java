package com.tornevo.core.model;

/** Kind of a social link row; {@link #getType()} is the value a {@link SocialLinksModel} carries in its type. */
public enum SocialLinksType {
    /**
     * The strings are lower case and compared exactly. Renaming a constant keeps its string, but
     * changing the string breaks matching.
     */
    EMAIL("email"),
    PHONE("phone"),
    WHATSAPP("whatsapp"),
    TELEGRAM("telegram");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
