/*
 * Pairs a media id with its name; ProgramApplicationSessionBean builds one per row from MEDIA_ID
 * and NAME.
 */
package model.interfaces;

/**
 * Data object for Media.
 */
public class MediaData implements java.io.Serializable {

  private Short mediaId;
  private String name;

  public MediaData(Short mediaId, String name) {
    this.mediaId = mediaId;
    this.name = name;
  }

  public Short getMediaId() {
    return mediaId;
  }

  public String getName() {
    return name;
  }
}
