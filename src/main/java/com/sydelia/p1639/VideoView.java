/*
 * Plays an asset-backed video on its own surface: setVideo builds, prepares and starts a
 * MediaPlayer over the descriptor's byte range, surfaceCreated points whichever player exists at
 * that moment at the surface, and the completion handler frees the player before telling the
 * listener.
 */
package com.sydelia.p1639;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

//用MediaPlayer在SurfaceView上播放视频，播放完成时通知OnFinishListener
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {

	public interface OnFinishListener {
		void onVideoFinish();
	}

	private OnFinishListener onFinishListener;
	private MediaPlayer mediaPlayer;

	public VideoView(Context context) {
		super(context);
		// Without this registration surfaceCreated is never called and the player gets no display.
		getHolder().addCallback(this);
	}

	public void setOnFinishListener(OnFinishListener listener) {
		onFinishListener = listener;
	}

	public void setVideo(AssetFileDescriptor afd) throws IOException {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// The player is released and cleared before the listener runs, so a listener may
				// call setVideo again and get a fresh player.
				mp.release();
				mediaPlayer = null;
				if (onFinishListener != null) {
					onFinishListener.onVideoFinish();
				}
			}
		});
		mediaPlayer.prepare();
		mediaPlayer.start();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (mediaPlayer != null) {
			mediaPlayer.setDisplay(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
