/*
 * A plain holder for one outgoing chat picture: id, the stored file and thumbnail names, timestamp
 * and size, read and written through getters and setters.
 */
package com.melrilia.cn.ronglianIM.image;

/**
 * A picture prepared for sending in the chat: the stored full image, its thumbnail and its size.
 */
public class ChatImage {
    private int id;
    private String fileName;
    private String thumbnailName;
    private int timestamp;
    private int imgSize;
    /**
     * Public and written directly, with no accessor. It stays false unless set.
     */
    public boolean isGif;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getThumbnailName() { return thumbnailName; }
    public void setThumbnailName(String thumbnailName) { this.thumbnailName = thumbnailName; }
    public int getTimestamp() { return timestamp; }
    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }
    public int getImgSize() { return imgSize; }
    public void setImgSize(int imgSize) { this.imgSize = imgSize; }
}
