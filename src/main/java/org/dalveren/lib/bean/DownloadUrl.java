/*
 * There is no setter or constructor, so url stays null unless a reflective JSON mapper fills the
 * field.
 */
package org.dalveren.lib.bean;

/**
 * The "data" of a get_download_url reply: where the PDF can be fetched.
 */
public class DownloadUrl {
    private String url;

    public String getUrl() {
        return this.url;
    }
}
