// Stand-in for the Fetch2 download manager (not served by the registry here): what to download and where.
package com.tonyofrancis.fetch2;

/** A download to enqueue: a url, the file to write, and a group id. */
public class Request {
    private final String url;
    private final String file;
    private final int id;
    private int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        // As the library does: the id is made from the url and the file.
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        return "Request(url=" + url + ", file=" + file + ", id=" + id + ", groupId=" + groupId + ")";
    }
}
