/*
 * Where an image may come from: gallery, camera, or both.
 */
package unnamed;

public enum ImageSource {
    GALLERY,
    CAMERA,
    BOTH
}
