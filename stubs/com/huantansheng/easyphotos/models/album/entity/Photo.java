// Stand-in for EasyPhotos' album entity (com.huantansheng.easyphotos), which no registry serves:
// a picture chosen from the album, with its file path.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
