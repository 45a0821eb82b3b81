/*
 * Holds one video ad unit id, fixed when constructed and never checked.
 */
package com.zalrevik.grannyhalloween2019;

public class ConfigAdNet {
    private String idVideo;

    public ConfigAdNet(String idVideo) {
        this.idVideo = idVideo;
    }

    public String getIdVideo() {
        return idVideo;
    }
}
