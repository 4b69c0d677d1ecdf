/*
 * Plays a local file through MediaPlayer on the view's surface with no scaling of the picture. The
 * ScalableVideoView library, by contrast, scales the video to the view with ImageView-like scale
 * types.
 */
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the ScalableVideoView library, which no registry here serves: a TextureView that
 * plays a local video file with Android's MediaPlayer. Only the members the app calls.
 */
public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer mediaPlayer;
    private Surface surface;

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Makes the player ready for the file; a file that can't be read throws.
     */
    public void setDataSource(String path) throws IOException {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        FileInputStream in = new FileInputStream(path);
        try {
            mediaPlayer.setDataSource(in.getFD());
        } finally {
            in.close();
        }
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
