/*
 * Plays a SoundTask on the configured stream, either by streaming preloaded clip bytes through an
 * AudioTrack on a background AsyncTask, or by falling back to the system default notification
 * sound through a MediaPlayer. play first requests transient audio focus. It then picks the path
 * from the config's isUseSysAudio flag and whether all clip data is loaded. The cancel path, the
 * data-source failure path, MediaPlayer completion and StreamPlayTask.onPostExecute each clear
 * isPlaying, abandon focus and run the caller's runnable, so a queued caller can continue. One
 * MediaPlayer is kept and reset between calls.
 */
package cn.ixtavel.cashregister.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.io.IOException;

public class SoundPlayer {

    private static String TAG = SoundPlayer.class.getSimpleName();
    /**
     * Fallback AudioTrack buffer of 6144 bytes, used when getMinBufferSize returns a negative
     * error code.
     */
    private static int DEFAULT_BUFFER_SIZE = 6 * 1024;

    /**
     * Created lazily on the first fallback play and reset on later ones rather than recreated.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set on entering play and cleared by each path that finishes playback, including the
     * MediaPlayer completion callback and StreamPlayTask.onPostExecute.
     */
    private boolean isPlaying = false;
    public boolean isPlaying(){
        return isPlaying;
    }


    /**
     * Only logs focus changes; playback is not paused or ducked when focus is lost.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange){
                case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                    LogUtils.e(TAG,"onAudioFocusChange-->AUDIOFOCUS_REQUEST_FAILED");
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                    LogUtils.e(TAG,"onAudioFocusChange-->AUDIOFOCUS_REQUEST_GRANTED");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    LogUtils.e(TAG,"onAudioFocusChange-->AUDIOFOCUS_GAIN_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    LogUtils.e(TAG,"onAudioFocusChange-->AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    LogUtils.e(TAG,"onAudioFocusChange-->AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    LogUtils.e(TAG,"onAudioFocusChange-->AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    LogUtils.e(TAG,"onAudioFocusChange-->AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE");
                    break;

                default:
                    LogUtils.e(TAG,"onAudioFocusChange-->default");
                    break;

            }
        }
    };

    private AudioManager mAudioMnager;

    {
        // Instance initializer, so GlobalContext must already hold a usable context before any
        // SoundPlayer is constructed.
        mAudioMnager = (AudioManager) GlobalContext.getInstance().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Starts one task; runnable is the continuation invoked once this task has finished or been
     * skipped.
     */
    public void play(SoundTask soundTask, Runnable runnable) {
        LogUtils.d(TAG,"play-->");
        isPlaying = true;
        // Focus result is only logged; playback goes ahead even when the request is refused.
        int result = mAudioMnager.requestAudioFocus(mOnAudioFocusChangeListener, SoundManager.getInstance().getConfig().streamType,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if(result == AudioManager.AUDIOFOCUS_REQUEST_FAILED){
            LogUtils.e(TAG,"requestAudioFocus-->AUDIOFOCUS_REQUEST_FAILED");
        }else if(AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result){
            LogUtils.e(TAG,"requestAudioFocus-->AUDIOFOCUS_REQUEST_GRANTED");
        }

        // A null or canceled task releases focus and runs the continuation at once, without
        // playing anything.
        if (soundTask == null || soundTask.isCanceled()) {
            isPlaying = false;
            mAudioMnager.abandonAudioFocus(mOnAudioFocusChangeListener);
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        // 如果已经准备好,播放
        if (!SoundManager.getInstance().getConfig().isUseSysAudio && soundTask.isAllResOk()) {
            // 这里执行保存音频数据的后续播放逻辑
            new StreamPlayTask().setNextRun(runnable).execute(soundTask.getAudios());
        } else {
            // reset returns a reused player to the idle state, which setDataSource requires.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setAudioStreamType(SoundManager.getInstance().getConfig().streamType);
            } else {
                mMediaPlayer.reset();
            }
            // The fallback plays the default notification sound, not the task's clips.
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            try {
                // On IOException the player is released and nulled, so the next fallback call
                // builds a fresh one.
                mMediaPlayer.setDataSource(SoundManager.getInstance().getContext(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                isPlaying = false;
                mMediaPlayer.release();
                mAudioMnager.abandonAudioFocus(mOnAudioFocusChangeListener);
                mMediaPlayer = null;
                runnable.run();
                LogUtils.e(TAG, "setDataSource-->IOException play failed11!");
                return;
            }
            // Preparation is asynchronous; playback begins in onPrepared below.
            mMediaPlayer.prepareAsync();

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    LogUtils.e(TAG, "MediaPlayer-->onError");
                    // Returning false makes MediaPlayer call the completion listener, which then
                    // releases focus and runs the continuation.
                    return false;
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    LogUtils.d(TAG,"onCompletion-->play suc!");
                    // Stop then reset leaves the player idle for reuse by the next play call.
                    mediaPlayer.stop();
                    isPlaying = false;
                    mediaPlayer.reset();
                    mAudioMnager.abandonAudioFocus(mOnAudioFocusChangeListener);
                    runnable.run();
                }
            });

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    mediaPlayer.start();
                    LogUtils.d(TAG, "开始播放");
                }
            });
        }

    }

    /**
     * Writes each clip's byte data into a streaming AudioTrack on a worker thread, then reports
     * completion on the main thread in onPostExecute.
     */
    class StreamPlayTask extends AsyncTask<SoundTask.Audio[], Void, Void> {
        private static final String TAG = "StreamPlayTask";
        private int bufferSize;
        private AudioTrack mAudioTrack;
        private Runnable mRunnable;
        private SoundTask.Audio[] mAudios;

        /**
         * Sizes the track from the config's sample rate, channel and format; the same bufferSize
         * is the chunk size for writes.
         */
        private void initAudioTrack() {
            SoundManager.Config config = SoundManager.getInstance().getConfig();
            bufferSize = AudioTrack.getMinBufferSize(config.sampleRateInHz, config.channelConfig,
                    config.audioFormat);
            if (bufferSize < 0) {
                bufferSize = DEFAULT_BUFFER_SIZE;
            }
            mAudioTrack = new AudioTrack(config.streamType, config.sampleRateInHz, config.channelConfig,
                    config.audioFormat, bufferSize, AudioTrack.MODE_STREAM);
            mAudioTrack.setStereoVolume(2f, 2f);
        }

        public StreamPlayTask() {

        }

        /**
         * Returns this so it can be chained with execute.
         */
        public StreamPlayTask setNextRun(Runnable nextRun) {
            mRunnable = nextRun;
            return this;
        }

        @Override
        protected Void doInBackground(SoundTask.Audio[]... soundTask) {
            // Only the first varargs element is used.
            mAudios = soundTask[0];
            if (mAudios == null || mAudios.length == 0) {
                LogUtils.e(TAG, "doInBackground-->data is null or empty!");
                return null;
            }
            LogUtils.e(TAG, "doInBackground-->audios size:" + mAudios.length);
            // Each pass releases any previous track and builds a new one. Passes 1 and 2 are
            // checked for STATE_INITIALIZED; a third construction takes the failure exit, whose
            // null return still leads to onPostExecute.
            int initTime = 0;
            do {
                if (mAudioTrack != null) {
                    mAudioTrack.release();
                }
                initAudioTrack();
                if (++initTime > 2) {
                    LogUtils.e(TAG, "initAudioTrack failed!");
                    mAudioTrack.release();
                    mAudioTrack = null;
                    return null;
                }
            } while (AudioTrack.STATE_INITIALIZED != mAudioTrack.getState());
            mAudioTrack.play();
            String resName;
            byte[] data;
            int count;
            int end;
            boolean interuptable;
            loop:
            for (int i = 0; i < mAudios.length; i++) {
                interuptable = mAudios[i].interruptable;
                resName = mAudios[i].name;
                data = SoundManager.getInstance().getDataHolder().getDate(mAudios[i].name);
                if (data == null || data.length == 0) {
                    LogUtils.e(TAG, "doInBackground->resName:" + resName + " date is null");
                    continue;
                }
                // Example: 14000 bytes with bufferSize 6144 gives count 2 full chunks and end
                // 14000 - 12288 = 1712 trailing bytes.
                count = data.length / bufferSize;
                end = data.length - bufferSize * count;
                for (int j = 0; j < count; j++) {
                    // Interruptible clips are checked before every chunk; a waiting task abandons
                    // this clip and all remaining clips. Non-interruptible clips always play to
                    // the end.
                    if (interuptable && SoundManager.getInstance().hasWaitTask()) {
                        break loop;
                    }
                    // In MODE_STREAM, write blocks until the chunk is queued, which paces this
                    // loop to playback speed.
                    mAudioTrack.write(data, bufferSize * j, bufferSize);
                }
                if (end > 0) {
                    mAudioTrack.write(data, bufferSize * count, end);
                }
            }
            // Reached after all clips or an interrupt; the track is released here so no AudioTrack
            // outlives the task.
            mAudioTrack.stop();
            mAudioTrack.release();
            mAudioTrack = null;
            LogUtils.e(TAG, "doInBackground->播放完毕");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns, including its early returns.
            isPlaying = false;
            mAudioMnager.abandonAudioFocus(mOnAudioFocusChangeListener);
            if (mRunnable != null) {
                mRunnable.run();
            }
        }


    }
}
