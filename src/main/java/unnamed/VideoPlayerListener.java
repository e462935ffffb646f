package unnamed;

/**
 * Listener for video playback events.
 */
public abstract class VideoPlayerListener {
    
    /**
     * Called when the video starts.
     */
    public abstract void onVideoStart();
    
    /**
     * Called when the video playback is paused.
     */
    public abstract void onVideoPause();
    
    /**
     * Called when the video playback ends.
     */
    public abstract void onVideoEnd();
    
    /**
     * Called when the video plays.
     */
    public void onVideoPlay() {
    }
    
    /**
     * Called when the video mute state changes.
     * 
     * @param isMuted true if the video is muted, false otherwise
     */
    public void onVideoMute(boolean isMuted) {
    }
}
